/*
 * Connects three layouts of this module to their binding classes. getDataBinder turns a layout
 * resource ID into a local constant, checks that the root view's tag equals that layout's expected
 * string, and constructs the matching binding. IDs not listed here return null, so the data
 * binding library can try the mappers from collectDependencies. getLayoutId maps those same tag
 * strings back to layout IDs, and convertBrIdToString names variable IDs.
 */
package com.ixratia.usedcar.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.base.databinding.ActivityFirmPushClikBindingImpl;
import com.ixratia.usedcar.base.databinding.BaseAppActivityWebviewBindingImpl;
import com.ixratia.usedcar.base.databinding.BaseAppActivityWebviewBottomButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for absent keys, so layouts of other modules skip the switch
    // and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws RuntimeException, while a tag that differs
      // from the expected string throws IllegalArgumentException naming the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYFIRMPUSHCLIK: {
            if("layout/activity_firm_push_clik_0".equals(tag)) {
                return new ActivityFirmPushClikBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_firm_push_clik is invalid. Received: " + tag);
          }
          case  LAYOUT_BASEAPPACTIVITYWEBVIEW: {
            if("layout/base_app_activity_webview_0".equals(tag)) {
                return new BaseAppActivityWebviewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for base_app_activity_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_BASEAPPACTIVITYWEBVIEWBOTTOMBUTTON: {
            if("layout/base_app_activity_webview_bottom_button_0".equals(tag)) {
                return new BaseAppActivityWebviewBottomButtonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for base_app_activity_webview_bottom_button is invalid. Received: " + tag);
          }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Never returns a binding. For a known layout it only throws when the first view has no tag,
    // because none of these three layouts is bound from several root views here.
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
    // A null tag or an unlisted tag yields 0, the same not-found value the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is known; SparseArray.get returns null for any other ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five dependent mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sz.renbeto.kotlinbase.DataBinderMapperImpl());
    result.add(new com.ixratia.zpack.binding.DataBinderMapperImpl());
    result.add(new com.ixratia.zpack.core.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    return result;
  }
    /**
     * Constants start at 1 because 0 is the not-found result of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static final int LAYOUT_ACTIVITYFIRMPUSHCLIK = 1;

    private static final int LAYOUT_BASEAPPACTIVITYWEBVIEW = 2;

    private static final int LAYOUT_BASEAPPACTIVITYWEBVIEWBOTTOMBUTTON = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firm_push_clik, LAYOUT_ACTIVITYFIRMPUSHCLIK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_app_activity_webview, LAYOUT_BASEAPPACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_app_activity_webview_bottom_button, LAYOUT_BASEAPPACTIVITYWEBVIEWBOTTOMBUTTON);
    }

    /**
     * Held in a nested class so the table is built on first use rather than when the mapper loads.
     */
    private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
            // Variable ID 0 is named "_all".
            sKeys.put(0, "_all");
    }
    }

    private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
            // Keys are the exact tag strings that getDataBinder compares against, so the two
            // tables must stay in step.
            sKeys.put("layout/activity_firm_push_clik_0", R.layout.activity_firm_push_clik);
            sKeys.put("layout/base_app_activity_webview_0", R.layout.base_app_activity_webview);
            sKeys.put("layout/base_app_activity_webview_bottom_button_0", R.layout.base_app_activity_webview_bottom_button);
    }
    }

}
