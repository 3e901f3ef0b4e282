/*
 * Maps Android layout resource ids to binding objects, so each inflated layout listed here gets
 * its matching binding class. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP, which
 * turns it into a local number from 1 to 26. getDataBinder then switches on that number and checks
 * the root view's tag before it builds the binding. The reverse path, from a tag string back to a
 * layout id, goes through InnerLayoutIdLookup, and InnerBrLookup turns binding variable ids into
 * names. All three tables are filled in static initializers and afterwards only read, and
 * collectDependencies supplies one more mapper alongside this one.
 */
package com.bellavex.tcbd_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.databinding.ActiviityPublishInfo2BindingImpl;
import com.bellavex.tcbd_app.databinding.ActiviityPublishInfoBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivityAboutBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivityBaifangInfoBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivityCompoundHbBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivityCreateBaiFangBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivityCreatekhBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivityDakaBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivityFileReaderWebBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivityNewWebBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivityPlayerBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivitySetHbBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivityShenHeTab5InfoBindingImpl;
import com.bellavex.tcbd_app.databinding.ActivityShenHeTab7InfoBindingImpl;
import com.bellavex.tcbd_app.databinding.FragmentBaiFangBindingImpl;
import com.bellavex.tcbd_app.databinding.FragmentHomeChildBindingImpl;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab1BindingImpl;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab2BindingImpl;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab3BindingImpl;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab4BindingImpl;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab5BindingImpl;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab6BindingImpl;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab7BindingImpl;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab8BindingImpl;
import com.bellavex.tcbd_app.databinding.FragmentSxyBindingImpl;
import com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper; it keeps no instance state, so every answer comes
 * from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 26 with no gaps and must stay above zero, because
   * getDataBinder reads 0, which SparseIntArray.get returns for a missing key, as "layout not
   * handled here".
   */
  private static final int LAYOUT_ACTIVIITYPUBLISHINFO = 1;

  private static final int LAYOUT_ACTIVIITYPUBLISHINFO2 = 2;

  private static final int LAYOUT_ACTIVITYABOUT = 3;

  private static final int LAYOUT_ACTIVITYBAIFANGINFO = 4;

  private static final int LAYOUT_ACTIVITYCOMPOUNDHB = 5;

  private static final int LAYOUT_ACTIVITYCREATEBAIFANG = 6;

  private static final int LAYOUT_ACTIVITYCREATEKH = 7;

  private static final int LAYOUT_ACTIVITYDAKA = 8;

  private static final int LAYOUT_ACTIVITYFILEREADERWEB = 9;

  private static final int LAYOUT_ACTIVITYNEWWEB = 10;

  private static final int LAYOUT_ACTIVITYPLAYER = 11;

  private static final int LAYOUT_ACTIVITYSETHB = 12;

  private static final int LAYOUT_ACTIVITYSHENHETAB5INFO = 13;

  private static final int LAYOUT_ACTIVITYSHENHETAB7INFO = 14;

  private static final int LAYOUT_FRAGMENTBAIFANG = 15;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 16;

  private static final int LAYOUT_FRAGMENTSHENHETAB1 = 17;

  private static final int LAYOUT_FRAGMENTSHENHETAB2 = 18;

  private static final int LAYOUT_FRAGMENTSHENHETAB3 = 19;

  private static final int LAYOUT_FRAGMENTSHENHETAB4 = 20;

  private static final int LAYOUT_FRAGMENTSHENHETAB5 = 21;

  private static final int LAYOUT_FRAGMENTSHENHETAB6 = 22;

  private static final int LAYOUT_FRAGMENTSHENHETAB7 = 23;

  private static final int LAYOUT_FRAGMENTSHENHETAB8 = 24;

  private static final int LAYOUT_FRAGMENTSXY = 25;

  private static final int LAYOUT_INCLUDETITLEBARNEW = 26;

  /**
   * Keyed by R.layout id, valued by the local numbers above; 26 is only the starting capacity,
   * matching the entries put below, and the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once when the class loads; each R.layout id gets exactly one local number, and a
    // repeated key would make the later put silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiity_publish_info, LAYOUT_ACTIVIITYPUBLISHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiity_publish_info2, LAYOUT_ACTIVIITYPUBLISHINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baifang_info, LAYOUT_ACTIVITYBAIFANGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compound_hb, LAYOUT_ACTIVITYCOMPOUNDHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_bai_fang, LAYOUT_ACTIVITYCREATEBAIFANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_createkh, LAYOUT_ACTIVITYCREATEKH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daka, LAYOUT_ACTIVITYDAKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_reader_web, LAYOUT_ACTIVITYFILEREADERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_web, LAYOUT_ACTIVITYNEWWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_hb, LAYOUT_ACTIVITYSETHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shen_he_tab5_info, LAYOUT_ACTIVITYSHENHETAB5INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shen_he_tab7_info, LAYOUT_ACTIVITYSHENHETAB7INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bai_fang, LAYOUT_FRAGMENTBAIFANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shen_he_tab1, LAYOUT_FRAGMENTSHENHETAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shen_he_tab2, LAYOUT_FRAGMENTSHENHETAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shen_he_tab3, LAYOUT_FRAGMENTSHENHETAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shen_he_tab4, LAYOUT_FRAGMENTSHENHETAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shen_he_tab5, LAYOUT_FRAGMENTSHENHETAB5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shen_he_tab6, LAYOUT_FRAGMENTSHENHETAB6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shen_he_tab7, LAYOUT_FRAGMENTSHENHETAB7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shen_he_tab8, LAYOUT_FRAGMENTSHENHETAB8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sxy, LAYOUT_FRAGMENTSXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar_new, LAYOUT_INCLUDETITLEBARNEW);
  }

  /**
   * Builds the binding for a layout with a single root view, returning null when layoutId is not
   * one of the 26 layouts registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, so an unknown layoutId skips the whole block and reaches the final
    // null; for example R.layout.activity_daka gives 8 and selects the activity_daka case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the root view must carry a tag; a null tag throws instead of returning
      // null, so a known layout is never treated as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag string of the form layout/<name>_0 for its own
      // layout; a tag that belongs to another layout here still throws IllegalArgumentException,
      // so a view is never bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVIITYPUBLISHINFO: {
          // equals is called on the string literal, so a tag that is not a String fails the test
          // and leads to the exception rather than a cast error.
          if ("layout/activiity_publish_info_0".equals(tag)) {
            return new ActiviityPublishInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiity_publish_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVIITYPUBLISHINFO2: {
          if ("layout/activiity_publish_info2_0".equals(tag)) {
            return new ActiviityPublishInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiity_publish_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIFANGINFO: {
          if ("layout/activity_baifang_info_0".equals(tag)) {
            return new ActivityBaifangInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baifang_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOUNDHB: {
          if ("layout/activity_compound_hb_0".equals(tag)) {
            return new ActivityCompoundHbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compound_hb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBAIFANG: {
          if ("layout/activity_create_bai_fang_0".equals(tag)) {
            return new ActivityCreateBaiFangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_bai_fang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEKH: {
          if ("layout/activity_createkh_0".equals(tag)) {
            return new ActivityCreatekhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_createkh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAKA: {
          if ("layout/activity_daka_0".equals(tag)) {
            return new ActivityDakaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daka is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEREADERWEB: {
          if ("layout/activity_file_reader_web_0".equals(tag)) {
            return new ActivityFileReaderWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_reader_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWEB: {
          if ("layout/activity_new_web_0".equals(tag)) {
            return new ActivityNewWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETHB: {
          if ("layout/activity_set_hb_0".equals(tag)) {
            return new ActivitySetHbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_hb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHENHETAB5INFO: {
          if ("layout/activity_shen_he_tab5_info_0".equals(tag)) {
            return new ActivityShenHeTab5InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shen_he_tab5_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHENHETAB7INFO: {
          if ("layout/activity_shen_he_tab7_info_0".equals(tag)) {
            return new ActivityShenHeTab7InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shen_he_tab7_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAIFANG: {
          if ("layout/fragment_bai_fang_0".equals(tag)) {
            return new FragmentBaiFangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bai_fang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD: {
          if ("layout/fragment_home_child_0".equals(tag)) {
            return new FragmentHomeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHENHETAB1: {
          if ("layout/fragment_shen_he_tab1_0".equals(tag)) {
            return new FragmentShenHeTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shen_he_tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHENHETAB2: {
          if ("layout/fragment_shen_he_tab2_0".equals(tag)) {
            return new FragmentShenHeTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shen_he_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHENHETAB3: {
          if ("layout/fragment_shen_he_tab3_0".equals(tag)) {
            return new FragmentShenHeTab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shen_he_tab3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHENHETAB4: {
          if ("layout/fragment_shen_he_tab4_0".equals(tag)) {
            return new FragmentShenHeTab4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shen_he_tab4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHENHETAB5: {
          if ("layout/fragment_shen_he_tab5_0".equals(tag)) {
            return new FragmentShenHeTab5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shen_he_tab5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHENHETAB6: {
          if ("layout/fragment_shen_he_tab6_0".equals(tag)) {
            return new FragmentShenHeTab6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shen_he_tab6 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHENHETAB7: {
          if ("layout/fragment_shen_he_tab7_0".equals(tag)) {
            return new FragmentShenHeTab7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shen_he_tab7 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHENHETAB8: {
          if ("layout/fragment_shen_he_tab8_0".equals(tag)) {
            return new FragmentShenHeTab8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shen_he_tab8 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSXY: {
          if ("layout/fragment_sxy_0".equals(tag)) {
            return new FragmentSxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sxy is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARNEW: {
          if ("layout/include_titlebar_new_0".equals(tag)) {
            return new IncludeTitlebarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, since every one of the 26 cases either returns a
    // binding or throws.
    return null;
  }

  /**
   * Variant for layouts that have several root views; a null or empty array returns null before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as the single-view method, using the tag of the first view only.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id passes the tag check and then falls through
      // to null; none of the layouts here is bound through this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a view tag back into its R.layout id, with 0 as the result for both a null and an
   * unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_sxy_0" returns R.layout.fragment_sxy, while any string not among
    // the 26 keys comes back as null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for a missing tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id; SparseArray.get gives null for any id other than
   * 0, 1 or 2, and that null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Capacity 1 fits the single entry; each call creates a fresh instance of the library's base
   * adapters mapper, so the list is not shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time sKeys is read, in convertBrIdToString, not
   * when the outer class loads. Three ids, 0 to 2, are filled, and 4 is only the starting
   * capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "details");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the exact string one case there
   * accepts, mapped to that case's R.layout id. The two must be changed together, or a layout
   * would bind from its id but not resolve from its tag, or the other way round.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/activiity_publish_info_0", R.layout.activiity_publish_info);
      sKeys.put("layout/activiity_publish_info2_0", R.layout.activiity_publish_info2);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_baifang_info_0", R.layout.activity_baifang_info);
      sKeys.put("layout/activity_compound_hb_0", R.layout.activity_compound_hb);
      sKeys.put("layout/activity_create_bai_fang_0", R.layout.activity_create_bai_fang);
      sKeys.put("layout/activity_createkh_0", R.layout.activity_createkh);
      sKeys.put("layout/activity_daka_0", R.layout.activity_daka);
      sKeys.put("layout/activity_file_reader_web_0", R.layout.activity_file_reader_web);
      sKeys.put("layout/activity_new_web_0", R.layout.activity_new_web);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_set_hb_0", R.layout.activity_set_hb);
      sKeys.put("layout/activity_shen_he_tab5_info_0", R.layout.activity_shen_he_tab5_info);
      sKeys.put("layout/activity_shen_he_tab7_info_0", R.layout.activity_shen_he_tab7_info);
      sKeys.put("layout/fragment_bai_fang_0", R.layout.fragment_bai_fang);
      sKeys.put("layout/fragment_home_child_0", R.layout.fragment_home_child);
      sKeys.put("layout/fragment_shen_he_tab1_0", R.layout.fragment_shen_he_tab1);
      sKeys.put("layout/fragment_shen_he_tab2_0", R.layout.fragment_shen_he_tab2);
      sKeys.put("layout/fragment_shen_he_tab3_0", R.layout.fragment_shen_he_tab3);
      sKeys.put("layout/fragment_shen_he_tab4_0", R.layout.fragment_shen_he_tab4);
      sKeys.put("layout/fragment_shen_he_tab5_0", R.layout.fragment_shen_he_tab5);
      sKeys.put("layout/fragment_shen_he_tab6_0", R.layout.fragment_shen_he_tab6);
      sKeys.put("layout/fragment_shen_he_tab7_0", R.layout.fragment_shen_he_tab7);
      sKeys.put("layout/fragment_shen_he_tab8_0", R.layout.fragment_shen_he_tab8);
      sKeys.put("layout/fragment_sxy_0", R.layout.fragment_sxy);
      sKeys.put("layout/include_titlebar_new_0", R.layout.include_titlebar_new);
    }
  }
}
