package callback;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.NoteEditBinding;

/**
 * Two-way text listener of NoteEditBinding: when the user edits its text field, writes the text back
 * into the binding's variable. sourceId is the binding's id for the field.
 */
public final class RefreshCallback implements InverseBindingListener {
    private final int sourceId;
    private final NoteEditBinding binding;

    public RefreshCallback(int sourceId, NoteEditBinding binding) {
        this.sourceId = sourceId;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        binding.setText(TextViewBindingAdapter.getTextString(binding.input));
    }
}
