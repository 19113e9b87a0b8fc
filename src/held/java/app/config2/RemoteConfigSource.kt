/*
 * Implements many single-method interfaces in one class, with the constructor's `kind` read only
 * by `provide()` to choose which flag value or provider to return. The companion holds preset
 * instances for kinds 11 through 21 and static helpers for combining flag bits, reading a player
 * mode from an intent, parsing error codes from JSON, opening instrumented connections and
 * resource streams, and building a default error classification. Most other overrides return fixed
 * constants or do nothing. The only state shared across calls is the error classification cached
 * in `FacebookRequestErrorClassification.e`.
 */
package app.config2

import K9.RefreshSource

import T4.ConfigInput
import T4.ConfigValue
import T4.FixedConfigValue

import S4.TimeUtil

import Z5.DefaultProvider
import Z5.ValueProvider

import android.app.Activity
import android.content.Intent
import android.util.SparseIntArray

import b5.FlagsProvider

import com.facebook.e_2
import com.facebook.internal.FacebookRequestErrorClassification

import com.google.android.gms.internal.ads.cd
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.session.SessionManager

import app.analytics.AnalyticsCallback
import app.analytics.FeatureFlags

import g2.ConnectionHolder

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.TreeSet

import n8.ConfigFactory

import org.json.JSONObject

import q9.MusicPlayer

import w1.Flag

/**
 * Apart from `provide()`, no member of this class reads `kind`, so every instance behaves the same
 * in those members.
 */
