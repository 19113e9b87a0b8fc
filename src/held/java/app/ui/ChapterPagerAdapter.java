package app.ui;

import adapter.FragmentPageAdapter;
import bible.Book;
import bible.Chapter;
import blueprint.extension.ChannelRegistrar;
import app.dispatch.LambdaDispatcher;
import fragments.BaseFragment;
import iv.dradatia.ui.dest.BibleFragment;
import jvm.Intrinsics;
import lang.ApiKeyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that builds one VersesFragment per chapter of a single book.
 */
public final class ChapterPagerAdapter extends FragmentPageAdapter {

    public final Book book;
    public final List chapters;
    public final PageCallback pageCallback;

    public ChapterPagerAdapter(BibleFragment bibleFragment, Book book, LambdaDispatcher lambdaDispatcher) {
        super(bibleFragment);
        ArrayList list = book.chapters;
        this.book = book;
        // The list is shared with the book, not copied, so changes to book.chapters show up in the
        // page count.
        this.chapters = list;
        // The adapter passes itself as delegate so the callback can map a selected position to a
        // chapter.
        this.pageCallback = new PageCallback(lambdaDispatcher, 0, this);
    }

    @Override
    public final int getItemCount() {
        return this.chapters.size();
    }

    @Override // adapter.FragmentPageAdapter
    public final BaseFragment createFragment(int i) {
        Chapter chapter = (Chapter) this.chapters.get(i);
        Book book = this.book;
        Intrinsics.checkNotNullParameter(book, "book");
        Intrinsics.checkNotNullParameter(chapter, "chapter");
        VersesFragment versesFragment = new VersesFragment();
        // The fragment is identified by book name and chapter number under BOOK_KEY and
        // CHAPTER_KEY.
        ChannelRegistrar.withArgs(versesFragment, new ApiKeyInfo("BOOK_KEY", book.name), new ApiKeyInfo("CHAPTER_KEY", chapter.number));
        return versesFragment;
    }
}
