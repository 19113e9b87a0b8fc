package handlers;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.DialogItemBinding;
import app.ui.binding2.PlayerControlsBinding2;

/**
 * Two-way listener of a binding's input: when the user edits it, writes the value back into the
 * binding's variable. Kind 6 is DialogItemBinding's text field (query), kind 7
 * PlayerControlsBinding2's seek bar (progress).
 */
public final class SeekHandler implements InverseBindingListener {
    private final int kind;
    private final Object binding;

    public SeekHandler(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (kind == 6) {
            DialogItemBinding dialogItem = (DialogItemBinding) binding;
            dialogItem.setQuery(TextViewBindingAdapter.getTextString(dialogItem.inputField));
        } else {
            PlayerControlsBinding2 controls = (PlayerControlsBinding2) binding;
            controls.setProgress(controls.seekBar.getProgress());
        }
    }
}
