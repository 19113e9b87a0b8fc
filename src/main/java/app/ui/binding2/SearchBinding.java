/*
 * Binds a search bar with a results list. A full rebind installs a text listener and an input
 * filter on the search field and applies fixed tints, styles, dividers and recycler options. Each
 * query change rewrites the field and sets the clear button's visibility from whether the query is
 * non-empty. setQuery is the only input, reachable through setVariable with id 83.
 */
package app.ui.binding2;

import binding.BindingRef;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.epoxy.EpoxyRecyclerView;

import blueprint.extension.ChannelRegistrar;
import app.util.CharacterFilter;
import preferences.DispatchFunction;
import image.ImageBindingAdapter;
import listeners.ClickListener;
import geometry.MatrixFactory;
import navigation.NavigationUi;
import animation.AnimationBinder;
import viewprops.ViewPropertyBinder;

public final class SearchBinding extends BindingRef {
    public String query;
    public final ImageView searchIcon;
    public final EditText searchField;
    public final ImageView clearButton;
    public final EpoxyRecyclerView resultsList;
    /**
     * This listener is created once per binding and reinstalled as the field's text listener on
     * each full rebind.
     */
    public final ClickListener textListener = new ClickListener(6, this);
    // Bit 0: query changed; bit 1: full rebind requested.
    public long dirtyFlags = -1;
    public final LinearLayoutCompat container;

    public SearchBinding(View view) {
        super(0, view, null);
        // Slot 0 is the root container, and slots 1 to 4 are the icon, field, clear button and
        // results list.
        Object[] bindings = BindingRef.mapBindings(view, 5, null, null);
        this.searchIcon = (ImageView) bindings[1];
        this.searchField = (EditText) bindings[2];
        this.clearButton = (ImageView) bindings[3];
        this.resultsList = (EpoxyRecyclerView) bindings[4];
        this.searchIcon.setTag(null);
        this.searchField.setTag(null);
        this.clearButton.setTag(null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.resultsList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String query = this.query;
        // Mask 2 fires only on a full rebind, while mask 3 fires on a query change or a full
        // rebind. Example: setQuery("abc") sets dirty to 1, so only the field text and the clear
        // button's visibility, from isNotEmpty("abc"), are updated.
        long staticChanged = 2L & dirty;
        boolean hasQuery = false;
        int tintColorRes;
        int dimenRes;
        int dimenRes2;
        int attrRes;
        int colorRes;
        float[] floatValues;
        if (staticChanged != 0L) {
            // A new array is created on every full rebind and handed to the container's style
            // call.
            floatValues = MatrixFactory.create();
            tintColorRes = 2131100493;
            dimenRes = 2131166044;
            dimenRes2 = 2131165364;
            attrRes = 2130968937;
            colorRes = 2131100489;
        } else {
            tintColorRes = 0;
            dimenRes = 0;
            dimenRes2 = 0;
            attrRes = 0;
            colorRes = 0;
            floatValues = null;
        }
        long queryChanged = dirty & 3L;
        if (queryChanged != 0L) {
            // This stays false when the query did not change, but it is read only under the same
            // queryChanged test.
            hasQuery = ChannelRegistrar.isNotEmpty(query);
        }
        if (staticChanged != 0L) {
            ImageBindingAdapter.setTint(this.searchIcon, tintColorRes);
            // The full-rebind block runs first, so the listener is in place before the text is set
            // later in the same pass.
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, this.textListener);
            EditText editText = this.searchField;
            // A new filter wrapping a new DispatchFunction is installed on every full rebind.
            DispatchFunction dispatchFunction = new DispatchFunction(4);
            NavigationUi.setInputFilter(editText, new CharacterFilter(dispatchFunction));
            ImageView clear = this.clearButton;
            Boolean enabled = Boolean.TRUE;
            AnimationBinder.applyStyle(clear, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setTint(this.clearButton, tintColorRes);
            AnimationBinder.applyStyle(this.container, null, null, null, null, null, attrRes, null, null, null, null, floatValues, colorRes, dimenRes, null, null, null);
            viewprops.ViewPropertyBinder.setDividers(this.container, colorRes, dimenRes2, null, null, null);
            ViewPropertyBinder.applyProperties(this.resultsList, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, enabled, null, null, null);
            com.google.android.gms.internal.measurement.RecyclerHelper.applyRecyclerOptions(this.resultsList, enabled, null);
        }
        if (queryChanged != 0L) {
            // This also runs on a full rebind, so the current query, null until setQuery is
            // called, reaches the field.
            TextViewBindingAdapter.setText(this.searchField, query);
            this.clearButton.setVisibility(com.facebook.imagepipeline.nativecode.BindingConversions.convertBooleanToVisibility(hasQuery));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending query bit is dropped. Bit 1 alone passes
            // the mask-3 test, so the query is rebound anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 83 is accepted. A non-String value throws ClassCastException.
        if (83 != variableId) {
            return false;
        }
        setQuery((String) value);
        return true;
    }

    public final void setQuery(String query) {
        this.query = query;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }
}
