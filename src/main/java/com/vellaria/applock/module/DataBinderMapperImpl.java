/*
 * Connects this module's layouts to generated data binding classes for the androidx data binding
 * runtime. LAYOUT_ID_MAP turns each R.layout id into a local index from 1 to 22. getDataBinder
 * switches on that index, checks the root view's tag against the exact string expected for that
 * layout, and constructs the binding class named in that case. getLayoutId goes the other way,
 * from a tag string to an R.layout id, through the lazily built LayoutIdByTag table, and
 * convertBrIdToString names variable ids through LayoutTagById. Layouts and variables of other
 * modules are left to the mappers returned by collectDependencies.
 */
package com.vellaria.applock.module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.databinding.ActivityPermissionOpenTipBinding;
import com.vellaria.applock.module.databinding.AppBarRecyclerBinding;
import com.vellaria.applock.module.databinding.AppBarTabsBindingImpl;
import com.vellaria.applock.module.databinding.ContentClickBinding;
import com.vellaria.applock.module.databinding.BaseLayoutBinding;
import com.vellaria.applock.module.databinding.FragmentHeaderBinding;
import com.vellaria.applock.module.databinding.FragmentLockOptionsBinding;
import com.vellaria.applock.module.databinding.FragmentPasswordInputBinding;
import com.vellaria.applock.module.databinding.ImageTextRowBindingImpl;
import com.vellaria.applock.module.databinding.InstallStepBindingImpl;
import com.vellaria.applock.module.databinding.Lock9ViewBinding;
import com.vellaria.applock.module.databinding.LockItemBinding;
import com.vellaria.applock.module.databinding.LockPinBinding;
import com.vellaria.applock.module.databinding.LockerFragmentBinding;
import com.vellaria.applock.module.databinding.MultiFrameLayoutBindingImpl;
import com.vellaria.applock.module.databinding.NativeAdBindingImpl;
import com.vellaria.applock.module.databinding.NativeAdConstraintBinding;
import com.vellaria.applock.module.databinding.RecyclerBindingImpl;
import com.vellaria.applock.module.databinding.RecyclerContentBinding;
import com.vellaria.applock.module.databinding.ToolbarListBinding;
import com.vellaria.applock.module.databinding.UninstallDialogBinding;
import com.vellaria.applock.module.databinding.ThreeImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The runtime calls these methods with ids and views. Each lookup returns null or 0 when the input
 * is not this module's, and throws only when a known layout has a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * relies on 0 meaning "not a layout of this module", so no index may be 0.
   */
  private static final int LAYOUT_ACTIVITYOPENPERMISSIONTIP = 1;

  private static final int LAYOUT_DIALOGACCESSIBILITYTIP = 2;

  private static final int LAYOUT_DIALOGBATTERYIGNORE = 3;

  private static final int LAYOUT_DIALOGOVERLAYPERMISSION = 4;

  private static final int LAYOUT_DIALOGUPGRADEINFO = 5;

  private static final int LAYOUT_DIALOGUSAGEPERMISSION = 6;

  private static final int LAYOUT_FRAGMENTAPPLOCKER = 7;

  private static final int LAYOUT_FRAGMENTAPPS = 8;

  private static final int LAYOUT_FRAGMENTGUIDE = 9;

  private static final int LAYOUT_FRAGMENTHOMESCREENRATE = 10;

  private static final int LAYOUT_FRAGMENTININSTALLAPP = 11;

  private static final int LAYOUT_FRAGMENTINITPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTLOCKERPATTERN = 13;

  private static final int LAYOUT_FRAGMENTLOCKERPIN = 14;

  private static final int LAYOUT_FRAGMENTPASSWORD = 15;

  private static final int LAYOUT_FRAGMENTSECURITYQUESTION = 16;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 17;

  private static final int LAYOUT_FRAGMENTSETTING = 18;

  private static final int LAYOUT_FRAGMENTTHEME = 19;

  private static final int LAYOUT_FRAGMENTTHEMEPAGE = 20;

  private static final int LAYOUT_FRAGMENTTHEMEPREIVEW = 21;

  private static final int LAYOUT_FRAGMENTUNINSTALLAPP = 22;

  /**
   * Capacity 22 equals the number of entries put below, one per layout. The two
   * fragment_security_question variants share a single resource id and so share a single entry
   * here.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(22);

  static {
    // Filled once when the class loads. Adding a layout takes four matching edits: a local index
    // constant, an entry here, a case in getDataBinder and its tag in LayoutIdByTag.
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.activity_open_permission_tip, LAYOUT_ACTIVITYOPENPERMISSIONTIP);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.dialog_accessibility_tip, LAYOUT_DIALOGACCESSIBILITYTIP);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.dialog_battery_ignore, LAYOUT_DIALOGBATTERYIGNORE);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.dialog_overlay_permission, LAYOUT_DIALOGOVERLAYPERMISSION);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.dialog_upgrade_info, LAYOUT_DIALOGUPGRADEINFO);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.dialog_usage_permission, LAYOUT_DIALOGUSAGEPERMISSION);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_app_locker, LAYOUT_FRAGMENTAPPLOCKER);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_apps, LAYOUT_FRAGMENTAPPS);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_home_screen_rate, LAYOUT_FRAGMENTHOMESCREENRATE);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_ininstall_app, LAYOUT_FRAGMENTININSTALLAPP);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_init_password, LAYOUT_FRAGMENTINITPASSWORD);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_locker_pattern, LAYOUT_FRAGMENTLOCKERPATTERN);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_locker_pin, LAYOUT_FRAGMENTLOCKERPIN);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_security_question, LAYOUT_FRAGMENTSECURITYQUESTION);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_theme_page, LAYOUT_FRAGMENTTHEMEPAGE);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_theme_preivew, LAYOUT_FRAGMENTTHEMEPREIVEW);
    LAYOUT_ID_MAP.put(com.vellaria.applock.module.R.layout.fragment_uninstall_app, LAYOUT_FRAGMENTUNINSTALLAPP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added: the library's base adapters and two other modules'
    // mappers. This class answers only for its own layouts, so the layouts of those modules
    // resolve through these mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vellaria.applock.intruder.DataBinderMapperImpl());
    result.add(new com.vellaria.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * The value is used as an ID_NAMES key; for example, 3 returns "viewModel" and 2 returns
   * "handler".
   */
  @Override
  public String convertBrIdToString(int layoutId) {
    // The argument is looked up in ID_NAMES, which holds the ids of BR. Any other value returns
    // null.
    return LayoutTagById.ID_NAMES.get(layoutId);
  }

  /**
   * Resolves one inflated root view to its binding. It returns null when layoutId belongs to no
   * layout of this module, which leaves the id to other mappers. It throws when the layout is
   * known but the view's tag is absent or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View v, int layoutId) {
    // For example, R.layout.fragment_locker_pin yields 14 and leads to the LockPinBinding case. An
    // id from another module yields 0, which skips the block and reaches the final return null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = v.getTag();
      // A known layout with an untagged root throws RuntimeException instead of returning null, so
      // callers cannot mistake it for a layout this mapper does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 22 indices have a case, and each case either returns or throws. No case falls through,
      // and control leaves the switch only for an index with no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOPENPERMISSIONTIP: {
          // The comparison is exact string equality, and calling equals on the literal accepts a
          // tag of any type. A tag from another layout, such as "layout/fragment_apps_0" here,
          // throws IllegalArgumentException naming the received tag.
          if ("layout/activity_open_permission_tip_0".equals(tag)) {
            return new ActivityPermissionOpenTipBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for activity_open_permission_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCESSIBILITYTIP: {
          if ("layout/dialog_accessibility_tip_0".equals(tag)) {
            return new BaseLayoutBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for dialog_accessibility_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBATTERYIGNORE: {
          // A root tagged "layout/dialog_battery_ignore_0" gets a FragmentLockOptionsBinding; this
          // case chooses the binding class, not the layout's file name.
          if ("layout/dialog_battery_ignore_0".equals(tag)) {
            return new FragmentLockOptionsBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for dialog_battery_ignore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOVERLAYPERMISSION: {
          if ("layout/dialog_overlay_permission_0".equals(tag)) {
            return new FragmentHeaderBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for dialog_overlay_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADEINFO: {
          if ("layout/dialog_upgrade_info_0".equals(tag)) {
            return new ContentClickBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSAGEPERMISSION: {
          if ("layout/dialog_usage_permission_0".equals(tag)) {
            return new ImageTextRowBindingImpl(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for dialog_usage_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLOCKER: {
          if ("layout/fragment_app_locker_0".equals(tag)) {
            return new NativeAdBindingImpl(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_app_locker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPS: {
          if ("layout/fragment_apps_0".equals(tag)) {
            return new AppBarRecyclerBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new RecyclerContentBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESCREENRATE: {
          if ("layout/fragment_home_screen_rate_0".equals(tag)) {
            return new MultiFrameLayoutBindingImpl(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_home_screen_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTININSTALLAPP: {
          if ("layout/fragment_ininstall_app_0".equals(tag)) {
            return new InstallStepBindingImpl(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_ininstall_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITPASSWORD: {
          if ("layout/fragment_init_password_0".equals(tag)) {
            return new ThreeImageBindingImpl(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_init_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKERPATTERN: {
          if ("layout/fragment_locker_pattern_0".equals(tag)) {
            return new Lock9ViewBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_locker_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKERPIN: {
          // A tag of "layout/fragment_locker_pin_0" builds a LockPinBinding over v with the given
          // component. Any other tag, even one of another known layout, reaches the throw below.
          if ("layout/fragment_locker_pin_0".equals(tag)) {
            return new LockPinBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_locker_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new LockerFragmentBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYQUESTION: {
          // This layout also has a right-to-left (ldrtl, API 17+) resource variant. Both variants'
          // tags select the same binding class. The two checks are exclusive, so their order does
          // not matter.
          if ("layout-ldrtl-v17/fragment_security_question_0".equals(tag)) {
            return new FragmentPasswordInputBinding(bindingComponent, v);
          }
          if ("layout/fragment_security_question_0".equals(tag)) {
            return new FragmentPasswordInputBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_security_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORD: {
          if ("layout/fragment_set_password_0".equals(tag)) {
            return new LockItemBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new ToolbarListBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new AppBarTabsBindingImpl(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMEPAGE: {
          if ("layout/fragment_theme_page_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMEPREIVEW: {
          if ("layout/fragment_theme_preivew_0".equals(tag)) {
            return new NativeAdConstraintBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_preivew is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNINSTALLAPP: {
          if ("layout/fragment_uninstall_app_0".equals(tag)) {
            // This is the last case. A new layout's case follows the same pattern of one exact tag
            // check and one throw.
            return new UninstallDialogBinding(bindingComponent, v);
          }
          throw new IllegalArgumentException("The tag for fragment_uninstall_app is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local index is 0, that is, when layoutId is not a key of
    // LAYOUT_ID_MAP.
    return null;
  }

  /**
   * This overload handles layouts bound over several root views, where views[0] carries the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload; 0 means another module's layout and
    // skips the tag check.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // For a known layout the first view must carry a tag, or a RuntimeException is thrown. The
    // tag's value is not compared, and every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds multiple root views
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, the inverse of the tag checks in getDataBinder.
   * For example, "layout/fragment_setting_0" gives R.layout.fragment_setting, while null or an
   * unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 at once, so a null tag does not trigger building LayoutIdByTag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdByTag.LAYOUT_ID_BY_TAG.get(tag);
    // A missing tag gives a null Integer, which is turned into 0 here because unboxing null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This is a separate nested class, so the JVM builds the map only on first use, which is the
   * first getLayoutId call with a non-null tag, not when the mapper loads.
   */
  private static class LayoutIdByTag {
    /**
     * Capacity 23 is one slot per tag: 22 layouts plus the second, ldrtl-v17 tag of
     * fragment_security_question.
     */
    final static HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(23);

    static {
      LAYOUT_ID_BY_TAG.put("layout/activity_open_permission_tip_0", com.vellaria.applock.module.R.layout.activity_open_permission_tip);
      LAYOUT_ID_BY_TAG.put("layout/dialog_accessibility_tip_0", com.vellaria.applock.module.R.layout.dialog_accessibility_tip);
      LAYOUT_ID_BY_TAG.put("layout/dialog_battery_ignore_0", com.vellaria.applock.module.R.layout.dialog_battery_ignore);
      LAYOUT_ID_BY_TAG.put("layout/dialog_overlay_permission_0", com.vellaria.applock.module.R.layout.dialog_overlay_permission);
      LAYOUT_ID_BY_TAG.put("layout/dialog_upgrade_info_0", com.vellaria.applock.module.R.layout.dialog_upgrade_info);
      LAYOUT_ID_BY_TAG.put("layout/dialog_usage_permission_0", com.vellaria.applock.module.R.layout.dialog_usage_permission);
      LAYOUT_ID_BY_TAG.put("layout/fragment_app_locker_0", com.vellaria.applock.module.R.layout.fragment_app_locker);
      LAYOUT_ID_BY_TAG.put("layout/fragment_apps_0", com.vellaria.applock.module.R.layout.fragment_apps);
      LAYOUT_ID_BY_TAG.put("layout/fragment_guide_0", com.vellaria.applock.module.R.layout.fragment_guide);
      LAYOUT_ID_BY_TAG.put("layout/fragment_home_screen_rate_0", com.vellaria.applock.module.R.layout.fragment_home_screen_rate);
      LAYOUT_ID_BY_TAG.put("layout/fragment_ininstall_app_0", com.vellaria.applock.module.R.layout.fragment_ininstall_app);
      LAYOUT_ID_BY_TAG.put("layout/fragment_init_password_0", com.vellaria.applock.module.R.layout.fragment_init_password);
      LAYOUT_ID_BY_TAG.put("layout/fragment_locker_pattern_0", com.vellaria.applock.module.R.layout.fragment_locker_pattern);
      LAYOUT_ID_BY_TAG.put("layout/fragment_locker_pin_0", com.vellaria.applock.module.R.layout.fragment_locker_pin);
      LAYOUT_ID_BY_TAG.put("layout/fragment_password_0", com.vellaria.applock.module.R.layout.fragment_password);
      // Both security question tags map to the same resource id, mirroring the two accepted tags
      // in that layout's getDataBinder case.
      LAYOUT_ID_BY_TAG.put("layout-ldrtl-v17/fragment_security_question_0", com.vellaria.applock.module.R.layout.fragment_security_question);
      LAYOUT_ID_BY_TAG.put("layout/fragment_security_question_0", com.vellaria.applock.module.R.layout.fragment_security_question);
      LAYOUT_ID_BY_TAG.put("layout/fragment_set_password_0", com.vellaria.applock.module.R.layout.fragment_set_password);
      LAYOUT_ID_BY_TAG.put("layout/fragment_setting_0", com.vellaria.applock.module.R.layout.fragment_setting);
      LAYOUT_ID_BY_TAG.put("layout/fragment_theme_0", com.vellaria.applock.module.R.layout.fragment_theme);
      LAYOUT_ID_BY_TAG.put("layout/fragment_theme_page_0", com.vellaria.applock.module.R.layout.fragment_theme_page);
      LAYOUT_ID_BY_TAG.put("layout/fragment_theme_preivew_0", com.vellaria.applock.module.R.layout.fragment_theme_preivew);
      LAYOUT_ID_BY_TAG.put("layout/fragment_uninstall_app_0", com.vellaria.applock.module.R.layout.fragment_uninstall_app);
    }
  }

  /**
   * This is also a nested holder, so ID_NAMES is built on the first convertBrIdToString call.
   */
  private static class LayoutTagById {
    /**
     * Keys 0 to 3 are contiguous, so capacity 4 holds every name; a key outside that range finds
     * no entry.
     */
    final static SparseArray<String> ID_NAMES = new SparseArray<String>(4);

    static {
      // Key 0 holds "_all"; each of the other keys names one binding variable.
      ID_NAMES.put(0,"_all");
      ID_NAMES.put(1,"callback");
      ID_NAMES.put(2,"handler");
      ID_NAMES.put(3,"viewModel");
    }
  }
}
