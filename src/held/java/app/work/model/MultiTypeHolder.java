/*
 * Bundles many small callbacks, providers and holders into one class: an int kind picks the role
 * and an untyped payload carries its state. The constructors set both. Most single-kind
 * constructors build a fixed payload, and the int constructor builds a default payload for some
 * kinds. Only zza, toString and get() branch on kind. Every other method casts payload straight to
 * the type its role needs, so calling it on a holder of another kind fails with
 * ClassCastException. Some roles mutate the payload in place: the consent map, the migration map,
 * and the bitmap set that get(int) fills and a(Object) drains.
 */
package app.work.model;

import kotlin.jvm.internal.Intrinsics;

import W.v_2;

import Z5.P_2;
import Z5.Q;

import android.app.Application;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.JobScheduler;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.analytics.p0_2;

import g8.V_2;
import g8.e0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.work.model.b_2;
import app.work.model.i_2;
import app.work.model.t_2;

import r.g0_2;

import app.coroutine.f0_2;

/**
 * Several small callbacks and holders sharing one class; {@link #kind} selects which one an
 * instance is and {@link #payload} holds its state.
 */
public class MultiTypeHolder implements h.b_2, D4.b_2, O3.b_2, S3.l, k3.a_2, Q, P_2, b4.e_2, JobScheduler.JobRunnable, v_2, g3.g_2, i8.b_2, g0_2, SuccessContinuation, nb.a_2 {
    /**
     * Read only by zza, toString and get(); all other methods ignore it.
     */
    public final int kind;
    /**
     * Not final, so kinds without a default in the int constructor keep null here until something
     * assigns it.
     */
    public Object payload;

