/*
 * Static helpers that reach the running Application through DradaTiaAppWrapper.application to
 * start activities and services, read resources, assets and package data, and convert dp to
 * pixels. Most of the typed resource getters follow one path: id 0 gives a null, zero or default
 * result, an id accepted by ChannelRegistrar.isAttr is resolved against the context's theme and
 * either used as inline data (resourceId 0) or followed recursively, and any other id is read from
 * Resources. Calls that may throw are caught into a Kotlin Result-style failure object, logged
 * through Timber or replaced by a fallback. The app locale is read from UserPreferences once, when
 * the class loads, and is changed through setAppLocale.
 */
package app.util;


import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import kotlin.ResultKt;

import kotlin.Unit;

import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import preferences.UserPreferences;

import kotlin.Result.Failure;
import results.FailureKt;

import androidx.core.content.res.ResourcesCompat;

import kotlin.collections.EmptyList;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import blueprint.extension.AnimatorActionFunction;
import blueprint.extension.ChannelRegistrar;
import blueprint.extension.FlowUtilsKt;
import blueprint.extension.LocaleHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kjv.holy.bible.kingjames.DradaTiaAppWrapper;

import app.coroutine.AppModule;

import timber.log.Timber;

import kotlin.math.MathKt;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.ColorStateListDrawable;

import animation.AnimationBinder;

import bundles.BundleUtils;


/**
 * Holds no instance state; INSTANCE exists to fill the first parameter of getSystemService, which
 * ignores it.
 */
public final class AndroidUtils {

    public static final AndroidUtils INSTANCE = new AndroidUtils();
    /**
     * Observable holder of the current locale, built on a supervisor scope with
     * AppModule.dispatcher; setAppLocale posts each new locale to it so subscribers see changes
     * made after startup.
     */
    public static final LocaleHolder localeStore;
    /**
     * Plain copy of the current locale for synchronous reads; setAppLocale updates it together
     * with localeStore.
     */
    public static Locale appLocale;

    static {
        // Runs on first use of the class, so UserPreferences.instance must already be usable; the
        // system default locale is used unless the user turned on a custom language.
        UserPreferences userPreferences = UserPreferences.instance;
        Locale userAppLocale = userPreferences.useCustomLanguage.getValue() ? (Locale) userPreferences.language.getValue() : Locale.getDefault();
        appLocale = userAppLocale;
        localeStore = new LocaleHolder(userAppLocale, FlowUtilsKt.createSupervisorScope(), AppModule.dispatcher);
    }

    public final AudioManager getAudioManager() {
        return (AudioManager) getSystemService(this, Context.AUDIO_SERVICE);
    }

    public final AlarmManager getAlarmManager() {
        return (AlarmManager) getSystemService(this, Context.ALARM_SERVICE);
    }

