package callback;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.SearchBarBinding;

/**
 * Two-way text listener of SearchBarBinding: when the user edits its text field, writes the text back
 * into the binding's variable for it (hint, 83, which the field shows). sourceId is the binding's id for the field.
 */
public final class SearchCallback implements InverseBindingListener {
    private final int sourceId;
    private final SearchBarBinding binding;

    public SearchCallback(int sourceId, SearchBarBinding binding) {
        this.sourceId = sourceId;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        binding.setQuery(TextViewBindingAdapter.getTextString(binding.inputField));
    }
}