    public MultiTypeHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object zza() {
        // Kind 14 rewraps the holder's field a; every other kind treats payload as Q and wraps the
        // Application it supplies.
        switch (this.kind) {
            case 14:
                Z5.c_2 holder = (Z5.c_2) this.payload;
                return new Z5.d_2((Z5.c_2) holder.a);
            default:
                Application application = (Application) ((Q) this.payload).zza();
                return new Z5.q_2(application);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 21:
                // Kind 21 output is "1" followed by the a value of each consent type's source, in
                // enum declaration order. A type missing from the map writes UNSET's value, so
                // even an empty map yields one entry per type.
                StringBuilder sb = new StringBuilder("1");
                for (p0_2 consentType : p0_2.values()) {
                    e6.h_2 source = (e6.h_2) ((EnumMap) this.payload).get(consentType);
                    if (source == null) {
                        source = e6.h_2.UNSET;
                    }
                    sb.append(source.a);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Iterable b(Object obj) {
        // Collects the class descriptors of every supertype of the given class. A mapping from the
        // resolver replaces a descriptor when it is non-null. Supertypes whose descriptor is null
        // or not a class are dropped rather than added as null.
        na.n_2 resolver = (na.n_2) this.payload;
        Iterable supertypes = ((oa.e_2) obj).z().o();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        ArrayList list = new ArrayList();
        for (eb.v_2 supertype : (Iterable<eb.v_2>) supertypes) {
            oa.h_2 descriptor = supertype.Q().n();
            oa.e_2 mapped = null;
            oa.h_2 original = descriptor != null ? descriptor.a() : null;
            if (original instanceof oa.e_2) {
                oa.e_2 classDescriptor = (oa.e_2) original;
                mapped = resolver.f(classDescriptor);
                if (mapped == null) {
                    mapped = classDescriptor;
                }
            }
            if (mapped != null) {
                list.add(mapped);
            }
        }
        return list;
    }

    public int getDuration() {
        return ((O3.a_2) this.payload).c.h();
    }

    public int getFrameCount() {
        return ((O3.a_2) this.payload).c.d();
    }

    /**
     * Level 3 is Log.DEBUG, so this asks whether the logger's tag has debug output enabled.
     */
    public boolean isLoggable() {
        e6.P_2 logger = ((e6.f0_2) this.payload).f;
        e6.f0_2.g(logger);
        return Log.isLoggable(logger.D1(), 3);
    }

    public void registerDefinition(b3.b_2 definition) {
        Intrinsics.checkNotNullParameter(definition, "definition");
        O0.v_2.t(((a9.a_2) this.payload).a(definition));
    }

    @Override
    public void a(Object obj) {
        // Counterpart of get(int): the bitmap leaves the tracking set before recycle() frees its
        // pixels, so it must no longer be drawn or reused.
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "value");
        ((Set) this.payload).remove(bitmap);
        bitmap.recycle();
    }

    public void setConsentStatus(p0_2 consentType, e6.h_2 source) {
        ((EnumMap) this.payload).put(consentType, source);
    }

    @Override
    public Object get(int i) {
        // A 1-pixel-wide RGB_565 bitmap uses 2 bytes per row, so ceil(i/2) rows give at least i
        // bytes; for i = 5 that is 3 rows and 6 bytes. For i of 0 or less the height is not
        // positive and createBitmap throws. Each bitmap is tracked until a(Object) releases it.
        Bitmap createBitmap = Bitmap.createBitmap(1, (int) Math.ceil(i / 2.0d), Bitmap.Config.RGB_565);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        ((Set) this.payload).add(createBitmap);
        return createBitmap;
    }

    @Override
    public Task then(Object obj) {
        t7.a_2 settings = (t7.a_2) obj;
        t_2 owner = (t_2) this.payload;
        // Null settings are logged and yield an already-completed task, so the continuation chain
        // never fails here.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        l7.k_2 controller = (l7.k_2) owner.c;
        l7.k_2.a(controller);
        controller.m.g(controller.e.a, null);
        // trySetResult leaves the task unchanged if it already completed instead of throwing.
        controller.q.trySetResult(null);
        return Tasks.forResult(null);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 4:
                // Kind 4 turns a null package name into an exception. Kind 23 returns the payload
                // itself, and all others wrap a freshly provided value.
                String packageName = ((Context) ((K9.a_2) this.payload).get()).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 23:
                return this.payload;
            default:
                e0_2 provided = (e0_2) ((i8.c_2) this.payload).get();
                return new V_2(provided);
        }
    }

    public void addMigrations(P0.a_2... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        // Builds a map from start version to a TreeMap of end version to migration, so each
        // start's targets stay sorted by end. For migrations 1→2, 1→3 and 2→3 the result is
        // {1:{2,3}, 2:{3}}.
        for (P0.a_2 migration : migrations) {
            int start = migration.a;
            int end = migration.b;
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.payload;
            Object obj = linkedHashMap.get(Integer.valueOf(start));
            if (obj == null) {
                obj = new TreeMap();
                linkedHashMap.put(Integer.valueOf(start), obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            // A repeated start and end pair is not rejected: a warning is logged and the later
            // migration replaces the earlier one.
            if (treeMap.containsKey(Integer.valueOf(end))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(end)) + " with " + migration);
            }
            treeMap.put(Integer.valueOf(end), migration);
        }
    }

    public W.l createDecoder(int i) {
        return null;
    }

    public W.l createTarget(int i) {
        return null;
    }

    public boolean handleCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public O3.a_2 n(L7.t_2 frames, Rect rect) {
        AnimatedFactoryV2Impl animatedFactoryV2Impl = (AnimatedFactoryV2Impl) this.payload;
        // The helper is created once, on first use, and then shared by every backend this factory
        // builds.
        if (animatedFactoryV2Impl.g == null) {
            animatedFactoryV2Impl.g = new b3.b_2(4);
        }
        b3.b_2 util = animatedFactoryV2Impl.g;
        return new O3.a_2(util, frames, rect, animatedFactoryV2Impl.d);
    }

    @Override
    public boolean c(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        i_2 helper = (i_2) this.payload;
        // Reads the current page from the view passed in but pages the helper's pager. It moves to
        // the previous index with smooth scrolling only when that pager's r flag is set. The
        // action reports handled either way.
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 target = (ViewPager2) helper.e;
        if (target.r) {
            target.d(currentItem, true);
        }
        return true;
    }

    @Override
    public void run(EncodedImage encodedImage, int i) {
        com.facebook.imagepipeline.producers.Q producer = (com.facebook.imagepipeline.producers.Q) this.payload;
        com.facebook.imagepipeline.producers.Consumer consumer = producer.b;
        g3.e_2 extras = null;
        // A null image is forwarded as-is with unchanged flags, skipping transcoding and listener
        // callbacks.
        if (encodedImage != null) {
            f4.a_2 transcoder = producer.d.createImageTranscoder(encodedImage.getImageFormat(), producer.c);
            transcoder.getClass();
            ProducerContext context = producer.e;
            com.facebook.imagepipeline.producers.BaseProducerContext baseContext = (com.facebook.imagepipeline.producers.BaseProducerContext) context;
            baseContext.getProducerListener().onProducerStart(context, "ResizeAndRotateProducer");
            d4.c_2 request = baseContext.getImageRequest();
            b4.r_2 factory = producer.h.b;
            factory.getClass();
            b4.p_2 pool = (b4.p_2) factory.b;
            b4.s_2 output = new b4.s_2(pool, pool.j[0]);
            try {
                // The transcoder writes into a pooled output stream. Status 2 is thrown here so it
                // goes through the same failure path as a transcoder exception.
                E3.d_2 result = transcoder.b(encodedImage, output, request.i_3, request.h, encodedImage.getColorSpace());
                int status = result.b;
                if (status == 2) {
                    throw new RuntimeException("Error while transcoding the image");
                }
                extras = producer.m(encodedImage, request.h, result, transcoder.c());
                // Resources are released in reverse order of creation: the new image, then this
                // reference, then the output stream in the outer finally. This happens on success
                // and on failure.
                k3.c_2 reference = k3.b_2.v(output.c());
                try {
                    EncodedImage transcoded = new EncodedImage(reference);
                    transcoded.setImageFormat(com.facebook.imageformat.b_2.a);
                    try {
                        transcoded.parseMetaData();
                        baseContext.getProducerListener().onProducerFinishWithSuccess(context, "ResizeAndRotateProducer", extras);
                        // anything but a full transcode result is passed on as the final one
                        if (status != 1) {
                            i |= 16;
                        }
                        consumer.onNewResult(transcoded, i);
                    } finally {
                        EncodedImage.closeSafely(transcoded);
                    }
                } finally {
                    k3.b_2.g(reference);
                }
            } catch (Exception e) {
                baseContext.getProducerListener().onProducerFinishWithFailure(context, "ResizeAndRotateProducer", e, extras);
                // The listener always hears of a failure, but the consumer is failed only when the
                // flags mark this as the last result, so errors on intermediate results are
                // dropped.
                if (com.facebook.imagepipeline.producers.BaseConsumer.isLast(i)) {
                    consumer.onFailure(e);
                }
            } finally {
                output.close();
            }
            return;
        }
        consumer.onNewResult(null, i);
    }

    public void setConsentFromCode(p0_2 consentType, int i) {
        e6.h_2 source;
        // Code mapping: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION, and
        // any other code to UNSET.
        if (i == -30) {
            source = e6.h_2.TCF;
        } else if (i != -20) {
            source = i != -10 ? i != 0 ? i != 30 ? e6.h_2.UNSET : e6.h_2.INITIALIZATION : e6.h_2.API : e6.h_2.MANIFEST;
        } else {
            source = e6.h_2.API;
        }
        ((EnumMap) this.payload).put(consentType, source);
    }

    @Override
    public void e(Object obj) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.payload;
        h.a_2 activityResult = (h.a_2) obj;
        activity.getClass();
        Intent data = activityResult.b;
        // The response code comes from the returned intent. The receiver gets it together with the
        // intent's extras, or null extras when there is no intent.
        int responseCode = com.google.android.gms.internal.play_billing.o_2.b(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = activity.w;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = activityResult.a;
        // -1 is Activity.RESULT_OK, so a message is logged unless the dialog returned OK and
        // billing reported code 0. The activity is finished in every case.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.o_2.e("ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    @Override
    public void k(Object obj) {
        b3.a_2 frame = (b3.a_2) obj;
        ((S3.m_2) this.payload).getClass();
    }

    @Override
    public void f(Object obj) {
        b3.a_2 frame = (b3.a_2) obj;
        ((S3.m_2) this.payload).getClass();
    }

    @Override
    public void g(Object obj) {
        b3.a_2 frame = (b3.a_2) obj;
        ((S3.m_2) this.payload).getClass();
    }

    @Override
    public void i() {
        ((I6.e_2) this.payload).getClass();
    }

    @Override
    public void h(k3.e_2 reference, Throwable cause) {
        ((I6.e_2) this.payload).getClass();
        Intrinsics.checkNotNullParameter(reference, "reference");
        Object value = reference.d();
        String typeName = value != null ? value.getClass().getName() : "<value is null>";
        // Logs a reference that was finalized without being closed. The message carries identity
        // hashes of this holder and of the reference, the value's class, and the creation stack
        // trace, or an empty string when no cause is given.
        h3.a_2.j("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", System.identityHashCode(this),
                System.identityHashCode(reference), typeName, cause == null ? "" : Log.getStackTraceString(cause));
    }

    public void setTracked(int i, boolean z) {
        C5.f_2 tracker = (C5.f_2) this.payload;
        // Only true reaches the tracker; false does nothing beyond a null check on the payload.
        if (z) {
            tracker.a(i);
            return;
        }
        tracker.getClass();
    }

    public void submitRequest(E2.d_2 request) {
        f0_2 target = (tb.n_2) this.payload;
        // A null request fails here before reaching the target.
        Intrinsics.checkNotNull(request);
        target.S(request);
    }

    public MultiTypeHolder(int i) {
        this.kind = i;
        // Kinds not listed keep a null payload.
        switch (i) {
            case 6:
                this.payload = new C5.f_2(0);
                return;
            case 7:
                this.payload = new LinkedHashMap();
                return;
            case 10:
                this.payload = new a9.a_2();
                return;
            case 13:
                // API 26 and above get one implementation, older releases another, each given this
                // holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.payload = new W.n_2(this);
                    return;
                } else {
                    this.payload = new W.m_2(this);
                    return;
                }
            case 17:
                // Identity-based set, so bitmaps are matched by reference in get(int) and
                // a(Object) regardless of how Bitmap defines equality.
                Set set = Collections.newSetFromMap(new IdentityHashMap());
                Intrinsics.checkNotNullExpressionValue(set, "newIdentityHashSet(...)");
                this.payload = set;
                return;
            case 18:
                // Opened in private mode through the application context returned by
                // com.facebook.j_2.a().
                SharedPreferences sharedPreferences = com.facebook.j_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getApplicationContext()\n\u2026ME, Context.MODE_PRIVATE)");
                this.payload = sharedPreferences;
                return;
            case 21:
                this.payload = new EnumMap(p0_2.class);
                return;
            case 25:
                this.payload = new AtomicInteger(0);
                return;
            default:
                return;
        }
    }