    /**
     * With real true the metrics cover the whole physical display, system bars included
     * (getRealMetrics); otherwise they cover the area available to the app. A new DisplayMetrics
     * is filled on each call, so callers may keep or change it.
     */
    public static DisplayMetrics getDisplayMetrics(boolean real) {
        DisplayMetrics result = new DisplayMetrics();
        if (real) {
            ((WindowManager) getSystemService(INSTANCE, Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(result);
        } else {
            ((WindowManager) getSystemService(INSTANCE, Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(result);
        }
        return result;
    }

    /**
     * set custom language of App.
     */
    public static void setAppLocale(Locale value) {
        // The field is set first, then the stored preferences, then the application's
        // configuration through ChannelRegistrar.applyLocale, and observers last, so a subscriber
        // reacting to the post already reads the new appLocale and preference.
        appLocale = value;
        UserPreferences pref = UserPreferences.instance;
        pref.language.setValue(value);
        pref.useCustomLanguage.setBoolean(true);
        ChannelRegistrar.applyLocale(getApplication(), value);
        FlowUtilsKt.postValue(localeStore, value);
    }

    // Intent helpers
    public static void startActivityInNewTask(Intent intent) {
        // The launch comes from the Application context, not an Activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK; without it the platform rejects the start.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = getApplication();
        Bundle animationOptions = BundleUtils.createBundle();
        Bundle options = BundleUtils.createBundle();
        intent.putExtras(animationOptions);
        context.startActivity(intent, options);
    }

    /**
     * Nothing is caught here, so when no installed app can handle the URL, startActivity throws
     * ActivityNotFoundException to the caller; setPackage(null) leaves the choice of handler to
     * the system.
     */
    public static void openUrl(String string) {
        Uri uri = Uri.parse(string);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.setPackage(null);
        startActivityInNewTask(intent);
    }

    /**
     * Opens the system's details screen for this app, addressed by the package: URI from
     * getPackageUri.
     */
    public static void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(getPackageUri());
        startActivityInNewTask(intent);
    }

    /**
     * The intent is limited to the store app's package so the listing opens there rather than in a
     * browser; if that app is missing or the launch fails, the error is only logged.
     */
    public static void startAppInPlayStore() {
        Object result;
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName2());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setPackage("com.android.vending");
            startActivityInNewTask(intent);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // result is Unit on success or the failure object built in the catch; only the failure
        // carries a throwable to log.
        Throwable error = FailureKt.exceptionOrNull(result);
        if (error != null) {
            Timber.tag("AndroidUtils").e(error, "startAppInPlayStore");
        }
    }

    /**
     * From API 26 (O) an app in the background must use startForegroundService, and the started
     * service then has to call startForeground promptly; older releases use plain startService.
     * Any exception, such as the platform refusing a background start, is logged and swallowed.
     */
    public static void startForegroundService(Intent intent) {
        Object result;
        try {
            Context context = getApplication();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, intent);
            } else {
                context.startService(intent);
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        Throwable error = FailureKt.exceptionOrNull(result);
        if (error != null) {
            Timber.tag("AndroidUtils").e(error, "startForegroundService");
        }
    }

    /**
     * Returns what stopService reports, true when a running service was stopped, or false after
     * logging an exception.
     */
    public static boolean stopService2(Intent intent) {
        Object result;
        try {
            result = getApplication().stopService(intent);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable error = FailureKt.exceptionOrNull(result);
        if (error != null) {
            Timber.tag("AndroidUtils").e(error, "stopService");
        }
        // The cast holds because result is a Boolean whenever it is not the failure object.
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    // Resource helpers
    public static Application getApplication() {
        // Reads a static field, so any helper here that reaches the application needs that field
        // set before it runs.
        return DradaTiaAppWrapper.application;
    }
    
    public static Resources getAppResources() {
        return getResources2(getApplication()); // return application resource, not context resource
    }

    /** The application as a Context. */
    public static Context getAppContext() {
        return getApplication();
    }

    /**
     * The entries of the array resource arrayId, each as the TypedValue it holds (for an array of
     * style references, the style's resource id), in order.
     */
    public static List<TypedValue> getStyledValues(int arrayId, Context context) {
        // Each entry is copied into its own TypedValue because the array's storage is released by
        // recycle in the finally block, which also runs when reading throws.
        TypedArray array = context.getResources().obtainTypedArray(arrayId);
        try {
            List<TypedValue> values = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                TypedValue value = new TypedValue();
                array.getValue(i, value);
                values.add(value);
            }
            return values;
        } finally {
            array.recycle();
        }
    }

    /** {@link #getAppResources} under the name the screen binders call. */
    public static Resources getResources() {
        return getAppResources();
    }

    /** {@link #getFormattedString} under the name the screen binders call. */
    public static String getString(int resId, Object... formatArgs) {
        return getFormattedString(resId, formatArgs);
    }

    /** {@link #getResourceEntryName2} under the name the screen binders call. */
    public static String getResourceEntryName(int resId) {
        return getResourceEntryName2(resId);
    }
    
    public static Resources getResources2(Context context) {
        return context.getResources();
    }
    
    /**
     * Id 0 means no string and gives null; any other unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public static String getString2(int resId) {
        if (resId == 0) return null;
        return getAppResources().getString(resId);
    }

    /**
     * formatArgs fill the string's format specifiers, e.g. "%1$d items" with 3 gives "3 items"; id
     * 0 gives null.
     */
    public static String getFormattedString(int resId, Object... formatArgs) {
        if (resId == 0) return null;
        return getAppResources().getString(resId, formatArgs);
    }

    /** {@link #getText2} under the name the screen binders call. */
    public static CharSequence getText(int resId) {
        return getText2(resId);
    }

    public static CharSequence getText2(int resId) {
        if (resId == 0) return null;
        return getAppResources().getText(resId);
    }

    /**
     * Uses real metrics, so the height in pixels includes the system bars.
     */
    public static int getScreenHeight() {
        return getDisplayMetrics(true).heightPixels;
    }

    /**
     * Adds the pixel sizes of all ids against the Application context, with the negated-id rule of
     * sumDimensionPixelSizes.
     */
    public static int getDimensionPixelSizes(int... resIds) {
        return sumDimensionPixelSizes(resIds, getApplication());
    }

    /**
     * Scales by the density of the app-area metrics: at density 2.0, 8 dp gives 16.0 pixels.
     */
    public static float dpToPixels(Number dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), getDisplayMetrics(false));
    }

    public static int dpToPixelSize(Number dp) {
        // Rounds to the nearest int: 1.5 dp at density 1.5 gives 2.25 px, which rounds to 2.
        return MathKt.roundToInt(dpToPixels(dp));
    }

    /** {@link #dpToPixelSize} under the name the screen binders call. */
    public static int dpToPx(Number dp) {
        return dpToPixelSize(dp);
    }

    /**
     * A negated id lets a caller subtract a size: for {a, -b} with a = 12 px and b = 4 px,
     * resolving -b throws, the retry resolves b, and the sum is 12 - 4 = 8. The retry sits outside
     * the try, so an exception from it reaches the caller.
     */
    public static int sumDimensionPixelSizes(int[] resIds, Context context) {
        int sum = 0;
        for (int resId : resIds) {
            int id = -resId;
            Object result;
            try {
                result = getDimensionPixelSize2(resId, context);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // On failure, resolve the negated id and subtract its size
            if (FailureKt.exceptionOrNull(result) != null) {
                result = -getDimensionPixelSize2(id, context);
            }
            sum += ((Number) result).intValue();
        }
        return sum;
    }

    /**
     * Same negated-id rule as sumDimensionPixelSizes, but in unrounded float pixels; values are
     * collected first, then added.
     */
    public static float sumDimensions(int[] resIds, Context context) {
        ArrayList<Float> values = new ArrayList<>(resIds.length);
        for (int resId : resIds) {
            int id = -resId;
            Object result;
            try {
                result = getDimension2(resId, context);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // On failure, resolve the negated id and subtract its size
            if (FailureKt.exceptionOrNull(result) != null) {
                result = -getDimension2(id, context);
            }
            values.add(((Number) result).floatValue());
        }
        float sum = 0;
        for (float value : values)
            sum += value;
        return sum;
    }

    /**
     * Returns null for id 0 and reads from the Application's resources.
     */
    public static int[] getIntArray2(int resId) {
        Application application = getApplication();
        if (resId == 0) return null;
        return getResources2(application).getIntArray(resId);
    }

    /**
     * An attribute holding an inline dimension (resourceId 0) is unpacked from its complex data
     * with the real display metrics; one pointing at a resource is resolved through sumDimensions
     * against the Application rather than the given context.
     */
    public static float getDimension2(int resId, Context context) {
        if (resId == 0) return 0F;
        if (ChannelRegistrar.isAttr(resId, context)) {
            TypedValue value = ChannelRegistrar.resolveAttribute(context, resId, true);
            Application application = getApplication();
            return value.resourceId == 0 ? TypedValue.complexToDimension(value.data, getDisplayMetrics(true)) : sumDimensions(new int[]{value.resourceId}, application);
        }
        return getResources2(context).getDimension(resId);
    }

    /**
     * As getDimension2, but rounded to whole pixels; complexToDimensionPixelSize turns any nonzero
     * size into at least one pixel, e.g. 0.3 px becomes 1.
     */
    public static int getDimensionPixelSize2(int resId, Context context) {
        if (resId == 0) return 0;
        if (ChannelRegistrar.isAttr(resId, context)) {
            TypedValue value = ChannelRegistrar.resolveAttribute(context, resId, true);
            Application application = getApplication();
            return value.resourceId == 0 ? TypedValue.complexToDimensionPixelSize(value.data, getDisplayMetrics(true)) : sumDimensionPixelSizes(new int[]{value.resourceId}, application);
        }
        return getResources2(context).getDimensionPixelSize(resId);
    }

    /**
     * An attribute with inline data becomes a ColorDrawable of that color, and one with a target
     * resource is loaded recursively. A plain id goes through AppCompatResources, which also
     * inflates vector drawables on older releases; if that throws, the id is retried as a color
     * state list.
     */
    public static Drawable getDrawable(int resId, Context context) {
        Object fallback = null;
        if (resId == 0) return null;
        if (ChannelRegistrar.isAttr(resId, context)) {
            TypedValue value = ChannelRegistrar.resolveAttribute(context, resId, true);
            if (value.resourceId == 0) return new ColorDrawable(value.data);
            return getDrawable(value.resourceId, context);
        }
        Object vectorResult;
        try {
            vectorResult = AppCompatResources.getDrawable(context, resId);
        } catch (Throwable e) {
            vectorResult = ResultKt.createFailure(e);
        }
        if (FailureKt.exceptionOrNull(vectorResult) != null) {
            // Not a drawable: try to build one from a color state list
            try {
                ColorStateList stateList = getColorStateList(resId, context);
                if (stateList != null) {
                    // ColorStateListDrawable exists only from API 29 (Q); older releases build the
                    // drawable through AnimationBinder.createDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        fallback = new ColorStateListDrawable(stateList);
                    } else {
                        fallback = AnimationBinder.createDrawable(context, stateList, null, null, null, 1073741806);
                    }
                }
            } catch (Throwable e) {
                fallback = ResultKt.createFailure(e);
            }
            vectorResult = (Drawable) (FailureKt.exceptionOrNull(fallback) != null ? new ColorDrawable(resId) : fallback);
        }
        return (Drawable) vectorResult;
    }

    /**
     * Returns Typeface.DEFAULT for id 0 or for an attribute without a target resource, and null
     * for a restricted context, where ResourcesCompat.getFont is not called.
     */
    public static Typeface getTypeface(int resId, Context context) {
        if (resId == 0) return Typeface.DEFAULT;
        if (ChannelRegistrar.isAttr(resId, context)) {
            int id = ChannelRegistrar.resolveAttribute(context, resId, true).resourceId;
            if (id == 0) return Typeface.DEFAULT;
            return getTypeface(id, context);
        }
        Typeface typeface;
        if (context.isRestricted()) {
            typeface = null;
        } else {
            typeface = ResourcesCompat.getFont(context, resId);
        }
        return typeface;
    }

    /**
     * An attribute without a target resource gives an empty list rather than null; an array id has
     * its entries mapped by ChannelRegistrar.useTypedArray with AnimatorActionFunction(1).
     */
    public static List getTypedValues(int resId, Context context) {
        if (resId == 0) return null;
        if (ChannelRegistrar.isAttr(resId, context)) {
            TypedValue value = ChannelRegistrar.resolveAttribute(context, resId, true);
            return value.resourceId == 0 ? EmptyList.INSTANCE : getTypedValues(value.resourceId, context);
        }
        TypedArray result = context.getResources().obtainTypedArray(resId);
        return (List) ChannelRegistrar.useTypedArray(result, new AnimatorActionFunction(1));
    }

    /**
     * An attribute holding inline data returns that data, and a target resource is resolved
     * recursively; a named resource is read as a color through ContextCompat.getColor.
     */
    public static int resolveInt(int resId, Context context) {
        if (resId == 0) return 0;
        if (ChannelRegistrar.isAttr(resId, context)) {
            TypedValue value = ChannelRegistrar.resolveAttribute(context, resId, true);
            return value.resourceId == 0 ? value.data : resolveInt(value.resourceId, context);
        }
        // Ids that are not resources are returned unchanged
        try {
            // Called only to learn whether the id names a resource; the returned name is
            // discarded.
            getResources2(context).getResourceName(resId);
        } catch (Throwable error) {
            return resId;
        }
        return ContextCompat.getColor(context, resId);
    }

    /**
     * Gives one int per entry for an array resource, a one-element array for a color resource, an
     * empty array for an attribute with inline data, and null for id 0, ids with no resource name
     * or other resource types.
     */
    public static int[] resolveIntArray(int resId, Context context) {
        if (resId == 0) return null;
        if (ChannelRegistrar.isAttr(resId, context)) {
            TypedValue value = ChannelRegistrar.resolveAttribute(context, resId, true);
            return value.resourceId == 0 ? new int[0] : resolveIntArray(value.resourceId, context);
        }
        try {
            getResources2(context).getResourceName(resId);
        } catch (Throwable error) {
            return null;
        }
        String type = resId == 0 ? null : getResources2(context).getResourceTypeName(resId);
        if ("array".equals(type)) {
            List typedValues = getTypedValues(resId, context);
            if (typedValues != null) {
                ArrayList<Integer> colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typedValues, 10));
                for (TypedValue typedValue : (Iterable<TypedValue>) typedValues) {
                    int data = typedValue.data;
                    int color;
                    // An entry's data may itself be an attribute id, which is resolved against the
                    // theme first; otherwise inline data is used as it is and a referenced
                    // resource goes through resolveInt.
                    if (ChannelRegistrar.isAttr(data, context)) {
                        TypedValue resolved = ChannelRegistrar.resolveAttribute(context, data, true);
                        color = resolved.resourceId == 0 ? resolved.data : resolveInt(resolved.resourceId, context);
                    } else {
                        color = typedValue.resourceId == 0 ? typedValue.data : resolveInt(typedValue.resourceId, context);
                    }
                    colors.add(color);
                }
                return CollectionsKt.toIntArray(colors);
            }
        } else if ("color".equals(type))
            return new int[]{resolveInt(resId, context)};
        return null;
    }

