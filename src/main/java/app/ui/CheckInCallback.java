/*
 * Handles a check-in confirmation by saving an updated check-in record and then deciding where the
 * fragment goes next. The record is rebuilt from the view model's current one. The current title
 * state, the audio URL and the current time are swapped in, while id, day, verse, bible type and
 * creation time are kept. The save is launched in the DAO's own scope. The navigation step,
 * ReminderScheduler, is launched right after it in the binding's lifecycle scope, and nothing in
 * this method waits for the save first.
 */
package app.ui;

import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import iv.dradatia.db.DailyCheckInAmen;
import iv.dradatia.ui.dest.CheckInFragment;

import app.bible.BibleRepository;
import app.bible.CheckInState;
import app.ui.binding2.OnboardingBinding4;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.FlowUtilsKt;
import blueprint.extension.TimeUtils;
import app.coroutine.Coroutines;
import app.dao.DailyCheckInAmenDao;
import dao.DailyCheckInAmenUpdate;
import app.dialog.DialogSuspendLambda;
import app.bible.ui.CheckInViewModel;

public final class CheckInCallback implements Function1 {
    public final OnboardingBinding4 $binding;
    public final CheckInFragment $checkInFragment;
    public final boolean $isEnabled;
    public final int $reminderType;
    public final CheckInViewModel $viewModel;

    public CheckInCallback(CheckInViewModel viewModel, OnboardingBinding4 binding, boolean isEnabled, int reminderType, CheckInFragment checkInFragment) {
        this.$viewModel = viewModel;
        this.$binding = binding;
        this.$isEnabled = isEnabled;
        this.$reminderType = reminderType;
        this.$checkInFragment = checkInFragment;
    }

    @Override
    public final Object invoke(Object it) {
        DailyCheckInAmenDao dailyCheckInAmenDao0 = BibleRepository.Companion.checkInAmenDao();
        DailyCheckInAmen checkInAmen = this.$viewModel.getDailyCheckInAmen();
        // TimeUtils.now() fills the slot just before createdAt, and createdAt is copied unchanged
        // from the existing record.
        DailyCheckInAmen dailyCheckInAmen = new DailyCheckInAmen(checkInAmen.id, ((CheckInState) FlowUtilsKt.currentValue(this.$viewModel.titleState)), checkInAmen.day, checkInAmen.bibleVerse, this.$viewModel.getAudioUrl(), checkInAmen.bibleType, TimeUtils.now(), checkInAmen.createdAt);
        DialogSuspendLambda function0 = new DialogSuspendLambda(3, null, 4);
        Coroutines.launch(dailyCheckInAmenDao0.scope, null, new DailyCheckInAmenUpdate(dailyCheckInAmenDao0, dailyCheckInAmen, function0, null), 3);
        // isEnabled and reminderType were captured when this callback was built, so the navigation
        // choice uses those values and does not reread the settings.
        Coroutines.launch(ChannelRegistrar.lifecycleScope(this.$binding), null, new ReminderScheduler(this.$isEnabled, this.$reminderType, this.$checkInFragment, null), 3);
        return Unit.INSTANCE;
    }
}
