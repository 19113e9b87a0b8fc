/*
 * Bundles thirteen no-argument actions behind one Function0, with kind choosing the action and
 * target and argument holding its inputs. Kinds 0, 2 and 6 handle a back press on a pager screen
 * and return whether it was consumed. Kind 1 rebuilds a list of permission and notification
 * channel rows on the More screen, and kinds 3, 4, 5 and 11 run small screen tasks. Kinds 7 and 8
 * build kotlinx.serialization data: an enum descriptor and a map of alternative JSON names. Kind 9
 * drops a system bar interceptor and replays the rest, kind 10 notifies a binding of a change, and
 * any other kind searches text with a regex.
 */
package app.ui;

import kotlin.time.Duration;

import binding.BindingRef;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.view.ViewGroup;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationChannelGroupCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager2.widget.ViewPager2;

import actions.ValueAction;
import app.dradatia.tasks.JournalDialogHelper;
import app.ui.binding2.MoreItemsBaseBinding;
import app.ui.binding2.OnboardingBinding4;
import app.ui.binding2.OnboardingBindingBase;
import app.ui.binding2.PlanDetailBinding;
import app.ui.binding2.PlayerControlsBinding3;
import app.ui.binding2.ShareTicketBinding;
import app.ui.binding2.VerseBinding;
import app.util.AndroidUtils;
import base.ActionSheet;
import app.dialog.BlueprintActivity;
import app.dialog.SystemBarsController;

import iv.dradatia.constant.ReminderType;
import iv.dradatia.ui.dest.CheckInFragment;
import iv.dradatia.ui.dest.MoreFragment;
import iv.dradatia.ui.dest.NightPrayerFragment;
import iv.dradatia.ui.dest.ReadingPlanReadFragment;
import iv.dradatia.ui.dest.ShareVerseTicketFragment;
import iv.dradatia.ui.dest.SplashFragment;
import iv.dradatia.ui.dest.TodayDevotionFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonException;

