/*
 * Packs many unrelated jobs into one class: each constructor stores different collaborators in
 * owner and delegate and sets kind, and each method casts those two fields to the types it
 * expects. A method therefore works only on an instance built by the matching constructor; any
 * other instance fails with ClassCastException or UninitializedPropertyAccessException. The jobs
 * include forwarding fragment lifecycle events up a manager chain, moving a legacy analytics
 * database into current storage, retry and backoff after a failed trigger registration, seeking in
 * a program stream by scanning pack headers, and time lookups in sorted lists. Further jobs build
 * identify operations, parse ad configuration JSON and cache fetched settings. For the migration
 * group, migrate must run first because it is the only place delegate receives the legacy storage.
 */
@file:Suppress("UNCHECKED_CAST")

package app.bridge

import C5.G_2
import C5.I_2
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.V_2
import app.bridge.p_2
import c5.B_2
import c5.y_2
import com.google.android.ads.mediationtestsuite.dataobjects.AdManagerCLDResponse
import com.google.android.ads.mediationtestsuite.dataobjects.AdUnit
import com.google.android.ads.mediationtestsuite.dataobjects.AdUnitResponse
import com.google.android.ads.mediationtestsuite.dataobjects.CLDResponse
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigResponse
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigurationItem
import com.google.android.ads.mediationtestsuite.dataobjects.Network
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig
import com.google.android.ads.mediationtestsuite.dataobjects.SingleFormatConfigurationItem
import com.google.android.ads.mediationtestsuite.dataobjects.YieldGroup
import com.google.android.ads.mediationtestsuite.dataobjects.YieldPartner
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.cd
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import app.analytics.A_2
import app.analytics.E0_2
import app.analytics.P_2
import app.analytics.h1_2
import app.analytics.u0_2
import eb.E_2
import eb.M_2
import eb.N_2
import eb.S_2
import eb.X_2
import eb.Y_2
import g8.T_2
import g8.i0
import g8.j0_2
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Properties
import java.util.WeakHashMap
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject
import s0.F_2
import s0.Q
import s0.z_2

/**
 * Bridge object holding a kind discriminator, an owner and a delegate.
 */
open class SdkBridge : T4.e_2, c5.x_2, i8.b_2<Any?>, o0.l<Any?>, SuccessContinuation<Any?, Any?>, p5.e_2, I2.k_2<Any?> {
    /**
     * Set by every constructor and never changed; the kind-only and (kind, owner) constructors
     * branch on it, and toString checks it for 6.
     */
    @JvmField
    val kind: Int
    /**
     * Its runtime type depends on the constructor used. Methods cast it without checking, so
     * calling a method meant for another construction path throws.
     */
    @JvmField
    var owner: Any? = null
    /**
     * Like owner, its type is fixed by the constructor, except that migrate assigns it later and g
     * never touches it.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Only kind is stored; owner and delegate stay null until a method assigns them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Same fields as the next constructor, but here delegate is the first argument and owner the
     * last, so swapping call sites silently swaps the fields.
     */
    constructor(delegate: Any?, kind: Int, owner: Any?) {
        this.kind = kind
        this.owner = owner
        this.delegate = delegate
    }

    constructor(owner: Any?, flag: Boolean, delegate: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.delegate = delegate
    }

    /**
     * Fills both fields with fresh containers chosen by kind. Kinds not listed, including 6, get
     * two synchronized weak-key maps, which is the shape failPendingTasks snapshots.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            28 -> {
                // setIdentifyOperation reads owner as the set of properties already used and
                // delegate as the map from operation name to property values, both in insertion
                // order.
                this.owner = LinkedHashSet<Any>()
                this.delegate = LinkedHashMap<Any, Any>()
            }
            16 -> {
                this.owner = Rect()
                this.delegate = Rect()
            }
            22 -> {
                // logErrorFormatted reads owner as a per-thread value and logError iterates
                // delegate as a list.
                this.owner = ThreadLocal<Any>()
                this.delegate = ArrayList<Any>()
            }
            7 -> {
                val availability = K5.e_2.d
                this.owner = SparseIntArray()
                this.delegate = availability
            }
            18 -> {
                // The queue has a fixed capacity of 512 entries; owner is a plain object with no
                // state of its own.
                this.owner = Any()
                this.delegate = ArrayBlockingQueue<Any>(512)
            }
            else -> {
                // The synchronized wrappers let failPendingTasks copy each map under that map's
                // own lock. Weak keys let an entry disappear once its key is no longer strongly
                // reachable elsewhere.
                this.owner = Collections.synchronizedMap(WeakHashMap<Any, Any>())
                this.delegate = Collections.synchronizedMap(WeakHashMap<Any, Any>())
            }
        }
    }

    /**
     * With kind 9 the argument stays in owner and the creating thread goes into delegate. With any
     * other kind the argument moves to delegate and owner becomes an empty list, the shape
     * addParam and the kind-6 toString rely on.
     */
    constructor(kind: Int, owner: Any?) {
        this.kind = kind
        when (kind) {
            9 -> {
                this.owner = owner
                this.delegate = Thread.currentThread()
            }
            else -> {
                this.delegate = owner
                this.owner = ArrayList<Any>()
            }
        }
    }

    /**
     * The source receives a d7.b_2 built from this before owner is assigned; owner then starts as
     * an empty HashSet.
     */
    constructor(source: a8.c_2, listener: SdkBridge) {
        this.kind = 8
        this.delegate = listener
        source.B(d7.b_2(0, this))
        this.owner = HashSet<Any>()
    }

    /**
     * resolveDefaultType later reads owner's value, and getErasedUpperBound calls delegate with a
     * (parameter, attributes) key.
     */
    constructor(options: Ca.e_2) {
        this.kind = 12
        val storageManager = db.k_2("Type parameter upper bound erasure results")
        this.owner = X2.e_2.q(Ba.d_2(15, this))
        this.delegate = storageManager.b(Aa.d_2(21, this))
    }

    /**
     * Only owner is set here; delegate stays null until migrate stores the legacy database
     * storage.
     */
    constructor(amplitude: n2.d_2) {
        this.kind = 20
        this.owner = amplitude
    }

    constructor(pool: p_2?, pooledByteStreams: D3.c_2) {
        this.kind = 0
        this.owner = pool
        this.delegate = pooledByteStreams
    }

    /**
     * The collection in delegate is seeded with the app's installed source path, and
     * createCompositeStrategy later passes it together with the context to two of its strategies.
     */
    constructor(context: Context) {
        this.kind = 21
        this.owner = context
        val sources = D3.c_2(18, 0.toByte())
        this.delegate = sources
        sources.o(context.applicationInfo.sourceDir)
    }

