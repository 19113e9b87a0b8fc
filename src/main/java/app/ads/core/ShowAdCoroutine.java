/*
 * Coroutine body that carries out one show request accepted by AdController.showAdWithLifecycle,
 * using the callbacks captured at launch. It checks the lifecycle and re-requests a load if the
 * handler needs one. It then lets the skip callback veto the show and reports units that are not
 * loaded. Otherwise it hands the callbacks to the matching format controller. Banner and native
 * ads are shown at once; interstitial and rewarded ads are shown only when goLast is false and are
 * otherwise left armed with their callbacks.
 */
package app.ads.core;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ads.BannerAdController;
import app.ads.InterstitialAdController;
import app.ads.NativeAdController;
import app.ads.RewardedAdController;

import androidx.lifecycle.Lifecycle;

import blueprint.extension.ChannelRegistrar;

import iv.dradatia.R;

import logging.AdLog;

import kotlinx.coroutines.CoroutineScope;

import ui.toast.SnackbarBuilder;

public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 _skip;
    public final ActionKind _adUnit;
    public final Lifecycle _lifecycle;
    public final boolean _goLast;
    public final Function1 _response;
    public final Function1 _completed;
    public final Function0 _opened;
    public final Function0 _openCheck;
    public final Function1 _closeCheck;

    public ShowAdCoroutine(Lifecycle lifecycle,
                           ActionKind adUnit,
                           boolean goLast,
                           Function1 skip,
                           Function1 response,
                           Function0 opened,
                           Function1 completed,
                           Function0 openCheck,
                           Function1 closeCheck,
                           Continuation $completion) {
        super(2, $completion);
        this._lifecycle = lifecycle;
        this._adUnit = adUnit;
        this._goLast = goLast;
        this._skip = skip;
        this._response = response;
        this._opened = opened;
        this._completed = completed;
        this._openCheck = openCheck;
        this._closeCheck = closeCheck;
    }

    @Override
    public final Object j(Object $this$launch, Object $completion) {
        CoroutineScope scope = (CoroutineScope) $this$launch;
        // j creates a fresh copy through l and runs n on it synchronously, returning Unit.
        ShowAdCoroutine coroutine = (ShowAdCoroutine) l((Continuation) $completion, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation $completion, Object value) {
        // Every captured value is copied, so the new instance serves the same request under the
        // given continuation.
        return new ShowAdCoroutine(_lifecycle,
                _adUnit,
                _goLast,
                _skip,
                _response,
                _opened,
                _completed,
                _openCheck,
                _closeCheck,
                $completion);
    }

    @Override
    public final Object n(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Below CREATED means destroyed or not yet created; the request is then dropped without
        // calling any callback.
        if (!_lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return Unit.INSTANCE;
        }

        ActionKind adUnit
                = _adUnit;
        Function1 skip
                = _skip;
        Function1 response
                = _response;
        Function0 opened
                = _opened;
        Function1 completed
                = _completed;

        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(opened, "opened");
        Intrinsics.checkNotNullParameter(completed, "completed");

        boolean isLoaded;
        AdFormatHandler handler = adUnit.getFormatHandler();
        if (handler == null) {
            isLoaded = false;
        } else {
            AdLog.log(handler.adUnit, "onAdFormatIsLoaded", "needRequest:" + handler.needsRequest);
            // A handler that failed or was never requested gets a new load attempt here, so
            // isLoaded can be false even though a load has just been started.
            if (handler.needsRequest) {
                handler.requestLoad();
            }
            isLoaded = handler.canShow();
        }

        // skip receives whether the ad is ready; if it returns true, the request ends with mask
        // 1006, which sets only skip among the flags.
        if ((Boolean) skip.invoke(isLoaded)) {
            completed.invoke(new AdCompletedEvent(adUnit, null, null, null, 1006));
            return Unit.INSTANCE;
        }
        if (!isLoaded) {
            // AN_FULL_OPEN falls through without a callback. Other rewarded units show a retry
            // snackbar instead of completing, and the rest complete with mask 990 (skipLoadYet).
            switch (adUnit) {
                case AN_FULL_OPEN:
                    break;
                default:
                    if (adUnit.adType == AdType.REWARDED) {
                        SnackbarBuilder builder = new SnackbarBuilder();
                        builder.setTextResource(R.string.loading_ads_error_retry);
                        builder.show();
                    } else {
                        completed.invoke(new AdCompletedEvent(adUnit, null, null, null, 990));
                    }
                    return Unit.INSTANCE;
            }
        }

        AdFormatHandler adFormatHandler = adUnit.getFormatHandler();
        // canShow is asked again; if it is still false, as it can be for an unloaded AN_FULL_OPEN,
        // the request ends here with no callback.
        boolean canShow = adFormatHandler == null ? false : adFormatHandler.canShow();
        if (canShow) {
            AdFormatHandler _format = adUnit.getFormatHandler();
            // Banner and native controllers receive completed as their result callback and are
            // shown immediately; goLast does not affect them.
            if (_format instanceof BannerAdController) {
                BannerAdController it = (BannerAdController) _format;
                it.resultCallback = completed;
                it.notifyListener();
                it.show(_lifecycle);
            } else if (_format instanceof InterstitialAdController) {
                InterstitialAdController it = (InterstitialAdController) _format;
                // If the last load has already finished, response is answered now with canShow;
                // otherwise it is kept as readyCallback.
                if (it.isWaitingLoad) {
                    boolean b = it.canShow();
                    response.invoke(b);
                } else {
                    it.readyCallback = response;
                }
                // opened is stored as cancelAction and completed as failedCallback on the
                // controller.
                it.cancelAction = opened;
                it.failedCallback = completed;
                // With goLast the controller keeps these callbacks but is not shown here;
                // otherwise it is shown against the request's lifecycle.
                if (_goLast) {
                    return Unit.INSTANCE;
                }
                it.show(_lifecycle);
            } else if (_format instanceof NativeAdController) {
                NativeAdController it = (NativeAdController) _format;
                it.resultCallback = completed;
                it.dispatchView();
                it.show(_lifecycle);
            } else if (_format instanceof RewardedAdController) {
                // Follows the same arming and goLast rule as the interstitial branch.
                RewardedAdController it = (RewardedAdController) _format;
                if (it.isWaitingLoad) {
                    response.invoke(it.canShow());
                } else {
                    it.readyCallback = response;
                }
                it.cancelAction = opened;
                it.failedCallback = completed;
                if (_goLast) {
                    return Unit.INSTANCE;
                }
                it.show(_lifecycle);
            }
        }
        // A handler of any other type ends here without a callback.
        return Unit.INSTANCE;
    }
}
