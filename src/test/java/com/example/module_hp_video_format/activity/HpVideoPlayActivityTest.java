/*
 * Checks that the player screen, started with a videoPath extra, loads that exact path into its
 * VideoView and is playing it once the main looper has run, and that the toolbar's navigation
 * button finishes the screen.
 */
package com.example.module_hp_video_format.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.TestMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class HpVideoPlayActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void playsTheGivenVideoAndBackFinishes() throws Exception {
        // A clip of about one second is written to disk, so the player gets a real file path.
        File video = TestMedia.video(folder.getRoot(), "clip.mp4", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpVideoPlayActivity.class)
                .putExtra("videoPath", video.getAbsolutePath());
        HpVideoPlayActivity activity = Robolectric.buildActivity(HpVideoPlayActivity.class, intent).setup().get();
        // Draining the main looper runs the work queued during setup, so the play state is read
        // after the player has started.
        shadowOf(Looper.getMainLooper()).idle();

        VideoView player = activity.findViewById(R.id.player);
        // mUrl is a private field of VideoView, so it is read by reflection. It must equal the
        // absolute path that was put in the extra.
        assertEquals(video.getAbsolutePath(), ReflectionHelpers.getField(player, "mUrl"));
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());

        Toolbar toolbar = activity.findViewById(R.id.return_tb);
        // The navigation button has no id of its own, so each ImageButton child of the toolbar is
        // clicked. The click must leave the activity finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
