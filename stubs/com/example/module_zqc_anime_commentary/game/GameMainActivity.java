/*
 * Stand-in for the anime guessing game's main screen (not held by this program): a plain screen
 * showing the route and the extras it was opened with.
 */
package com.example.module_zqc_anime_commentary.game;

import com.alibaba.android.arouter.facade.annotation.Route;

import standin.RouteStandInActivity;

@Route(path = GameMainActivity.PATH)
public class GameMainActivity extends RouteStandInActivity {
    public static final String PATH = "/zqcAnimeCommentary/route/GameMainActivity";

    public GameMainActivity() {
        super(PATH);
    }
}