    public MultiTypeHolder(WorkDatabase_Impl database) {
        this.kind = 0;
        this.payload = database;
        // The constructed object is not stored; only the database is kept as payload.
        new b_2(database, false, 3);
    }

    public MultiTypeHolder(EnumMap enumMap) {
        this.kind = 21;
        // Copies into a fresh EnumMap so later setConsentStatus or setConsentFromCode calls never
        // change the caller's map.
        EnumMap copy = new EnumMap(p0_2.class);
        this.payload = copy;
        copy.putAll(enumMap);
    }

    public MultiTypeHolder(O3.a_2 backend) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(backend, "animatedDrawableBackend");
        this.payload = backend;
    }

    public MultiTypeHolder(B3.a_2 source, e6.f0_2 service) {
        this.kind = 22;
        this.payload = service;
    }

    public MultiTypeHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 16;
        // API 25 and above use one content wrapper; older releases use another, built with the
        // extra argument 28.
        if (Build.VERSION.SDK_INT >= 25) {
            this.payload = new a0.f_2(uri, clipDescription, uri2);
        } else {
            this.payload = new V5.e_2(uri, clipDescription, uri2, 28);
        }
    }

    public MultiTypeHolder(Nb.a_2 threadFactory) {
        this.kind = 8;
        // Zero core threads, an unbounded maximum and a SynchronousQueue hand each task directly
        // to an idle thread or a new one. Threads that stay idle for 60 seconds exit, so the pool
        // empties when unused.
        this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
