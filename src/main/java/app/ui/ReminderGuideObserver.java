/*
 * A callback for ReminderAlarmGuideFragment whose behaviour is chosen by caseIndex. Case 0 sets up
 * the time picker binding. Depending on the fragment's guide state, it also flags one of three
 * view models and registers a new instance of this class, with case 1, 2 or 3, as a lifecycle
 * event observer. Those cases forward each Lifecycle.Event to their view model through
 * LifecycleEventMapping's table: create, start and resume pass true, and pause, stop and destroy
 * pass false.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.lifecycle.Lifecycle;

import app.dialog.SheetStyle;
import app.prefs.SerializerMapper;
import app.dradatia.tasks.AlarmSettings;
import app.ui.binding2.AbstractTimePickerBinding;
import blueprint.extension.ChannelRegistrar;
import iv.dradatia.ui.dest.ReminderAlarmGuideFragment;
import kotlin.NoWhenBranchMatchedException;
import lazy.LazyProperty;
import listeners.FragmentClickListener;
import app.bible.ui.CheckInViewModel;
import app.bible.ui.DevotionViewModel;
import app.bible.ui.NightPrayerViewModel;

public final class ReminderGuideObserver implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final ReminderAlarmGuideFragment fragment;

    public ReminderGuideObserver(ReminderAlarmGuideFragment reminderAlarmGuideFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = reminderAlarmGuideFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0: {
                // Case 0 receives the time picker binding; the cast fails on any other value.
                AbstractTimePickerBinding abstractTimePickerBinding = (AbstractTimePickerBinding) value;
                Intrinsics.checkNotNullParameter(abstractTimePickerBinding, "<this>");
                SerializerMapper serializerMapper = new SerializerMapper(17);
                ReminderAlarmGuideFragment reminderAlarmGuideFragment = this.fragment;
                reminderAlarmGuideFragment.setupBinding(serializerMapper);
                ChannelRegistrar.applyStyle(reminderAlarmGuideFragment, SheetStyle.DEFAULT);
                // Guide state ordinals 0, 1 and 2 pick the plan, progress and streak view models;
                // any other ordinal throws NoWhenBranchMatchedException before the binding is
                // filled.
                int ordinal = reminderAlarmGuideFragment.getGuideState().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ((NightPrayerViewModel) reminderAlarmGuideFragment.streakVm.getValue()).isLoaded = true;
                        // Case index 3 has no case label, so it lands in the default branch, which
                        // serves the streak view model; any index above 2 behaves the same way.
                        ChannelRegistrar.observeAnyEvent(ChannelRegistrar.lifecycleOf(reminderAlarmGuideFragment), new ReminderGuideObserver(reminderAlarmGuideFragment, 3));
                    } else {
                        ((CheckInViewModel) reminderAlarmGuideFragment.progressVm.getValue()).isPlaying = true;
                        ChannelRegistrar.observeAnyEvent(ChannelRegistrar.lifecycleOf(reminderAlarmGuideFragment), new ReminderGuideObserver(reminderAlarmGuideFragment, 2));
                    }
                } else {
                    ((DevotionViewModel) reminderAlarmGuideFragment.planVm.getValue()).isLoaded = true;
                    ChannelRegistrar.observeAnyEvent(ChannelRegistrar.lifecycleOf(reminderAlarmGuideFragment), new ReminderGuideObserver(reminderAlarmGuideFragment, 1));
                }
                // Mode and time both come from the same guide state, so the picker shows
                // AlarmSettings' time for the state just handled above.
                abstractTimePickerBinding.setMode(reminderAlarmGuideFragment.getGuideState());
                abstractTimePickerBinding.setTime(AlarmSettings.of(reminderAlarmGuideFragment.getGuideState()).getTime());
                abstractTimePickerBinding.icon.setOnClickListener(new FragmentClickListener(11, reminderAlarmGuideFragment));
                abstractTimePickerBinding.ctaBinding.setClickListener(new ClickHandler2(abstractTimePickerBinding, 21, reminderAlarmGuideFragment));
                // Each call of case 0 registers one more observer, so running it twice registers
                // two.
                return Unit.INSTANCE;
            }

            case 1: {
                // getValue is called only in the matching branches, so an ignored event never
                // reads the view model.
                LazyProperty planVm = this.fragment.planVm;
                Lifecycle.Event event = (Lifecycle.Event) value;
                Intrinsics.checkNotNullParameter(event, "it");
                // Table values 1 to 3 are ON_CREATE, ON_START and ON_RESUME and call
                // setForeground(true, true); 4 to 6 are ON_PAUSE, ON_STOP and ON_DESTROY and pass
                // false. ON_ANY maps to 0 and is ignored.
                switch (LifecycleEventMapping.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
                    case 1:
                    case 2:
                    case 3:
                        ((DevotionViewModel) planVm.getValue()).setForeground(true, true);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        ((DevotionViewModel) planVm.getValue()).setForeground(false, true);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }

            case 2: {
                LazyProperty progressVm = this.fragment.progressVm;
                Lifecycle.Event event = (Lifecycle.Event) value;
                Intrinsics.checkNotNullParameter(event, "it");
                // Same mapping as case 1, but the progress view model gets updatePlayback instead
                // of setForeground.
                switch (LifecycleEventMapping.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
                    case 1:
                    case 2:
                    case 3:
                        ((CheckInViewModel) progressVm.getValue()).updatePlayback(true, true);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        ((CheckInViewModel) progressVm.getValue()).updatePlayback(false, true);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }

            default: {
                LazyProperty streakVm = this.fragment.streakVm;
                Lifecycle.Event event = (Lifecycle.Event) value;
                Intrinsics.checkNotNullParameter(event, "it");
                // Same mapping again, for the streak view model.
                switch (LifecycleEventMapping.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
                    case 1:
                    case 2:
                    case 3:
                        ((NightPrayerViewModel) streakVm.getValue()).setForeground(true, true);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        ((NightPrayerViewModel) streakVm.getValue()).setForeground(false, true);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
