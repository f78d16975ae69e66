/*
 * Resolves this app's layout resources and root-view tags to binding objects, and names the
 * binding variable ids. getDataBinder first turns a layout resource id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against one expected
 * string before building the binding class its switch pairs with that layout. getLayoutId goes the
 * other way, from tag string to layout resource id, and convertBrIdToString maps a variable id to
 * its name. The static tables are filled once, when their class or holder class is initialised,
 * and are only read afterwards.
 */
package com.vellaria.notepad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.notepad.databinding.ActivityNotesBindingImpl;
import com.vellaria.notepad.databinding.CoordinatorNotesBindingImpl;
import com.vellaria.notepad.databinding.DialogEditActionBindingImpl;
import com.vellaria.notepad.databinding.DialogTrashActionBindingImpl;
import com.vellaria.notepad.databinding.FragmentNotepadDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_DIALOGEDITACTION = 1;

  private static final int LAYOUT_DIALOGTRASHACTION = 2;

  private static final int LAYOUT_FRAGMENTNOTEPADDETAIL = 3;

  private static final int LAYOUT_FRAGMENTNOTEPADLIST = 4;

  private static final int LAYOUT_FRAGMENTNOTEPADTRASH = 5;

  // Maps layout resource ids to the local layout constants above.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Keys are layout resource ids and values are the constants above; activity_notes is paired
    // with LAYOUT_FRAGMENTNOTEPADTRASH, so that resource reaches the last case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.notepad.R.layout.dialog_edit_action, LAYOUT_DIALOGEDITACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.notepad.R.layout.dialog_trash_action, LAYOUT_DIALOGTRASHACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.notepad.R.layout.fragment_notepad_detail, LAYOUT_FRAGMENTNOTEPADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.notepad.R.layout.fragment_notepad_list, LAYOUT_FRAGMENTNOTEPADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaria.notepad.R.layout.activity_notes, LAYOUT_FRAGMENTNOTEPADTRASH);
  }

  /**
   * Returns four mappers, for the base adapters and for other modules, so their layouts can be
   * resolved alongside the ones listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vellaria.applock.intruder.DataBinderMapperImpl());
    result.add(new com.vellaria.applock.module.DataBinderMapperImpl());
    result.add(new com.vellaria.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view, or returns null when internalId is not one of the
   * five resources in the lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int internalId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      // Without a tag the view cannot be matched to a layout string, so the method throws instead
      // of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag; for example, R.layout.dialog_trash_action gives 2, and
      // the view must then be tagged layout/dialog_trash_action_0 or an IllegalArgumentException
      // is thrown.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGEDITACTION: {
          if ("layout/dialog_edit_action_0".equals(tag)) {
            return new DialogEditActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRASHACTION: {
          if ("layout/dialog_trash_action_0".equals(tag)) {
            return new DialogTrashActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trash_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEPADDETAIL: {
          if ("layout/fragment_notepad_detail_0".equals(tag)) {
            return new FragmentNotepadDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notepad_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEPADLIST: {
          if ("layout/fragment_notepad_list_0".equals(tag)) {
            return new CoordinatorNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notepad_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEPADTRASH: {
          if ("layout/fragment_notepad_trash_0".equals(tag)) {
            return new ActivityNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notepad_trash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles roots made of several views: it returns null for a null or empty array and for every
   * layout, after throwing if the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int internalId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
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
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first initialises its table; for example,
    // layout/fragment_notepad_detail_0 yields R.layout.fragment_notepad_detail, and an unknown tag
    // yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is built on first use by getLayoutId and keyed by the same tag
   * strings that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_edit_action_0", com.vellaria.notepad.R.layout.dialog_edit_action);
      sKeys.put("layout/dialog_trash_action_0", com.vellaria.notepad.R.layout.dialog_trash_action);
      sKeys.put("layout/fragment_notepad_detail_0", com.vellaria.notepad.R.layout.fragment_notepad_detail);
      sKeys.put("layout/fragment_notepad_list_0", com.vellaria.notepad.R.layout.fragment_notepad_list);
      sKeys.put("layout/fragment_notepad_trash_0", com.vellaria.notepad.R.layout.activity_notes);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "viewModel");
    }
  }
}
