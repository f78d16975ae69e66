/*
 * Resolves this module's data-binding layouts to their generated binding classes. A resource
 * layout id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 8. The
 * root view's tag is then checked against the matching "layout/<name>_0" string before the binding
 * is built. getLayoutId works the other way, from tag string to resource id, and
 * convertBrIdToString maps binding variable numbers to names. Layouts outside this module are left
 * to the six mappers returned by collectDependencies.
 */
package com.vellaria.applock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.databinding.DialogPermissionRequireBindingImpl;
import com.vellaria.applock.databinding.DialogThemeGuideBindingImpl;
import com.vellaria.applock.databinding.FragmentBigAdBindingImpl;
import com.vellaria.applock.databinding.FragmentHomeBindingImpl;
import com.vellaria.applock.databinding.FragmentOptimizeFinishBindingImpl;
import com.vellaria.applock.databinding.FragmentOptimizeResultBindingImpl;
import com.vellaria.applock.databinding.ItemAppVirusInfoBindingImpl;
import com.vellaria.applock.databinding.VirusScanBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0 can mean "not found", because SparseIntArray.get returns 0
   * for a missing key.
   */
  private static final int LAYOUT_DIALOGPERMISSIONREQUIRE = 1;

  private static final int LAYOUT_DIALOGTHEMEGUIDE = 2;

  private static final int LAYOUT_FRAGMENTBIGAD = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTOPTIMIZEFINISH = 5;

  private static final int LAYOUT_FRAGMENTOPTIMIZERESULT = 6;

  private static final int LAYOUT_FRAGMENTSCANSECURITY = 7;

  private static final int LAYOUT_ITEMAPPVIRUSINFO = 8;

  /**
   * Keyed by resource layout id and valued by the local LAYOUT_ constants. It is sized for its
   * eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each resource layout is paired with its local number. A layout left out here makes
    // getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.applock.privacy.guard.R.layout.dialog_permission_require, LAYOUT_DIALOGPERMISSIONREQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.applock.privacy.guard.R.layout.dialog_theme_guide, LAYOUT_DIALOGTHEMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.applock.privacy.guard.R.layout.fragment_big_ad, LAYOUT_FRAGMENTBIGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.applock.privacy.guard.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.applock.privacy.guard.R.layout.fragment_optimize_finish, LAYOUT_FRAGMENTOPTIMIZEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.applock.privacy.guard.R.layout.fragment_optimize_result, LAYOUT_FRAGMENTOPTIMIZERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.applock.privacy.guard.R.layout.fragment_scan_security, LAYOUT_FRAGMENTSCANSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.applock.privacy.guard.R.layout.item_app_virus_info, LAYOUT_ITEMAPPVIRUSINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the switch and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what confirms which layout file was inflated, so a view without one
      // fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPERMISSIONREQUIRE: {
          // Example: R.layout.dialog_permission_require maps to 1, and a root tagged
          // "layout/dialog_permission_require_0" yields a DialogPermissionRequireBindingImpl. Any
          // other tag throws IllegalArgumentException.
          if ("layout/dialog_permission_require_0".equals(tag)) {
            return new DialogPermissionRequireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_require is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEMEGUIDE: {
          if ("layout/dialog_theme_guide_0".equals(tag)) {
            return new DialogThemeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_theme_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIGAD: {
          if ("layout/fragment_big_ad_0".equals(tag)) {
            return new FragmentBigAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIMIZEFINISH: {
          if ("layout/fragment_optimize_finish_0".equals(tag)) {
            return new FragmentOptimizeFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_optimize_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIMIZERESULT: {
          if ("layout/fragment_optimize_result_0".equals(tag)) {
            return new FragmentOptimizeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_optimize_result is invalid. Received: " + tag);
        }
        // For this layout the binding built is VirusScanBinding, not a class named after the
        // layout.
        case  LAYOUT_FRAGMENTSCANSECURITY: {
          if ("layout/fragment_scan_security_0".equals(tag)) {
            return new VirusScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPVIRUSINFO: {
          if ("layout/item_app_virus_info_0".equals(tag)) {
            return new ItemAppVirusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_virus_info is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of this module's eight.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. For a known layout only a missing tag on
    // the first view is checked; every path that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder: "layout/fragment_home_0" gives
    // R.layout.fragment_home.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 2, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers are returned, the library's base adapters plus five app modules, so their
    // layouts and variables can be resolved alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vellaria.applock.intruder.DataBinderMapperImpl());
    result.add(new com.vellaria.applock.module.DataBinderMapperImpl());
    result.add(new com.vellaria.basemodule.DataBinderMapperImpl());
    result.add(new com.vellaria.notepad.DataBinderMapperImpl());
    result.add(new com.vellaria.privatealbum.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Indexes match the VARIABLE_ constants in BindingVariables: 0 is "_all", 1 is "callback", 2
     * is "item".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same eight layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string each
     * layout's root carries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_permission_require_0", com.vellaria.applock.privacy.guard.R.layout.dialog_permission_require);
      sKeys.put("layout/dialog_theme_guide_0", com.vellaria.applock.privacy.guard.R.layout.dialog_theme_guide);
      sKeys.put("layout/fragment_big_ad_0", com.vellaria.applock.privacy.guard.R.layout.fragment_big_ad);
      sKeys.put("layout/fragment_home_0", com.vellaria.applock.privacy.guard.R.layout.fragment_home);
      sKeys.put("layout/fragment_optimize_finish_0", com.vellaria.applock.privacy.guard.R.layout.fragment_optimize_finish);
      sKeys.put("layout/fragment_optimize_result_0", com.vellaria.applock.privacy.guard.R.layout.fragment_optimize_result);
      sKeys.put("layout/fragment_scan_security_0", com.vellaria.applock.privacy.guard.R.layout.fragment_scan_security);
      sKeys.put("layout/item_app_virus_info_0", com.vellaria.applock.privacy.guard.R.layout.item_app_virus_info);
    }
  }
}
