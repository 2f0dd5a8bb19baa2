/*
 * Stand-in for the HMS video editor module's pick screen (not held by this program): a plain
 * screen showing the route and the extras it was opened with.
 */
package com.example.module_hp_hms_video_edit;

import com.alibaba.android.arouter.facade.annotation.Route;

import standin.RouteStandInActivity;

@Route(path = HpHmsVideoPickActivity.PATH)
public class HpHmsVideoPickActivity extends RouteStandInActivity {
    public static final String PATH = "/hpHmsVideoEdit/route/HpHmsVideoPickActivity";

    public HpHmsVideoPickActivity() {
        super(PATH);
    }
}
