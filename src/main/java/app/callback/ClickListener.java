package app.callback;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.SearchFieldBinding;

/**
 * Two-way text listener of SearchFieldBinding: when the user edits its text field, writes the text back
 * into the binding's variable. sourceId is the binding's id for the field.
 */
public final class ClickListener implements InverseBindingListener {
    private final int sourceId;
    private final SearchFieldBinding binding;

    public ClickListener(int sourceId, SearchFieldBinding binding) {
        this.sourceId = sourceId;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        binding.setText(TextViewBindingAdapter.getTextString(binding.editText));
    }
}
