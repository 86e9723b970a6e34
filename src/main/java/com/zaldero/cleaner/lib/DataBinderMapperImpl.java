/*
 * Maps one layout resource to its generated EmptyRetryBinding for the data binding library.
 * getDataBinder turns the resource id into a local index through layoutIds, then checks the root
 * view's tag against the expected string before building the binding. getLayoutId goes the other
 * way, from tag to resource id, via ViewTagLookup. collectDependencies returns the library's
 * base-adapter mapper as the sole dependency.
 */
package com.zaldero.cleaner.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.butter.junk.cleaner.phone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.EmptyRetryBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    // The resource id maps to local index 1. SparseIntArray.get returns 0 for absent keys, which
    // is why the lookups below test for a value greater than 0.
    layoutIds.put(R.layout.gp, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any layout id not in layoutIds falls through and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched, so this throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag string builds the binding. A known layout with any other tag throws
          // IllegalArgumentException.
          if("layout/view_empty_and_retry_0".equals(tag)) {
            return new EmptyRetryBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_empty_and_retry is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] would throw.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/view_empty_and_retry_0".equals(tag)) {
            return new EmptyRetryBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_empty_and_retry is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag, or one not in the map, yields 0.
    Integer tmpVal = tag == null ? null : ViewTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  public static class ViewTagLookup {
    public final static HashMap<String, Integer> tagToLayoutId;
    static {
      tagToLayoutId = new HashMap<String, Integer>(1);
      tagToLayoutId.put("layout/view_empty_and_retry_0", R.layout.gp);
    }
  }

  public static class AllKeysHolder {
    static {
      new SparseArray<String>(1).put(0, "_all");
    }
  }

}
