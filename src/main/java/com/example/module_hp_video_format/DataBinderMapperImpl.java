/*
 * Resolves this module's data-binding layouts to their binding classes and translates between
 * layout ids, view tags and variable names. A layout resource id is first mapped to a local code
 * from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag
 * against the expected "layout/<name>_0" string before it constructs the matching BindingImpl.
 * getLayoutId runs the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps variable ids to names through InnerBrLookup. Unknown layouts yield null
 * or 0, and collectDependencies returns six mappers from other packages.
 */
package com.example.module_hp_video_format;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_format.databinding.ActivityHpVideoBianSuBindingImpl;
import com.example.module_hp_video_format.databinding.ActivityHpVideoFengMianBindingImpl;
import com.example.module_hp_video_format.databinding.ActivityHpVideoFormatBindingImpl;
import com.example.module_hp_video_format.databinding.ActivityHpVideoImgToGifBindingImpl;
import com.example.module_hp_video_format.databinding.ActivityHpVideoImgToVideoBindingImpl;
import com.example.module_hp_video_format.databinding.ActivityHpVideoListBindingImpl;
import com.example.module_hp_video_format.databinding.ActivityHpVideoPinJieBindingImpl;
import com.example.module_hp_video_format.databinding.ActivityHpVideoPlYaSuoBindingImpl;
import com.example.module_hp_video_format.databinding.ActivityHpVideoPlayBindingImpl;
import com.example.module_hp_video_format.databinding.ActivityHpVideoYaSuoBindingImpl;
import com.example.module_hp_video_format.databinding.FragmentHpVideoEditListBindingImpl;
import com.example.module_hp_video_format.databinding.FragmentHpVideoFormatMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a code of 0
   * means the layout is not one of this module's twelve.
   */
  private static final int LAYOUT_ACTIVITYHPVIDEOBIANSU = 1;

  private static final int LAYOUT_ACTIVITYHPVIDEOFENGMIAN = 2;

  private static final int LAYOUT_ACTIVITYHPVIDEOFORMAT = 3;

  private static final int LAYOUT_ACTIVITYHPVIDEOIMGTOGIF = 4;

  private static final int LAYOUT_ACTIVITYHPVIDEOIMGTOVIDEO = 5;

  private static final int LAYOUT_ACTIVITYHPVIDEOLIST = 6;

  private static final int LAYOUT_ACTIVITYHPVIDEOPINJIE = 7;

  private static final int LAYOUT_ACTIVITYHPVIDEOPLYASUO = 8;

  private static final int LAYOUT_ACTIVITYHPVIDEOPLAY = 9;

  private static final int LAYOUT_ACTIVITYHPVIDEOYASUO = 10;

  private static final int LAYOUT_FRAGMENTHPVIDEOEDITLIST = 11;

  private static final int LAYOUT_FRAGMENTHPVIDEOFORMATMAIN = 12;

  /**
   * Keyed by R.layout id, with the local code as the value; the capacity of 12 matches the twelve
   * entries put below. activity_hp_video_format_main has no entry, so its id gives null in
   * getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout here also needs a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    // If one is added without the others, lookups return null or 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.activity_hp_video_bian_su, LAYOUT_ACTIVITYHPVIDEOBIANSU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.activity_hp_video_feng_mian, LAYOUT_ACTIVITYHPVIDEOFENGMIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.activity_hp_video_format, LAYOUT_ACTIVITYHPVIDEOFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.activity_hp_video_img_to_gif, LAYOUT_ACTIVITYHPVIDEOIMGTOGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.activity_hp_video_img_to_video, LAYOUT_ACTIVITYHPVIDEOIMGTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.activity_hp_video_list, LAYOUT_ACTIVITYHPVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.activity_hp_video_pin_jie, LAYOUT_ACTIVITYHPVIDEOPINJIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.activity_hp_video_pl_ya_suo, LAYOUT_ACTIVITYHPVIDEOPLYASUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.activity_hp_video_play, LAYOUT_ACTIVITYHPVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.activity_hp_video_ya_suo, LAYOUT_ACTIVITYHPVIDEOYASUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.fragment_hp_video_edit_list, LAYOUT_FRAGMENTHPVIDEOEDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_format.R.layout.fragment_hp_video_format_main, LAYOUT_FRAGMENTHPVIDEOFORMATMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_hp_video_play gives 9, so the tag must be
    // "layout/activity_hp_video_play_0", and an ActivityHpVideoPlayBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the id is not in the lookup; the method then returns null without reading
    // the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, an untagged root view is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPVIDEOBIANSU: {
          // The tag must equal this "_0" string exactly; any other tag for this layout throws
          // IllegalArgumentException, and the message includes the tag that was received.
          if ("layout/activity_hp_video_bian_su_0".equals(tag)) {
            return new ActivityHpVideoBianSuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_bian_su is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOFENGMIAN: {
          if ("layout/activity_hp_video_feng_mian_0".equals(tag)) {
            return new ActivityHpVideoFengMianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_feng_mian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOFORMAT: {
          if ("layout/activity_hp_video_format_0".equals(tag)) {
            return new ActivityHpVideoFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOIMGTOGIF: {
          if ("layout/activity_hp_video_img_to_gif_0".equals(tag)) {
            return new ActivityHpVideoImgToGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_img_to_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOIMGTOVIDEO: {
          if ("layout/activity_hp_video_img_to_video_0".equals(tag)) {
            return new ActivityHpVideoImgToVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_img_to_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOLIST: {
          if ("layout/activity_hp_video_list_0".equals(tag)) {
            return new ActivityHpVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOPINJIE: {
          if ("layout/activity_hp_video_pin_jie_0".equals(tag)) {
            return new ActivityHpVideoPinJieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_pin_jie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOPLYASUO: {
          if ("layout/activity_hp_video_pl_ya_suo_0".equals(tag)) {
            return new ActivityHpVideoPlYaSuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_pl_ya_suo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOPLAY: {
          if ("layout/activity_hp_video_play_0".equals(tag)) {
            return new ActivityHpVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPVIDEOYASUO: {
          if ("layout/activity_hp_video_ya_suo_0".equals(tag)) {
            return new ActivityHpVideoYaSuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_ya_suo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPVIDEOEDITLIST: {
          if ("layout/fragment_hp_video_edit_list_0".equals(tag)) {
            return new FragmentHpVideoEditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_video_edit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPVIDEOFORMATMAIN: {
          if ("layout/fragment_hp_video_format_main_0".equals(tag)) {
            return new FragmentHpVideoFormatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_video_format_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, because every known code either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in null;
      // only the tag check can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown strings get null from the HashMap and become 0. Known strings unbox to their
    // R.layout id; for example, "layout/activity_hp_video_list_0" gives
    // R.layout.activity_hp_video_list.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are keyed, giving "_all" and "data" to match BR. SparseArray.get returns
    // null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and each call builds a new list with
    // new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_ali_login.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.fwlst.module_setting.DataBinderMapperImpl());
    result.add(new com.fwlst.module_splash.DataBinderMapperImpl());
    return result;
  }

  /**
   * These are static holder classes, so their static blocks run the first time sKeys is read, not
   * when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag checks in getDataBinder. Its keys must match those tag
     * strings exactly for getLayoutId to find them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_hp_video_bian_su_0", com.example.module_hp_video_format.R.layout.activity_hp_video_bian_su);
      sKeys.put("layout/activity_hp_video_feng_mian_0", com.example.module_hp_video_format.R.layout.activity_hp_video_feng_mian);
      sKeys.put("layout/activity_hp_video_format_0", com.example.module_hp_video_format.R.layout.activity_hp_video_format);
      sKeys.put("layout/activity_hp_video_img_to_gif_0", com.example.module_hp_video_format.R.layout.activity_hp_video_img_to_gif);
      sKeys.put("layout/activity_hp_video_img_to_video_0", com.example.module_hp_video_format.R.layout.activity_hp_video_img_to_video);
      sKeys.put("layout/activity_hp_video_list_0", com.example.module_hp_video_format.R.layout.activity_hp_video_list);
      sKeys.put("layout/activity_hp_video_pin_jie_0", com.example.module_hp_video_format.R.layout.activity_hp_video_pin_jie);
      sKeys.put("layout/activity_hp_video_pl_ya_suo_0", com.example.module_hp_video_format.R.layout.activity_hp_video_pl_ya_suo);
      sKeys.put("layout/activity_hp_video_play_0", com.example.module_hp_video_format.R.layout.activity_hp_video_play);
      sKeys.put("layout/activity_hp_video_ya_suo_0", com.example.module_hp_video_format.R.layout.activity_hp_video_ya_suo);
      sKeys.put("layout/fragment_hp_video_edit_list_0", com.example.module_hp_video_format.R.layout.fragment_hp_video_edit_list);
      sKeys.put("layout/fragment_hp_video_format_main_0", com.example.module_hp_video_format.R.layout.fragment_hp_video_format_main);
    }
  }
}
