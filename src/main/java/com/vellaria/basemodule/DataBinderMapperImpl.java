/*
 * Answers the data binding framework's lookups for this module, which has no binding layouts of
 * its own. collectDependencies hands the framework the base adapters mapper, each getDataBinder
 * returns null, and id and tag lookups read from two tables that are empty or nearly so.
 */
package com.vellaria.basemodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Layouts whose root view must carry a tag; empty for this module.
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // Only id 0 maps to a name, "_all"; any other brId finds no entry and returns null.
    return LayoutNameHolder.names.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and the table is empty, so this check is
    // false for every layoutId and the method returns null.
    if(tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if (views != null && views.length != 0) {
      if(tagRequiredIds.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = StringIdHolder.ids.get(tag);
    // The tag map is empty, so a non-null tag also yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class StringIdHolder {
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }

  private static class LayoutNameHolder {
    static final SparseArray<String> names = new SparseArray<String>(1);
    static {
      names.put(0, "_all");
    }
  }
}
