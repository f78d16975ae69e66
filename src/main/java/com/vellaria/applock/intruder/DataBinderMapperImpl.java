/*
 * Data binding mapper for the four layouts of the intruder module. Each layout resource id is
 * turned into a local code through LAYOUT_IDS. The root view's tag is then checked against the
 * expected layout tag, and the matching binding class is built; unknown layouts return null.
 * Reverse lookups, from tag to layout id and from property id to name, use inner tables that load
 * on first use. collectDependencies names the mappers of the base adapters library and of the base
 * module.
 */
package com.vellaria.applock.intruder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.intruder.databinding.IntruderAppBarBindingImpl;
import com.vellaria.applock.intruder.databinding.IntruderItemBindingImpl;
import com.vellaria.applock.intruder.databinding.IntruderMainBindingImpl;
import com.vellaria.applock.intruder.databinding.IntruderPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTINTRUDERLIST = 1;

  private static final int LAYOUT_FRAGMENTINTRUDERMAIN = 2;

  private static final int LAYOUT_FRAGMENTINTRUDERPAGER = 3;

  private static final int LAYOUT_FRAGMENTINTRUDERPHOTO = 4;

  /**
   * Keyed by R.layout id; the local codes start at 1 because SparseIntArray.get returns 0 for a
   * missing key.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

  static {
    LAYOUT_IDS.put(R.layout.fragment_intruder_list, LAYOUT_FRAGMENTINTRUDERLIST);
    LAYOUT_IDS.put(R.layout.fragment_intruder_main, LAYOUT_FRAGMENTINTRUDERMAIN);
    LAYOUT_IDS.put(R.layout.fragment_intruder_pager, LAYOUT_FRAGMENTINTRUDERPAGER);
    LAYOUT_IDS.put(R.layout.item_intruder_photo, LAYOUT_FRAGMENTINTRUDERPHOTO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vellaria.basemodule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not listed here, so the method falls through and returns
    // null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout inflated through data binding carries a layout tag on its root, so a missing
        // tag means the view did not come from such a layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINTRUDERLIST: {
          if ("layout/fragment_intruder_list_0".equals(tag)) {
            return new IntruderAppBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intruder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRUDERMAIN: {
          if ("layout/fragment_intruder_main_0".equals(tag)) {
            return new IntruderMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intruder_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRUDERPAGER: {
          if ("layout/fragment_intruder_pager_0".equals(tag)) {
            return new IntruderPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intruder_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRUDERPHOTO: {
          // Example: item_intruder_photo maps to code 4, and its root must carry the tag
          // layout/fragment_intruder_photo_0 to produce an IntruderItemBindingImpl; any other tag
          // throws.
          if ("layout/fragment_intruder_photo_0".equals(tag)) {
            return new IntruderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intruder_photo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root view to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no layout here builds a binding from several root
      // views, so a tagged array still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag; for example, layout/fragment_intruder_main_0 returns
    // R.layout.fragment_intruder_main.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, which names the catch-all _all
    // property.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * These holder classes build their tables only on the first lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_intruder_list_0", R.layout.fragment_intruder_list);
      sKeys.put("layout/fragment_intruder_main_0", R.layout.fragment_intruder_main);
      sKeys.put("layout/fragment_intruder_pager_0", R.layout.fragment_intruder_pager);
      sKeys.put("layout/fragment_intruder_photo_0", R.layout.item_intruder_photo);
    }
  }
}
