/*
 * Builds the list rows for a week of journal days into an Epoxy controller, and opens the journal
 * actions dialog for a screen. The controller arrives through invoke and create keeps it in value.
 * invokeSuspend then reads the day list from the data holder, and the today date, week flag and
 * click targets from the TreeListScreen. Each day with data adds an item row followed by a spacer.
 * An empty-state row is added only when a list is present and the controller has built no models
 * so far, and a null list adds nothing.
 */
package app.ui;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.temporal.WeekFields;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.bible.JournalDay;
import app.bible.models.JournalViewModel;
import app.dialog.DialogBuilder;
import app.bible.models.JournalItemEmptyModel;
import app.bible.models.JournalItemModel;
import app.listener.ViewClickAction;
import app.settings.JournalActionsLambda;
import app.util.AndroidUtils;
import app.widget.SpaceModel;
import blueprint.extension.BuildingController;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.DataHolder;
import com.airbnb.epoxy.EpoxyController;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.db.DailyPrayerAmen;
import iv.dradatia.model.JournalItemDialogInfo;
import runtime.ReflectionHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WeekListModelsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataHolder source;
    public final TreeListScreen viewModel;
    public Object value;

    public WeekListModelsCoroutine(DataHolder dataHolder, TreeListScreen treeListScreen, Continuation continuation) {
        super(2, continuation);
        this.source = dataHolder;
        this.viewModel = treeListScreen;
    }

    /**
     * Collects the screen's current week offset, the tapped time and the range start and end into
     * one JournalItemDialogInfo, then shows a dialog sized by setMatchParent whose content
     * JournalActionsLambda builds with the journal view model.
     */
    public static final void showJournalDialog(TreeListScreen treeListScreen, OffsetDateTime offsetDateTime) {
        WeekFields weekFields = TreeListScreen.WEEK_FIELDS;
        JournalViewModel journalViewModel = (JournalViewModel) treeListScreen.viewModelProvider.getValue();
        JournalItemDialogInfo journalItemDialogInfo = new JournalItemDialogInfo(((Number) treeListScreen.weekOffset.getValue()).intValue(), offsetDateTime, (OffsetDateTime) treeListScreen.rangeStart.getValue(), (OffsetDateTime) treeListScreen.rangeEnd.getValue());
        DialogBuilder dialogBuilder = new DialogBuilder(treeListScreen);
        dialogBuilder.layoutId = 2131558475;
        dialogBuilder.buildDialog = new JournalActionsLambda(journalViewModel, journalItemDialogInfo, treeListScreen, (Continuation) null);
        DialogBuilder.setMatchParent(dialogBuilder);
        dialogBuilder.show();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EpoxyController epoxyController = (EpoxyController) obj;
        WeekListModelsCoroutine weekListModelsCoroutine = (WeekListModelsCoroutine) create((Continuation) obj2, epoxyController);
        Unit unit = Unit.INSTANCE;
        weekListModelsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DataHolder dataHolder = this.source;
        TreeListScreen treeListScreen = this.viewModel;
        WeekListModelsCoroutine weekListModelsCoroutine = new WeekListModelsCoroutine(dataHolder, treeListScreen, continuation);
        weekListModelsCoroutine.value = obj;
        return weekListModelsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DailyDevotionAmen dailyDevotionAmen;
        String todayText;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The controller was stored untyped by create; any other object fails this cast.
        EpoxyController controller = (EpoxyController) this.value;
        DataHolder holder = this.source;
        Iterable<JournalDay> iterable = (List) holder.getValue();
        TreeListScreen treeListScreen = this.viewModel;
        // A null list skips the rows here and also the empty-state check below, so nothing is
        // added in that case.
        if (iterable != null) {
            for (JournalDay journalDay : iterable) {
                // Days for which hasData() is false get neither a row nor a spacer.
                if (journalDay.hasData()) {
                    LocalDate localDate = journalDay.date;
                    dailyDevotionAmen = journalDay.devotionAmen;
                    DailyPrayerAmen dailyPrayerAmen = journalDay.prayerAmen;
                    JournalItemModel itemModel = new JournalItemModel();
                    String dateId = localDate.toString();
                    String[] noExtraIds = (String[]) new ArrayList(0).toArray(new String[0]);
                    // The date's text alone is the id, with no extra parts, so rows stay distinct
                    // as long as the list holds each date once.
                    itemModel.id(dateId, Arrays.copyOf(noExtraIds, noExtraIds.length));
                    // Only the row for the screen's today date gets the day text from the string
                    // resource; all other rows get null.
                    if (localDate.equals((LocalDate) treeListScreen.today.getValue())) {
                        todayText = AndroidUtils.getString2(2132017753);
                    } else {
                        todayText = null;
                    }
                    // Each generated setter calls onMutation before its field write, so the list
                    // library can reject changes to a model that has already been added.
                    itemModel.dayText(todayText);
                    DayOfWeek dayOfWeek = localDate.getDayOfWeek();
                    Intrinsics.checkNotNullExpressionValue(dayOfWeek, "getDayOfWeek(...)");
                    String dayOfWeekText = ChannelRegistrar.dayName(dayOfWeek);
                    itemModel.dayOfWeekText(dayOfWeekText);
                    itemModel.dailyDevotionAmen(dailyDevotionAmen);
                    // The gone flags are true exactly when the matching entry is null, so they
                    // mirror the entries set just before them.
                    boolean devotionGone = dailyDevotionAmen == null;
                    itemModel.devotionGone(devotionGone);
                    itemModel.dailyPrayerAmen(dailyPrayerAmen);
                    boolean prayerGone = dailyPrayerAmen == null;
                    itemModel.prayerGone(prayerGone);
                    // Click handlers are created for both entries even when one is null, differing
                    // only in the int 10 or 11 passed with the entry.
                    ClickHandler2 rule = new ClickHandler2(dailyDevotionAmen, 10, treeListScreen);
                    itemModel.dailyDevotionClick(rule);
                    ClickHandler2 clickHandler22 = new ClickHandler2(dailyPrayerAmen, 11, treeListScreen);
                    itemModel.dailyPrayerClick(clickHandler22);
                    itemModel.addTo(controller);
                    SpaceModel spaceModel = new SpaceModel();
                    // The spacer id uses the controller's model count at this point, just after
                    // the row was added; if the count starts at 0, the spacers of two data days
                    // get extra parts "1" and "3", so their ids differ.
                    int modelCount = ((BuildingController) controller).modelCountBuiltSoFar();
                    Object[] digests = {new Integer(modelCount)};
                    // Model id: the class's simple name plus each extra part as a string
                    String simpleName = ReflectionHolder.INSTANCE.kotlinClass(SpaceModel.class).getSimpleName();
                    Intrinsics.checkNotNull(simpleName);
                    Object[] digestsCopy = Arrays.copyOf(digests, 1);
                    String baseId = simpleName.toString();
                    ArrayList extraIdList = new ArrayList(digestsCopy.length);
                    for (Object digest : digestsCopy) {
                        extraIdList.add(digest.toString());
                    }
                    String[] extraIds = (String[]) extraIdList.toArray(new String[0]);
                    spaceModel.id(baseId, Arrays.copyOf(extraIds, extraIds.length));
                    // Every spacer has the same height of 8.0, so rows are evenly separated.
                    spaceModel.height(8.0f);
                    spaceModel.addTo(controller);
                }
            }
        }
        if (holder.getValue() != null) {
            // Each data day adds two models above, so a count of zero means no day had data,
            // including an empty list; then one empty-state row is added.
            if ((((BuildingController) controller).modelCountBuiltSoFar() == 0)) {
                JournalItemEmptyModel journalItemEmptyModel = new JournalItemEmptyModel();
                // With no extra parts the id is just the class's simple name, which is enough
                // since at most one empty row is added per build.
                Object[] emptyDigests = new Object[0];
                String simpleName2 = ReflectionHolder.INSTANCE.kotlinClass(JournalItemEmptyModel.class).getSimpleName();
                Intrinsics.checkNotNull(simpleName2);
                Object[] emptyDigestsCopy = Arrays.copyOf(emptyDigests, 0);
                String emptyBaseId = simpleName2.toString();
                ArrayList emptyIdList = new ArrayList(emptyDigestsCopy.length);
                for (Object digest : emptyDigestsCopy) {
                    emptyIdList.add(digest.toString());
                }
                String[] emptyExtraIds = (String[]) emptyIdList.toArray(new String[0]);
                journalItemEmptyModel.id(emptyBaseId, Arrays.copyOf(emptyExtraIds, emptyExtraIds.length));
                // isThisWeek is read as a non-null Boolean from the screen state; a null there
                // would fail the unboxing.
                boolean isThisWeek = ((Boolean) treeListScreen.isThisWeek.getValue()).booleanValue();
                journalItemEmptyModel.thisWeek(isThisWeek);
                ViewClickAction clickAction = new ViewClickAction(2, treeListScreen);
                journalItemEmptyModel.takeMeThereOnClick(clickAction);
                journalItemEmptyModel.addTo(controller);
            }
        }
        return Unit.INSTANCE;
    }
}
