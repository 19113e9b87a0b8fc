package app.ui.binding2;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.bible.CheckInState;
import app.util.AndroidUtils;
import binding.BindingRef;
import navigation.NavigationUi;
import listener.TextListener;
import viewprops.ViewPropertyBinder;

/**
 * NestedScrollBinding is a data binding class for managing the layout's scroll behavior and input handling.
 * It binds the UI components such as the EditText, TextView, and ConstraintLayout with their respective
 * behaviors and data.
 */
public final class NestedScrollBinding extends BindingRef {

    // Contains the root view of the layout
    public final FrameLayout rootFrame;
    // A scrollable container for the layout
    public final NestedScrollView scrollView;
    // EditText used for user input
    public final EditText inputField;
    // ConstraintLayout for holding the views
    public final ConstraintLayout contentLayout;
    // TextView for displaying status messages
    public final TextView statusView;
    // Tracks the dirty state of the bindings
    public long dirtyFlags;
    // The current state of check-in process
    public CheckInState state;
    // The text content of the input field
    public String text;
    // Listener attached to the input field
    public final TextListener listener;

    /**
     * Constructor to initialize the binding and the data components.
     *
     * @param root The root view of the layout to inflate the UI components.
     */
    public NestedScrollBinding(View root) {
        // Initialize the DataBinding component with the root view.
        super(0, root, null);

        // Initialize UI components and bindings
        final Object[] bindings = BindingRef.mapBindings(root, 5, null, null);

        // Get references to the views
        this.inputField = (EditText) bindings[4];
        this.statusView = (TextView) bindings[3];

        // Create the listener for the input field
        this.listener = new TextListener(3, this);

        // Mark all bindings as dirty to initiate the first pass of binding
        this.dirtyFlags = -1;
        this.inputField.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.statusView.setTag(null);

        // Set the root view and trigger invalidation of all bindings
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Executes the bindings based on the changed data and dirty flags.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Get the current text and state
        final String editTextValue = this.text;
        final CheckInState state0 = this.state;

        // Values applied on a full refresh
        final long flag = dirtyFlags & 0x4L;
        float topPadding = 0.0f;
        int[] paddingList = null;

        // Scale the screen height and pick the dimension resources
        if (flag != 0) {
            int screenHeight = AndroidUtils.getScreenHeight();
            paddingList = new int[]{2131165270, 2131165364};
            // Example: a screen height of 2000 px gives a top padding of 360.0.
            topPadding = screenHeight * 0.18f;
        }

        // Track dirty flags and apply updates to the editTextValue
        final long flag_1 = dirtyFlags & 0x5L;

        // Handle changes to the check-in state and update the statusView
        final long flag_2 = dirtyFlags & 0x6L;
        int states = 0;
        // Only ordinals 1 and 2 pick a text resource; a null state or any other ordinal binds 0.
        if (flag_2 != 0 && state0 != null) {
            // Text appearance chosen by the state's position
            int ordinal = state0.ordinal();
            if (ordinal == 1) {
                states = 2132017334;
            } else if (ordinal == 2) {
                states = 2132017335;
            }
        }

        // Apply updates to the EditText, ConstraintLayout, and statusView
        if (flag_1 != 0) {
            TextViewBindingAdapter.setText(this.inputField, editTextValue);
        }
        if (flag != 0) {
            // The listener is attached only on a full refresh, not each time the text changes.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, listener);

            ViewPropertyBinder.bindViewProperties(scrollView, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, paddingList, null, null, null, null, Boolean.TRUE, null,
                    null);

            ViewPropertyBinder.bindViewProperties(contentLayout, null, null, null, null, 44, null, null, null, topPadding, null, null, null, null, null, null, null, 48,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if (flag_2 != 0) {
            NavigationUi.bindText(this.statusView, null, states, null, null);
        }
    }

    /**
     * Invalidate all data bindings to trigger re-binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    /**
     * Check if there are any pending bindings that need to be executed.
     *
     * @return true if there are pending bindings, otherwise false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Set the value for the specified variable and trigger appropriate updates.
     *
     * @param variableId The ID of the variable to bind.
     * @param variable The value of the variable to bind.
     * @return true if the variable was successfully bound, otherwise false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean v = true;
        // Id 83 sets the text here, while state uses id 65; both must match the ids the setters
        // notify.
        if (83 == variableId) this.setText((String) variable);
        else if (65 == variableId) this.setState((CheckInState) variable);
        else v = false;
        return v;
    }

    /**
     * Set the state for the check-in process and update bindings accordingly.
     *
     * @param value The new check-in state value.
     */
    public final void setState(CheckInState value) {
        this.state = value;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    /**
     * Set the text for the EditText field and update bindings accordingly.
     *
     * @param value The new text value for the EditText field.
     */
    public final void setText(String value) {
        this.text = value;
        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }
}
