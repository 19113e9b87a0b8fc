package app.ui.binding2;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import binding.BindingRef;

/**
 * The binding of the word-list sheet (dialog_word_list), which the data-binding mapper builds for it: its root is the
 * flexbox that the verse's words go in (app.settings.WordListConverter fills it); the title and icons are kept as set.
 */
public final class WordListBinding extends FlexboxBaseBinding {

    public WordListBinding(View root) {
        super(null, root, (FlexboxLayout) BindingRef.h(root, 1, null, null)[0]);
        flexLayout.setTag(null);
        k(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    public void setIcons(int[] iconIds) {
        this.iconIds = iconIds;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }
}
