/*
 * Stand-in for the route group ARouter's annotation processor writes for the anime guessing game's
 * main screen (not held by this program); registered through ARouter.addRouteGroup.
 */
package com.example.module_zqc_anime_commentary.game;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$zqcAnimeCommentary implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put(GameMainActivity.PATH, RouteMeta.build(RouteType.ACTIVITY, GameMainActivity.class, GameMainActivity.PATH, "zqcAnimeCommentary", null, -1, -2147483648));
    }
}