class RemoteConfigSource(val kind: Int) : RefreshSource, ValueProvider, FlagsProvider, e_2, AnalyticsCallback,
    SuccessContinuation<Void?, Boolean?>, ConfigFactory {
    /**
     * Discards the argument and fixes `kind` at 4, which has no case in `provide()` and so reaches
     * its `else` branch.
     */
    constructor(value: cd) : this(4)

    companion object {
        // Presets 11 to 20 each match one case in `provide()`, while `BOOLEAN_D` (21) has no case
        // and falls to the `else` branch.
        val BOOLEAN_A: RemoteConfigSource = RemoteConfigSource(11)
        val INT_A: RemoteConfigSource = RemoteConfigSource(12)
        val LONG_A: RemoteConfigSource = RemoteConfigSource(13)
        val LONG_B: RemoteConfigSource = RemoteConfigSource(14)
        val INT_B: RemoteConfigSource = RemoteConfigSource(15)
        val LONG_C: RemoteConfigSource = RemoteConfigSource(16)
        val INT_C: RemoteConfigSource = RemoteConfigSource(17)
        val INT_D: RemoteConfigSource = RemoteConfigSource(18)
        val BOOLEAN_B: RemoteConfigSource = RemoteConfigSource(19)
        val BOOLEAN_C: RemoteConfigSource = RemoteConfigSource(20)
        val BOOLEAN_D: RemoteConfigSource = RemoteConfigSource(21)
        var instance: RemoteConfigSource? = null

        // ORs the `alwaysPlaySo` bits of all flags, so an empty list gives 0 and flags carrying 1
        // and 4 give 5.
        fun combineFlags(flags: ArrayList<Flag>): Int {
            var result = 0
            for (flag in flags) result = result or flag.alwaysPlaySo
            return result
        }

        fun getModeFromIntent(intent: Intent?): MusicPlayer {
            val modeName = intent?.getStringExtra(MusicPlayer.EXTRA_KEY)
            // A null intent or missing extra makes `!!` throw inside `runCatching`, and an unknown
            // name makes `valueOf` throw, so both cases yield `MusicPlayer.NONE` instead of
            // crashing.
            return MusicPlayer.NONE.runCatching { MusicPlayer.valueOf(modeName!!) }.getOrElse { MusicPlayer.NONE }
        }

        // Returns null for a missing or empty "items" array. Non-object items and codes equal to 0
        // or absent are skipped, and a repeated code keeps its last entry.
        fun parseErrorCodes(json: JSONObject): HashMap<Int?, HashSet<Int?>?>? {
            val items = json.optJSONArray("items")
            if (items == null || items.length() == 0) {
                return null
            } else {
                val hashMap = HashMap<Int?, HashSet<Int?>?>()
                for (i in 0 until items.length()) {
                    val optJSONObject = items.optJSONObject(i)
                    if (optJSONObject != null) {
                        val optInt = optJSONObject.optInt("code")
                        if (optInt != 0) {
                            val optJSONArray = optJSONObject.optJSONArray("subcodes")
                            var hashSet: HashSet<Int?>? = null
                            // Absent or empty "subcodes" store a null set; zero subcodes are
                            // dropped, so {"code":190,"subcodes":[460,0]} maps 190 to {460}.
                            if (optJSONArray != null && optJSONArray.length() > 0) {
                                hashSet = HashSet()
                                for (j in 0 until optJSONArray.length()) {
                                    val optInt2 = optJSONArray.optInt(j)
                                    if (optInt2 != 0) {
                                        hashSet.add(optInt2)
                                    }
                                }
                            }
                            hashMap[optInt] = hashSet
                        }
                    }
                }
                return hashMap
            }
        }

        @Throws(IOException::class)
        fun openGetConnection(url: String): ConnectionHolder {
            // The cast throws ClassCastException for a non-HTTP URL, and `connect()` throws
            // IOException if the server can't be reached; the caller owns the open connection.
            val instrument = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            instrument.requestMethod = "GET"
            instrument.connect()
            return ConnectionHolder(instrument)
        }

        fun createErrorClassification(): FacebookRequestErrorClassification {
            // Arguments are positional; the first map holds five codes and the second three, each
            // with a null subcode set, and the other four arguments are null.
            return FacebookRequestErrorClassification(
                null,
                hashMapOf<Int, Set<Int>?>(
                    2 to null,
                    4 to null,
                    9 to null,
                    17 to null,
                    341 to null
                ),
                hashMapOf<Int, Set<Int>?>(102 to null, 190 to null, 412 to null),
                null,
                null,
                null
            )
        }

        // Uses the system loader when this class has no class loader; returns null when the
        // resource is not found.
        fun openResourceStream(resourcePath: String): InputStream? {
            val classLoader = RemoteConfigSource::class.java.classLoader
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(resourcePath)
            } else {
                val resource = classLoader.getResource(resourcePath)
                if (resource != null) {
                    val openConnection = FirebasePerfUrlConnection.instrument(resource.openConnection()) as URLConnection
                    // Disabling caches makes each call reopen the resource rather than reuse a
                    // cached connection's data.
                    openConnection.setUseCaches(false)
                    return openConnection.getInputStream()
                } else {
                    return null
                }
            }
        }
    }

    override fun b(): String {
        return "ig_refresh_token"
    }

    override fun c(): String {
        return "refresh_access_token"
    }

    /**
     * Ignores its input and returns -1 in every case.
     */
    override fun read(previousSessionId: ConfigInput?): Long {
        return -1L
    }

    override fun createValue(): ConfigValue {
        // The fixed value equals Long.MIN_VALUE + 1.
        return FixedConfigValue(-9223372036854775807L)
    }

    override fun start(sessionStartTimeMs: Long) {
    }

    /**
     * The first call builds the classification and stores it in the library's static field; later
     * calls return that stored object.
     */
    @Synchronized
    fun errorClassification(): FacebookRequestErrorClassification {
        if (FacebookRequestErrorClassification.e == null) {
            FacebookRequestErrorClassification.e = createErrorClassification()
        }
        return FacebookRequestErrorClassification.e as FacebookRequestErrorClassification
    }

    val fallbackCodeArrays: Array<SparseIntArray?>?
        get() = null

    val activityCodeArrays: Array<SparseIntArray?>?
        get() = null

    fun codeArraysFor(activity: Activity): Array<SparseIntArray?>? {
        return null
    }

    /**
     * Ignores the incoming result and returns an already-completed task holding true.
     */
    override fun then(result: Void?): Task<Boolean?> {
        return Tasks.forResult(true)
    }

    override fun create(): Any {
        // Each call makes a new empty set, and because it is a TreeSet, elements added later must
        // be mutually comparable.
        return TreeSet<Any?>()
    }

    override fun get(): Any? {
        // Returns the process-wide session manager after passing it to `TimeUtil.checkNotNull`.
        val sessionManager = SessionManager.getInstance()
        TimeUtil.checkNotNull(sessionManager)
        return sessionManager
    }

    fun onActivity(value: Activity) {
    }

    // Returns the measurement flag value selected by kind; the bare field reads touch the flag classes first.
    override fun provide(): Any? {
        // Kind 7 builds a new DefaultProvider on every call; every other kind without a case,
        // including 4 and 21, reaches the `else` branch.
        when (kind) {
            7 -> {
                return DefaultProvider()
            }

            11 -> {
                // The cast result is discarded, so its only effect is to throw ClassCastException
                // if the object is not a `k3_2`.
                j3_2.b.a.a as k3_2
                return l3_2.a.b() as Boolean
            }

            12 -> {
                FeatureFlags.flags
                X2_2.b.get()
                // `toInt()` keeps only the low 32 bits of the Long, so 4294967297 becomes 1.
                return (Z2_2.o0.b() as Long).toInt()
            }

            13 -> {
                FeatureFlags.flags
                X2_2.b.get()
                return Z2_2.J.b() as Long
            }

            14 -> {
                FeatureFlags.flags
                X2_2.b.get()
                return Z2_2.v0.b() as Long
            }

            15 -> {
                FeatureFlags.flags
                X2_2.b.get()
                return (Z2_2.s0.b() as Long).toInt()
            }

            16 -> {
                FeatureFlags.flags
                // Kind 16 is the only case that touches `H3_2` and reads from `J3`; the other
                // numeric kinds go through `X2_2` and `Z2_2`.
                H3_2.b.get()
                return J3.b.b() as Long
            }

            17 -> {
                FeatureFlags.flags
                X2_2.b.get()
                return (Z2_2.p.b() as Long).toInt()
            }

            18 -> {
                FeatureFlags.flags
                X2_2.b.get()
                return (Z2_2.W.b() as Long).toInt()
            }

            19 -> {
                FeatureFlags.flags
                E3_2.b.a.a as F3_2
                return G3_2.a.b() as Boolean
            }

            20 -> {
                FeatureFlags.flags
                K3_2.b.get()
                return M3_2.h.b() as Boolean
            }

            else -> {
                // The unchecked `as Boolean` casts throw if the flag holds a different type.
                y3_2.b.a.a as z3_2
                return A3_2.a.b() as Boolean
            }
        }
    }
}
