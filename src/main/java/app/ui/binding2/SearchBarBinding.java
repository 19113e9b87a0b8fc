package app.ui.binding2;

import android.view.View;
import com.facebook.imagepipeline.nativecode.BindingConversions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.RecyclerHelper;

import blueprint.extension.ChannelRegistrar;
import image.ImageBindingAdapter;
import viewprops.ViewPropertyBinder;
import binding.BindingRef;
import app.facebook.util.ViewVisibilityAdapter;
import callback.SearchCallback;
import app.bible.SearchState;
import animation.AnimationBinder;
import listener.ListenerHolder;
import listener.ListenerState;

/**
 * This class represents the data binding for the search bar UI component.
 * It handles UI elements like the title, search icon, input field, clear icon,
 * and result list, as well as managing their visibility and data updates.
 */
public final class SearchBarBinding extends BindingRef {

    // Dirty flags to track changes for UI elements
    public long dirtyFlags;

    // Variable to store the current title, query, search state, visibility, and mode
    public String title;
    public String query;
    public SearchState status;
    public boolean visible;
    public ListenerHolder mode;

    // Binding for the root view and content layout
    public final LinearLayoutCompat rootLayout;
    public final ConstraintLayout contentLayout;

    // UI elements like TextViews, ImageViews, and RecyclerViews
    public final TextView titleView;
    public final ImageView searchIcon;
    public final EditText inputField;
    public final ImageView clearIcon;
    public final EpoxyRecyclerView resultList;
    public final LottieAnimationView loadingView;

    // Listener attached to the input field
    public final SearchCallback callback;

