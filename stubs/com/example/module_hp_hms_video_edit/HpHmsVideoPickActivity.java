/*
 * Stand-in for the HMS video editor module's pick screen (not held by this program): a plain
 * screen showing the route and the extras it was opened with.
 */
package com.example.module_hp_hms_video_edit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = HpHmsVideoPickActivity.PATH)
public class HpHmsVideoPickActivity extends Activity {
    public static final String PATH = "/hpHmsVideoEdit/route/HpHmsVideoPickActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String shown = PATH;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                shown += "\n" + key + "=" + extras.get(key);
            }
        }
        TextView text = new TextView(this);
        text.setText(shown);
        setContentView(text);
    }
}