    /**
     * A copy-on-write list lets the dispatch loops iterate over a snapshot while holders are added
     * or removed, without ConcurrentModificationException.
     */
    constructor(fragmentManager: Q) {
        this.kind = 23
        this.owner = fragmentManager
        this.delegate = CopyOnWriteArrayList<Any>()
    }

    constructor(component: F7.b_2) {
        this.kind = 3
        // The synchronized map allows delegate to be read and written from several threads without
        // outside locking.
        this.delegate = Collections.synchronizedMap(HashMap<Any, Any>())
        this.owner = component
    }

    constructor(adjuster: G_2) {
        this.kind = 1
        this.owner = adjuster
        // Holds the adjuster that i uses to turn raw clock values into timestamps, and a reusable
        // buffer that i fills and k resets.
        this.delegate = A5.q_2(1, false)
    }

    constructor(card: CardView) {
        this.kind = 29
        this.delegate = card
    }

    constructor(extractor: c5.z_2) {
        this.kind = 2
        this.delegate = extractor
        // owner wraps a 4-byte array that b refills and reads bit fields from for each program
        // entry.
        this.owner = C5.w_2(ByteArray(4), 4, 0, 0.toByte())
    }

    /**
     * When owner's x is non-null, the dispatcher reached through x.q().n runs first with
     * onlyRecursive forced to true, so managers further up notify only holders whose b flag is
     * set. Local holders are then all notified, unless onlyRecursive is true, in which case only
     * those with b set are.
     */
    fun dispatchOnViewCreated(fragment: z_2, view: View, savedInstanceState: Bundle?, onlyRecursive: Boolean) {
        val fragmentManager = owner as Q
        val parent = fragmentManager.x
        if (parent != null) parent.q().n.dispatchOnViewCreated(fragment, view, savedInstanceState, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
            holder.a.c(fragmentManager, fragment, view)
        }
    }

    fun dispatchOnAttach(fragment: z_2, onlyRecursive: Boolean) {
        val parent = (owner as Q).x
        if (parent != null) parent.q().n.dispatchOnAttach(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
        }
    }

