/*
 * Taps the home screen's nine tiles in turn and checks that each one starts the screen at the same
 * position of TOOLS. The first two targets are then started from that intent and must show their
 * route text. The page's binding is read by reflection, and the main looper's clock moves on one
 * second before each tap.
 */
package com.example.module_hp_video_format;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.module_hp_hms_video_edit.HpHmsVideoPickActivity;
import com.example.module_hp_img_editor.HpImgEditorMainActivity;
import com.example.module_hp_video_format.activity.HpVideoBianSuActivity;
import com.example.module_hp_video_format.activity.HpVideoFengMianActivity;
import com.example.module_hp_video_format.activity.HpVideoImgToGifActivity;
import com.example.module_hp_video_format.activity.HpVideoListActivity;
import com.example.module_hp_video_format.activity.HpVideoPinJieActivity;
import com.example.module_hp_video_format.activity.HpVideoPlYaSuoActivity;
import com.example.module_hp_video_format.activity.HpVideoYaSuoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HpVideoFormatMainActivityTest {
    /**
     * Entry n - 1 is tile n's target, so the order must follow the mboundView numbering of the
     * page's layout.
     */
    private static final Class<?>[] TOOLS = {HpHmsVideoPickActivity.class, HpImgEditorMainActivity.class,
            HpVideoListActivity.class, HpVideoYaSuoActivity.class, HpVideoPinJieActivity.class,
            HpVideoBianSuActivity.class, HpVideoFengMianActivity.class, HpVideoPlYaSuoActivity.class,
            HpVideoImgToGifActivity.class};

    @Test
    public void eachTileOpensItsTool() {
        Application app = RuntimeEnvironment.getApplication();
        HpVideoFormatMainActivity activity = TestMedia.start(HpVideoFormatMainActivity.class);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("hp_video_format_main_fragment");
        // Tiles without ids exist only as the binding's mboundView fields, so they are fetched by
        // name.
        Object binding = ReflectionHelpers.getField(fragment, "binding");

        for (int tile = 1; tile <= 9; tile++) {
            // Taps closer than half a second apart are dropped as double taps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((View) ReflectionHelpers.getField(binding, "mboundView" + tile)).performClick();
            // Taking the intent also removes it, so each assertion sees only the start this tap
            // caused.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(TOOLS[tile - 1].getName(), intent.getComponent().getClassName());
            if (tile <= 2) {
                // Built from the captured intent, so any extras the tile added reach the target.
                Activity standIn = Robolectric.buildActivity((Class<? extends Activity>) TOOLS[tile - 1], intent).setup().get();
                // The target's content view must have a TextView as its first child, showing its
                // PATH route. Tile 1's TextView also shows its menuJson extra on a second line.
                TextView shown = (TextView) ((ViewGroup) standIn.findViewById(android.R.id.content)).getChildAt(0);
                String route = ReflectionHelpers.getStaticField(TOOLS[tile - 1], "PATH");
                assertEquals(tile == 1 ? route + "\nmenuJson=edit_menu_config_1.json" : route, shown.getText().toString());
            }
        }
    }
}
