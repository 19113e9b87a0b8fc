/*
 * Builds, when the class loads, a flow that merges AppConfig.setting with
 * DataStore.latestVersionSetting through FlowMerger, using a BlockContinuation as its block, and
 * wraps it in a kind-0 FlowAdapter.
 */
package app.dradatia.tasks;

import app.bible.models.AppConfig;

import app.dialog.FlowMerger;

import app.prefs.DataStore;

import blueprint.extension.LocaleHolder;

public abstract class FlowHolder {

    public static final FlowAdapter flow;

    static {
        AppConfig.Companion.getClass();
        LocaleHolder setting = AppConfig.setting;
        DataStore.Companion.getClass();
        LocaleHolder latestVersionSetting = DataStore.latestVersionSetting;
        BlockContinuation block = new BlockContinuation(3, null, 0);
        FlowMerger merger = new FlowMerger(setting, latestVersionSetting, block);
        flow = new FlowAdapter(merger, 0);
    }
}
