/*
 * Zero-argument action on a reminder alarm screen whose behaviour depends on `mode`. Mode 0 marks
 * the fragment as participated, stops the reminder service, posts a participate request carrying
 * today's date and navigates on. Any other mode asks to dismiss the keyguard and passes a new
 * mode-0 action as that call's callback.
 */
package app.ui;

import io.ktor.http.HttpMethod;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ComponentName;
import android.content.Intent;

import app.api.Api;
import app.api.RequestBuilder;
import category.ReminderCategory;
import app.blueprint.fetch.ApiKeyConfig;
import app.blueprint.fetch.BlueprintFetchContinuation;
import app.dradatia.tasks.JournalDialogHelper;

import app.util.AndroidUtils;

import blueprint.extension.KeyguardWindowHelper;
import blueprint.extension.TimeUtils;

import iv.dradatia.constant.ReminderType;
import iv.dradatia.service.ReminderService;
import iv.dradatia.ui.dest.ReminderAlarmFragment;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import androidx.navigation.ActionOnlyNavDirections;
import app.coroutine.Coroutines;

public final class ReminderAlarmAction implements Function0 {
    public final int mode;
    public final ReminderAlarmFragment fragment;

    public ReminderAlarmAction(ReminderAlarmFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ReminderAlarmFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // The fragment's enabled flag (participated) makes the participate request and
                // navigation happen at most once per fragment, even if the action runs again.
                if (!fragment.getEnabled()) {
                    fragment.setEnabled(true);
                    JournalDialogHelper.enabled = true;
                    ReminderType reminderType = ReminderService.reminderType;
                    AndroidUtils androidUtils = AndroidUtils.INSTANCE;
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(AndroidUtils.getApplication(), ReminderService.class));
                    // An explicit intent naming ReminderService is what identifies the service to
                    // stop.
                    AndroidUtils.stopService2(intent);
                    ReminderCategory alarmType = fragment.getAlarmState();
                    Intrinsics.checkNotNullParameter(alarmType, "reminderAlarmType");
                    Api api = (Api) ApiKeyConfig.apiKeyLazy.getValue();
                    // The alarm type picks the path. Ordinal 0 gives "alarm/participate", 1 gives
                    // "/participate" and 2 gives "nightprayer/participate". Any other ordinal
                    // throws.
                    int ordinal = alarmType.ordinal();
                    String segment;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            segment = "nightprayer";
                        } else {
                            segment = "";
                        }
                    } else {
                        segment = "alarm";
                    }
                    String path = segment.concat("/participate");
                    api.getClass();
                    Intrinsics.checkNotNullParameter(path, "path");
                    HttpMethod method = HttpMethod.Companion.getPost();
                    Intrinsics.checkNotNullParameter(method, "method");
                    RequestBuilder builder = new RequestBuilder(api, method, path, api.headerProvider);
                    // The date is formatted as year-month-day and sent as the only query
                    // parameter, "date".
                    String date = TimeUtils.format(TimeUtils.now(), "yyyy-MM-dd");
                    builder.query = MapsKt.mapOf(Arrays.copyOf(new Pair[]{new Pair("date", date)}, 1));
                    BlueprintFetchContinuation coroutine = new BlueprintFetchContinuation(builder);
                    // The request runs in a launched coroutine. Navigation below does not wait for
                    // the response.
                    Coroutines.launchLambda(builder.logger, null, (Function2) coroutine, 3);
                    fragment.navigate(new ActionOnlyNavDirections(2131361905));
                }
                return unit;
            default:
                // The keyguard helper receives a mode-0 action for this fragment, so participation
                // runs through that action rather than directly here.
                KeyguardWindowHelper.dismissKeyguard((AppCompatActivity) fragment.requireActivity(), null, null, new ReminderAlarmAction(fragment, 0), 7);
                return unit;
        }
    }
}
