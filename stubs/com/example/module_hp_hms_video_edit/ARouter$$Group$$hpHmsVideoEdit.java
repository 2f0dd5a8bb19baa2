/*
 * Stand-in for the route group ARouter's annotation processor writes for the HMS video editor
 * module's pick screen (not held by this program); registered through ARouter.addRouteGroup.
 */
package com.example.module_hp_hms_video_edit;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$hpHmsVideoEdit implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put(HpHmsVideoPickActivity.PATH, RouteMeta.build(RouteType.ACTIVITY, HpHmsVideoPickActivity.class, HpHmsVideoPickActivity.PATH, "hpHmsVideoEdit", null, -1, -2147483648));
    }
}