    /**
     * Copies a legacy database into current storage in a fixed order: device and user ids, then
     * session values, then (only on a first run) intercepted identifies and identifies, and
     * finally events. Each step catches its own exceptions, so one failure does not stop the later
     * steps.
     */
    suspend fun migrate() {
        val amplitude = owner as n2.d_2
        val configuration = amplitude.a
        // Lowercasing with the default locale makes instance names that differ only in case share
        // one database name.
        val instanceName = configuration.d?.lowercase(Locale.getDefault())
        // A null name, an empty name and the default-instance marker all map to the base name. Any
        // other name is appended with an underscore; for example, instance "Main" gives the base
        // name plus "_main".
        val databaseName = if (instanceName != null && instanceName.isNotEmpty() && instanceName != "\$default_instance") {
            "com.amplitude.api_$instanceName"
        } else {
            "com.amplitude.api"
        }
        // Storages are cached by database name in a shared map, so repeated migrations of the same
        // instance reuse one storage object.
        val instances = p2.d_2.a
        var storage = instances[databaseName] as p2.c_2?
        if (storage == null) {
            storage = p2.c_2(configuration.a, databaseName, configuration.g.e(amplitude))
            instances[databaseName] = storage
        }
        // This assignment must come before any getDatabaseStorage call, which throws while
        // delegate is null.
        delegate = storage
        // Read before migrateSessionData, which may copy a legacy last event time into the current
        // store. Checked afterwards, this would report "not first run" whenever a legacy value
        // existed.
        val firstRunSinceUpgrade = amplitude.e().a(v2.c_2.LAST_EVENT_TIME)?.toLongOrNull() == null
        try {
            // Each read goes through getDatabaseStorage, so a missing storage throws here and
            // lands in the catch below.
            val legacyDeviceId = getDatabaseStorage().e("device_id")
            val legacyUserId = getDatabaseStorage().e("user_id")
            if (legacyDeviceId != null || legacyUserId != null) {
                val identityFile = amplitude.k.b as V5.e_2
                val userId = (identityFile.b as Properties).getProperty("user_id", null)
                // Legacy ids only fill gaps: a device id or user id already in the identity
                // properties is never overwritten.
                if ((identityFile.b as Properties).getProperty("device_id", null) == null && legacyDeviceId != null) {
                    (amplitude.k.b as V5.e_2).p("device_id", legacyDeviceId)
                }
                if (userId == null && legacyUserId != null) {
                    (amplitude.k.b as V5.e_2).p("user_id", legacyUserId)
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, so session and event migration still run.
            t2.a_2.b.b("device/user id migration failed: ${e.message}")
        }
        migrateSessionData()
        // Both identify passes run only when no parseable last event time existed before this run,
        // while events migrate on every call.
        if (firstRunSinceUpgrade) {
            migrateInterceptedIdentifies()
            migrateIdentifies()
        }
        migrateEvents()
    }

    /**
     * Strategies are passed in this order, and the list holds two separate D7.f_2(26) instances,
     * one first and one fifth.
     */
    fun createCompositeStrategy(): D3.c_2 {
        val first = D7.f_2(26)
        val context = owner as Context
        val sources = delegate as D3.c_2
        val strategies = arrayOf<p4.b_2>(first, D5.h_2(context, sources), d3.a_2(25), j3.c_2(25), D7.f_2(26), p4.a_2(context, sources))
        return D3.c_2(strategies)
    }

    /**
     * Throws UninitializedPropertyAccessException until migrate has set delegate, and
     * ClassCastException if delegate holds anything other than storage.
     */
    fun getDatabaseStorage(): p2.c_2 {
        return delegate as p2.c_2?
            ?: throw UninitializedPropertyAccessException("lateinit property databaseStorage has not been initialized")
    }

    /**
     * Prefers attributes.f after passing it through the z call; falls back to owner's value when f
     * is null or z returns null.
     */
    fun resolveDefaultType(attributes: Ca.a_2): X_2 {
        val defaultType = attributes.f
        if (defaultType != null) {
            val replaced = com.facebook.imagepipeline.nativecode.c_2.z(defaultType)
            if (replaced != null) return replaced
        }
        return (owner as L9.m_2<*>).value as gb.i_2
    }

    /**
     * Looks up the erased bound through delegate, keyed on the pair of type parameter and
     * attributes.
     */
    fun getErasedUpperBound(typeParameter: oa.Q, typeAttr: Ca.a_2): eb.v_2 {
        return (delegate as db.e_2<M_2, eb.v_2>).a(M_2(typeParameter, typeAttr))
    }

    /**
     * With both a message and a throwable, text becomes the message, " : ", then the throwable
     * text produced by N5.b_2.g.
     */
    @Synchronized
    fun logError(message: String?, throwable: Throwable?) {
        var text = message
        if (throwable != null) {
            text = text + " : " + N5.b_2.g(throwable)
        }
        if (throwable != null && text == null) {
            text = N5.b_2.g(throwable)
        }
        text?.length
        val iterator = (delegate as ArrayList<*>).iterator()
        if (!iterator.hasNext()) return
        // No adapter type can be registered here, so any entry is rejected
        if (iterator.next() == null) throw NullPointerException()
        throw ClassCastException()
    }

    /**
     * Clears a non-null per-thread value before logging. String.format runs only when args are
     * given, so a message containing '%' with no args is passed through unchanged instead of
     * failing to format.
     */
    @Synchronized
    fun logErrorFormatted(throwable: Throwable?, message: String, vararg args: Any?) {
        val localTag = owner as ThreadLocal<*>
        if (localTag.get() as String? != null) localTag.remove()
        logError(if (args.isNotEmpty()) String.format(message, *args) else message, throwable)
    }

    /**
     * The legacy row is rewritten before it is parsed, so the parser sees current keys. The
     * completion that removes the legacy row runs only after the store call succeeds, so a failed
     * row stays in the legacy table and can be migrated again.
     */
    suspend fun migrateEvent(row: JSONObject, storage: r2.c_2, completion: Y9.b_2<Long, Unit>) {
        try {
            val rowId = convertLegacyEvent(row)
            val event = T5.f_2.r(row)
            storage.f(event)
            completion.a(rowId)
        } catch (e: Exception) {
            t2.a_2.b.b("event migration failed: ${e.message}")
        }
    }

    /**
     * All rows are read under the storage lock and migrated after the lock is released. A failing
     * row is caught inside migrateEvent and the loop continues, but a failed read or a failed row
     * cast ends this pass.
     */
    suspend fun migrateEvents() {
        try {
            val storage = getDatabaseStorage()
            val rows = synchronized(storage) { storage.j("events") }
            for (row in rows) {
                val event = row as JSONObject
                val eventsStorage = (owner as n2.d_2).e()
                // A bound reference to the storage's removeEvent method, which migrateEvent calls
                // with the row id once the copy succeeds.
                val removeEvent = Ba.q_2(1, getDatabaseStorage(), p2.c_2::class.java, "removeEvent", "removeEvent(J)V", 0, 0, 3)
                migrateEvent(event, eventsStorage, removeEvent)
            }
        } catch (e: Exception) {
            t2.a_2.b.b("events migration failed: ${e.message}")
        }
    }

    /**
     * Same flow as migrateEvents, applied to the identify table.
     */
    suspend fun migrateIdentifies() {
        try {
            val storage = getDatabaseStorage()
            val rows = synchronized(storage) { storage.j("identifys") }
            for (row in rows) {
                val identify = row as JSONObject
                val eventsStorage = (owner as n2.d_2).e()
                // Uses removeIdentify so that rows are deleted from the identify table rather than
                // the events table.
                val removeIdentify = Ba.q_2(1, getDatabaseStorage(), p2.c_2::class.java, "removeIdentify", "removeIdentify(J)V", 0, 0, 4)
                migrateEvent(identify, eventsStorage, removeIdentify)
            }
        } catch (e: Exception) {
            t2.a_2.b.b("identifies migration failed: ${e.message}")
        }
    }

    suspend fun migrateInterceptedIdentifies() {
        try {
            val storage = getDatabaseStorage()
            val rows = synchronized(storage) {
                // the intercepted identify table only exists from database version 4
                if (storage.d < 4) emptyList<Any?>() else storage.j("identify_interceptor")
            }
            for (row in rows) {
                val identify = row as JSONObject
                // Intercepted identifies are written to owner's j store, not to the events store
                // that the other two passes use.
                val interceptStorage = (owner as n2.d_2).j
                val removeInterceptedIdentify = Ba.q_2(1, getDatabaseStorage(), p2.c_2::class.java, "removeInterceptedIdentify",
                    "removeInterceptedIdentify(J)V", 0, 0, 5)
                // Reuses migrateEvent, so the same conversion, parsing and remove-on-success rules
                // apply to these rows.
                migrateEvent(identify, interceptStorage, removeInterceptedIdentify)
            }
        } catch (e: Exception) {
            t2.a_2.b.b("intercepted identifies migration failed: ${e.message}")
        }
    }

    /**
     * For each of three values, the legacy value is copied only when the current one is missing or
     * not a parseable long, and only then is the legacy key deleted. For example, a current last
     * event time of "abc" is replaced, while a current "1700" keeps the legacy key untouched.
     */
    suspend fun migrateSessionData() {
        val amplitude = owner as n2.d_2
        try {
            val previousSessionId = amplitude.e().a(v2.c_2.PREVIOUS_SESSION_ID)?.toLongOrNull()
            val lastEventTime = amplitude.e().a(v2.c_2.LAST_EVENT_TIME)?.toLongOrNull()
            val lastEventId = amplitude.e().a(v2.c_2.LAST_EVENT_ID)?.toLongOrNull()
            val legacyPreviousSessionId = getDatabaseStorage().d("previous_session_id")
            val legacyLastEventTime = getDatabaseStorage().d("last_event_time")
            val legacyLastEventId = getDatabaseStorage().d("last_event_id")
            if (previousSessionId == null && legacyPreviousSessionId != null) {
                amplitude.e().e(v2.c_2.PREVIOUS_SESSION_ID, legacyPreviousSessionId.toString())
                getDatabaseStorage().o("previous_session_id")
            }
            if (lastEventTime == null && legacyLastEventTime != null) {
                (owner as n2.d_2).e().e(v2.c_2.LAST_EVENT_TIME, legacyLastEventTime.toString())
                getDatabaseStorage().o("last_event_time")
            }
            if (lastEventId == null && legacyLastEventId != null) {
                (owner as n2.d_2).e().e(v2.c_2.LAST_EVENT_ID, legacyLastEventId.toString())
                getDatabaseStorage().o("last_event_id")
            }
        } catch (e: Exception) {
            t2.a_2.b.b("session data migration failed: ${e.message}")
        }
    }

    /**
     * The wrapped callback is told first, using the mode wrapper produced by f; delegate's state
     * is then torn down, and u is cleared before K() runs.
     */
    fun onActionModeDestroyed(mode: oa.f0_2) {
        val wrapper = owner as cd
        (wrapper.b as ActionMode.Callback).onDestroyActionMode(wrapper.f(mode))
        val appCompatDelegate = delegate as k.v_2
        // When w is set, the pending x callback is removed from the decor view so that it cannot
        // run after the mode ends.
        if (appCompatDelegate.w != null) {
            appCompatDelegate.l_2.decorView.removeCallbacks(appCompatDelegate.x)
        }
        if (appCompatDelegate.v != null) {
            // Any earlier y is stopped first, so at most one V.Q.a object for v is ever kept in y.
            appCompatDelegate.y?.b()
            val animator = V.Q.a(appCompatDelegate.v)
            animator.a(0.0f)
            appCompatDelegate.y = animator
            animator.d(k.n_2(2, this))
        }
        appCompatDelegate.u = null
        V.C_2.c(appCompatDelegate.A)
        appCompatDelegate.K()
    }

    /**
     * Resets service state, chooses a failure kind from the exception, then either requeues the
     * URI, requeues it with a doubling delay, or persists it and drops it.
     */
    fun handleRegistrationFailure(throwable: Throwable) {
        val uriSource = owner as h1_2
        val service = delegate as E0_2
        service.t1()
        service.j = false
        val runtime = service.b as e6.f0_2
        val config = runtime.d
        val logger = runtime.f
        // 1: retriable error, 2: retry with backoff, 3: drop the URI
        var failureKind = 2
        // The exception is classified only when the A_2.U0 flag is on; otherwise every failure
        // takes the backoff path.
        if (config.D1(null, A_2.U0)) {
            val message = throwable.message
            service.o = false
            if (message != null) {
                // IllegalStateException, messages containing "garbage collected", and
                // ServiceUnavailableException count as retriable. A SecurityException whose
                // message does not end in READ_DEVICE_CONFIG drops the URI, and everything else,
                // including a null message, keeps the backoff path.
                if (throwable !is IllegalStateException && !message.contains("garbage collected")
                    && throwable.javaClass.simpleName != "ServiceUnavailableException"
                ) {
                    if (throwable is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        failureKind = 3
                    }
                } else {
                    // service.o is set only for retriable messages that mention "Background"; it
                    // was cleared above for every classified failure.
                    if (message.contains("Background")) service.o = true
                    failureKind = 1
                }
            }
        }
        when (failureKind) {
            1 -> {
                e6.f0_2.g(logger)
                logger.j.d(
                    P_2.B1(runtime.l().z1()),
                    P_2.B1(throwable.toString()),
                    "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                )
                // A retriable error resets the delay counter to 1 and requeues the URI without
                // scheduling anything.
                service.k = 1
                service.R1().add(uriSource)
            }
            2 -> {
                service.R1().add(uriSource)
                // The URI is already requeued before this check. With a threshold of 8 and k
                // starting at 1, waits of 1, 2, 4 and 8 seconds are scheduled; the next failure
                // finds k at 16, resets it to 1, logs and schedules nothing.
                if (service.k > (A_2.x0.a(null) as Int)) {
                    service.k = 1
                    e6.f0_2.g(logger)
                    logger.j.d(
                        P_2.B1(runtime.l().z1()),
                        P_2.B1(throwable.toString()),
                        "registerTriggerAsync failed. May try later. App ID, throwable",
                    )
                    return
                }
                e6.f0_2.g(logger)
                logger.j.e(
                    "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                    P_2.B1(runtime.l().z1()),
                    P_2.B1(service.k.toString()),
                    P_2.B1(throwable.toString()),
                )
                val delaySeconds = service.k
                if (service.l == null) {
                    // The delayed runner is created once and reused for every later backoff.
                    service.l = u0_2(service, runtime, 1)
                }
                // k counts seconds and the runner takes milliseconds; k doubles only after its
                // current value has been scheduled.
                service.l.b(delaySeconds * 1000L)
                service.k *= 2
            }
            else -> {
                e6.f0_2.g(logger)
                logger.g.d(P_2.B1(runtime.l().z1()), throwable, "registerTriggerAsync failed. Dropping URI. App ID, Throwable")
                // The URI source is written to persistent storage before the counter reset and S1.
                persistUriSources()
                service.k = 1
                service.S1()
            }
        }
    }

    /**
     * Events whose params carry _o equal to "clx" go to owner, all others to delegate. A missing
     * name drops the message, missing params become an empty bundle, and a null receiver is
     * skipped.
     */
    fun onAnalyticsMessage(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        // Level 2 is Log.VERBOSE, so the message is built on every call but logged only when
        // verbose logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", message, null)
        val name = extras.getString("name")
        if (name == null) return
        var params = extras.getBundle("params")
        if (params == null) params = Bundle()
        val receiver: j7.b_2? = if ("clx" == params.getString("_o")) {
            owner as V_2?
        } else {
            delegate as a8.c_2?
        }
        receiver?.onEvent(name, params)
    }

    /**
     * Menu wrappers are cached in wrapper.d, keyed by the raw menu, so repeated prepare calls
     * reuse one wrapper per menu. The raw menu must be a q.l, or the cast throws.
     */
    fun onPrepareActionMode(mode: oa.f0_2, menu: Menu): Boolean {
        V.C_2.c((delegate as k.v_2).A)
        val wrapper = owner as cd
        val callback = wrapper.b as ActionMode.Callback
        val wrappedMode = wrapper.f(mode)
        val menus = wrapper.d as y.j_2<Menu, Menu>
        var wrappedMenu: Menu? = menus.getOrDefault(menu, null)
        if (wrappedMenu == null) {
            wrappedMenu = q.A_2(wrapper.a as Context, menu as q.l)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * The raw values are stored in card.d, then applied added to card.c side by side; for example,
     * c.left 8 with left 4 gives 12.
     */
    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val card = delegate as CardView
        card.d.set(left, top, right, bottom)
        val contentPadding = card.c
        CardView.a(card, contentPadding.left + left, contentPadding.top + top, contentPadding.right + right, contentPadding.bottom + bottom)
    }

    /**
     * Records property changes grouped by the operation name from d1.d_2.c. Each property may
     * appear in only one operation, and nothing is added once a $clearAll key exists. For example,
     * setting "a" and then adding to "a" keeps only the first and logs the second.
     */
    @Synchronized
    fun setIdentifyOperation(property: String, value: Any?, operation: Int) {
        if (property.isEmpty()) {
            u2.a_2.b.d("Attempting to perform operation " + d1.d_2.c(operation) + " with a null or empty string property, ignoring")
            return
        }
        // A $clearAll entry blocks every later operation on this object, even on properties not
        // used before.
        if ((delegate as LinkedHashMap<*, *>).containsKey("\$clearAll")) {
            u2.a_2.b.d("This Identify already contains a \$clearAll operation, ignoring operation %s")
            return
        }
        if ((owner as LinkedHashSet<*>).contains(property)) {
            u2.a_2.b.d("Already used property $property in previous operation, ignoring operation " + d1.d_2.c(operation))
            return
        }
        val operations = delegate as LinkedHashMap<Any?, Any?>
        // The inner map is created the first time an operation is used; LinkedHashMap keeps both
        // operations and properties in insertion order.
        if (!operations.containsKey(d1.d_2.c(operation))) {
            operations[d1.d_2.c(operation)] = LinkedHashMap<String, Any?>()
        }
        val properties = operations[d1.d_2.c(operation)] as MutableMap<String, Any?>
        properties[property] = value
        (owner as LinkedHashSet<String>).add(property)
    }

    /**
     * Only the first upper bound is examined, and an empty list gives an empty set. For a class
     * bound the arguments are rebuilt; for a type-parameter bound the method recurses into that
     * parameter's own bounds unless it is already in attributes.e.
     */
    fun substituteTypeArguments(substitutor: S_2, upperBounds: List<*>, attributes: Ca.a_2): Set<eb.v_2> {
        return buildSet {
            val iterator = upperBounds.iterator()
            if (iterator.hasNext()) {
                val upperBound = iterator.next() as eb.v_2
                val declaration = upperBound.Q().n()
                if (declaration is oa.e_2) {
                    val visited = attributes.e
                    val unwrapped = upperBound.d0()
                    // For eb.p_2 its b and c parts are rebuilt separately and recombined with
                    // eb.c_2.e. For eb.z_2 the type itself is rebuilt, or kept when it has no
                    // parameters or n() is null.
                    val replaced: X_2 = when (unwrapped) {
                        is eb.p_2 -> {
                            var lowerBound = unwrapped.b
                            if (lowerBound.Q().parameters.isNotEmpty() && lowerBound.Q().n() != null) {
                                // An argument is kept only when one exists at that index, the
                                // parameter is not in the visited set, and substitutor.f().d
                                // accepts the argument's type; otherwise E_2(parameter) takes its
                                // place.
                                val arguments = lowerBound.Q().parameters.map { parameter ->
                                    val argument = upperBound.C().getOrNull(parameter.index) as N_2?
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited && substitutor.f().d(argument.b()) != null) {
                                        argument
                                    } else {
                                        E_2(parameter)
                                    }
                                }
                                lowerBound = eb.c_2.q(lowerBound, arguments, null, 2)
                            }
                            var upperBoundType = unwrapped.c
                            if (upperBoundType.Q().parameters.isNotEmpty() && upperBoundType.Q().n() != null) {
                                val arguments = upperBoundType.Q().parameters.map { parameter ->
                                    val argument = upperBound.C().getOrNull(parameter.index) as N_2?
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited && substitutor.f().d(argument.b()) != null) {
                                        argument
                                    } else {
                                        E_2(parameter)
                                    }
                                }
                                upperBoundType = eb.c_2.q(upperBoundType, arguments, null, 2)
                            }
                            eb.c_2.e(lowerBound, upperBoundType)
                        }
                        is eb.z_2 -> {
                            if (unwrapped.Q().parameters.isNotEmpty() && unwrapped.Q().n() != null) {
                                val arguments = unwrapped.Q().parameters.map { parameter ->
                                    val argument = upperBound.C().getOrNull(parameter.index) as N_2?
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited && substitutor.f().d(argument.b()) != null) {
                                        argument
                                    } else {
                                        E_2(parameter)
                                    }
                                }
                                eb.c_2.q(unwrapped, arguments, null, 2)
                            } else {
                                unwrapped
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The rebuilt type is joined with the unwrapped original through eb.c_2.h and
                    // then substituted with OUT_VARIANCE.
                    add(substitutor.g(eb.c_2.h(replaced, unwrapped), Y_2.OUT_VARIANCE))
                } else if (declaration is oa.Q) {
                    val visited = attributes.e
                    // A parameter already in attributes.e resolves to resolveDefaultType instead
                    // of recursing into its own bounds.
                    if (visited != null && visited.contains(declaration)) {
                        add(resolveDefaultType(attributes))
                    } else {
                        addAll(substituteTypeArguments(substitutor, declaration.upperBounds, attributes))
                    }
                }
            }
        }
    }

    /**
     * Both maps are copied under their own locks, and the copies are then iterated with no lock
     * held.
     */
    fun failPendingTasks(forceFail: Boolean, status: Status) {
        val pendingResults: HashMap<Any?, Any?>
        synchronized(owner as Map<*, *>) {
            pendingResults = HashMap(owner as Map<*, *>)
        }
        val pendingTasks: HashMap<Any?, Any?>
        synchronized(delegate as Map<*, *>) {
            pendingTasks = HashMap(delegate as Map<*, *>)
        }
        for (entry in pendingResults.entries) {
            if (forceFail || entry.value as Boolean) {
                // no pending result type can be handled here
                entry.key!!.javaClass
                throw ClassCastException()
            }
        }
        // Each task whose flag is true, or every task when forceFail is set, fails with
        // ApiException(status). trySetException leaves already-completed tasks unchanged, and no
        // entry is removed from the maps here.
        for (entry in pendingTasks.entries) {
            if (!forceFail && !(entry.value as Boolean)) continue
            (entry.key as TaskCompletionSource<*>).trySetException(ApiException(status))
        }
    }

    /**
     * Adds this URI source to the stored sparse map under key c with value b, replacing any entry
     * with the same key, then saves keys and values as parallel arrays.
     */
    fun persistUriSources() {
        val runtime = (delegate as E0_2).b as e6.f0_2
        val store = runtime.e
        e6.f0_2.e(store)
        val sources = store.z1()
        val uriSource = owner as h1_2
        sources.put(uriSource.c, uriSource.b)
        val targetStore = runtime.e
        e6.f0_2.e(targetStore)
        val ids = IntArray(sources.size())
        val timestamps = LongArray(sources.size())
        // SparseArray indexes keys in ascending order, so {7→200, 3→100} is saved as ids [3, 7]
        // and timestamps [100, 200].
        for (index in 0 until sources.size()) {
            ids[index] = sources.keyAt(index)
            timestamps[index] = sources.valueAt(index) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", ids)
        bundle.putLongArray("uriTimestamps", timestamps)
        targetStore.o.o(bundle)
    }

    override fun a(adjuster: G_2, output: T4.l, idGenerator: B_2) {
    }

    override fun b(data: A5.q_2) {
        val extractor = delegate as c5.z_2
        val readers = extractor.g
        val bits = owner as C5.w_2
        if (data.t() != 0) return
        if ((data.t() and 0x80) == 0) return
        data.E(6)
        // Each program entry takes 4 bytes, so the count is the remaining byte count divided by 4.
        val programCount = data.e() / 4
        for (index in 0 until programCount) {
            data.g(bits.b, 0, 4)
            bits.n(0)
            val programNumber = bits.h(16)
            bits.q(3)
            // Program number 0 skips its 13-bit field. Any other number reads a 13-bit id and
            // registers a reader for it only once, increasing extractor.m each time.
            if (programNumber == 0) {
                bits.q(13)
            } else {
                val pid = bits.h(13)
                if (readers.get(pid) == null) {
                    readers.put(pid, y_2(Aa.g_2(extractor, pid)))
                    extractor.m++
                }
            }
        }
        // The reader under id 0 is kept only when extractor.a is 2.
        if (extractor.a != 2) {
            readers.remove(0)
        }
    }

    /**
     * Returns the index of the first time strictly greater than timeUs, or -1 when none is. With
     * times [10, 20, 20, 30] and 20, the search lands on a 20 and the loop moves on to index 3; 25
     * gives insertion point 3; 30 gives 4, so -1.
     */
    override fun c(timeUs: Long): Int {
        val times = delegate as ArrayList<Long>
        var index = Collections.binarySearch(times, timeUs)
        if (index < 0) index = index.inv() else {
            val size = times.size
            while (++index < size && times[index] == timeUs) {
                // skip entries with the same time
            }
        }
        return if (index < times.size) index else -1
    }

    /**
     * Both bounds conditions are passed to C5.b_2.e before the list is read.
     */
    override fun d(index: Int): Long {
        val times = delegate as ArrayList<Long>
        C5.b_2.e(index >= 0)
        C5.b_2.e(index < times.size)
        return times[index]
    }

    override fun e(): Any? = owner as o0.x_2?

    override fun f(timeUs: Long): List<*> {
        // Picks the last start time at or below timeUs (the first of any equal run) and returns
        // the list at that index. With [10, 20, 20, 30], 20 gives 1; 25 gives binarySearch -4, so
        // index 2; 5 gives -1 and an empty list.
        val times = delegate as ArrayList<Long>
        var index = Collections.binarySearch(times, timeUs)
        if (index >= 0) {
            while (index - 1 >= 0 && times[index - 1] == timeUs) {
                index--
            }
        } else {
            index = -(index + 2)
        }
        return if (index == -1) Collections.EMPTY_LIST else (owner as ArrayList<List<*>>)[index]
    }

    /**
     * Returns true on every path. A rasterizer with bit 4 set in c is skipped; otherwise the
     * spannable is created on first use, wrapping non-Spannable text in a SpannableString, and
     * each span covers start to end, exclusive at both ends.
     */
    override fun g(sequence: CharSequence, start: Int, end: Int, rasterizer: o0.s_2): Boolean {
        if ((rasterizer.c and 4) > 0) return true
        if (owner as o0.x_2? == null) {
            owner = o0.x_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        (delegate as S3.g_2).javaClass
        val span = o0.t_2(rasterizer)
        (owner as o0.x_2).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Reads owner's value and delegate's value on each call and pairs them in a new T_2.
     */
    override fun get(): Any {
        val first = (owner as K9.a_2).get() as i0
        val second = (delegate as i8.c_2).get() as j0_2
        return T_2(first, second)
    }

    override fun h(o: Any?) {
        val json = o as JSONObject
        val isAdManager = v4.o_2.d().b
        var items: ArrayList<ConfigurationItem>? = null
        val found: ArrayList<ConfigurationItem>
        // Picks the response format from v4.o_2.d().b; both branches keep only items whose network
        // config list is non-empty.
        if (isAdManager) {
            found = ArrayList()
            val gson = o1.f_2.f()
            val type = v4.g_2().b()
            val response: AdManagerCLDResponse? = gson.b(json.toString(), type)
            if (response != null) {
                val iterator = response.b().iterator()
                while (iterator.hasNext()) {
                    val item: SingleFormatConfigurationItem = iterator.next() as YieldGroup
                    if (!(item.g() as ArrayList<*>).isEmpty()) {
                        found.add(item)
                    }
                }
                // Yield partners derived from the whole response are added after the yield groups.
                for (partner in YieldPartner.m(response) as Collection<YieldPartner>) {
                    if (!partner.g().isEmpty()) {
                        found.add(partner)
                    }
                }
                items = found
            }
        } else {
            found = ArrayList()
            val gson = o1.f_2.f()
            val type = v4.g_2().b()
            Log.d("gma_test", json.toString())
            val response: CLDResponse? = gson.b(json.toString(), type)
            if (response != null && response.a() != null) {
                for (unitResponse in response.a() as List<AdUnitResponse>) {
                    val config = unitResponse.d()
                    // An ad unit is kept only when it has a config and an id of the form
                    // "ca-app-pub-", 16 digits, a slash and 10 digits; any other id is skipped.
                    if (config != null && config.a() != null && unitResponse.a() != null
                        && unitResponse.a().matches(Regex("^ca-app-pub-\\d{16}/\\d{10}\$"))
                    ) {
                        val item: SingleFormatConfigurationItem = AdUnit(unitResponse.a(), unitResponse.b(), unitResponse.c(), config)
                        if (!(item.g() as ArrayList<*>).isEmpty()) {
                            found.add(item)
                        }
                    }
                }
                items = found
            }
        }

        val dataStore = v4.i_2.e
        // Nothing is delivered when parsing gave null or the data store is unset; delegate's h
        // runs only when both exist.
        if (dataStore != null && items != null) {
            val context = v4.i_2.a()
            val networks = dataStore.b()
            v4.e_2.c(context)
            for (item in items) {
                for (config in item.g() as List<NetworkConfig>) {
                    // Each config is attached to the stored network with a matching key when one
                    // exists, and is always linked back to its item through M.
                    val index = networks.indexOf(config.f().g())
                    if (index >= 0) (networks[index] as Network).b(config)
                    config.M(item)
                }
            }
            val response = ConfigResponse(items, dataStore.b())
            val context2 = v4.i_2.a()
            val expectedId = owner as String
            val isTestDevice = response.b()
            v4.e_2.c(context2)
            val storedId = v4.e_2.b()
            // The test-device flag is written only when the stored id equals owner's id.
            if (storedId != null && storedId == expectedId) {
                val editor = v4.i_2.a().getSharedPreferences("com.google.android.gms.ads.SHARED_PREFS", 0).edit()
                editor.putBoolean("com.google.android.gms.ads.TEST_DEVICE", isTestDevice)
                editor.apply()
            }
            (delegate as I2.k_2<Any?>).h(response)
        }
    }

    @Throws(IOException::class)
    override fun i(input: T4.k_2, targetTimestamp: Long): T4.d_2 {
        val position = input.position
        // Searches at most 20000 bytes from the current position, and fewer near the end of the
        // input.
        val bytesToSearch = minOf(20000L, input.length - position).toInt()
        val buffer = delegate as A5.q_2
        buffer.A(bytesToSearch)
        input.A(buffer.c as ByteArray, 0, bytesToSearch)
        var lastPackEndOffset = -1
        var lastScrOffset = -1
        // This value is the "no timestamp" sentinel, used for lastScrTimestamp and returned as
        // unset.
        var lastScrTimestamp = -9223372036854775807L
        while (buffer.e() >= 4) {
            // 442 is the pack start code
            if (V4.a_2.L(buffer.c as ByteArray, buffer.a) != 442) {
                buffer.E(1)
                continue
            }
            buffer.E(4)
            val scr = c5.u_2.c(buffer)
            if (scr != -9223372036854775807L) {
                val scrTimestamp = (owner as G_2).b(scr)
                // The first pack past the target returns its own timestamp and position when no
                // earlier pack was seen; otherwise it returns the previous pack's offset.
                if (scrTimestamp > targetTimestamp) {
                    if (lastScrTimestamp == -9223372036854775807L) {
                        return T4.d_2(scrTimestamp, position, -1)
                    }
                    return T4.d_2(-9223372036854775807L, position + lastScrOffset, 0)
                }
                // A pack less than 100000 below the target is close enough. For example, target
                // 500000 and pack 450000 give 550000 > 500000, so this pack's position is
                // returned.
                if (100000L + scrTimestamp > targetTimestamp) {
                    val packPosition = position + buffer.a
                    return T4.d_2(-9223372036854775807L, packPosition, 0)
                }
                lastScrOffset = buffer.a
                lastScrTimestamp = scrTimestamp
            }

            // scan packet headers / padding
            val limit = buffer.b
            run skipPack@{
                // When a header does not fit in the remaining bytes, the position jumps to the
                // limit, which ends the outer scan.
                if (buffer.e() < 10) {
                    buffer.D(limit)
                    return@skipPack
                }
                buffer.E(9)
                // Only the low 3 bits of this byte give the stuffing length to skip.
                val stuffingLength = buffer.t() and 7
                if (buffer.e() < stuffingLength) {
                    buffer.D(limit)
                    return@skipPack
                }
                buffer.E(stuffingLength)
                if (buffer.e() < 4) {
                    buffer.D(limit)
                    return@skipPack
                }
                // 443 is the system header start code
                if (V4.a_2.L(buffer.c as ByteArray, buffer.a) == 443) {
                    buffer.E(4)
                    val headerLength = buffer.y()
                    if (buffer.e() < headerLength) {
                        buffer.D(limit)
                        return@skipPack
                    }
                    buffer.E(headerLength)
                }
                while (buffer.e() >= 4) {
                    val startCode = V4.a_2.L(buffer.c as ByteArray, buffer.a)
                    // The packet walk stops at the next pack start code, at 441, or at any code
                    // whose top 24 bits are not 1.
                    if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) break
                    buffer.E(4)
                    if (buffer.e() < 2) {
                        buffer.D(limit)
                        break
                    }
                    val packetLength = buffer.y()
                    // Skips the packet body, clamped to the buffer limit so that a bad length
                    // cannot move past the data.
                    buffer.D(minOf(buffer.b, buffer.a + packetLength))
                }
            }
            lastPackEndOffset = buffer.a
        }

        // No pack passed the target: returns the last pack's timestamp with the end offset of the
        // last pack, or T4.d_2.d when no pack had a timestamp.
        return if (lastScrTimestamp != -9223372036854775807L) {
            T4.d_2(lastScrTimestamp, position + lastPackEndOffset, -2)
        } else {
            T4.d_2.d
        }
    }

    override fun j(): Int = (delegate as ArrayList<*>).size

    override fun k() {
        val buffer = delegate as A5.q_2
        val empty = I_2.f
        // Points the buffer back at I_2.f for that array's whole length, dropping the previously
        // searched data.
        buffer.B(empty, empty.size)
    }

    /**
     * value.toString() turns a null into the text "null" instead of throwing.
     */
    fun addParam(value: Any?, name: String) {
        val param = w4.b_2.e(name, "=", value.toString())
        (owner as ArrayList<String>).add(param)
    }

    /**
     * createNewFile returns false without throwing when the marker already exists; IO errors are
     * logged and swallowed.
     */
    fun createMarkerFile() {
        val markerName = owner as String
        try {
            val fileStore = delegate as r7.b_2
            File(fileStore.d as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }

    fun dispatchOnPause(fragment: z_2, onlyRecursive: Boolean) {
        val parent = (owner as Q).x
        if (parent != null) parent.q().n.dispatchOnPause(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
        }
    }

    fun dispatchOnResume(fragment: z_2, onlyRecursive: Boolean) {
        val fragmentManager = owner as Q
        val hostContext = fragmentManager.v.f
        val parent = fragmentManager.x
        if (parent != null) parent.q().n.dispatchOnResume(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
        }
    }

    fun dispatchOnStop(fragment: z_2, onlyRecursive: Boolean) {
        val parent = (owner as Q).x
        if (parent != null) parent.q().n.dispatchOnStop(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
        }
    }

    fun dispatchOnDestroy(fragment: z_2, onlyRecursive: Boolean) {
        val parent = (owner as Q).x
        if (parent != null) parent.q().n.dispatchOnDestroy(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
        }
    }

    fun dispatchOnDetach(fragment: z_2, onlyRecursive: Boolean) {
        val parent = (owner as Q).x
        if (parent != null) parent.q().n.dispatchOnDetach(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
        }
    }

    fun dispatchOnCreate(fragment: z_2, onlyRecursive: Boolean) {
        val parent = (owner as Q).x
        if (parent != null) parent.q().n.dispatchOnCreate(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
            // Holders are called with the fragment only, after the dispatchers further up have
            // run.
            holder.a.a(fragment)
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(result: Any?): Task<Any?> {
        val controller = delegate as A4.s_2
        // Waits on get() for the job submitted to owner's executor, so this blocks its thread. A
        // null result skips caching and publishing but still returns a completed task.
        val settingsJson = (owner as m7.c_2).c.a.submit(X1.l(5, this)).get() as JSONObject?
        var writer: FileWriter? = null
        if (settingsJson != null) {
            val settings = (controller.d as k1.g_2).g(settingsJson)
            val cache = controller.f as p1.m_2
            val expiresAt = settings.c
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // expires_at is added before the write so that the cached file carries the expiry
                // with the settings.
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(cache.a as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // Runs even when the write failed; writer is still null if constructing the
                // FileWriter threw.
                l7.f_2.b(writer, "Failed to close settings writer.")
            }
            A4.s_2.e("Loaded settings: ", settingsJson)
            val instanceIdentifier = (controller.c as t7.c_2).f
            val editor = (controller.b as Context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceIdentifier)
            // The settings are then published to controller.h, and controller.i's completion
            // source is completed; trySetResult ignores it if that source was already completed.
            editor.apply()
            (controller.h as AtomicReference<Any?>).set(settings)
            ((controller.i as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        // Always resolves with null; waiters get the settings through the completion source above.
        return Tasks.forResult<Any?>(null)
    }

    override fun toString(): String {
        // Only kind 6 has custom text: a delegate of class Foo with owner ["a=1", "b=2"] prints
        // "Foo{a=1, b=2}". Other kinds fall back to the default toString.
        if (kind == 6) {
            val sb = StringBuilder(100)
            sb.append(delegate!!.javaClass.simpleName)
            sb.append('{')
            val values = owner as ArrayList<String>
            val size = values.size
            for (index in 0 until size) {
                sb.append(values[index])
                if (index < size - 1) sb.append(", ")
            }
            return sb.append('}').toString()
        }
        return super.toString()
    }

    fun dispatchOnPreCreate(fragment: z_2, onlyRecursive: Boolean) {
        val fragmentManager = owner as Q
        val hostContext = fragmentManager.v.f
        val parent = fragmentManager.x
        if (parent != null) parent.q().n.dispatchOnPreCreate(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
        }
    }

    fun dispatchOnSaveInstanceState(fragment: z_2, onlyRecursive: Boolean) {
        val parent = (owner as Q).x
        if (parent != null) parent.q().n.dispatchOnSaveInstanceState(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
        }
    }

    fun dispatchOnStart(fragment: z_2, onlyRecursive: Boolean) {
        val parent = (owner as Q).x
        if (parent != null) parent.q().n.dispatchOnStart(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
            holder.a.b(fragment)
        }
    }

    fun dispatchOnActivityResult(fragment: z_2, bundle: Bundle?, onlyRecursive: Boolean) {
        val parent = (owner as Q).x
        if (parent != null) parent.q().n.dispatchOnActivityResult(fragment, bundle, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
        }
    }

    fun dispatchOnViewDestroyed(fragment: z_2, onlyRecursive: Boolean) {
        val parent = (owner as Q).x
        if (parent != null) parent.q().n.dispatchOnViewDestroyed(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
        }
    }

    fun dispatchOnDestroyView(fragment: z_2, onlyRecursive: Boolean) {
        val parent = (owner as Q).x
        if (parent != null) parent.q().n.dispatchOnDestroyView(fragment, true)
        for (holder in delegate as CopyOnWriteArrayList<F_2>) {
            if (onlyRecursive && !holder.b) continue
        }
    }

    companion object {
        /**
         * Copies the legacy event fields into the keys of the current event format
         * and returns the legacy row id.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun convertLegacyEvent(event: JSONObject): Long {
            // getLong throws JSONException when $rowId is missing or not numeric, which ends the
            // conversion; migrateEvent catches it, so that row stays unmigrated.
            val rowId = event.getLong("\$rowId")
            event.put("event_id", rowId)
            val library = event.optJSONObject("library")
            if (library != null) {
                // Flattens the library object into "name/version", so {name: "x", version: "2"}
                // becomes "x/2"; a missing name or version throws.
                event.put("library", library.getString("name") + "/" + library.getString("version"))
            }
            // opt returns null for missing keys, so absent fields are skipped, while an explicit
            // JSON null is copied as is.
            val timestamp = event.opt("timestamp")
            if (timestamp != null) {
                event.put("time", timestamp)
            }
            val uuid = event.opt("uuid")
            if (uuid != null) {
                event.put("insert_id", uuid)
            }
            val apiProperties = event.optJSONObject("api_properties")
            if (apiProperties != null) {
                val adid = apiProperties.opt("androidADID")
                if (adid != null) {
                    event.put("adid", adid)
                }
                val appSetId = apiProperties.opt("android_app_set_id")
                if (appSetId != null) {
                    event.put("android_app_set_id", appSetId)
                }
                val productId = apiProperties.opt("productId")
                if (productId != null) {
                    event.put("productId", productId)
                }
                val quantity = apiProperties.opt("quantity")
                if (quantity != null) {
                    event.put("quantity", quantity)
                }
                val price = apiProperties.opt("price")
                if (price != null) {
                    event.put("price", price)
                }
                val location = apiProperties.optJSONObject("location")
                if (location != null) {
                    val lat = location.opt("lat")
                    if (lat != null) {
                        event.put("location_lat", lat)
                    }
                    val lng = location.opt("lng")
                    if (lng != null) {
                        event.put("location_lng", lng)
                    }
                }
            }
            // The top-level $-prefixed fields are applied after api_properties, so they override
            // productId, quantity and price values set from it.
            val productId = event.opt("\$productId")
            if (productId != null) {
                event.put("productId", productId)
            }
            val quantity = event.opt("\$quantity")
            if (quantity != null) {
                event.put("quantity", quantity)
            }
            val price = event.opt("\$price")
            if (price != null) {
                event.put("price", price)
            }
            val revenueType = event.opt("\$revenueType")
            // revenueType has no api_properties source and is copied only when the top-level field
            // is present.
            if (revenueType == null) {
                return rowId
            }
            event.put("revenueType", revenueType)
            return rowId
        }
    }
}
