/*
 * Fills an Epoxy list for choosing a book: a header, one row per book in the repository's primary
 * list, a second header, then one row per secondary book. The row for the book of the view model's
 * current chapter is marked selected. Each row's click goes to a ClickHandler2 of kind 1 that
 * holds that book. j makes a new task through l with the list container stored in controller, then
 * runs n on it, which builds the whole list in one pass and returns Unit.
 */
package app.ui;

import app.bible.Book;
import app.bible.Chapter;
import app.bible.BibleRepository;
import app.bible.models.BibleBookChooseHeaderModel;
import app.bible.models.BibleBookChooseItemModel;
import app.screens.BookPageFragment;
import iv.dradatia.ui.dest.BibleBookChooseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ChapterMenuTask extends R9.j_2 implements Y9.c_2 {
    public final BookPageFragment viewModel;
    /**
     * Set by l to the container passed to j; n casts it back to the container type, so it must be
     * set before n runs.
     */
    public Object controller;

    public ChapterMenuTask(BookPageFragment appInfo, P9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = appInfo;
    }

    /**
     * title is a string resource id: it is shown as the header text, and its string form is also
     * passed with a string derived from the header model class to l, so the two headers here, with
     * different titles, get different values there.
     */
    public static final void addHeader(com.airbnb.epoxy.u_2 container, int title) {
        BibleBookChooseHeaderModel bibleBookChooseHeaderModelO = new BibleBookChooseHeaderModel();
        Object[] args = {title};
        String strM = Z9.w_2.a.b(BibleBookChooseHeaderModel.class).m();
        Z9.j_2.c(strM);
        Object[] objArrCopyOf = Arrays.copyOf(args, 1);
        String string = strM.toString();
        ArrayList arrayListArrayList = new ArrayList<>(objArrCopyOf.length);
        for (Object obj : objArrCopyOf) {
            arrayListArrayList.add(obj.toString());
        }
        String[] ids = (String[]) arrayListArrayList.toArray(new String[0]);
        bibleBookChooseHeaderModelO.l(string, Arrays.copyOf(ids, ids.length));
        bibleBookChooseHeaderModelO.spanSizeOverride(HeaderSpanSizeOverride.INSTANCE);
        bibleBookChooseHeaderModelO.p();
        bibleBookChooseHeaderModelO.textSrc = title;
        bibleBookChooseHeaderModelO.c(container);
    }

    public static final void addChapterItem(Chapter currentChapter, com.airbnb.epoxy.u_2 container, BookPageFragment viewModel, Book chapterItem) {
        BibleBookChooseItemModel bibleBookChooseItemModelO = new BibleBookChooseItemModel();
        bibleBookChooseItemModelO.m(chapterItem.name);
        // A row is selected when the current chapter's book equals this row's book; every other
        // row gets false.
        boolean zEquals = currentChapter.getBook().equals(chapterItem);
        bibleBookChooseItemModelO.p();
        bibleBookChooseItemModelO.selected = zEquals;
        String str = chapterItem.name;
        bibleBookChooseItemModelO.p();
        bibleBookChooseItemModelO.content = str;
        // Kind 1 with this book makes a click on the row act on that book through the fragment.
        ClickHandler2 clickHandler2 = new ClickHandler2(viewModel, 1, chapterItem);
        bibleBookChooseItemModelO.p();
        bibleBookChooseItemModelO.onClick = clickHandler2;
        bibleBookChooseItemModelO.c(container);
    }

    @Override 
    public final Object j(Object obj, Object obj2) {
        com.airbnb.epoxy.u_2 controller = (com.airbnb.epoxy.u_2) obj;
        ChapterMenuTask chapterMenuTaskCreate = (ChapterMenuTask) l((P9.d_2) obj2, controller);
        kotlin.Unit unit = L9.x_2.a;
        chapterMenuTaskCreate.n(unit);
        return unit;
    }

    @Override 
    public final P9.d_2 l(P9.d_2 completion, Object obj) {
        ChapterMenuTask chapterMenuTask = new ChapterMenuTask(viewModel, completion);
        chapterMenuTask.controller = obj;
        return chapterMenuTask;
    }

    @Override 
    public final Object n(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        X6.a_2.s(obj);
        com.airbnb.epoxy.u_2 controller = (com.airbnb.epoxy.u_2) this.controller;
        BookPageFragment viewModelOld = this.viewModel;
        Chapter currentChapter = ((BibleBookChooseFragment.BookChooseViewModel) viewModelOld.viewModel.getValue()).currentChapter;
        // Without a current chapter the build stops with an exception instead of showing a list
        // with no selection, so the view model must have a current chapter before this runs.
        if (currentChapter == null) {
            Z9.j_2.l("currentChapter");
            throw null;
        }
        // Headers and rows are added in this order, and that is the order in which the list shows
        // them.
        addHeader(controller, 2132017244);
        BibleRepository bibleRepository = BibleRepository.INSTANCE;
        // primaryBooks is a Lazy, so its list is computed on first read and reused afterwards; the
        // list order becomes the row order.
        Iterator it = ((List) ((kotlin.Lazy) BibleRepository.cache.primaryBooks).getValue()).iterator();
        while (it.hasNext()) {
            addChapterItem(currentChapter, controller, viewModelOld, (Book) it.next());
        }
        addHeader(controller, 2132017230);
        BibleRepository bibleRepository2 = BibleRepository.INSTANCE;
        Iterator it2 = ((List) ((kotlin.Lazy) BibleRepository.cache.secondaryBooks).getValue()).iterator();
        while (it2.hasNext()) {
            addChapterItem(currentChapter, controller, viewModelOld, (Book) it2.next());
        }
        return L9.x_2.a;
    }
}
