/*
 * Maps each of ten layout resource ids to a binding object built over an inflated view, after
 * checking that the root view's tag names the expected layout variant, and maps those tag strings
 * back to layout ids. getDataBinder first turns the layout id into a private index through
 * layoutIdMap, then switches on that index. getLayoutId reads the reverse table in
 * InnerLayoutIdLookup. The two tables and the tag strings in the switch must stay in step: a
 * layout added to one but not the others is either never bound here or fails its tag check.
 */
package blueprint.core;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import binding.BindingRef;

import android.util.SparseIntArray;

import iv.dradatia.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ActivityBlueprintPermissionBinding;
import bindings.BlueprintTimePickerBinding;
import bindings.DialogBlueprintBinding;
import app.ui.bindings.EmptyBinding;
import app.ui.binding2.PlaceholderBinding;
import app.ui.bindings.FrameAnimationBinding;
import app.ui.bindings.FrameImageBinding;
import app.ui.bindings.IncludedStrokeBinding;
import app.ui.bindings.ListRowBinding;
import app.ui.bindings.TextItemBinding;

import blueprint.widget.BlueprintPicker;
import blueprint.widget.GoneView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generated-style mapper from layout ids to binding objects; layouts it does not know are left to
 * the mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding indices used in getDataBinder.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

  static {
    // The indices start at 1 because SparseIntArray.get returns 0 for an absent key, and both
    // getDataBinder methods read 0 as "layout not handled here".
    layoutIdMap.put(R.layout.activity_blueprint_permission, 1);
    layoutIdMap.put(R.layout.blueprint_time_picker, 2);
    layoutIdMap.put(R.layout.dash_stroke, 3);
    layoutIdMap.put(R.layout.dialog_blueprint, 4);
    layoutIdMap.put(R.layout.epoxy_blueprint_picker_item, 5);
    layoutIdMap.put(R.layout.epoxy_divider_horizontal, 6);
    layoutIdMap.put(R.layout.epoxy_divider_vertical, 7);
    layoutIdMap.put(R.layout.epoxy_placeholder, 8);
    layoutIdMap.put(R.layout.gone_view, 9);
    layoutIdMap.put(R.layout.activity_documents_picker_ui, 10);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the two library mappers in a fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final BindingRef getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0 and skips straight to the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so a mapped layout whose root has no tag throws
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Only the exact "_0" tag string is accepted; any other tag throws
          // IllegalArgumentException naming the layout and the tag received, and every case below
          // follows the same pattern.
          if("layout/activity_blueprint_permission_0".equals(tag)) {
            return new ActivityBlueprintPermissionBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_blueprint_permission is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/blueprint_time_picker_0".equals(tag)) {
            // The array from BindingRef.h, asked for five slots, is read by position: 0 is the
            // root ConstraintLayout, 2 the TextView, and 1, 4 and 3 are passed as the
            // constructor's last three arguments in that order.
            Object[] views = BindingRef.h(view, 5, null, null);
            BlueprintTimePickerBinding binding = new BlueprintTimePickerBinding(null, view, (TextView) views[2], (BlueprintPicker) views[1], (BlueprintPicker) views[4], (BlueprintPicker) views[3]);
            // -1L sets every bit of dirtyFlags before k and f run.
            binding.dirtyFlags = -1L;
            // The tags of the label, the three pickers and the root are cleared once the binding
            // holds them.
            binding.label.setTag(null);
            binding.firstPicker.setTag(null);
            ((ConstraintLayout) views[0]).setTag(null);
            binding.secondPicker.setTag(null);
            binding.thirdPicker.setTag(null);
            binding.k(view);
            binding.f();
            return binding;
          }
          throw new IllegalArgumentException("The tag for blueprint_time_picker is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/dash_stroke_0".equals(tag)) {
            return new IncludedStrokeBinding(view);
          }
          throw new IllegalArgumentException("The tag for dash_stroke is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/dialog_blueprint_0".equals(tag)) {
            return new DialogBlueprintBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_blueprint is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/epoxy_blueprint_picker_item_0".equals(tag)) {
            return new TextItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for epoxy_blueprint_picker_item is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/epoxy_divider_horizontal_0".equals(tag)) {
            return new FrameAnimationBinding(view);
          }
          throw new IllegalArgumentException("The tag for epoxy_divider_horizontal is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/epoxy_divider_vertical_0".equals(tag)) {
            return new FrameImageBinding(view);
          }
          throw new IllegalArgumentException("The tag for epoxy_divider_vertical is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/epoxy_placeholder_0".equals(tag)) {
            return new ListRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for epoxy_placeholder is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/gone_view_0".equals(tag)) {
            Object[] views = BindingRef.h(view, 1, null, null);
            // This layout needs only one slot, the GoneView root, and passes 0 and null as the
            // binding's other arguments.
            EmptyBinding binding = new EmptyBinding(0, view, null);
            binding.dirtyFlags = -1L;
            ((GoneView) views[0]).setTag(null);
            binding.k(view);
            binding.f();
            return binding;
          }
          throw new IllegalArgumentException("The tag for gone_view is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/activity_documents_picker_ui_0".equals(tag)) {
            // The document picker's bare root, bound as the EmptyBinding2 its setup (DispatchLambda kind 12) reads.
            return new PlaceholderBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_documents_picker_ui is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final BindingRef getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, so there is no index error.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The array form only checks the first view for a missing tag, then returns null whether or
    // not the layout is in the table.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing, so an unknown tag cannot throw here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /** This module declares no BR names of its own (no BR class is in the tree): the merged mapper asks the next one. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Nested holder, so the tag table is built only when getLayoutId first touches sKeys, since a
   * Java class initializes on first use. Its keys are the same strings the getDataBinder cases
   * compare against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_blueprint_permission_0", R.layout.activity_blueprint_permission);
      sKeys.put("layout/blueprint_time_picker_0", R.layout.blueprint_time_picker);
      sKeys.put("layout/dash_stroke_0", R.layout.dash_stroke);
      sKeys.put("layout/dialog_blueprint_0", R.layout.dialog_blueprint);
      sKeys.put("layout/epoxy_blueprint_picker_item_0", R.layout.epoxy_blueprint_picker_item);
      sKeys.put("layout/epoxy_divider_horizontal_0", R.layout.epoxy_divider_horizontal);
      sKeys.put("layout/epoxy_divider_vertical_0", R.layout.epoxy_divider_vertical);
      sKeys.put("layout/epoxy_placeholder_0", R.layout.epoxy_placeholder);
      sKeys.put("layout/gone_view_0", R.layout.gone_view);
      sKeys.put("layout/activity_documents_picker_ui_0", R.layout.activity_documents_picker_ui);
    }
  }
}
