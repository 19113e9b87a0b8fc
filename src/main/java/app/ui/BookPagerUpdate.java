/*
 * Reacts to each verse selection by setting the title text and moving the chapter pager to the
 * selected book and chapter. invoke builds a fresh instance through create, which stores the
 * selection, and then runs invokeSuspend at once. The pager's adapter is reused while the book
 * stays the same and replaced when it changes. The page-change callback is moved along with the
 * adapter, so only the shown adapter's callback is registered.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.bible.Book;
import app.bible.Chapter;
import app.bible.VerseSelection;
import app.ui.binding2.MainContentBinding;
import app.dispatch.LambdaDispatcher;
import iv.dradatia.ui.dest.BibleFragment;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BookPagerUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainContentBinding $activity;
    public final BibleFragment $bibleFragment;
    /**
     * Holds the selection that create stores for one run. invokeSuspend reads it once.
     */
    public Object selection;

    public BookPagerUpdate(MainContentBinding activity, BibleFragment bibleFragment, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = activity;
        this.$bibleFragment = bibleFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        VerseSelection verseSelection = (VerseSelection) obj;
        BookPagerUpdate bookPagerUpdate = (BookPagerUpdate) create((Continuation) continuation, verseSelection);
        Unit unit = Unit.INSTANCE;
        bookPagerUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        BookPagerUpdate bookPagerUpdate = new BookPagerUpdate(this.$activity, this.$bibleFragment, continuation2);
        bookPagerUpdate.selection = obj;
        return bookPagerUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PageCallback pageCallback;
        ResultKt.throwOnFailure(result);
        VerseSelection verseSelection = (VerseSelection) this.selection;
        Book book = verseSelection.book;
        Chapter chapter = verseSelection.chapter;
        // The title is the book name and the chapter number joined by a space; a book named "John"
        // at chapter number 3 shows "John 3".
        this.$activity.setText(book.name + " " + chapter.number);
        ViewPager2 loadingLayout = this.$activity.pager;
        RecyclerView.Adapter currentAdapter = loadingLayout.getAdapter();
        ChapterPagerAdapter adapter = currentAdapter instanceof ChapterPagerAdapter ? ((ChapterPagerAdapter) currentAdapter) : null;
        // flag is true only when the existing adapter holds an equal book. It is passed later as
        // ViewPager2's smooth-scroll argument, so a chapter change within the same book scrolls,
        // and a change to a new book jumps without animation.
        boolean flag = Intrinsics.areEqual((adapter == null ? null : adapter.book), book);
        // The current adapter is reused only while it shows the same book
        if (adapter == null || !flag) {
            adapter = new ChapterPagerAdapter(this.$bibleFragment, book, new LambdaDispatcher(this.$bibleFragment, 5, this.$activity));
        }
        // When the adapter changes, the old adapter's page callback is unregistered first, so it
        // stops receiving page changes for a book that is no longer shown. Then the new adapter's
        // callback is registered.
        if (loadingLayout.getAdapter() != adapter) {
            RecyclerView.Adapter previousAdapter = loadingLayout.getAdapter();
            if (previousAdapter != null && previousAdapter instanceof ChapterPagerAdapter) {
                pageCallback = ((ChapterPagerAdapter) previousAdapter).pageCallback;
                loadingLayout.unregisterOnPageChangeCallback(pageCallback);
            }
            loadingLayout.setAdapter(adapter);
            pageCallback = adapter.pageCallback;
            loadingLayout.registerOnPageChangeCallback(pageCallback);
        }
        // setCurrentItem is skipped when the pager already shows the chapter's index, so no
        // redundant page change is triggered.
        if (loadingLayout.getCurrentItem() != chapter.index) {
            loadingLayout.setCurrentItem(chapter.index, flag);
        }
        return Unit.INSTANCE;
    }
}
