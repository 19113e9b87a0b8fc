package listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.SearchBinding;

/**
 * Two-way text listener of SearchBinding: when the user edits its text field, writes the text back
 * into the binding's variable. sourceId is the binding's id for the field.
 */
public final class ClickListener implements InverseBindingListener {
    private final int sourceId;
    private final SearchBinding binding;

    public ClickListener(int sourceId, SearchBinding binding) {
        this.sourceId = sourceId;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        binding.setQuery(TextViewBindingAdapter.getTextString(binding.searchField));
    }
}
