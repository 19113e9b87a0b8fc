/*
 * Function1 callbacks chosen by kind. Kinds 0 and 1 take a ConfigUpdate and only check that it is
 * non-null. Any other kind takes a PermissionResult, checks it and opens the app settings. The
 * three shared instances are built once in the static block, and DEFAULT refers to the same object
 * as logOnly rather than a new one.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.permission.PermissionResult;
import com.google.firebase.remoteconfig.ConfigUpdate;
import app.util.AndroidUtils;

public final class ConfigAction implements kotlin.jvm.functions.Function1 {
    public static final ConfigAction ignoreFirst;
    public static final ConfigAction ignoreSecond;
    public static final ConfigAction logOnly;
    /** A denied permission's default answer (ClickHandler kind 3): kind 2, which opens the app settings. */
    public static final ConfigAction DEFAULT;
    public final int kind;

    static {
        ignoreFirst = new ConfigAction(0);
        ignoreSecond = new ConfigAction(1);
        logOnly = new ConfigAction(2);
        DEFAULT = logOnly;
    }

    public ConfigAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch casts before it checks for null, so a value of the wrong type fails with
        // ClassCastException, while null passes the cast and then fails the check.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ConfigUpdate) value, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ConfigUpdate) value, "it");
                return Unit.INSTANCE;
            default:
                PermissionResult permissionResult = (PermissionResult) value;
                Intrinsics.checkNotNullParameter(permissionResult, "it");
                AndroidUtils androidUtils = AndroidUtils.INSTANCE;
                AndroidUtils.openAppSettings();
                return Unit.INSTANCE;
        }
    }
}
