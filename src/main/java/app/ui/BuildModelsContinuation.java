/*
 * Builds the book-selection list for a reading-plan screen as Epoxy models, run as a coroutine
 * body against the controller that invoke passes in. invokeSuspend splits the cached book list at
 * index 39 and adds three sections, each with a header. The first holds the first book of each
 * testament, the second the Old Testament books and the third the New Testament books. addBook and
 * addDivider are the shared row builders, and each book row gets a click listener tied to the
 * binding. invoke creates a fresh instance holding the controller and runs its body at once, and
 * the body never suspends.
 */
package app.ui;


import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import app.bible.Book;
import app.bible.BibleRepository;
import app.bible.models.ReadingPlanSelectBookHeaderModel;
import app.bible.models.ReadingPlanSelectBookModel;
import app.ui.binding2.ReadingPlanCreateBaseBinding;
import blueprint.extension.ChannelRegistrar;
import models.DividerHorizontalModel;

public final class BuildModelsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadingPlanCreateBaseBinding binding;
    public Object controller;

    public BuildModelsContinuation(ReadingPlanCreateBaseBinding readingPlanCreateBaseBinding, Continuation continuation2) {
        super(2, continuation2);
        this.binding = readingPlanCreateBaseBinding;
    }

    /**
     * Each divider takes its id from ChannelRegistrar.nextModelId instead of a fixed value, since
     * one build adds many dividers and Epoxy needs distinct ids.
     */
    public static void addDivider(com.airbnb.epoxy.EpoxyController models) {
        DividerHorizontalModel divider = new DividerHorizontalModel();
        divider.id(ChannelRegistrar.nextModelId(models));
        divider.marginStartDP = 36.0f;
        divider.marginEndDP = 36.0f;
        divider.dividerSrc = 2131100489;
        divider.dividerSizeDP = 1.0f;
        divider.addTo(models);
    }

    /**
     * Appends one book row showing its name and chapter count, with a click listener built from
     * the binding, name and count. With prefixedId the id is the model's class simple name plus
     * the keys 2132017254 and the book name; without it the id is just the name. Example: the
     * first Old Testament book named "Genesis" gets "ReadingPlanSelectBookModel", "2132017254",
     * "Genesis" in the top section and only "Genesis" in the full list, so one book can appear
     * twice with distinct ids.
     */
    public static void addBook(com.airbnb.epoxy.EpoxyController models, ReadingPlanCreateBaseBinding readingPlanCreateBaseBinding, Book book, boolean prefixedId) {
        String str = book.name;
        int size = book.chapters.size();
        ReadingPlanSelectBookModel bookModel = new ReadingPlanSelectBookModel();
        if (prefixedId) {
            Object[] objArr = {2132017254, str};
            String m = Reflection.getOrCreateKotlinClass(ReadingPlanSelectBookModel.class).getSimpleName();
            Intrinsics.checkNotNull(m);
            Object[] parts = Arrays.copyOf(objArr, 2);
            String key = m.toString();
            // Every key is turned into text with toString, so the integer becomes its decimal
            // digits.
            ArrayList list = new ArrayList<>(parts.length);
            for (Object part : parts) {
                list.add(part.toString());
            }
            String[] otherKeys = (String[]) list.toArray(new String[0]);
            bookModel.id(key, Arrays.copyOf(otherKeys, otherKeys.length));
        } else {
            bookModel.id(str);
        }
        bookModel.book(str);
        bookModel.chapterCount(size);
        ImageStepClickListener imageStepClickListener = new ImageStepClickListener(readingPlanCreateBaseBinding, str, size);
        bookModel.onClick(imageStepClickListener);
        bookModel.addTo(models);
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        // The controller arrives as obj and is stored here, because invokeSuspend reads it only
        // from this field.
        BuildModelsContinuation buildModelsContinuation = new BuildModelsContinuation(this.binding, continuation2);
        buildModelsContinuation.controller = obj;
        return buildModelsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        com.airbnb.epoxy.EpoxyController models = (com.airbnb.epoxy.EpoxyController) this.controller;
        BibleRepository bibleRepository = BibleRepository.INSTANCE;
        // The loaded books in canon order: Genesis to Malachi (39) are the Old Testament, the rest
        // the New.
        List books = (List) BibleRepository.cache.scheme;
        // Both are subList views of the cached list; subList(0, 39) throws
        // IndexOutOfBoundsException when fewer than 39 books are loaded.
        List oldTestament = books.subList(0, 39);
        List newTestament = books.subList(39, books.size());
        ReadingPlanSelectBookHeaderModel readingPlanSelectBookHeaderModel = new ReadingPlanSelectBookHeaderModel();
        // The header id is the decimal text of the same number used as its title resource, which
        // keeps the three headers' ids distinct.
        readingPlanSelectBookHeaderModel.id(new Integer(2132017254).toString(), new String[0]);
        readingPlanSelectBookHeaderModel.titleRes(2132017254);
        readingPlanSelectBookHeaderModel.addTo(models);
        // Prefixed ids stop these two rows from clashing with the same books listed below;
        // CollectionsKt.first throws NoSuchElementException if the New Testament sublist is empty,
        // which happens with exactly 39 books.
        addBook(models, this.binding, (Book) CollectionsKt.first(oldTestament), true);
        addDivider(models);
        addBook(models, this.binding, (Book) CollectionsKt.first(newTestament), true);
        ReadingPlanSelectBookHeaderModel readingPlanSelectBookHeaderModel2 = new ReadingPlanSelectBookHeaderModel();
        readingPlanSelectBookHeaderModel2.id(new Integer(2132017244).toString(), new String[0]);
        readingPlanSelectBookHeaderModel2.titleRes(2132017244);
        readingPlanSelectBookHeaderModel2.addTo(models);
        // A divider goes before every book except the first, so n books give n - 1 dividers; the
        // negative-index check only fires if the counter wrapped past Integer.MAX_VALUE.
        int i = 0;
        for (Object item : oldTestament) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Book book = (Book) item;
            if (i != 0) {
                addDivider(models);
            }
            addBook(models, this.binding, book, false);
            i = i2;
        }
        ReadingPlanSelectBookHeaderModel readingPlanSelectBookHeaderModel3 = new ReadingPlanSelectBookHeaderModel();
        readingPlanSelectBookHeaderModel3.id(new Integer(2132017230).toString(), new String[0]);
        readingPlanSelectBookHeaderModel3.titleRes(2132017230);
        readingPlanSelectBookHeaderModel3.addTo(models);
        int i3 = 0;
        // The same pattern repeats for the New Testament: for example, 27 books give 26 dividers.
        for (Object item : newTestament) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Book book = (Book) item;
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
        com.airbnb.epoxy.EpoxyController epoxyController = (com.airbnb.epoxy.EpoxyController) obj;
        // Running a fresh instance keeps this call independent of earlier ones; the result is
        // always Unit.
        BuildModelsContinuation buildModelsContinuation = (BuildModelsContinuation) create((Continuation) obj2, epoxyController);
        Unit unit = Unit.INSTANCE;
        buildModelsContinuation.invokeSuspend(unit);
        return unit;
    }
}
