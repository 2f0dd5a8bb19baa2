/*
 * Runs the picture-to-GIF screen on real files from the TestMedia helpers: a three-picture export
 * checked frame by frame, a row rebound before its new picture loads, an export abandoned by
 * closing the screen, and an export with nothing picked. The pictures are written to a temporary
 * folder that JUnit clears after each test.
 */
package com.example.module_hp_video_format.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.TestMedia;
import com.example.module_hp_video_format.adapter.HpVideoImgListAdapter;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HpVideoImgToGifActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void threePicturesGiveAGifOfThreeFramesInOrder() throws Exception {
        HpVideoImgToGifActivity activity = TestMedia.start(HpVideoImgToGifActivity.class);
        File tall = new File(folder.getRoot(), "blue.png");
        // This picture is 30x90, unlike the 64x48 pictures from TestMedia.image, so the GIF must
        // take pictures of different shapes.
        TestMedia.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=blue:size=30x90", "-frames:v", "1", tall.getPath());
        // Picked as red, lime, blue, and the pixel check below depends on this order.
        TestMedia.pick(TestMedia.image(folder.getRoot(), "red.png", "red"), TestMedia.image(folder.getRoot(), "lime.png", "lime"), tall);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.hp_video_rv)).getAdapter().getItemCount());

        activity.findViewById(R.id.hp_video_export_bt).performClick();
        String toast = TestMedia.awaitToast(null);
        // The success toast ends with the GIF's absolute path, taken from its first slash on.
        File gif = new File(toast.substring(toast.indexOf('/')));
        // -count_frames decodes every frame, so nb_read_frames is the true count.
        assertEquals("3", TestMedia.run("ffprobe", "-v", "error", "-count_frames", "-show_entries",
                "stream=nb_read_frames", "-of", "default=nw=1:nk=1", gif.getPath()).trim());
        // The middle pixel of frames 1 to 3 (RGB) is red, then green, then blue.
        File middle = new File(folder.getRoot(), "middle.rgb");
        // Writes one pixel per frame as raw RGB, so the file holds 3 bytes for each frame in turn.
        TestMedia.run("ffmpeg", "-v", "error", "-i", gif.getPath(), "-vf", "crop=1:1:240:240", "-f", "rawvideo",
                "-pix_fmt", "rgb24", middle.getPath());
        byte[] rgb = Files.readAllBytes(middle.toPath());
        for (int frame = 0; frame < 3; frame++) {
            // Byte frame*3 + frame is channel number frame of frame number frame: red of frame 0
            // at byte 0, green of frame 1 at byte 4, blue of frame 2 at byte 8.
            assertTrue((rgb[frame * 3 + frame] & 0xFF) > 200);
        }
    }

    @Test
    public void aRowBoundAgainShowsOnlyItsNewPicture() throws Exception {
        HpVideoImgToGifActivity activity = TestMedia.start(HpVideoImgToGifActivity.class);
        File red = TestMedia.image(folder.getRoot(), "red.png", "red");
        File blue = TestMedia.image(folder.getRoot(), "blue.png", "blue");
        TestMedia.pick(red);
        RecyclerView list = activity.findViewById(R.id.hp_video_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ImageView img = row.itemView.findViewById(R.id.item_chunk_img);
        // Waits up to 500 passes of 10 ms for the red picture to arrive.
        for (int i = 0; i < 500 && img.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        BitmapDrawable redPicture = (BitmapDrawable) img.getDrawable();

        // The row is bound to the blue picture, then, before that loads, to the red one again (as
        // in a quick scroll); the red one is at hand at once.
        HpVideoImgListAdapter adapter = (HpVideoImgListAdapter) list.getAdapter();
        // Added without notifying the adapter, so only the direct binds below use it.
        adapter.getData().add(blue.getPath());
        adapter.onBindViewHolder((BaseViewHolder) row, 1);
        adapter.onBindViewHolder((BaseViewHolder) row, 0);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The same bitmap object, so the late blue load did not replace the row's picture.
        assertSame(redPicture.getBitmap(), ((BitmapDrawable) img.getDrawable()).getBitmap());
    }

    @Test
    public void leavingWhileTheGifIsMadeStopsIt() throws Exception {
        ActivityController<HpVideoImgToGifActivity> screen = TestMedia.launch(HpVideoImgToGifActivity.class);
        TestMedia.pick(TestMedia.image(folder.getRoot(), "red.png", "red"));
        // No toast appeared after the screen closed, neither success nor failure.
        assertNull(TestMedia.exportThenLeave(screen));
    }

    @Test
    public void exportWithNothingPickedIsRefusedAndCancellingClosesTheScreen() {
        HpVideoImgToGifActivity activity = TestMedia.start(HpVideoImgToGifActivity.class);
        activity.findViewById(R.id.hp_video_export_bt).performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        // The picker's cancel callback, as when the user backs out without choosing.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        assertTrue(activity.isFinishing());
    }
}
