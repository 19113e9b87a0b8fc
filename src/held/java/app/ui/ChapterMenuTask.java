package app.ui;


import kotlin.jvm.internal.Reflection;
import coroutines.impl.SuspendLambda;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.bible.Book;
import app.bible.Chapter;
import app.bible.BibleRepository;
import app.bible.models.BibleBookChooseHeaderModel;
import app.bible.models.BibleBookChooseItemModel;
import app.bible.ui.BibleViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ChapterMenuTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppInfo viewModel;
    public Object controller;

    public ChapterMenuTask(AppInfo appInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appInfo;
    }

    /**
     * The model id comes from the header class name plus the title resource id, so each title
     * gives a stable, distinct header id.
     */
    public static final void addHeader(com.airbnb.epoxy.EpoxyController container, int title) {
        BibleBookChooseHeaderModel bibleBookChooseHeaderModelO = new BibleBookChooseHeaderModel();
        Object[] args = {title};
        String strM = Reflection.getOrCreateKotlinClass(BibleBookChooseHeaderModel.class).getSimpleName();
        Intrinsics.checkNotNull(strM);
        Object[] objArrCopyOf = Arrays.copyOf(args, 1);
        String string = strM.toString();
        ArrayList arrayListArrayList = new ArrayList<>(objArrCopyOf.length);
        for (Object obj : objArrCopyOf) {
            arrayListArrayList.add(obj.toString());
        }
        String[] ids = (String[]) arrayListArrayList.toArray(new String[0]);
        bibleBookChooseHeaderModelO.id(string, Arrays.copyOf(ids, ids.length));
        // The span override makes the header use its own span size in the grid instead of the
        // default cell size.
        bibleBookChooseHeaderModelO.spanSizeOverride(HeaderSpanSizeOverride.INSTANCE);
        bibleBookChooseHeaderModelO.title(title);
        bibleBookChooseHeaderModelO.addTo(container);
    }

    public static final void addChapterItem(Chapter currentChapter, com.airbnb.epoxy.EpoxyController container, AppInfo viewModel, Book chapterItem) {
        BibleBookChooseItemModel bibleBookChooseItemModelO = new BibleBookChooseItemModel();
        bibleBookChooseItemModelO.id(chapterItem.name);
        // The row is selected when its book equals the book of the current chapter.
        boolean zEquals = currentChapter.getBook().equals(chapterItem);
        bibleBookChooseItemModelO.selected(zEquals);
        String str = chapterItem.name;
        bibleBookChooseItemModelO.bookName(str);
        ClickHandler2 clickHandler2 = new ClickHandler2(viewModel, 1, chapterItem);
        bibleBookChooseItemModelO.clickListener(clickHandler2);
        bibleBookChooseItemModelO.addTo(container);
    }

    @Override 
    public final Object j(Object obj, Object obj2) {
        com.airbnb.epoxy.EpoxyController controller = (com.airbnb.epoxy.EpoxyController) obj;
        ChapterMenuTask chapterMenuTaskCreate = (ChapterMenuTask) l((Continuation) obj2, controller);
        Unit unit = Unit.INSTANCE;
        chapterMenuTaskCreate.n(unit);
        return unit;
    }

    @Override 
    public final Continuation l(Continuation completion, Object obj) {
        ChapterMenuTask chapterMenuTask = new ChapterMenuTask(viewModel, completion);
        chapterMenuTask.controller = obj;
        return chapterMenuTask;
    }

    /**
     * The builder runs synchronously without suspending. Primary books go under the first header
     * and secondary books under the second, each in repository order.
     */
    @Override 
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        com.airbnb.epoxy.EpoxyController controller = (com.airbnb.epoxy.EpoxyController) this.controller;
        AppInfo viewModelOld = this.viewModel;
        Chapter currentChapter = ((BibleViewModel) viewModelOld.viewModel.getValue()).currentChapter;
        // The current chapter must be set before this menu is built; a null chapter throws as an
        // uninitialized property.
        if (currentChapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentChapter");
            throw null;
        }
        addHeader(controller, 2132017244);
        BibleRepository bibleRepository = BibleRepository.INSTANCE;
        Iterator it = ((List) ((Lazy) BibleRepository.cache.primaryBooks).getValue()).iterator();
        while (it.hasNext()) {
            addChapterItem(currentChapter, controller, viewModelOld, (Book) it.next());
        }
        addHeader(controller, 2132017230);
        BibleRepository bibleRepository2 = BibleRepository.INSTANCE;
        Iterator it2 = ((List) ((Lazy) BibleRepository.cache.secondaryBooks).getValue()).iterator();
        while (it2.hasNext()) {
            addChapterItem(currentChapter, controller, viewModelOld, (Book) it2.next());
        }
        return Unit.INSTANCE;
    }
}
