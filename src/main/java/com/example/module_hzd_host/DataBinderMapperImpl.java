/*
 * Maps this module's six data-binding layouts to their generated binding classes, so a view
 * inflated from one of those layouts gets the matching binding object. Two static tables link the
 * resource ids: one turns an R.layout id into a small local code for the switch in getDataBinder,
 * and the other turns a root-view tag string back into an R.layout id for getLayoutId. Layouts
 * that are not listed yield null or 0, which leaves them to the mappers returned by
 * collectDependencies. Registering a layout takes a new code constant, an entry in both tables and
 * a case in the switch.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.ActivityMovieDetailsLovePageBindingImpl;
import com.example.module_hzd_host.databinding.ActivityMovieDetailsPageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentDramaSubBindingImpl;
import com.example.module_hzd_host.databinding.FragmentMovieFunGuessPageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentMovieHomepageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentMovieToolpageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMOVIEDETAILSLOVEPAGE = 1;

  private static final int LAYOUT_ACTIVITYMOVIEDETAILSPAGE = 2;

  private static final int LAYOUT_FRAGMENTDRAMASUB = 3;

  private static final int LAYOUT_FRAGMENTMOVIEFUNGUESSPAGE = 4;

  private static final int LAYOUT_FRAGMENTMOVIEHOMEPAGE = 5;

  private static final int LAYOUT_FRAGMENTMOVIETOOLPAGE = 6;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and callers test
   * for a value above 0 to mean the layout belongs to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_details_love_page, LAYOUT_ACTIVITYMOVIEDETAILSLOVEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_details_page, LAYOUT_ACTIVITYMOVIEDETAILSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_sub, LAYOUT_FRAGMENTDRAMASUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_fun_guess_page, LAYOUT_FRAGMENTMOVIEFUNGUESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_homepage, LAYOUT_FRAGMENTMOVIEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_toolpage, LAYOUT_FRAGMENTMOVIETOOLPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_drama_sub yields 3 and selects the
    // FragmentDramaSubBindingImpl case, while a layout from another module yields 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is read only after the layout is known to be registered, so a missing
      // tag on a foreign layout never throws here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMOVIEDETAILSLOVEPAGE: {
          // The tag must equal the exact layout path string, including the _0 suffix; any other
          // tag on a registered layout throws instead of returning null.
          if ("layout/activity_movie_details_love_page_0".equals(tag)) {
            return new ActivityMovieDetailsLovePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_details_love_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEDETAILSPAGE: {
          if ("layout/activity_movie_details_page_0".equals(tag)) {
            return new ActivityMovieDetailsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_details_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMASUB: {
          if ("layout/fragment_drama_sub_0".equals(tag)) {
            return new FragmentDramaSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEFUNGUESSPAGE: {
          if ("layout/fragment_movie_fun_guess_page_0".equals(tag)) {
            return new FragmentMovieFunGuessPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_fun_guess_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEHOMEPAGE: {
          if ("layout/fragment_movie_homepage_0".equals(tag)) {
            return new FragmentMovieHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIETOOLPAGE: {
          if ("layout/fragment_movie_toolpage_0".equals(tag)) {
            return new FragmentMovieToolpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_toolpage is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even a registered layout with a tag ends at
      // return null, because this method has no cases that build a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map value is unboxed only after the null check, so an unknown tag returns 0 rather than
    // throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and id 1 gives "data"; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 matches the eleven mappers added below, and each call creates new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_hp_img_editor.DataBinderMapperImpl());
    result.add(new com.example.module_hp_video_format.DataBinderMapperImpl());
    result.add(new com.example.module_ui_compose.DataBinderMapperImpl());
    result.add(new com.example.module_zqc_anime_commentary.DataBinderMapperImpl());
    result.add(new com.example.module_zqc_jet_movies.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_ali_login.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.fwlst.module_setting.DataBinderMapperImpl());
    result.add(new com.fwlst.module_splash.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the map is built by its static initializer on first use of sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * The keys here must match the tag strings compared in getDataBinder, and the values must match
   * the layouts in INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId and getDataBinder will disagree about
   * a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_movie_details_love_page_0", R.layout.activity_movie_details_love_page);
      sKeys.put("layout/activity_movie_details_page_0", R.layout.activity_movie_details_page);
      sKeys.put("layout/fragment_drama_sub_0", R.layout.fragment_drama_sub);
      sKeys.put("layout/fragment_movie_fun_guess_page_0", R.layout.fragment_movie_fun_guess_page);
      sKeys.put("layout/fragment_movie_homepage_0", R.layout.fragment_movie_homepage);
      sKeys.put("layout/fragment_movie_toolpage_0", R.layout.fragment_movie_toolpage);
    }
  }
}
