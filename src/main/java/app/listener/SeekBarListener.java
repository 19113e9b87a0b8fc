package app.listener;

import androidx.databinding.InverseBindingListener;

import app.ui.binding2.FontSizeSettingBinding;

/**
 * Two-way listener of the text-size dialog's seek bar: when the user moves it, writes the position
 * back into the binding's selected index. sourceId is the binding's id for the bar.
 */
public final class SeekBarListener implements InverseBindingListener {
    private final int sourceId;
    private final FontSizeSettingBinding binding;

    public SeekBarListener(int sourceId, FontSizeSettingBinding binding) {
        this.sourceId = sourceId;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        binding.setSelectedIndex(binding.seekBar.getProgress());
    }
}