    /**
     * An attribute holding an inline color becomes a single-color list through
     * ColorStateList.valueOf; otherwise ContextCompat loads the resource, which may be a plain
     * color or a selector.
     */
    public static ColorStateList getColorStateList(int resId, Context context) {
        if (resId == 0) return null;
        if (ChannelRegistrar.isAttr(resId, context)) {
            TypedValue value = ChannelRegistrar.resolveAttribute(context, resId, true);
            return value.resourceId == 0 ? ColorStateList.valueOf(value.data) : getColorStateList(value.resourceId, context);
        }
        return ContextCompat.getColorStateList(context, resId);
    }

    /**
     * Returns a NotificationManagerCompat bound to the Application.
     */
    public static NotificationManagerCompat createAppHelper() {
        return NotificationManagerCompat.from(getApplication());
    }

    /**
     * getPackageInfo declares the checked NameNotFoundException; sneakyThrow rethrows any failure
     * unchanged, so callers get it without a throws clause.
     */
    public static PackageInfo getPackageInfo2() {
        try {
            return getApplication().getPackageManager().getPackageInfo(getPackageName2(), 0);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Builds a URI such as package:com.example.app, the form the app-details settings screen
     * expects.
     */
    public static Uri getPackageUri() {
        return Uri.parse("package:" + getPackageName2());
    }

    public static String getPackageName2() {
        return getApplication().getPackageName();
    }

    /**
     * True only when the permission is granted to this app at the time of the call.
     */
    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(getApplication(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the bare entry name, e.g. app_name, or null for id 0; other unknown ids make
     * Resources throw NotFoundException.
     */
    public static String getResourceEntryName2(int resId) {
        Application application = getApplication();
        if (resId == 0) return null;
        return getResources2(application).getResourceEntryName(resId);
    }

    /**
     * Returns the full name, package:type/entry, or null for id 0; other unknown ids make
     * Resources throw NotFoundException.
     */
    public static String getResourceName2(int resId) {
        Application application = getApplication();
        if (resId == 0) return null;
        return getResources2(application).getResourceName(resId);
    }

    /**
     * Sizes a buffer from available(), reads once, and decodes the bytes as UTF-8; a missing or
     * unreadable asset gives an empty string instead of an exception. try-with-resources closes
     * the stream before decoding.
     */
    public static String readAssetText(String filePath) {
        AssetManager assetManager = getApplication().getAssets();
        Object result;
        try {
            byte[] bytes;
            try (InputStream stream = assetManager.open(filePath)) {
                bytes = new byte[stream.available()];
                stream.read(bytes);
            }
            result = bytes;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        byte[] content = FailureKt.exceptionOrNull(result) == null ? (byte[]) result : new byte[0];
        return new String(content, Charsets.UTF_8);
    }

    /**
     * The AndroidUtils argument is not used; the service is looked up on the Application, and
     * callers cast the Object to the manager type.
     */
    public static Object getSystemService(AndroidUtils application, String systemServiceName) {
        return getApplication().getSystemService(systemServiceName);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