public final class CheckInTask implements Function0 {
    /**
     * Selects the action in invoke; target and argument must have the types that action casts them
     * to, or it fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Takes target before kind, unlike the field order.
     */
    public CheckInTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        // z starts true and is cleared only by the back-press branches to report an unhandled
        // press; index is used only by kind 9 to number interceptors.
        boolean z = true;
        int index = 0;
        switch (k) {
            case 0:
                OnboardingBinding4 onboardingBinding4 = (OnboardingBinding4) target;
                CheckInFragment checkInFragment = (CheckInFragment) this.argument;
                ViewPager2 viewPager2 = onboardingBinding4.pager;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
                // When goBack returns true the press counts as handled. Otherwise it is handled
                // only if dialog info exists, in which case the journal menus open; with neither,
                // false is returned.
                if (!blueprint.extension.ChannelRegistrar.goBack(viewPager2)) {
                    boolean dialogEnabled = JournalDialogHelper.active;
                    if (!JournalDialogHelper.hasDialogInfo()) {
                        z = false;
                    } else {
                        JournalDialogHelper.openJournalMenus(checkInFragment);
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                MoreFragment moreFragment = (MoreFragment) target;
                MoreItemsBaseBinding moreItemsBaseBinding = (MoreItemsBaseBinding) this.argument;
                // The rows are rebuilt only when hasChanged is set, and removeAllViews runs first
                // so that repeated builds do not stack duplicate rows.
                if (moreItemsBaseBinding.hasChanged) {
                    ViewGroup container = moreItemsBaseBinding.layoutContainer;
                    container.removeAllViews();
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // canScheduleExactAlarms exists from API 31; earlier releases are reported as
                    // allowed.
                    boolean exactAlarmsAllowed = sdkVersion >= 31 ? AndroidUtils.INSTANCE.getAlarmManager().canScheduleExactAlarms() : true;
                    int bindingMarker = VerseBinding.DEFAULT_FLAGS;
                    // Inflating with attachToParent true adds each row straight into the
                    // container, so rows appear in the order they are inflated.
                    VerseBinding verseBinding = (VerseBinding) androidx.databinding.DataBindingUtil.inflate(moreFragment.getLayoutInflater(), 2131558592, container, true);
                    verseBinding.setIcon(2131231029);
                    verseBinding.setTitle("request ScheduleExactAlarms Permission\n-> " + exactAlarmsAllowed);
                    verseBinding.getRoot().setOnClickListener(new PermissionBindingAction(verseBinding, 0));
                    boolean notificationPolicyAccessGranted = ((NotificationManager) AndroidUtils.getSystemService(AndroidUtils.INSTANCE, "notification")).isNotificationPolicyAccessGranted();
                    VerseBinding verseBinding2 = (VerseBinding) androidx.databinding.DataBindingUtil.inflate(moreFragment.getLayoutInflater(), 2131558592, container, true);
                    verseBinding2.setIcon(2131231029);
                    verseBinding2.setTitle("request Notification Policy Access Permission\n-> " + notificationPolicyAccessGranted);
                    verseBinding2.getRoot().setOnClickListener(new PermissionAction(0));
                    boolean notificationsEnabled;
                    // From API 33, posting notifications is a runtime permission, so the
                    // permission is checked there. API 26 to 32 ask the manager whether
                    // notifications are enabled, and older releases report true.
                    if (sdkVersion >= 33) {
                        notificationsEnabled = AndroidUtils.hasPermission("android.permission.POST_NOTIFICATIONS");
                    } else if (sdkVersion >= 26) {
                        notificationsEnabled = AndroidUtils.createAppHelper().areNotificationsEnabled();
                    } else {
                        notificationsEnabled = true;
                    }
                    VerseBinding verseBinding3 = (VerseBinding) androidx.databinding.DataBindingUtil.inflate(moreFragment.getLayoutInflater(), 2131558592, container, true);
                    verseBinding3.setIcon(2131231029);
                    verseBinding3.setTitle("request Notifications Permission\n-> " + notificationsEnabled);
                    verseBinding3.getRoot().setOnClickListener(new PermissionBindingAction(verseBinding3, 1));
                    ReminderType[] reminderTypeArrValues = ReminderType.values();
                    ArrayList arrayList = new ArrayList<>();
                    // Only DEVOTION, CHECK_IN and PRAYER pass, in the enum's declaration order,
                    // and each gets one channel row below the three permission rows.
                    for (ReminderType reminderType : reminderTypeArrValues) {
                        reminderType.getClass();
                        switch (reminderType) {
                            case DEVOTION:
                            case CHECK_IN:
                            case PRAYER:
                                arrayList.add(reminderType);
                        }
                    }
                    for (final ReminderType reminderType2 : (ArrayList<ReminderType>) arrayList) {
                        VerseBinding verseBinding4 = (VerseBinding) androidx.databinding.DataBindingUtil.inflate(moreFragment.getLayoutInflater(), 2131558592, container, true);
                        AndroidUtils utils = AndroidUtils.INSTANCE;
                        NotificationManagerCompat channelInfo = AndroidUtils.createAppHelper();
                        reminderType2.getClass();
                        // Any type whose ordinal lies outside 1 to 6 stops the build with
                        // IllegalStateException.
                        switch (reminderType2.ordinal()) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                break;
                            default:
                                throw new IllegalStateException();
                        }
                        // The group Reminder and a channel whose id is the type's display name
                        // must both exist, or checkNotNull throws. The channel is looked up only
                        // on API 26 and later, so below that it stays null and the check throws.
                        NotificationChannelGroupCompat channelGroupC = channelInfo.getNotificationChannelGroupCompat("Reminder");
                        Intrinsics.checkNotNull(channelGroupC);
                        NotificationManagerCompat channelInfoP = AndroidUtils.createAppHelper();
                        String strG = reminderType2.getDisplayName();
                        int channelSdkVersion = Build.VERSION.SDK_INT;
                        NotificationChannelCompat notificationChannel2I = null;
                        if (channelSdkVersion >= 26) {
                            notificationChannel2I = channelInfoP.getNotificationChannelCompat(strG);
                        }
                        Intrinsics.checkNotNull(notificationChannel2I);
                        verseBinding4.setIcon(2131231029);
                        // Importance 0 is NotificationManager.IMPORTANCE_NONE, so channel reads
                        // true unless the channel is switched off; group reads true unless the
                        // Reminder group is blocked.
                        boolean channelEnabled = notificationChannel2I.getImportance() != 0;
                        boolean groupEnabled = !channelGroupC.isBlocked();
                        boolean channelActive;
                        // The final verdict needs app notifications allowed, the channel's own
                        // group not blocked if the channel names one, and a nonzero importance.
                        // For example, notifications allowed and importance 3 but the channel's
                        // group blocked gives false.
                        if (channelSdkVersion >= 33 ? AndroidUtils.hasPermission("android.permission.POST_NOTIFICATIONS")
                                : channelSdkVersion >= 26 ? AndroidUtils.createAppHelper().areNotificationsEnabled() : true) {
                            String id = notificationChannel2I.getGroup();
                            NotificationChannelGroupCompat channelGroup;
                            if (id != null && id.length() != 0) {
                                NotificationManagerCompat channelInfoG = AndroidUtils.createAppHelper();
                                String groupId = notificationChannel2I.getGroup();
                                Intrinsics.checkNotNull(groupId);
                                channelGroup = channelInfoG.getNotificationChannelGroupCompat(groupId);
                            } else {
                                channelGroup = null;
                            }
                            channelActive = (channelGroup != null ? !channelGroup.isBlocked() : true) && notificationChannel2I.getImportance() != 0;
                        } else {
                            channelActive = false;
                        }
                        // trimMargin strips the leading blanks and the bar from each marked line
                        // and drops the blank last line, so the type, notification, channel, group
                        // and verdict lines sit directly under the heading line.
                        verseBinding4.setTitle(StringsKt.trimMargin("request Notification Channel\n                      |type: " + reminderType2 + "\n                      |notification: " + notificationsEnabled + " \n                      |channel: " + channelEnabled + "\n                      |group: " + groupEnabled + "\n                      |->: " + channelActive + "\n                   ", "|"));
                        verseBinding4.getRoot().setOnClickListener(new ValueAction(4, reminderType2));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                OnboardingBindingBase onboardingBindingBase = (OnboardingBindingBase) target;
                NightPrayerFragment nightPrayerFragment = (NightPrayerFragment) this.argument;
                ViewPager2 viewPager22 = onboardingBindingBase.pager;
                Intrinsics.checkNotNullExpressionValue(viewPager22, "viewPager");
                if (!blueprint.extension.ChannelRegistrar.goBack(viewPager22)) {
                    boolean dialogEnabled2 = JournalDialogHelper.active;
                    if (JournalDialogHelper.hasDialogInfo()) {
                        JournalDialogHelper.openJournalMenus(nightPrayerFragment);
                    } else {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                // Delegates to ReadingPlanReadFragment, then leaves the switch so that Unit is
                // returned at the end.
                ReadingPlanReadFragment.bindPlanReader((PlanDetailBinding) target, (ReadingPlanReadFragment) this.argument);
                break;
            case 4:
                ShareTicketBinding shareTicketBinding = (ShareTicketBinding) target;
                ShareVerseTicketFragment shareVerseTicketFragment = (ShareVerseTicketFragment) this.argument;
                // When hasText reports text in the input field, this action only clears the field;
                // the ticket is shown only when the field is empty.
                if (blueprint.extension.ChannelRegistrar.hasText(shareTicketBinding.leftAction.inputField.getText())) {
                    shareTicketBinding.leftAction.inputField.setText("");
                } else {
                    shareVerseTicketFragment.showTicket(shareTicketBinding);
                }
                return Unit.INSTANCE;
            case 5:
                OffsetDateTime offsetDateTime = (OffsetDateTime) target;
                SplashFragment splashFragment = (SplashFragment) this.argument;
                long delay = splashFragment.getDelayInWholeMillis();
                int timeMarker = blueprint.extension.TimeUtils.zero;
                // The deadline is the start time plus the delay. until counts whole seconds, so
                // with a 2000 ms delay from time t, a call at t+2.9s yields 0 and does nothing,
                // while from t+3s it yields 1 and showAdIfReady runs.
                OffsetDateTime timePlus = offsetDateTime.plus(delay, ChronoUnit.MILLIS);
                Intrinsics.checkNotNullExpressionValue(timePlus, "plus(...)");
                if (timePlus.until(blueprint.extension.TimeUtils.now(), ChronoUnit.SECONDS) > 0L) {
                    splashFragment.showAdIfReady();
                }
                return Unit.INSTANCE;
            case 6:
                PlayerControlsBinding3 playerControlsBinding3 = (PlayerControlsBinding3) target;
                TodayDevotionFragment todayDevotionFragment = (TodayDevotionFragment) this.argument;
                ViewPager2 viewPager23 = playerControlsBinding3.pager;
                Intrinsics.checkNotNullExpressionValue(viewPager23, "viewPager");
                if (!blueprint.extension.ChannelRegistrar.goBack(viewPager23)) {
                    boolean dialogEnabled3 = JournalDialogHelper.active;
                    if (JournalDialogHelper.hasDialogInfo()) {
                        JournalDialogHelper.openJournalMenus(todayDevotionFragment);
                    } else {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            case 7:
                // The enum's constants (the private values of its EnumSerializer).
                Enum[] enumArr = (Enum[]) target;
                String str = (String) this.argument;
                int length = enumArr.length;
                // The descriptor is sized to the constant count, and elements are added in ordinal
                // order under name() and marked not optional, so element i names constant i.
                kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.EnumDescriptor(str, length);
                for (Enum value : enumArr) {
                    pluginGeneratedSerialDescriptor.addElement(value.name(), false);
                }
                return pluginGeneratedSerialDescriptor;
            case 8:
                SerialDescriptor serialDescriptor = (SerialDescriptor) target;
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.argument;
                // Maps each alternative JSON name to the index of the element that declared it, in
                // the order the names are met.
                Map nameIndices = new LinkedHashMap<>();
                kotlinx.serialization.json.JsonConfiguration configuration = json.getConfiguration();
                kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(serialDescriptor, json);
                int elementCount = serialDescriptor.getElementsCount();
                for (int elementIndex = 0; elementIndex < elementCount; elementIndex++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(elementIndex);
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object obj : annotations) {
                        if (obj instanceof kotlinx.serialization.json.JsonNames) {
                            arrayList2.add(obj);
                        }
                    }
                    // Only the first JsonNames annotation of an element is read; an element
                    // without one adds nothing.
                    kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) kotlin.collections.CollectionsKt.firstOrNull(arrayList2);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String elementKind = Intrinsics.areEqual(serialDescriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // A name that is already mapped, whether by another element or
                                // earlier in the same list, throws JsonException naming both
                                // elements and the descriptor. For example, element 0 with names a
                                // and b, then element 1 with name b, fails at b.
                                if (nameIndices.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + elementKind + " " + serialDescriptor.getElementName(elementIndex) + " is already one of the names for " + elementKind + " " + serialDescriptor.getElementName(((Number) kotlin.collections.MapsKt.getValue(nameIndices, name)).intValue()) + " in " + serialDescriptor;
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new JsonException(message);
                                }
                                nameIndices.put(name, Integer.valueOf(elementIndex));
                            }
                        }
                    }
                }
                // An empty result is replaced by the library's shared empty map.
                if (nameIndices.isEmpty()) {
                    nameIndices = kotlin.collections.MapsKt.emptyMap();
                }
                return nameIndices;
            case 9:
                ActionSheet baseFragment = (ActionSheet) target;
                blueprint.extension.WindowStateHistory windowStateHistory = (blueprint.extension.WindowStateHistory) this.argument;
                SystemBarsController stateController = ((BlueprintActivity) baseFragment.requireActivity()).getSystemBars();
                ArrayList states = stateController.states;
                ArrayList history = stateController.interceptors;
                // Only removing an interceptor that is registered changes anything; an unknown one
                // leaves the states and the bars as they are.
                if (history.remove(windowStateHistory)) {
                    states.clear();
                    blueprint.extension.WindowState windowState = stateController.windowState;
                    int size = CollectionsKt.collectionSizeOrDefault(history, 9);
                    List listM;
                    // The rebuilt states start from the base window state and add one entry per
                    // remaining interceptor, each applied to the previous result and given its
                    // 1-based position. With A and B left, states become base, A(base),
                    // B(A(base)), and curCount is 1 for A and 2 for B.
                    if (size == 0) {
                        listM = CollectionsKt.listOf(windowState);
                    } else {
                        ArrayList arrayList4 = new ArrayList<>(size + 1);
                        arrayList4.add(windowState);
                        for (Object obj2 : history) {
                            index++;
                            blueprint.extension.WindowStateHistory entry = (blueprint.extension.WindowStateHistory) obj2;
                            entry.curCount = index;
                            windowState = (blueprint.extension.WindowState) entry.receiver.invoke(windowState);
                            arrayList4.add(windowState);
                        }
                        listM = arrayList4;
                    }
                    states.addAll(listM);
                    // The bars are reapplied only after states holds the full rebuilt list.
                    stateController.applySystemBars();
                }
                return Unit.INSTANCE;
            case 10:
                BindingRef bindingRef = (BindingRef) target;
                blueprint.extension.BindingRecord bindingRecord = (blueprint.extension.BindingRecord) this.argument;
                // The binding's property callbacks (read under the binding's lock, called outside
                // it; none registered skips notification) hear of a change of the record's id.
                bindingRef.notifyPropertyChanged(bindingRecord.id);
                return Unit.INSTANCE;
            case 11:
                ((ViewPager2) target).unregisterOnPageChangeCallback((blueprint.extension.ViewPagerChangeCallback) this.argument);
                break;
            default:
                kotlin.text.Regex regex = (kotlin.text.Regex) target;
                CharSequence charSequence = (CharSequence) this.argument;
                regex.getClass();
                Intrinsics.checkNotNullParameter(charSequence, "input");
                Matcher matcher = regex.toPattern().matcher(charSequence);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // The input is first checked with a Java Matcher from position 0. No match returns
                // null; a match calls find again to return the regex's own match result. For the
                // pattern \d+ on ab12, that result covers 12.
                if (!matcher.find(0)) {
                    return null;
                }
                return regex.find(charSequence, 0);
        }
        return Unit.INSTANCE;
    }
}
