package app.ads.core;

import app.ads.BannerAdController;
import app.ads.InterstitialAdController;
import app.ads.NativeAdController;
import app.ads.RewardedAdController;

import androidx.lifecycle.Lifecycle;

import blueprint.extension.ChannelRegistrar;

import iv.dradatia.R;

import logging.AdLog;

import tb.x_2;

import widget.SnackbarBuilder;

/**
 * Coroutine body that checks load state for one ad unit and wires the caller's callbacks into the
 * matching format controller before showing it.
 */
public final class ShowAdCoroutine extends R9.j_2 implements Y9.c_2 {
    public final Y9.b_2 _skip;
    public final AdTypes _adUnit;
    public final Lifecycle _lifecycle;
    public final boolean _goLast;
    public final Y9.b_2 _response;
    public final Y9.b_2 _completed;
    public final Y9.a_2 _opened;
    public final Y9.a_2 _openCheck;
    public final Y9.b_2 _closeCheck;

    public ShowAdCoroutine(Lifecycle lifecycle,
                           AdTypes adUnit,
                           boolean goLast,
                           Y9.b_2 skip,
                           Y9.b_2 response,
                           Y9.a_2 opened,
                           Y9.b_2 completed,
                           Y9.a_2 openCheck,
                           Y9.b_2 closeCheck,
                           P9.d_2 $completion) {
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
        x_2 scope = (x_2) $this$launch;
        // Builds a fresh copy bound to the given completion and runs it at once; every shown path
        // returns without suspending.
        ShowAdCoroutine coroutine = (ShowAdCoroutine) l((P9.d_2) $completion, scope);
        L9.x_2 unit = L9.x_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final P9.d_2 l(P9.d_2 $completion, Object value) {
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
        Q9.a_2 coroutine_suspended = Q9.a_2.COROUTINE_SUSPENDED;
        X6.a_2.s($result);
        // A lifecycle below CREATED ends the attempt silently; no callback fires at all.
        if (!ChannelRegistrar.isAtLeast(_lifecycle, Lifecycle.State.CREATED)) {
            return L9.x_2.a;
        }

        AdTypes adUnit
                = _adUnit;
        Y9.b_2 skip
                = _skip;
        Y9.b_2 response
                = _response;
        Y9.a_2 opened
                = _opened;
        Y9.b_2 completed
                = _completed;

        Z9.j_2.f(adUnit, "adUnit");
        Z9.j_2.f(skip, "skip");
        Z9.j_2.f(response, "response");
        Z9.j_2.f(opened, "opened");
        Z9.j_2.f(completed, "completed");

        boolean isLoaded;
        // A unit with no handler is treated as not loaded, so it falls to the skip and not-loaded
        // paths below.
        AdFormatHandler handler = adUnit.getFormatHandler();
        if (handler == null) {
            isLoaded = false;
        } else {
            AdLog.log(handler.adUnit, "onAdFormatIsLoaded", "needRequest:" + handler.needsRequest);
            // A handler flagged after a failed load retries before readiness is read, so the
            // canShow result below reflects state after this request.
            if (handler.needsRequest) {
                handler.requestLoad();
            }
            isLoaded = handler.canShow();
        }

        // The skip callback sees the loaded state and can end the attempt early; it then gets a
        // completed event with mask 1006.
        if ((Boolean) skip.a(isLoaded)) {
            completed.a(new AdCompletedEvent(adUnit, null, null, null, 1006));
            return L9.x_2.a;
        }
        if (!isLoaded) {
            // AN_FULL_OPEN continues even when not loaded; every other unit stops here.
            switch (adUnit) {
                case AN_FULL_OPEN:
                    break;
                default:
                    // Rewarded units show a retry snackbar and never receive a completed event on
                    // this path.
                    if (adUnit.adType == AdType.REWARDED) {
                        SnackbarBuilder builder = new SnackbarBuilder();
                        builder.setTextResource(R.string.loading_ads_error_retry);
                        builder.show();
                    } else {
                        completed.a(new AdCompletedEvent(adUnit, null, null, null, 990));
                    }
                    return L9.x_2.a;
            }
        }

        AdFormatHandler adFormatHandler = adUnit.getFormatHandler();
        // Readiness is read again because the request above may have changed it; if it is still
        // false nothing is shown and no callback fires.
        boolean canShow = adFormatHandler == null ? false : adFormatHandler.canShow();
        if (canShow) {
            AdFormatHandler _format = adUnit.getFormatHandler();
            if (_format instanceof BannerAdController) {
                BannerAdController it = (BannerAdController) _format;
                it.resultCallback = completed;
                it.notifyListener();
                it.show(_lifecycle);
            } else if (_format instanceof InterstitialAdController) {
                InterstitialAdController it = (InterstitialAdController) _format;
                // If the load has already finished, the response gets the result now; otherwise it
                // is stored and fires when loading ends.
                if (it.isWaitingLoad) {
                    boolean b = it.canShow();
                    response.a(b);
                } else {
                    it.readyCallback = response;
                }
                it.cancelAction = opened;
                it.failedCallback = completed;
                // With goLast set, callbacks are wired but show is left out, so the caller only
                // receives the readiness response.
                if (_goLast) {
                    return L9.x_2.a;
                }
                it.show(_lifecycle);
            } else if (_format instanceof NativeAdController) {
                NativeAdController it = (NativeAdController) _format;
                it.resultCallback = completed;
                it.dispatchView();
                it.show(_lifecycle);
            } else if (_format instanceof RewardedAdController) {
                RewardedAdController it = (RewardedAdController) _format;
                // Same wiring as interstitial: answer immediately when the load has finished, else
                // defer the response.
                if (it.isWaitingLoad) {
                    response.a(it.canShow());
                } else {
                    it.readyCallback = response;
                }
                it.cancelAction = opened;
                it.failedCallback = completed;
                if (_goLast) {
                    return L9.x_2.a;
                }
                it.show(_lifecycle);
            }
        }
        return L9.x_2.a;
    }
}
