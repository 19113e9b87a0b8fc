/*
 * Runs a staged startup chain chosen by taskId. Task 0, as made by the ProfileInstallerInitializer
 * constructor, posts task 1 to the main looper after a randomised delay. Task 1 hands task 2 to a
 * one-thread pool, and task 2 calls UserProperty.install with a fresh callback and the default
 * settings provider. Any other id takes the default branch: on API 33 and above, if the
 * AppLocalesMetadataHolderService component is not yet enabled, it may pass a stored locale string
 * to the "locale" system service and then enables the component; it always sets k.l.f. Each stage
 * builds the next task with the same context.
 */
package app.compat2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.settings2.DefaultSettingsProvider;

import K0.InstallCallback;

import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    /**
     * Chooses the branch of run: 0 to 2 are the chained stages, and any other value takes the
     * locale branch.
     */
    public final int taskId;
    public final Context context;
    public StartupTask(Context context, int id) {
        taskId = id;
        this.context = context;
    }

    @Override
    public final void run() {
        Object localeList;
        R.g_2 localeListCompat;
        // 0: waits on the main thread, 1: moves to a background thread, 2: installs, others sync app locales
        switch (taskId) {
            case 0: {
                // Both branches give a Handler on the main looper; from API 28 it comes from
                // AppInfo.newHandler instead of the plain constructor.
                Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? AppInfo.newHandler(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999; a draw of 250 posts task
                // 1 at 5250 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                int delayMs = 5000;
                mainHandler.postDelayed(new StartupTask(context, 1), delay + delayMs); // Runs after 5 to 6 seconds
                break;
            }
            case 1: {
                // Core size 0 with an unbounded queue still starts one worker for the task, and
                // with keep-alive 0 that worker ends once the queue is empty. A new pool is made
                // on each run.
                Executor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                executor.execute(new StartupTask(context, 2));
                break;
            }
            case 2: {
                InstallCallback installStateCallback = new InstallCallback(0);
                DefaultSettingsProvider settingsProvider = UserProperty.defaultProvider;
                // Reached through case 1, this install runs on the pool's worker thread, off the
                // main thread.
                UserProperty.install(context, installStateCallback, settingsProvider, false);
                break;
            }
            default:
                Context context = this.context;
                // Below API 33 the component check is skipped entirely and only k.l.f is set.
                if (Build.VERSION.SDK_INT >= 33 ) {
                    ComponentName localeManagerCompatComponentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager packageManager = context.getPackageManager();

                    // Once the component is enabled, later runs skip this whole block.
                    if (packageManager.getComponentEnabledSetting(localeManagerCompatComponentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // If the service is not enabled yet, the stored app locales are handed to the
                        // system LocaleManager when it has none, and the service is then enabled.
                        localeList = null;

                        if (Build.VERSION.SDK_INT >= 33) {
                            // Entries are tried in k.l.g order; the first live entry whose k_3
                            // context is non-null supplies the "locale" service and ends the
                            // search. Each live entry is cast to k.v_2.
                            for (WeakReference<k.l> weakRef : k.l.g) {
                                k.l delegate = weakRef.get();
                                if (delegate != null) {
                                    k.v_2 activity = (k.v_2) delegate;
                                    Context activityContext = activity.k_3;
                                    if (activityContext != null) {
                                        localeList = activityContext.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            // With no such entry, the fallback R.g_2.b is used.
                            if (localeList != null) {
                                localeListCompat = new R.g_2(new R.j_2(k.k_2.a(localeList)));
                            } else {
                                localeListCompat = R.g_2.b;
                            }
                        } else {
                            localeListCompat = k.l.c;
                            if (localeListCompat == null) {
                                localeListCompat = R.g_2.b;
                            }
                        }

                        // Only when a is empty is the string from J.i_2.f converted with k.j_2.a
                        // and passed to this context's "locale" service; a null service skips that
                        // call, but the component is still enabled.
                        if (localeListCompat.a.isEmpty()) {
                            final String v1ConfigFromXmlPreferences = J.i_2.f(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null)
                                k.k_2.b(systemService, k.j_2.a(v1ConfigFromXmlPreferences));
                        }
                        // DONT_KILL_APP keeps the running process alive while the component's
                        // state changes.
                        packageManager.setComponentEnabledSetting(
                                localeManagerCompatComponentName,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every default-branch run, whatever the API level or component state.
                k.l.f = true;
                break;
        }
    }

    /**
     * The initializer is not stored; id 0 makes run start the chain at its first stage.
     */
    public StartupTask(ProfileInstallerInitializer initializer, Context context) {
        taskId = 0;
        this.context = context;
    }
}
