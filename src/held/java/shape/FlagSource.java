/*
 * Gathers many unrelated single-method callbacks into one class and picks among them by interface:
 * an elapsed-time clock, a window-insets listener that grows padding, a module-version chooser,
 * factories for executors and sorted concurrent maps, a config-response handler and a flag reader.
 * The only instance state is kind, which matters only to readFlag. The shared KIND_ constants
 * differ only in that value. onResponse fills AdRegistry's static maps before it notifies
 * listeners, and getSharedInstance fills the static x_2.e on first use. Two extra constructors
 * read purchase-offer JSON and calendar style attributes, and the static helpers build Zb.i_2 byte
 * strings from text.
 */
package shape;

import viewcompat.ViewTags;
import viewcompat.InsetsCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import broadcast.ContextInstance;

import com.android.volley.VolleyError;
import com.facebook.x_2;
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigResponse;
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigurationItem;
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;

import support.FeatureFlags;
import app.analytics.ActionRunnable;

import hex.HexDigitUtil;
import hosts.ListenerHost;
import http.HeaderBuilder;
import insets.PaddingState;
import loading.LoadResult;
import metrics.MeasurementContext;
import modules.ModuleProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.ILoggerFactory;

import ui.FlagKey;
import v4.AdRegistry;

public class FlagSource
    implements time.Clock,
        logging.LoggerSource,
        app.config.Weigher,
        modules.ModuleLoader,
        construction.ObjectFactory,
        support.ResponseHandler,
        ILoggerFactory,
        inject.Factory,
        network.ErrorHandler,
        insets.InsetsListener,
        suppliers.MapFactory,
        suppliers.FlagReader {
  /**
   * Chooses which flag readFlag returns; the JSON constructor sets 2, createFromStyle builds kind
   * 11, and any value outside 12 to 20 falls to readFlag's default branch.
   */
  public final int kind;
  public static final FlagSource KIND_9 = new FlagSource(9);
  public static final FlagSource KIND_12 = new FlagSource(12);
  public static final FlagSource KIND_13 = new FlagSource(13);
  public static final FlagSource KIND_14 = new FlagSource(14);
  public static final FlagSource KIND_15 = new FlagSource(15);
  public static final FlagSource KIND_16 = new FlagSource(16);
  public static final FlagSource KIND_17 = new FlagSource(17);
  public static final FlagSource KIND_18 = new FlagSource(18);
  public static final FlagSource KIND_19 = new FlagSource(19);
  public static final FlagSource KIND_20 = new FlagSource(20);
  public static final FlagSource KIND_21 = new FlagSource(21);

  public FlagSource(int kind){
    this.kind = kind;
  }

  @Override
  public long getTime() {
    // Milliseconds since boot, counting deep sleep; it only moves forward and ignores wall-clock
    // changes, so it suits measuring intervals.
    return SystemClock.elapsedRealtime();
  }

  @Override
  public cc.a_2 b(String name) {
    // The name is ignored, so every caller gets the same static value.
    return ec.a_2.a;
  }

  @Override
  public InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsets, PaddingState paddingState) {
    // The insets are added to what paddingState already holds, so the view's padding becomes its
    // base padding plus the system insets; top is left unchanged.
    paddingState.bottom += windowInsets.getInsetBottom();
    WeakHashMap tagMap = ViewTags.tagMap;
    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, where the start edge is on the right.
    boolean isRtl = view.getLayoutDirection() == 1;
    int insetLeft = windowInsets.getInsetLeft();
    int insetRight = windowInsets.getInsetRight();
    // Physical left and right insets are mapped to logical start and end: in RTL with left 10 and
    // right 20, start grows by 20 and end by 10.
    paddingState.start += isRtl ? insetRight : insetLeft;
    paddingState.end += isRtl ? insetLeft : insetRight;
    view.setPaddingRelative(paddingState.start, paddingState.top, paddingState.end, paddingState.bottom);
    // The same insets are returned, so views further down still see them.
    return windowInsets;
  }

  @Override
  public void logEvent(Bundle parameters) {
    // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for that
    // tag; the bundle is never read.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }
  }

  @Override
  public int weigh(Object value) {
    // Any value that is not a MeasurementContext throws ClassCastException.
    return ((MeasurementContext) value).getWeight();
  }

  @Override
  public LoadResult select(Context applicationContext, String moduleId, ModuleProvider module) {
    LoadResult result = new LoadResult();
    // A remote version is always looked up first, and a nonzero one wins with selection 1 without
    // the local version being queried.
    result.remoteVersion = module.getRemoteVersion(applicationContext, moduleId, true);
    if (result.remoteVersion != 0) {
      result.selection = 1;
    } else {
      // Reached only when the remote version is 0; a nonzero local version gives selection -1, for
      // example remote 0 and local 3 give localVersion 3 and selection -1.
      result.localVersion = module.getLocalVersion(applicationContext, moduleId);
      if (result.localVersion != 0) {
        result.selection = -1;
      }
    }
    // When both versions are 0, selection keeps whatever value LoadResult starts with.
    return result;
  }

  @Override
  public Object get() {
    // Each call builds a new executor with its own single worker thread, so calls share no thread.
    return new tasks.TaskExecutor(0, Executors.newSingleThreadExecutor());
  }

  @Override
  public void onResponse(Object response) {
    ConfigResponse configResponse = (ConfigResponse) response;
    // The loop walks a copy of the returned items rather than the returned collection.
    ArrayList<ConfigurationItem> configurationItems = new ArrayList<>(configResponse.a());
    for (ConfigurationItem configurationItem : configurationItems) {
      // Items are keyed by d() and each item's network configs by t(); both maps are static and
      // shared across the app.
      AdRegistry.itemsById.put(configurationItem.d(), configurationItem);
      for (NetworkConfig networkConfig : (List<NetworkConfig>) configurationItem.g()) {
        AdRegistry.configsById.put(networkConfig.t(), networkConfig);
      }
    }
    // Listeners are notified only after both maps are filled, so they can read every entry from
    // this response.
    Iterator iterator = AdRegistry.listeners.iterator();
    while (iterator.hasNext()) {
      ListenerHost listener = (ListenerHost) iterator.next();
      // Each listener's ActionRunnable is posted to its own host activity's UI thread, so this
      // method does not wait for it to run.
      listener.getHostActivity().runOnUiThread(new ActionRunnable(17, listener));
    }
  }

  /**
   * Synchronized on this instance; builds x_2.e on the first call and returns the stored instance
   * after that.
   */
  public synchronized x_2 getSharedInstance() {
    if (x_2.e == null) {
      ContextInstance flagsInstance = ContextInstance.getInstance(com.facebook.j_2.a());
      Z9.j_2.e(flagsInstance, "getInstance(applicationContext)");
      x_2.e = new x_2(flagsInstance, new HeaderBuilder(20));
    }
    x_2 contextHolder = x_2.e;
    if (contextHolder == null) {
      Z9.j_2.l("instance");
      // throw null raises a NullPointerException after the preceding call has run.
      throw null;
    }
    return contextHolder;
  }

  @Override
  public void onError(VolleyError error) {
  }

  @Override
  public Object construct() {
    // A new map on each call; it keeps keys sorted, is safe for concurrent use and rejects null
    // keys and values.
    return new ConcurrentSkipListMap<>();
  }

  @Override
  public Object readFlag() {
    // The boxed type of the result depends on kind: 12, 19, 20 and the default give Boolean, 13
    // gives String, 15 and 18 give Long, and 14, 16 and 17 give Integer.
    switch (this.kind) {
      case 12: {
        List flags = FeatureFlags.all;
        K3_2.b.get();
        Boolean value = (Boolean) M3_2.c.b();
        // getClass() makes a null flag value fail here with NullPointerException instead of later
        // in the caller.
        value.getClass();
        return value;
      }
      case 13: {
        List flags = FeatureFlags.all;
        X2_2.b.get();
        return (String) Z2_2.u0.b();
      }
      case 14: {
        List flags = FeatureFlags.all;
        X2_2.b.get();
        // Casting to int keeps only the low 32 bits, so 4294967297L becomes 1.
        return (int) ((Long) Z2_2.O.b()).longValue();
      }
      case 15: {
        List flags = FeatureFlags.all;
        X2_2.b.get();
        Long value = (Long) Z2_2.z.b();
        value.getClass();
        return value;
      }
      case 16: {
        List flags = FeatureFlags.all;
        X2_2.b.get();
        return (int) ((Long) Z2_2.t.b()).longValue();
      }
      case 17: {
        List flags = FeatureFlags.all;
        X2_2.b.get();
        return (int) ((Long) Z2_2.u.b()).longValue();
      }
      case 18: {
        List flags = FeatureFlags.all;
        X2_2.b.get();
        Long value = (Long) Z2_2.j.b();
        value.getClass();
        return value;
      }
      case 19: {
        List flags = FeatureFlags.all;
        X2_2.b.get();
        Boolean value = (Boolean) Z2_2.c.b();
        value.getClass();
        return value;
      }
      case 20: {
        List flags = FeatureFlags.all;
        n3_2 supplier = (n3_2) m3_2.b.a.a;
        Boolean value = (Boolean) o3_2.a.b();
        value.getClass();
        return value;
      }
      // Any kind not listed, including 9, 21, 2 and 11, reads this flag.
      default: {
        List flags = FeatureFlags.all;
        h3_2 supplier = (h3_2) g3_2.b.a.a;
        Boolean value = (Boolean) i3_2.b.b();
        value.getClass();
        return value;
      }
    }
  }

  public FlagSource(JSONObject purchaseData) throws JSONException {
    // Objects parsed from JSON always carry kind 2.
    this.kind = 2;
    String basePlanId = purchaseData.optString("basePlanId");
    String offerId = purchaseData.optString("offerId");
    // offerIdToken and pricingPhases are required, and a missing key throws JSONException; the opt
    // calls return "" or 0 when a key is absent.
    String offerIdToken = purchaseData.getString("offerIdToken");
    new billing.PricingPhaseList(purchaseData.getJSONArray("pricingPhases"));

    JSONObject installmentPlanDetails = purchaseData.optJSONObject("installmentPlanDetails");
    if (installmentPlanDetails != null) {
      // When the installment object is present its commitmentPaymentsCount is required, but the
      // subsequent count defaults to 0.
      int commitmentPaymentsCount = installmentPlanDetails.getInt("commitmentPaymentsCount");
      int subsequentCommitmentPaymentsCount = installmentPlanDetails.optInt("subsequentCommitmentPaymentsCount");
    }

    JSONObject transitionPlanDetails = purchaseData.optJSONObject("transitionPlanDetails");
    if (transitionPlanDetails != null) {
      // When transitionPlanDetails is present, productId is required and every other field is
      // optional.
      String productId = transitionPlanDetails.getString("productId");
      String productTitle = transitionPlanDetails.optString("title");
      String productName = transitionPlanDetails.optString("name");
      String productDescription = transitionPlanDetails.optString("description");
      String basePlanIdTransition = transitionPlanDetails.optString("basePlanId");

      JSONObject pricingPhase = transitionPlanDetails.optJSONObject("pricingPhase");
      if (pricingPhase != null) {
        String billingPeriod = pricingPhase.optString("billingPeriod");
        String priceCurrencyCode = pricingPhase.optString("priceCurrencyCode");
        String formattedPrice = pricingPhase.optString("formattedPrice");
        long priceAmountMicros = pricingPhase.optLong("priceAmountMicros");
        int recurrenceMode = pricingPhase.optInt("recurrenceMode");
        int billingCycleCount = pricingPhase.optInt("billingCycleCount");
      }
    }

    List<String> offerTags = new ArrayList<>();
    JSONArray offerTagsArray = purchaseData.optJSONArray("offerTags");
    // A missing offerTags array leaves the list empty instead of failing.
    if (offerTagsArray != null) {
      for (int i = 0; i < offerTagsArray.length(); i++) {
        offerTags.add(offerTagsArray.getString(i));
      }
    }
  }

  public static FlagSource createFromStyle(int styleResId, Context context) {
    boolean hasThemeOverlay = styleResId != 0;
    com.facebook.imagepipeline.nativecode.c_2.d("Cannot create a CalendarItemStyle with a styleResId of 0", hasThemeOverlay);

    TypedArray dateTextAppearanceArray =
        context.obtainStyledAttributes(styleResId, res.Styleables.calendarItem);
    // Attribute indexes follow the calendarItem styleable, not the Rect order: left is 0, right 1,
    // top 2 and bottom 3, each defaulting to 0 when unset.
    int paddingLeft =
        dateTextAppearanceArray.getDimensionPixelOffset(0, 0);
    int paddingTop =
        dateTextAppearanceArray.getDimensionPixelOffset(2, 0);
    int paddingRight =
        dateTextAppearanceArray.getDimensionPixelOffset(1, 0);
    int paddingBottom =
        dateTextAppearanceArray.getDimensionPixelOffset(3, 0);
    Rect padding = new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);

    resources.AnalyticsLogger.getColorStateList(context, dateTextAppearanceArray, 4);
    resources.AnalyticsLogger.getColorStateList(context, dateTextAppearanceArray, 9);
    resources.AnalyticsLogger.getColorStateList(context, dateTextAppearanceArray, 7);

    dateTextAppearanceArray.getDimensionPixelSize(8, 0);

    int dateTextAppearanceId = dateTextAppearanceArray.getResourceId(5, 0);
    int todayTextAppearanceId = dateTextAppearanceArray.getResourceId(6, 0);
    WordListConverter.builder(
              context,
                dateTextAppearanceId,
              todayTextAppearanceId,
              new FlagValue(0)
            )
            .build();

    // Every attribute read has to happen before recycle, since a recycled TypedArray must not be
    // used again.
    dateTextAppearanceArray.recycle();

    // The returned object carries only kind 11; the four padding values are passed to c_2.e one at
    // a time.
    FlagSource style = new FlagSource(11);
    com.facebook.imagepipeline.nativecode.c_2.e(padding.left);
    com.facebook.imagepipeline.nativecode.c_2.e(padding.top);
    com.facebook.imagepipeline.nativecode.c_2.e(padding.right);
    com.facebook.imagepipeline.nativecode.c_2.e(padding.bottom);
    return style;
  }

  public static Zb.i_2 fromHexString(String hexString) {
        // An odd length throws, because each byte needs exactly two hex characters; an empty
        // string gives an empty byte array.
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException(("Unexpected hex string: " + hexString).toString());
        }
        int size = hexString.length() / 2;
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            int index = i * 2;
            // The first character of each pair is the high four bits, so if decode gives 1 for '1'
            // and 15 for 'f', "1f" becomes 31, and the byte cast turns a value such as 255 into
            // -1.
            bytes[i] = (byte) ((HexDigitUtil.decode(hexString.charAt(index)) << 4) + HexDigitUtil.decode(hexString.charAt(index + 1)));
        }
        return new Zb.i_2(bytes);
    }

  public static Zb.i_2 fromUtf8(String str) {
    Z9.j_2.f(str, "<this>");
    // The encoding comes from the charset qb.a_2.a.
    byte[] bytes = str.getBytes(qb.a_2.a);
    Z9.j_2.e(bytes, "this as java.lang.String).getBytes(charset)");
    Zb.i_2 byteString = new Zb.i_2(bytes);
    // The source string is kept in the byte string's c field next to its bytes.
    byteString.c = str;
    return byteString;
}
}
