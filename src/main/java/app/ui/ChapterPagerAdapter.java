/*
 * Supplies a ViewPager2 inside a BibleFragment with one VersesFragment page per chapter of a
 * single book. Page ids put the book name's hash in the upper 32 bits and the chapter number in
 * the lower 32, and containsItem unpacks both halves to decide whether a saved page still belongs
 * to this book. The kind 0 PageCallback built here reports each selected chapter to the
 * dispatcher.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.bible.Book;
import app.bible.Chapter;
import blueprint.extension.ChannelRegistrar;
import app.dispatch.LambdaDispatcher;
import base.ActionSheet;
import iv.dradatia.ui.dest.BibleFragment;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class ChapterPagerAdapter extends FragmentStateAdapter {

    public final Book book;
    public final List chapters;
    public final PageCallback pageCallback;

    public ChapterPagerAdapter(BibleFragment bibleFragment, Book book, LambdaDispatcher lambdaDispatcher) {
        super(bibleFragment);
        ArrayList list = book.chapters;
        this.book = book;
        this.chapters = list;
        // Kind 0 with this adapter as delegate: on each page selection the callback passes
        // chapters.get(position) to lambdaDispatcher.
        this.pageCallback = new PageCallback(lambdaDispatcher, 0, this);
    }

    @Override
    public final int getItemCount() {
        return this.chapters.size();
    }

    /**
     * A page's id names its book as well as its chapter, so that pages the pager restores for another book (the screen
     * left on one book and back on another) are dropped, not shown as this book's.
     */
    @Override
    public final long getItemId(int i) {
        return ((long) this.book.name.hashCode() << 32) | ((Chapter) this.chapters.get(i)).number;
    }

    @Override
    public final boolean containsItem(long itemId) {
        // The cast keeps only the low 32 bits, which hold the chapter number; the upper half is
        // compared with the hash masked to unsigned, matching the shift in getItemId. For a
        // 7-chapter book an id whose low half is 8 fails the range check.
        int number = (int) itemId;
        return itemId >>> 32 == (this.book.name.hashCode() & 0xffffffffL)
                && number >= 1 && number <= this.chapters.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final ActionSheet createFragment(int i) {
        Chapter chapter = (Chapter) this.chapters.get(i);
        Book book = this.book;
        Intrinsics.checkNotNullParameter(book, "book");
        Intrinsics.checkNotNullParameter(chapter, "chapter");
        VersesFragment versesFragment = new VersesFragment();
        // The page gets only the book name and the chapter number as arguments.
        ChannelRegistrar.setArguments(versesFragment, new Pair("BOOK_KEY", book.name), new Pair("CHAPTER_KEY", chapter.number));
        return versesFragment;
    }
}
