/*
 * Resolves this module's data-binding layouts to their binding classes. getDataBinder turns an
 * R.layout id into a local number from 1 to 10 through INTERNAL_ID_MAP, checks that the root
 * view's tag names the same layout, and constructs the matching binding. getLayoutId goes the
 * other way, from tag to R.layout id, through InnerLayoutIdLookup. Layouts this mapper does not
 * know produce null or 0, and collectDependencies lists the other mappers that this one relies on.
 */
package com.vellaria.privatealbum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.privatealbum.databinding.ActivityAddHidePhotoBindingImpl;
import com.vellaria.privatealbum.databinding.DialogPhotoInfoBindingImpl;
import com.vellaria.privatealbum.databinding.FragmentAlbumPhotosBindingImpl;
import com.vellaria.privatealbum.databinding.AppBarRecyclerBindingImpl;
import com.vellaria.privatealbum.databinding.ViewPagerActionBarBindingImpl;
import com.vellaria.privatealbum.databinding.PhotoHideTipBindingImpl;
import com.vellaria.privatealbum.databinding.VideoHideTipBindingImpl;
import com.vellaria.privatealbum.databinding.RecyclerAppBarBinding;
import com.vellaria.privatealbum.databinding.MainTabsCoordinatorBinding;
import com.vellaria.privatealbum.databinding.VideoControlsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDHIDEPHOTO = 1;

  private static final int LAYOUT_DIALOGPHOTOINFO = 2;

  private static final int LAYOUT_FRAGMENTALBUMPHOTOS = 3;

  private static final int LAYOUT_FRAGMENTPHOTOALBUM = 4;

  private static final int LAYOUT_FRAGMENTPHOTOBROWSER = 5;

  private static final int LAYOUT_FRAGMENTPRIVATEPHOTO = 6;

  private static final int LAYOUT_FRAGMENTPRIVATEVIDEO = 7;

  private static final int LAYOUT_FRAGMENTSELECTPHOTOS = 8;

  private static final int LAYOUT_FRAGMENTVAULT = 9;

  private static final int LAYOUT_FRAGMENTVIDEOBROWSER = 10;

  /**
   * Initial capacity 10, one entry per layout below. The values are the LAYOUT_ constants, none of
   * which is 0.
   */
  private static final SparseIntArray INTERNAL_ID_MAP = new SparseIntArray(10);

  static {
    INTERNAL_ID_MAP.put(R.layout.activity_add_hide_photo, LAYOUT_ACTIVITYADDHIDEPHOTO);
    INTERNAL_ID_MAP.put(R.layout.dialog_photo_info, LAYOUT_DIALOGPHOTOINFO);
    INTERNAL_ID_MAP.put(R.layout.fragment_album_photos, LAYOUT_FRAGMENTALBUMPHOTOS);
    INTERNAL_ID_MAP.put(R.layout.fragment_photo_album, LAYOUT_FRAGMENTPHOTOALBUM);
    INTERNAL_ID_MAP.put(R.layout.fragment_photo_browser, LAYOUT_FRAGMENTPHOTOBROWSER);
    INTERNAL_ID_MAP.put(R.layout.fragment_private_photo, LAYOUT_FRAGMENTPRIVATEPHOTO);
    INTERNAL_ID_MAP.put(R.layout.fragment_private_video, LAYOUT_FRAGMENTPRIVATEVIDEO);
    INTERNAL_ID_MAP.put(R.layout.fragment_select_photos, LAYOUT_FRAGMENTSELECTPHOTOS);
    INTERNAL_ID_MAP.put(R.layout.fragment_vault, LAYOUT_FRAGMENTVAULT);
    INTERNAL_ID_MAP.put(R.layout.fragment_video_browser, LAYOUT_FRAGMENTVIDEOBROWSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_photo_info maps to 2. An id absent from the map gives 0, skips the
    // switch and returns null.
    int localizedLayoutId = INTERNAL_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error, not a fallthrough, so the caller gets an
      // exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's own tag with the suffix _0. For case 2, the tag
      // layout/dialog_photo_info_1 or any other string throws IllegalArgumentException. The class
      // built for each case is fixed here: for example, fragment_photo_album yields
      // AppBarRecyclerBindingImpl and fragment_vault yields MainTabsCoordinatorBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDHIDEPHOTO: {
          if("layout/activity_add_hide_photo_0".equals(tag)) {
            return new ActivityAddHidePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_hide_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOINFO: {
          if("layout/dialog_photo_info_0".equals(tag)) {
            return new DialogPhotoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMPHOTOS: {
          if("layout/fragment_album_photos_0".equals(tag)) {
            return new FragmentAlbumPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOALBUM: {
          if("layout/fragment_photo_album_0".equals(tag)) {
            return new AppBarRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOBROWSER: {
          if("layout/fragment_photo_browser_0".equals(tag)) {
            return new ViewPagerActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATEPHOTO: {
          if("layout/fragment_private_photo_0".equals(tag)) {
            return new PhotoHideTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATEVIDEO: {
          if("layout/fragment_private_video_0".equals(tag)) {
            return new VideoHideTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPHOTOS: {
          if("layout/fragment_select_photos_0".equals(tag)) {
            return new RecyclerAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULT: {
          if("layout/fragment_vault_0".equals(tag)) {
            return new MainTabsCoordinatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOBROWSER: {
          if("layout/fragment_video_browser_0".equals(tag)) {
            return new VideoControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_browser is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_ID_MAP, since cases 1 to 10 each return or
    // throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_ID_MAP.get(layoutId);
    // For a known layout this only requires a tag on the first view. It constructs no binding, so
    // every path through this overload returns null or throws.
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
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 1 gives callback and 0 gives _all; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added: the androidx base adapters mapper and three
    // module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vellaria.applock.intruder.DataBinderMapperImpl());
    result.add(new com.vellaria.applock.module.DataBinderMapperImpl());
    result.add(new com.vellaria.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id names. The nested class is initialised only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
    }
  }

  /**
   * The reverse of INTERNAL_ID_MAP, keyed by tag string. Its ten keys are the same tags that
   * getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_add_hide_photo_0", R.layout.activity_add_hide_photo);
      sKeys.put("layout/dialog_photo_info_0", R.layout.dialog_photo_info);
      sKeys.put("layout/fragment_album_photos_0", R.layout.fragment_album_photos);
      sKeys.put("layout/fragment_photo_album_0", R.layout.fragment_photo_album);
      sKeys.put("layout/fragment_photo_browser_0", R.layout.fragment_photo_browser);
      sKeys.put("layout/fragment_private_photo_0", R.layout.fragment_private_photo);
      sKeys.put("layout/fragment_private_video_0", R.layout.fragment_private_video);
      sKeys.put("layout/fragment_select_photos_0", R.layout.fragment_select_photos);
      sKeys.put("layout/fragment_vault_0", R.layout.fragment_vault);
      sKeys.put("layout/fragment_video_browser_0", R.layout.fragment_video_browser);
    }
  }
}
