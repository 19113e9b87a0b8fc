package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import coroutines.context.Continuation2;

import functions.SuspendFunction2;
import coroutines.SuspendLambda;
import coroutines.intrinsics.CoroutineSingletons;
import app.dispatch2.ResultKt;
import core.Unit;
import core.Lazy;
import runtime.ReflectionHolder;
import runtime.Intrinsics;
import collections.ListUtils;
import collections.ListUtils2;
import app.bible.BibleBook;
import app.bible.BibleRepository;
import app.bible.models.ReadingPlanSelectBookHeaderModel;
import app.bible.models.ReadingPlanSelectBookModel;
import app.ui.binding2.ReadingPlanCreateBaseBinding;
import blueprint.extension.ChannelRegistrar;
import dividers.DividerModel;

public final class BuildModelsContinuation extends SuspendLambda implements SuspendFunction2 {
    public final ReadingPlanCreateBaseBinding binding;
    public Object controller;

    public BuildModelsContinuation(ReadingPlanCreateBaseBinding readingPlanCreateBaseBinding, Continuation2 continuation2) {
        super(2, continuation2);
        this.binding = readingPlanCreateBaseBinding;
    }

    /**
     * Each divider gets a unique id so repeated dividers do not collide as model ids. It is inset
     * 36 on both sides with a thickness of 1.
     */
    public static void addDivider(com.airbnb.epoxy.u_2 models) {
        DividerModel divider = new DividerModel();
        divider.n(ChannelRegistrar.uniqueId(models));
        divider.p();
        divider.marginStart = 36.0f;
        divider.p();
        divider.marginEnd = 36.0f;
        divider.p();
        divider.colorRes = 2131100489;
        divider.p();
        divider.thickness = 1.0f;
        models.addInternal(divider);
        divider.d(models);
    }

    /**
     * With prefixedId, the id is built from the model class name plus the header string id and the
     * book name. That lets the same book appear both in the top shortcut row and in its full list
     * without duplicate ids.
     */
    public static void addBook(com.airbnb.epoxy.u_2 models, ReadingPlanCreateBaseBinding readingPlanCreateBaseBinding, BibleBook book, boolean prefixedId) {
        String str = book.name;
        int size = book.chapters.size();
        ReadingPlanSelectBookModel bookModel = new ReadingPlanSelectBookModel();
        if (prefixedId) {
            Object[] objArr = {2132017254, str};
            String m = ReflectionHolder.factory.classOf(ReadingPlanSelectBookModel.class).name();
            Intrinsics.checkNotNull(m);
            Object[] parts = Arrays.copyOf(objArr, 2);
            String key = m.toString();
            ArrayList list = new ArrayList<>(parts.length);
            for (Object part : parts) {
                list.add(part.toString());
            }
            String[] otherKeys = (String[]) list.toArray(new String[0]);
            bookModel.l(key, Arrays.copyOf(otherKeys, otherKeys.length));
        } else {
            bookModel.m(str);
        }
        bookModel.p();
        bookModel.book = str;
        bookModel.p();
        bookModel.chapterCount = size;
        ImageStepClickListener imageStepClickListener = new ImageStepClickListener(readingPlanCreateBaseBinding, str, size);
        bookModel.p();
        bookModel.onClick = imageStepClickListener;
        bookModel.c(models);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        BuildModelsContinuation buildModelsContinuation = new BuildModelsContinuation(this.binding, continuation2);
        buildModelsContinuation.controller = obj;
        return buildModelsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        com.airbnb.epoxy.u_2 models = (com.airbnb.epoxy.u_2) this.controller;
        BibleRepository bibleRepository = BibleRepository.INSTANCE;
        List oldTestament = (List) ((Lazy) BibleRepository.books.oldTestament).getValue();
        List newTestament = (List) ((Lazy) BibleRepository.books.newTestament).getValue();
        ReadingPlanSelectBookHeaderModel readingPlanSelectBookHeaderModel = new ReadingPlanSelectBookHeaderModel();
        readingPlanSelectBookHeaderModel.l(new Integer(2132017254).toString(), new String[0]);
        readingPlanSelectBookHeaderModel.p();
        readingPlanSelectBookHeaderModel.titleRes = 2132017254;
        readingPlanSelectBookHeaderModel.c(models);
        // The first book of each testament is added as a shortcut above the full lists. This
        // throws if either list is empty.
        addBook(models, this.binding, (BibleBook) ListUtils.first(oldTestament), true);
        addDivider(models);
        addBook(models, this.binding, (BibleBook) ListUtils.first(newTestament), true);
        ReadingPlanSelectBookHeaderModel readingPlanSelectBookHeaderModel2 = new ReadingPlanSelectBookHeaderModel();
        readingPlanSelectBookHeaderModel2.l(new Integer(2132017244).toString(), new String[0]);
        readingPlanSelectBookHeaderModel2.p();
        readingPlanSelectBookHeaderModel2.titleRes = 2132017244;
        models.addInternal(readingPlanSelectBookHeaderModel2);
        readingPlanSelectBookHeaderModel2.d(models);
        int i = 0;
        for (Object item : oldTestament) {
            int i2 = i + 1;
            // This guards against the index counter overflowing past Integer.MAX_VALUE.
            if (i < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            BibleBook book = (BibleBook) item;
            // Dividers go only between books, never before the first book of a section.
            if (i != 0) {
                addDivider(models);
            }
            addBook(models, this.binding, book, false);
            i = i2;
        }
        ReadingPlanSelectBookHeaderModel readingPlanSelectBookHeaderModel3 = new ReadingPlanSelectBookHeaderModel();
        readingPlanSelectBookHeaderModel3.l(new Integer(2132017230).toString(), new String[0]);
        readingPlanSelectBookHeaderModel3.p();
        readingPlanSelectBookHeaderModel3.titleRes = 2132017230;
        models.addInternal(readingPlanSelectBookHeaderModel3);
        readingPlanSelectBookHeaderModel3.d(models);
        int i3 = 0;
        for (Object item : newTestament) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            BibleBook book = (BibleBook) item;
            if (i3 != 0) {
                addDivider(models);
            }
            addBook(models, this.binding, book, false);
            i3 = i4;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The suspend body never suspends, so invoke runs it straight through and returns Unit.
        com.airbnb.epoxy.u_2 epoxyController = (com.airbnb.epoxy.u_2) obj;
        BuildModelsContinuation buildModelsContinuation = (BuildModelsContinuation) create((Continuation2) obj2, epoxyController);
        Unit unit = Unit.INSTANCE;
        buildModelsContinuation.invokeSuspend(unit);
        return unit;
    }
}
