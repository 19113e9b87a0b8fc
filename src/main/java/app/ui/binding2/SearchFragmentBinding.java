/*
 * Binds the search screen. Four setters (query, message resource, hint and search state) store a
 * value in fields the superclass declares, OR in bits 1, 2, 4 and 8, and request a rebind;
 * invalidateAll sets bit 16 for a full bind. executeBindings takes and clears the bits under the
 * lock. On a full bind it styles the buttons, sets the input hint from the current Bible type and
 * attaches the text watcher. It also rebuilds the title from the query and the message resource,
 * writes the hint text and search icon, and decides from the search state which of the header,
 * result list, recent list and loading animation are visible.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import image.ImageBindingAdapter;
import navigation.NavigationUi;
import animation.AnimationBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bible.SearchState;
import app.prefs.ModelBiblePrefs;
import app.util.AndroidUtils;

import blueprint.extension.ChannelRegistrar;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;


import iv.dradatia.helper.BibleType;

import listener.BindingCallback;

import kotlin.collections.CollectionsKt;




import viewprops.ViewPropertyBinder;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class SearchFragmentBinding extends SearchScreenBinding {

    /**
     * One extra view, found by id, is mapped into slot 11; the constructor reads it only into a
     * local.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362697, 11);
    }

    /**
     * The callback is created once per binding and attached as the input's text watcher on every
     * full bind.
     */
    public final BindingCallback callback = new BindingCallback(3, this);
    public final LinearLayoutCompat header;
    public long dirtyFlags;


    public SearchFragmentBinding(View view) {
        // The view array is built as an argument because the super call must come first, so
        // mapBindings runs only once.
        this(view, mapBindings(view, 12, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private SearchFragmentBinding(View view, Object[] bindings) {
        super(null, view,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[8],
                (TextView) bindings[7],
                (EditText) bindings[2],
                (ImageView) bindings[3],
                (EpoxyRecyclerView) bindings[4],
                (EpoxyRecyclerView) bindings[9],
                (LottieAnimationView) bindings[10]);

        // This value does not last, because invalidateAll at the end of the constructor replaces
        // it with 16.
        this.dirtyFlags = -1;

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[11];
        this.backButton.setTag(null);
        this.root.setTag(null);
        this.clearButton.setTag(null);
        this.title.setTag(null);
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);

        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        linearLayoutCompat.setTag(null);

        this.header = (LinearLayoutCompat) bindings[5];
        this.header.setTag(null);

        this.resultList.setTag(null);

        this.recentList.setTag(null);

        this.loadingAnimation.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String query = this.query;
        int messageRes = this.messageRes;
        String hint = this.hint;
        SearchState searchState = this.viewModel;

        int searchIconTint;
        int hintRes;
        int clearButtonTint;
        int backButtonTint;
        int headerAttr;
        String bibleName;
        // The current Bible type and the style resources are read only on a full bind, so the hint
        // picks up a new Bible type only after the next invalidateAll.
        if ((flags & 16) != 0) {
            BibleType bibleType = ModelBiblePrefs.currentBibleType();
            searchIconTint = 2131100493;
            hintRes = 2132017311;
            clearButtonTint = 2130968924;
            backButtonTint = 2131100490;
            headerAttr = 2130968874;
            if (bibleType != null) {
                bibleName = bibleType.getUpperCaseName();
            } else {
                bibleName = null;
            }
        } else {
            searchIconTint = 0;
            hintRes = 0;
            clearButtonTint = 0;
            backButtonTint = 0;
            headerAttr = 0;
            bibleName = null;
        }

        // Bits 1, 2 or 16 (19) rebuild the title arguments: a two-element list holding the query
        // and then the message resource, the order the title pattern below takes them in. A null
        // query stays as a null element.
        List titleArgs = (flags & 19) != 0
                ? CollectionsKt.listOf(Arrays.copyOf(new Serializable[]{query, Integer.valueOf(messageRes)}, 2))
                : null;

        // Bits 4 or 16 (20) recompute this. The icon shows only for a hint with non-whitespace
        // text, so a null hint or "  " hides it.
        boolean searchIconVisible = (flags & 20) != 0 ? hint != null && !kotlin.text.StringsKt.isBlank(hint) : false;

        boolean resultListVisible;
        boolean recentListVisible;
        boolean headerVisible;
        boolean loadingVisible;
        // Bits 8 or 16 (24) recompute the four visibilities, and a null search state hides all of
        // them.
        if ((flags & 24) != 0 && searchState != null) {
            // The recent searches show in RECENT, the found verses once there are some.
            recentListVisible = searchState == SearchState.RECENT;
            resultListVisible = searchState == SearchState.LIMIT || searchState == SearchState.ALL;
            SearchState searched = SearchState.SEARCHED;
            // compareTo follows the enum's declaration order, so SEARCHED and every state declared
            // after it show the header. SEARCHED itself shows both the header and the loading
            // animation.
            headerVisible = searchState.compareTo(searched) >= 0;
            loadingVisible = searchState == SearchState.NOTHING || searchState == SearchState.SEARCHING
                    || searchState == searched || searchState == SearchState.EMPTY;
        } else {
            resultListVisible = false;
            loadingVisible = false;
            recentListVisible = false;
            headerVisible = false;
        }

        if ((flags & 16) != 0) {
            ImageView imageView = this.backButton;

            Boolean bool = Boolean.TRUE;
            AnimationBinder.bind(imageView, bool, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.backButton, backButtonTint);
            AnimationBinder.bind(this.root, null, null, null, bool, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.clearButton, clearButtonTint);

            TextView input = this.searchInput;
            Integer hintResValue = hintRes;
            // hintRes is passed as null when it is zero. The hint is replaced only when both
            // checks return true; otherwise the input keeps its current hint.
            if (ChannelRegistrar.shouldApply(1, "Hint", new Object[]{hintRes == 0 ? null : hintResValue, null})
                    && ChannelRegistrar.shouldApply(0, "HintArgs", new Object[]{bibleName, null})) {
                Object[] hintArgs;
                // With a Bible name, the hint resource is formatted with that one argument;
                // without one, the plain string is used.
                if (bibleName != null) {
                    hintArgs = new Object[]{bibleName};
                } else {
                    hintArgs = new Object[0];
                }
                input.setHint(hintArgs.length == 0
                        ? AndroidUtils.getString2(hintRes)
                        : AndroidUtils.getFormattedString(hintRes, Arrays.copyOf(hintArgs, hintArgs.length)));
            }

            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.callback);
            AnimationBinder.bind(this.searchIcon, bool, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.searchIcon, searchIconTint);
            AnimationBinder.bind(this.header, null, null, null, null, null, headerAttr, null, null, null, null, null, null, null, null, null, null);

            // Both lists get the same single Boolean.TRUE argument, at the same position in
            // bindLayout.
            ViewPropertyBinder.bindLayout(this.resultList, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, bool, null, null, null);
            ViewPropertyBinder.bindLayout(this.recentList, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, bool, null, null, null);

        }

        if ((flags & 19) != 0) {
            NavigationUi.setText(this.title, "%s (%d)", null, null, titleArgs);
        }

        if ((flags & 20) != 0) {
            // Bits 4 or 16 write the hint value into the input's text and toggle the search icon
            // together.
            TextViewBindingAdapter.setText(this.searchInput, hint);
            this.searchIcon.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(searchIconVisible));
        }

        if ((flags & 24) != 0) {
            this.header.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(headerVisible));
            this.resultList.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(resultListVisible));
            this.recentList.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(recentListVisible));
            this.loadingAnimation.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(loadingVisible));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone reaches every branch of executeBindings, because the masks 16, 19, 20
            // and 24 all include it.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Ids 40, 41, 83 and 129 map to query, message resource, hint and search state. Any other
        // id returns false and changes nothing.
        if (40 == variableId) {
            setQuery((String) obj);
            return true;
        } else if (41 == variableId) {
            // The int cast unboxes, so a null message resource throws NullPointerException.
            setMessageRes((int) obj);
            return true;
        } else if (83 == variableId) {
            setHint((String) obj);
            return true;
        } else if (129 != variableId) {
            return false;
        } else {
            setViewModel((SearchState) obj);
            return true;
        }
    }

    @Override
    public final void setQuery(String str) {
        // Each setter sets only its own bit, so executeBindings skips the branches whose masks it
        // does not touch. For example, setQuery alone gives flags 1, which rebuilds only the
        // title.
        this.query = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setHint(String str) {
        this.hint = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void setViewModel(SearchState searchState) {
        // The search state alone gives flags 8, which reaches only the visibility branch (mask
        // 24).
        this.viewModel = searchState;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
