/*
 * Stand-in for the image editor module's main screen (not held by this program): a plain screen
 * showing the route and the extras it was opened with.
 */
package com.example.module_hp_img_editor;

import com.alibaba.android.arouter.facade.annotation.Route;

import standin.RouteStandInActivity;

@Route(path = HpImgEditorMainActivity.PATH)
public class HpImgEditorMainActivity extends RouteStandInActivity {
    public static final String PATH = "/hpImgEditor/route/HpImgEditorMainActivity";

    public HpImgEditorMainActivity() {
        super(PATH);
    }
}
