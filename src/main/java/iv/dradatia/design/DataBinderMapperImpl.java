/*
 * Maps this module's one layout, design_toast, to DesignToastBinding for data binding, on the same
 * pattern as the ad module's mapper. A resource id is turned into local code 1 through
 * layoutCodes, the root view's tag must equal "layout/design_toast_0", and getLayoutId turns that
 * tag back into the resource id. Its three dependencies do not include the ad module's mapper.
 */
package iv.dradatia.design;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import util.StringBuilderUtil;

import android.util.SparseIntArray;

import iv.dradatia.R;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import designbinding.DesignToastBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutCodes;

  static {
    // SparseIntArray returns 0 for any other key, and getDataBinder treats 0 as "not this module".
    layoutCodes = new SparseIntArray(1);
    layoutCodes.put(R.layout.design_toast, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new blueprint.core.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public BindingRef getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only R.layout.design_toast gives 1; every other id gives 0 and ends at return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A missing tag has already thrown RuntimeException above; a different tag throws
          // IllegalArgumentException below.
          if ("layout/design_toast_0".equals(tag)) {
            return new DesignToastBinding(view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat(tag, "The tag for design_toast is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public BindingRef getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Validates only the first view's tag for design_toast and returns null in every case that
    // does not throw.
    if(views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null here and then 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /** This module declares no BR names of its own (no BR class is in the tree): the merged mapper asks the next one. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/design_toast_0", R.layout.design_toast);
    }
  }
}
