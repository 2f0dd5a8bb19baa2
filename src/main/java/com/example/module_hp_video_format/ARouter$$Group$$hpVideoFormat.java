package com.example.module_hp_video_format;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.module_hp_video_format.activity.HpVideoFormatActivity;

import java.util.Map;

/**
 * This module's routes, as ARouter's annotation processor would write them from the @Route
 * annotations (no processor runs here); registered through ARouter.addRouteGroup.
 */
public class ARouter$$Group$$hpVideoFormat implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/hpVideoFormat/route/HpVideoFormatActivity", RouteMeta.build(RouteType.ACTIVITY, HpVideoFormatActivity.class, "/hpVideoFormat/route/HpVideoFormatActivity", "hpVideoFormat", null, -1, -2147483648));
    }
}
