package iv.dradatia.design;

import stringutil.StringBuilderUtil;

import android.util.SparseIntArray;
import android.view.View;

import binder.BindingRef;
import binder.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import designbinding.DesignToastBinding;

/**
 * Binding mapper for the design module, which owns only the toast layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutCodes;

  static {
    // One entry only: design_toast maps to code 1, and every other id reads back as 0 and yields
    // null.
    layoutCodes = new SparseIntArray(1);
    layoutCodes.put(R.layout.design_toast, 1);
  }

  @Override
  public List<DataBinderMapper> getDataBinderMappers() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new blueprint.core.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public BindingRef getDataBinder(int layoutId, View view) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" variant tag is accepted; any other non-null tag throws with the received
          // value in the message.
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
  public BindingRef getDataBinder(View[] views, int layoutId) {
    // Multi-root layouts are never bound here; this only checks that a registered layout's first
    // view has a tag.
    if(views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
