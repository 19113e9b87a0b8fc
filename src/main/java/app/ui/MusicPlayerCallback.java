/*
 * Handles three music-player events for the fragment, selected by kind. Kind 0 binds the player
 * card and kind 1 reacts to a style page being selected. Any other kind reacts to a completed ad.
 * Binding wires up the ads and the flow collectors for ad and settings state, style, play state
 * and reader updates. It also sets a seek touch listener and a progress pre-draw listener that
 * share one touch position, the transport buttons, and a looping style pager whose selections come
 * back as kind 1. Kind 1 pushes the chosen style to the view model, saved preferences and player.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.core.ActionKind;
import app.ads.core.AdController;
import app.ads.core.AdCompletedEvent;
import app.prefs.AppUserPrefs;
import app.prefs.SerializerMapper;
import app.ui.binding.MusicPlayer;
import app.ui.binding2.MusicCardBindingBase;
import app.dradatia.tasks.SubscriptionGate;

import blueprint.extension.ChannelRegistrar;
import blueprint.extension.LocaleHolder;
import blueprint.extension.FlowUtilsKt;

import blueprint.extension.AdHolder;

import iv.dradatia.R;
import iv.dradatia.model.MusicContentStyle;
import iv.dradatia.ui.dest.MusicPlayerFragment;

import java.util.List;

import app.state.AdCounters;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import durations.Durations;
import factories.Factories;
import app.flows.Flows;
import kotlin.jvm.functions.Function1;
import reader.ReaderRepository;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import app.coroutine.Coroutines;
import app.prefs.SettingsStore;
import viewmodels.MusicViewModel;

public final class MusicPlayerCallback implements Function1<Object, Object> {
    public final int kind;
    public final MusicPlayerFragment fragment;

    public MusicPlayerCallback(MusicPlayerFragment musicPlayerFragment, int i) {
        this.kind = i;
        this.fragment = musicPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MusicPlayerFragment musicPlayerFragment = this.fragment;
        switch (i) {
            case 0: {
                MusicCardBindingBase musicCardBindingBase = (MusicCardBindingBase) obj;
                int flags = MusicPlayerFragment.STATIC_FLAGS;
                Intrinsics.checkNotNullParameter(musicCardBindingBase, "<this>");
                View view = musicCardBindingBase.progressView;
                ViewPager2 viewPager = musicCardBindingBase.viewPager;
                // The start time is written only when the player isn't already started, so
                // reopening keeps the existing start time.
                if (!MusicPlayer.isStarted()) {
                    MusicPlayer.startTime = System.currentTimeMillis();
                }
                MusicPlayer.opened = true;
                musicPlayerFragment.configure(new SerializerMapper(14));
                ChannelRegistrar.attach(musicPlayerFragment, Factories.create(new MusicStyleTask(musicPlayerFragment, 2)));
                AdCounters.musicHits = Integer.MAX_VALUE;
                AdController adController = AdController.INSTANCE;
                AdController.showFullScreen(musicPlayerFragment, ActionKind.AN_FULL_MUSIC, null, null, null, null, 504);
                AdHolder adState = ChannelRegistrar.newAdState();
                AdController.showBanner(musicCardBindingBase, ActionKind.AN_BANNER_MUSIC, new ViewVisibilityConsumer(adState, 3), 444);
                Flow localeHolder = adState.getD();
                SettingsStore.INSTANCE.getClass();
                // ViewRefreshStep runs on each emission of the combined ad-state and settings
                // flows, so the card reacts to changes in either.
                FlowUtilsKt.collect(Flows.combine(localeHolder, SettingsStore.changes), musicCardBindingBase, null, new ViewRefreshStep(musicCardBindingBase, adState, null), 6);
                FlowUtilsKt.collect(((MusicViewModel) musicPlayerFragment.viewModel.getValue()).style, musicCardBindingBase, null, new MusicStyleCollector(musicCardBindingBase, null), 6);
                LocaleHolder musicPlayState = MusicPlayer.state;
                CoroutineDispatcher dispatcher = Dispatchers.getMain();
                MusicPlayerStateUpdate musicStateStep = new MusicPlayerStateUpdate(null, musicPlayerFragment, musicCardBindingBase);
                // Play-state updates are collected on the main dispatcher, which the reader
                // collector at the end also reuses.
                FlowUtilsKt.collect(musicPlayState, musicCardBindingBase, dispatcher, musicStateStep, 4);
                long interval = Durations.toMillis(MusicPlayerFragment.PROGRESS_INTERVAL);
                ObjectRef touchPosition = new ObjectRef();
                // Listeners are kept as view tags so a repeated bind replaces them.
                // A listener stored by an earlier bind is replaced, so the touch listener and the
                // new pre-draw listener share the same touchPosition.
                SeekTouchListener seekTouchListener = new SeekTouchListener(0, touchPosition);
                view.setTag(R.id.seek_bars, seekTouchListener);
                view.setOnTouchListener(seekTouchListener);
                // The previous pre-draw listener is found by its tag and removed before the new
                // one is added; without this, each bind would leave one more listener running on
                // every frame.
                ViewTreeObserver.OnPreDrawListener onPreDrawListener = (ViewTreeObserver.OnPreDrawListener) ChannelRegistrar.getTag(R.id.play, view);
                if (onPreDrawListener != null) {
                    view.getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
                }
                ProgressPreDrawListener progressPreDrawListener = new ProgressPreDrawListener(view, view, musicCardBindingBase, touchPosition, interval, musicPlayerFragment);
                view.setTag(R.id.play, progressPreDrawListener);
                view.getViewTreeObserver().addOnPreDrawListener(progressPreDrawListener);
                // The buttons map to MusicClickListener kinds 2 for previous, 0 for play and 1 for
                // next.
                ChannelRegistrar.setOnClick(musicCardBindingBase.prevButton, new MusicClickListener(musicCardBindingBase, 2));
                ChannelRegistrar.setOnClick(musicCardBindingBase.playButton, new MusicClickListener(musicCardBindingBase, 0));
                ChannelRegistrar.setOnClick(musicCardBindingBase.nextButton, new MusicClickListener(musicCardBindingBase, 1));
                Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
                // Page selections come back into this class as kind 1, carrying the page index.
                ChannelRegistrar.onPageSelected(viewPager, musicCardBindingBase, null, new MusicPlayerCallback(musicPlayerFragment, 1), 14);
                viewPager.setAdapter(new ChooserPagerAdapter(musicPlayerFragment));
                // Start in the middle of the looping pager so it can be swiped both ways.
                int rounds = Integer.MAX_VALUE / musicPlayerFragment.styleCount() / 2;
                int startPage = musicPlayerFragment.styleCount() * rounds;
                MusicContentStyle currentStyle = MusicPlayer.currentStyle;
                int offset;
                // A style already set on the player takes priority; otherwise the saved preference
                // is used, clamped to 0..styleCount - 1 so a stale value still lands on a real
                // style.
                if (currentStyle != null) {
                    offset = currentStyle.index;
                } else {
                    AppUserPrefs.INSTANCE.getClass();
                    offset = RangesKt.coerceIn((int) AppUserPrefs.musicStyle.get(), 0, musicPlayerFragment.styleCount() - 1);
                }
                // Passing false jumps straight to the page without a smooth scroll.
                viewPager.setCurrentItem(startPage + offset, false);
                ReaderRepository.INSTANCE.getClass();
                LocaleHolder bibleVersionState = ChannelRegistrar.activityViewModel(musicPlayerFragment).bibleVersion;
                ResetAlphaCoroutine resetAlphaCoroutine = new ResetAlphaCoroutine(null, musicPlayerFragment, musicCardBindingBase);
                // The alpha reset runs whenever the reader repository updates or the activity's
                // Bible version changes.
                FlowUtilsKt.collect(Flows.combine(ReaderRepository.updates, bibleVersionState), musicCardBindingBase, dispatcher, resetAlphaCoroutine, 4);
                return unit;
            }
            case 1: {
                int intValue = (Integer) obj;
                int flags = MusicPlayerFragment.STATIC_FLAGS;
                // Page indices are huge, so they wrap by styleCount: page 1073741822 with 4 styles
                // selects style 2.
                MusicContentStyle musicContentStyle = (MusicContentStyle) ((List) musicPlayerFragment.styles.getValue()).get(intValue % musicPlayerFragment.styleCount());
                MusicViewModel viewModel = (MusicViewModel) musicPlayerFragment.viewModel.getValue();
                Intrinsics.checkNotNullParameter(musicContentStyle, "value");
                FlowUtilsKt.update(viewModel.style, musicContentStyle);
                AppUserPrefs.INSTANCE.getClass();
                // The index is saved so that a later bind starts on this style when the player has
                // no current style.
                AppUserPrefs.musicStyle.set(musicContentStyle.index);
                MusicPlayer.setStyle(musicContentStyle);
                return unit;
            }
            default: {
                AdCompletedEvent event = (AdCompletedEvent) obj;
                int flags = MusicPlayerFragment.STATIC_FLAGS;
                Intrinsics.checkNotNullParameter(event, "it");
                // A completed ad launches MusicPlayerLaunchContinuation in the scope that
                // ChannelRegistrar.lifecycleScope returns for the fragment.
                Coroutines.launch(ChannelRegistrar.lifecycleScope(musicPlayerFragment), null, new MusicPlayerLaunchContinuation(musicPlayerFragment, null), 3);
                return unit;
            }
        }
    }
}
