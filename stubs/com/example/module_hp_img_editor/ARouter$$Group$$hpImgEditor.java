/*
 * Stand-in for the route group ARouter's annotation processor writes for the image editor module's
 * main screen (not held by this program); registered through ARouter.addRouteGroup.
 */
package com.example.module_hp_img_editor;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$hpImgEditor implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put(HpImgEditorMainActivity.PATH, RouteMeta.build(RouteType.ACTIVITY, HpImgEditorMainActivity.class, HpImgEditorMainActivity.PATH, "hpImgEditor", null, -1, -2147483648));
    }
}
