/*
 * Maps this module's nine ad layouts to their generated bindings. getDataBinder turns a layout
 * resource id into a local code from 1 to 9 through layoutCodes, checks that the root view's tag
 * is the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId goes the
 * other way, from tag string to resource id, through InnerLayoutIdLookup. Both lookups return null
 * or 0 for layouts this module does not own. collectDependencies lists four other mappers,
 * including the design module's mapper in this document.
 */
package iv.dradatia.ad;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import util.StringBuilderUtil;

import android.util.SparseIntArray;

import iv.dradatia.R;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adbinding.AdmobAdsIconBinding;
import adbinding.AdmobNativeBannerBinding;
import adbinding.AdmobNativeBigBinding;
import adbinding.AdmobNativeJournalBinding;
import adbinding.AdmobNativeJournalListBinding;
import adbinding.AdmobNativeMediumBinding;
import adbinding.AdmobNativeSmallBinding;
import adbinding.AdmobNativeTodayBinding;
import adbinding.EpoxyAdWrapperBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are local codes 1 to 9. SparseIntArray.get returns 0
   * for an absent key, so the `> 0` tests read 0 as "not a layout of this module".
   */
  public static final SparseIntArray layoutCodes;

  static {
    // The capacity of 9 matches the nine puts below, so the array does not grow.
    layoutCodes = new SparseIntArray(9);
    layoutCodes.put(R.layout.ad_admob_ads_icon, 1);
    layoutCodes.put(R.layout.ad_admob_native_banner, 2);
    layoutCodes.put(R.layout.ad_admob_native_big, 3);
    layoutCodes.put(R.layout.ad_admob_native_journal, 4);
    layoutCodes.put(R.layout.ad_admob_native_journal_list, 5);
    layoutCodes.put(R.layout.ad_admob_native_medium, 6);
    layoutCodes.put(R.layout.ad_admob_native_small, 7);
    layoutCodes.put(R.layout.ad_admob_native_today, 8);
    layoutCodes.put(R.layout.epoxy_ad_wrapper, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new blueprint.core.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new iv.dradatia.design.DataBinderMapperImpl());
    return result;
  }

  @Override
  public BindingRef getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.ad_admob_native_big gives 3 and reaches case 3. A layout id from another
    // module gives 0, skips the block and returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a missing tag fails with RuntimeException, while
      // a wrong tag fails later with IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/ad_admob_ads_icon_0".equals(tag)) {
            // mapBindings is asked for one bound view; element 0 of the array is cast to
            // ImageView, so a layout whose first bound view is not an ImageView throws
            // ClassCastException here.
            AdmobAdsIconBinding binding = new AdmobAdsIconBinding(null, view,
                (ImageView) BindingRef.mapBindings(view, 1, null, null)[0]);
            // -1L sets every bit of the dirty mask, so each binding expression counts as changed.
            binding.dirtyFlags = -1L;
            binding.icon.setTag(null);
            // attach the binding to its root view
            view.setTag(2131362079, binding);
            // Runs after the dirty mask and the view tag are set, so the full rebind starts from a
            // completely dirty binding.
            binding.invalidateAll();
            return binding;
          }
          // A tag that is present but differs from the expected string throws instead of returning
          // null, so a mismatched view never gets a binding.
          throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for ad_admob_ads_icon is invalid. Received: "));
        }
        case  2: {
          if ("layout/ad_admob_native_banner_0".equals(tag)) {
            // This case and the later ones pass only the root view; the bindings' own constructors
            // do the mapping.
            return new AdmobNativeBannerBinding(view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for ad_admob_native_banner is invalid. Received: "));
        }
        case  3: {
          if ("layout/ad_admob_native_big_0".equals(tag)) {
            return new AdmobNativeBigBinding(view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for ad_admob_native_big is invalid. Received: "));
        }
        case  4: {
          if ("layout/ad_admob_native_journal_0".equals(tag)) {
            return new AdmobNativeJournalBinding(view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for ad_admob_native_journal is invalid. Received: "));
        }
        case  5: {
          if ("layout/ad_admob_native_journal_list_0".equals(tag)) {
            return new AdmobNativeJournalListBinding(view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for ad_admob_native_journal_list is invalid. Received: "));
        }
        case  6: {
          if ("layout/ad_admob_native_medium_0".equals(tag)) {
            return new AdmobNativeMediumBinding(view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for ad_admob_native_medium is invalid. Received: "));
        }
        case  7: {
          if ("layout/ad_admob_native_small_0".equals(tag)) {
            return new AdmobNativeSmallBinding(view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for ad_admob_native_small is invalid. Received: "));
        }
        case  8: {
          if ("layout/ad_admob_native_today_0".equals(tag)) {
            return new AdmobNativeTodayBinding(view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for ad_admob_native_today is invalid. Received: "));
        }
        case  9: {
          if ("layout/epoxy_ad_wrapper_0".equals(tag)) {
            return new EpoxyAdWrapperBinding(view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for epoxy_ad_wrapper is invalid. Received: "));
        }
      }
    }
    // Also reached when a code has no case, although all nine codes in layoutCodes have one.
    return null;
  }

  @Override
  public BindingRef getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload only checks the first view's tag for layouts of this module and always returns
    // null; an empty array skips the check.
    if(views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 on a null tag so that the unboxing below is never reached with null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, which becomes 0, the same "not found" value that
    // getDataBinder uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** This module declares no BR names of its own (no BR class is in the tree): the merged mapper asks the next one. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A nested holder, so the map is built only when getLayoutId is first called. Its keys are the
   * same strings that getDataBinder compares the tag against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/ad_admob_ads_icon_0", R.layout.ad_admob_ads_icon);
      sKeys.put("layout/ad_admob_native_banner_0", R.layout.ad_admob_native_banner);
      sKeys.put("layout/ad_admob_native_big_0", R.layout.ad_admob_native_big);
      sKeys.put("layout/ad_admob_native_journal_0", R.layout.ad_admob_native_journal);
      sKeys.put("layout/ad_admob_native_journal_list_0", R.layout.ad_admob_native_journal_list);
      sKeys.put("layout/ad_admob_native_medium_0", R.layout.ad_admob_native_medium);
      sKeys.put("layout/ad_admob_native_small_0", R.layout.ad_admob_native_small);
      sKeys.put("layout/ad_admob_native_today_0", R.layout.ad_admob_native_today);
      sKeys.put("layout/epoxy_ad_wrapper_0", R.layout.epoxy_ad_wrapper);
    }
  }
}