    /**
     * Constructor for initializing the binding object and binding all views.
     *
     * @param root The root view for the layout.
     */
    public SearchBarBinding(View root) {
        super(0, root, null);

        // Bind the views and initialize dirty flags
        final Object[] bindings = BindingRef.mapBindings(root, 8, null, null);

        // Initialize UI elements using bindings
        this.titleView = (TextView) bindings[1];
        this.searchIcon = (ImageView) bindings[2];
        this.inputField = (EditText) bindings[3];
        this.clearIcon = (ImageView) bindings[4];
        this.resultList = (EpoxyRecyclerView) bindings[6];
        this.loadingView = (LottieAnimationView) bindings[7];

        // Create the listener for the input field
        this.callback = new SearchCallback(5, this);
        this.dirtyFlags = -1;

        // Set tags for each UI view for easier referencing during runtime
        this.titleView.setTag(null);
        this.searchIcon.setTag(null);
        this.inputField.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.resultList.setTag(null);
        this.loadingView.setTag(null);

        // Set the root view and mark all bindings as dirty initially
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Executes bindings for updating the UI based on the current state.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Retrieve view models and states from bindings
        final String titleTextView0 = this.title;
        final String queryInputField0 = this.query;
        final SearchState status0 = this.status;
        final boolean visible0 = this.visible;
        final ListenerHolder mode0 = this.mode;

        // Flags for various UI elements
        final long flag = dirtyFlags & 0x20L;
        // The tint resource is used only when the full-refresh bit 0x20 is set; otherwise it stays
        // 0 and is not applied.
        final int tintBadge = flag != 0 ? 2131100493 : 0;

        final long flag_1 = dirtyFlags & 0x22L;
        // The clear icon shows when the input text is not empty; that input text comes from the
        // query variable, as the setText call below shows.
        final boolean showClear = flag_1 != 0 && ChannelRegistrar.hasText(queryInputField0);

        // Status flags for loading and result views
        final long flag_3 = dirtyFlags & 0x24L;
        boolean showStatus = false, showResult = false;

        // Evaluate search state for visibility of loadingView and resultList
        if (flag_3 != 0 && status0 != null) {
            // NOTHING, SEARCHING, SEARCHED and EMPTY show the loading view, and LIMIT and ALL show
            // the list; a null status hides both.
            showStatus = status0 == SearchState.NOTHING || status0 == SearchState.SEARCHING || status0 == SearchState.SEARCHED || status0 == SearchState.EMPTY;
            showResult = status0 == SearchState.LIMIT || status0 == SearchState.ALL;
        }

        // Flags for the loading view values depending on the mode
        final long flag_6 = dirtyFlags & 0x30L;
        int marginVal = 0, visibilityMode = 0;

        if (flag_6 != 0) {
            // Whether the mode is set to hide
            boolean inVisible = mode0 != null && mode0.action == ListenerState.HIDE;

            // The extra bits 0x280 or 0x140 are added only to the local copy of the flags and are
            // not tested below, so they change no output.
            if (flag_6 != 0) dirtyFlags |= inVisible ? 0x280L : 0x140L;
            // 128 when hidden, 0 otherwise
            marginVal = inVisible ? 128 : 0;
            // -1 when hidden, 0 otherwise
            visibilityMode = inVisible ? -1 : 0;
        }

        // Update UI components based on the dirty flags
        if ((0x21L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTextView0);
        }

        if ((0x20L & dirtyFlags) != 0) {
            ImageBindingAdapter.setTintColor(this.searchIcon, tintBadge);

            final EditText ref0 = this.inputField;
            // The text listener and list options are attached only on a full refresh, so a new
            // title or query does not attach them again.
            TextViewBindingAdapter.setTextWatcher(ref0, null, null, null, callback);
            AnimationBinder.bindAppearance(this.clearIcon, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

            ImageBindingAdapter.setTintColor(this.clearIcon, tintBadge);
            RecyclerHelper.applyRecyclerOptions(this.resultList, Boolean.TRUE, null);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, queryInputField0);
            clearIcon.setVisibility(BindingConversions.convertBooleanToVisibility(showClear));
        }

        if ((0x28L & dirtyFlags) != 0) {
            rootLayout.setVisibility(BindingConversions.convertBooleanToVisibility(visible0));
        }

        if ((dirtyFlags & 0x30L) != 0) {
            ViewPropertyBinder.bindViewProperties(this.contentLayout, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, mode0);

            ViewPropertyBinder.bindViewProperties(loadingView, null, null, null, null, null, marginVal, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

            ViewVisibilityAdapter.bindAnimation(loadingView, null, null, visibilityMode);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            resultList.setVisibility(BindingConversions.convertBooleanToVisibility(showResult));
            loadingView.setVisibility(BindingConversions.convertBooleanToVisibility(showStatus));
        }
    }

    /**
     * Marks all bindings as dirty to force a refresh.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 replaces the pending bits instead of adding to them; every branch mask includes
            // 0x20, so all views are refreshed.
            this.dirtyFlags = 0x20;
        }
        requestRebind();
    }

    /**
     * Checks if any bindings are pending refresh.
     *
     * @return true if there are pending bindings, otherwise false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets the values for variables such as title, query, search status, visibility, and more.
     *
     * @param bindingId The ID of the binding variable being set.
     * @param variable The value to be set for the variable.
     * @return true if the variable was set, otherwise false.
     */
    @Override
    public final boolean setVariable(int bindingId, Object variable) {
        boolean v = true;
        if (11 == bindingId) {
            this.setTitle((String) variable);
        }
        else if (83 == bindingId) {
            this.setQuery((String) variable);
        }
        else if (129 == bindingId) {
            this.setStatus((SearchState) variable);
        }
        else if (187 == bindingId) {
            // A null Boolean here throws a NullPointerException when it is unboxed.
            this.setVisible((Boolean) variable);
        }
        else if (88 == bindingId) {
            this.setMode((ListenerHolder) variable);
        }
        else v = false;
        return v;
    }

    /**
     * Sets the title value and marks it as dirty to trigger an update.
     *
     * @param value The new title value to set.
     */
    public final void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * Sets the query value (the input's text) and marks it as dirty to trigger an update.
     *
     * @param value The new query value to set.
     */
    public final void setQuery(String value) {
        this.query = value;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    /**
     * Sets the mode value and marks it as dirty to trigger an update.
     *
     * @param value The new mode value to set.
     */
    public final void setMode(ListenerHolder value) {
        this.mode = value;
        synchronized(this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    /**
     * Sets the status value and marks it as dirty to trigger an update.
     *
     * @param value The new status value to set.
     */
    public final void setStatus(SearchState value) {
        this.status = value;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    /**
     * Sets the visibility value and marks it as dirty to trigger an update.
     *
     * @param value The new visibility value to set.
     */
    public final void setVisible(boolean value) {
        this.visible = value;
        synchronized(this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }
}
