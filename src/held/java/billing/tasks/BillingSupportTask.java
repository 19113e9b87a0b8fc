/*
 * Runs one of five jobs chosen by `type`, with `ref` as that job's input. Branch 0 probes a
 * billing session's service. It counts down from level 22 for subscriptions and then for in-app
 * items, sets the client's capability flags and connection state, and completes the session with
 * OK or a failure report. Branch 1 snapshots a weakly held view into a Base64 JPEG string. Branch
 * 2 wraps a holder's value. Branch 3 asks a client handler to reject and then throws. Any other
 * type wraps a JS reply proxy boundary object.
 */
package billing.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.play_billing.L0_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.internal.play_billing.y0_2;
import com.google.android.gms.internal.play_billing.z_2;

import jvm.Intrinsics;
import measurement.AnalyticsMarker;
import measurement.ClientHandler;
import measurement.RemoteHolder;
import app.analytics.RuntimeContext;
import measurement.RuntimeHolder;
import app.compat.JsReplyProxyPeer;
import text.TextJoiner;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class BillingSupportTask implements Callable {
    /**
     * Selects the branch of call(): 0 billing probe, 1 view snapshot, 2 holder wrap, 3 client-side
     * rejection, and anything else the JS reply proxy wrap.
     */
    public final int type;
    /**
     * Input for the selected branch; its runtime type must match the cast that branch makes, or
     * call() throws ClassCastException.
     */
    public final Object ref;

    public BillingSupportTask(int type, Object ref) {
        this.type = type;
        this.ref = ref;
    }

    /**
     * Fixes the type at branch 3 and keeps only the runtime holder as ref.
     */
    public BillingSupportTask(RuntimeHolder runtimeHolder, AnalyticsMarker analyticsMarker, String text) {
        this.type = 3;
        this.ref = runtimeHolder;
    }

    /**
     * Holds the view weakly so a queued snapshot does not keep it alive; branch 1 treats a
     * collected view as having nothing to draw.
     */
    public BillingSupportTask(View view) {
        this.type = 1;
        this.ref = new WeakReference<>(view);
    }


    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                SupportSession service = (SupportSession) this.ref;
                // The cancelled flag is read under the session's lock, so a session cancelled
                // before this task runs makes no service calls and the task returns null.
                Object lock = service.lock;
                synchronized (lock) {
                    if (service.cancelled) {
                        return null;
                    }
                }
                Bundle bundle = null;
                if (!TextUtils.isEmpty(null)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                }
                int responseCode = 3;
                int errorCode;
                String errorDetail;
                try {
                    String packageName = service.client.context.getPackageName();
                    // Both probes start at level 22 and count down to 3; the first level the
                    // service answers with 0 is taken as the highest supported.
                    int inAppLevel = 22;
                    int subsLevel = 22;
                    // Find the highest API level that supports subscriptions.
                    while (true) {
                        // If every call from 22 down to 3 returns nonzero, the loop reaches 2 here
                        // and subsLevel is forced to 0.
                        if (subsLevel < 3) {
                            subsLevel = 0;
                            break;
                        }
                        // Without a bundle the request is marshalled by hand as transaction 1 with
                        // level, package name and item type; the first int of the reply is the
                        // response code.
                        if (bundle == null) {
                            L0_2 binder = (L0_2) service.client.service;
                            Parcel data = binder.k();
                            data.writeInt(subsLevel);
                            data.writeString(packageName);
                            data.writeString("subs");
                            Parcel reply = binder.N0(1, data);
                            int readInt = reply.readInt();
                            reply.recycle();
                            responseCode = readInt;
                        } else {
                            responseCode = ((L0_2) service.client.service).g(subsLevel, packageName, "subs", bundle);
                        }
                        // Example: if the service first answers 0 at level 17, the calls run at
                        // 22, 21, 20, 19, 18 and 17, six probes in all.
                        if (responseCode != 0) {
                            subsLevel--;
                        } else {
                            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                            break;
                        }
                    }
                    service.client.getClass();
                    service.client.getClass();
                    // errorCode 9 marks missing subscription support; otherwise it is 1, and it
                    // may be overwritten with 36 below if the in-app level is under 3.
                    if (subsLevel < 3) {
                        com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "In-app billing API does not support subscription on this device.");
                        errorCode = 9;
                    } else {
                        errorCode = 1;
                    }
                    // Find the highest API level that supports in-app purchases.
                    for (; inAppLevel >= 3; inAppLevel--) {
                        if (bundle == null) {
                            L0_2 binder = (L0_2) service.client.service;
                            Parcel data = binder.k();
                            data.writeInt(inAppLevel);
                            data.writeString(packageName);
                            data.writeString("inapp");
                            Parcel reply = binder.N0(1, data);
                            int readInt = reply.readInt();
                            reply.recycle();
                            responseCode = readInt;
                        } else {
                            responseCode = ((L0_2) service.client.service).g(inAppLevel, packageName, "inapp", bundle);
                        }
                        // highestInAppLevel is written only on success; if no level returns 0, it
                        // keeps its earlier value and responseCode holds the answer to the level-3
                        // probe.
                        if (responseCode == 0) {
                            service.client.highestInAppLevel = inAppLevel;
                            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                            break;
                        }
                    }
                    FilterClause billingClient = service.client;
                    int highestLevel = billingClient.highestInAppLevel;
                    // Example: a highest level of 19 gives the 21 and 20 flags false, the 19 and
                    // 17 flags true, and subscriptionsSupported true.
                    billingClient.apiLevel21Supported = highestLevel >= 21;
                    billingClient.apiLevel20Supported = highestLevel >= 20;
                    billingClient.apiLevel19Supported = highestLevel >= 19;
                    billingClient.apiLevel17Supported = highestLevel >= 17;
                    billingClient.subscriptionsSupported = highestLevel >= 9;
                    if (highestLevel < 3) {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        errorCode = 36;
                    }
                    // Because the in-app loop always runs at least once, success here depends only
                    // on the final in-app probe; the subscription result affects only errorCode.
                    if (responseCode == 0) {
                        service.client.connectionState = 2;
                        if (service.client.setupListener != null) {
                            service.client.setupListener.onSetupFinished(service.client.apiLevel21Supported);
                        }
                    } else {
                        service.client.connectionState = 0;
                        service.client.service = null;
                    }
                    errorDetail = null;
                } catch (Exception e) {
                    com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    // DeadObjectException is tested before RemoteException because it is a
                    // subclass of it; the order keeps code 101 reachable.
                    if (e instanceof DeadObjectException) {
                        errorCode = 101;
                    } else if (e instanceof RemoteException) {
                        errorCode = 100;
                    } else if (e instanceof SecurityException) {
                        errorCode = 102;
                    } else {
                        errorCode = 42;
                    }
                    responseCode = 3;
                    // Only the generic code 42 carries a detail string of the form "SimpleName:
                    // message", cut to its first 70 characters; a 90-character text keeps
                    // characters 0 to 69.
                    if (errorCode == 42) {
                        String simpleName = e.getClass().getSimpleName();
                        String message = e.getMessage();
                        errorDetail = TextJoiner.join(simpleName, ": ", message == null ? "" : message);
                        if (errorDetail.length() > 70) {
                            errorDetail = errorDetail.substring(0, 70);
                        }
                    } else {
                        errorDetail = null;
                    }
                    // The catch path leaves the client in the same reset state as a failed probe:
                    // state 0 and no service reference.
                    service.client.connectionState = 0;
                    service.client.service = null;
                }
                // Success reports DialogCtaBinding.of(6) before completing with OK; failure
                // reports a built payload and then completes with EVENT.
                if (responseCode == 0) {
                    service.client.reportError(DialogCtaBinding.of(6));
                    service.complete(RawEvent.OK);
                } else {
                    FilterClause billingClient = service.client;
                    ConsentConfig failureResult = RawEvent.EVENT;
                    int bindingCode = DialogCtaBinding.code;
                    t0_2 businessEvent;
                    try {
                        // The failure's response code, debug message, errorCode and optional
                        // detail go into the inner builder, which is then nested into the outer
                        // one along with the value 6.
                        z_2 builder = y0_2.p();
                        int resultCode = failureResult.responseCode;
                        builder.c();
                        y0_2.l((y0_2) builder.b, resultCode);
                        String debugMessage = failureResult.debugMessage;
                        builder.c();
                        y0_2.m((y0_2) builder.b, debugMessage);
                        builder.c();
                        y0_2.o((y0_2) builder.b, errorCode);
                        if (errorDetail != null) {
                            builder.c();
                            y0_2.n((y0_2) builder.b, errorDetail);
                        }
                        z_2 eventBuilder = t0_2.o();
                        eventBuilder.c();
                        t0_2.m((t0_2) eventBuilder.b, (y0_2) builder.a());
                        eventBuilder.c();
                        t0_2.n((t0_2) eventBuilder.b, 6);
                        businessEvent = (t0_2) eventBuilder.a();
                    } catch (Exception e) {
                        com.google.android.gms.internal.play_billing.o_2.f("BillingLogger", "Unable to create logging payload", e);
                        businessEvent = null;
                    }
                    billingClient.report(businessEvent);
                    service.complete(RawEvent.EVENT);
                }
                return null;
            case 1:
                View view = (View) ((WeakReference) this.ref).get();
                // Returns an empty string, not null, when the view is gone or has a zero
                // dimension, since Bitmap.createBitmap rejects a width or height of zero.
                if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    return "";
                }
                // The view is drawn into an RGB_565 bitmap and compressed as JPEG at quality 10,
                // so the result is small and lossy.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(view.width,\u2026t, Bitmap.Config.RGB_565)");
                view.draw(new Canvas(bitmap));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream);
                // Flag 2 is Base64.NO_WRAP, so the string comes back on one line with no line
                // breaks.
                String encoded = Base64.encodeToString(stream.toByteArray(), 2);
                Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(outputStr\u2026eArray(), Base64.NO_WRAP)");
                return encoded;
            case 2:
                RemoteHolder remoteHolder = (RemoteHolder) this.ref;
                return new H1_2(remoteHolder.value);
            case 3:
                RuntimeHolder localProxy = (RuntimeHolder) this.ref;
                // The runtime must be initialized before its handler is read; after the handler is
                // told to reject, this branch always throws and never returns a value.
                localProxy.runtime.assertInitialized();
                ClientHandler clientHandler = localProxy.runtime.handler;
                RuntimeContext.checkNotNull(clientHandler);
                clientHandler.rejectCall();
                throw new IllegalStateException("Unexpected call on client side");
            default:
                // Any type other than 0 to 3 reaches here and needs ref to be a
                // JsReplyProxyBoundaryInterface, which is returned inside a new JsReplyProxyPeer.
                JsReplyProxyBoundaryInterface jsReplyProxy = (JsReplyProxyBoundaryInterface) this.ref;
                JsReplyProxyPeer address = new JsReplyProxyPeer();
                address.boundary = jsReplyProxy;
                return address;
        }
    }
}
