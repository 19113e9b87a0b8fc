package listener;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.NestedScrollBinding;

/**
 * Two-way text listener of NestedScrollBinding: when the user edits its text field, writes the text back
 * into the binding's variable. sourceId is the binding's id for the field.
 */
public final class TextListener implements InverseBindingListener {
    private final int sourceId;
    private final NestedScrollBinding binding;

    public TextListener(int sourceId, NestedScrollBinding binding) {
        this.sourceId = sourceId;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        binding.setText(TextViewBindingAdapter.getTextString(binding.inputField));
    }
}
