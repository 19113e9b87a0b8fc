package listener;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.SearchFragmentBinding;

/**
 * Two-way text listener of the verse search screen: when the user edits the search field, writes
 * the text back into the binding's query and hint. sourceId is the binding's id for the field.
 */
public final class BindingCallback implements InverseBindingListener {
    private final int sourceId;
    private final SearchFragmentBinding binding;

    public BindingCallback(int sourceId, SearchFragmentBinding binding) {
        this.sourceId = sourceId;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.searchInput);
        binding.setQuery(text);
        // The field's text is also the binding's hint, which the input filter (InputFilterHandler) keeps to
        // letters and spaces.
        binding.setHint(text);
    }
}
