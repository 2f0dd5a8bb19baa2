/*
 * Drives each video tool screen end to end with real media files. A test starts a screen, supplies
 * picked files through TestMedia, presses export and waits for the result toast. It then checks
 * the produced file's streams and length, and the works list stored as JSON in MMKV under
 * mVideoEditList. The helpers share that flow: export reads the output path out of the success
 * toast, tap clicks one row of a list that is laid out first, and works decodes the stored list.
 * Further tests cover refusals when input is missing, an ffmpeg error and leaving a screen
 * mid-export.
 */
package com.example.module_hp_video_format.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.TestMedia;
import com.example.module_hp_video_format.util.HpVideoUtil;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The tools that transform picked videos, each from its start, and their refusals. */
@RunWith(RobolectricTestRunner.class)
public class HpVideoToolsTest {
    /**
     * Each test gets a fresh folder for its generated media, which JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void compressEstimatesAndExportsAtTheChosenLevel() throws Exception {
        // A two-second clip; the size estimate shown is checked against this source file's length.
        File video = TestMedia.video(folder.getRoot(), "a.mp4", 2);
        HpVideoYaSuoActivity activity = TestMedia.start(HpVideoYaSuoActivity.class);
        TestMedia.pick(video);
        TextView estimate = activity.findViewById(R.id.hp_video_ya_suo_size);
        // At the default level the estimate is the source size divided by 2.73, truncated to long
        // and formatted. For example, a 2730-byte source would show formatSize(1000).
        assertEquals("预计压缩大小：" + HpVideoUtil.formatSize((long) (video.length() / 2.73f)), estimate.getText().toString());
        File smallest = export(activity, "压缩成功，文件地址：");

        // Row 4 of the level list changes the level. Its divisor of 0.33 makes the estimate about
        // three times the source size (1 / 0.33 ≈ 3.03).
        tap(activity, R.id.hp_video_ya_suo_rv, 4);
        assertEquals("预计压缩大小：" + HpVideoUtil.formatSize((long) (video.length() / 0.33f)), estimate.getText().toString());
        File largest = export(activity, "压缩成功，文件地址：");

        // The higher-level output must be larger, must keep a video stream followed by an audio
        // stream, must keep the two-second length within 0.2 s, and must head the works list.
        // Heading the list shows that the newest export goes first.
        assertTrue(smallest.length() < largest.length());
        assertEquals("video\naudio", TestMedia.probe(largest, "stream=codec_type").trim());
        assertEquals(2, TestMedia.durationSeconds(largest), 0.2);
        assertEquals(largest.getAbsolutePath(), works().get(0));
    }

    @Test
    public void batchCompressWritesOneFilePerVideo() throws Exception {
        File[] videos = new File[3];
        // Three distinct files, so the batch must produce three separate outputs.
        for (int i = 0; i < 3; i++) videos[i] = TestMedia.video(folder.getRoot(), i + ".mp4", 0.3);
        Activity activity = TestMedia.start(HpVideoPlYaSuoActivity.class);
        TestMedia.pick(videos);
        activity.findViewById(R.id.hp_video_export_bt).performClick();
        List<String> titles = new ArrayList<>();
        // Reads the title of the latest dialog and records each distinct title once, in the order
        // first seen.
        Runnable readTitle = () -> {
            String title = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString();
            if (!titles.contains(title)) titles.add(title);
        };
        readTitle.run();
        // The test relies on awaitToast running readTitle while it waits. Otherwise only the first
        // progress title would be caught and the three-title check would fail.
        String toast = TestMedia.awaitToast(readTitle);
        assertEquals("压缩成功，请从存储路径查看", toast);
        assertEquals(List.of("正在压缩：1/3", "正在压缩：2/3", "正在压缩：3/3"), titles);
        List<String> works = works();
        // The works list must hold three distinct paths, one per input. Each output keeps the 0.3
        // s length within 0.15 s.
        assertEquals(3, new HashSet<>(works).size());
        for (String path : works) {
            assertEquals(0.3, TestMedia.durationSeconds(new File(path)), 0.15);
        }
    }

    @Test
    public void spliceJoinsTwoVideos() throws Exception {
        File a = TestMedia.video(folder.getRoot(), "a.mp4", 1);
        File b = TestMedia.video(folder.getRoot(), "b.mp4", 1.5);
        Activity activity = TestMedia.start(HpVideoPinJieActivity.class);
        TestMedia.pick(a, b);
        File out = export(activity, "拼接成功，文件地址：");
        // The joined output lasts the sum of its inputs, 1 + 1.5 = 2.5 s, within 0.2 s.
        assertEquals(2.5, TestMedia.durationSeconds(out), 0.2);
    }

    @Test
    public void speedTwiceHalvesTheLength() throws Exception {
        File video = TestMedia.video(folder.getRoot(), "a.mp4", 4);
        Activity activity = TestMedia.start(HpVideoBianSuActivity.class);
        TestMedia.pick(video);
        // The test expects row 4 of the speed list to double the speed: a 4 s clip must come out
        // at 2 s, within 0.25 s.
        tap(activity, R.id.hp_video_ya_suo_rv, 4);
        File out = export(activity, "变速成功，文件地址：");
        assertEquals(2, TestMedia.durationSeconds(out), 0.25);
    }

    @Test
    public void coverIsAttachedToTheVideo() throws Exception {
        File video = TestMedia.video(folder.getRoot(), "a.mp4", 1);
        File cover = TestMedia.image(folder.getRoot(), "c.png", "red");
        Activity activity = TestMedia.start(HpVideoFengMianActivity.class);
        TestMedia.pick(video);
        // Clicking the image area starts a second pick, this time for the cover image.
        activity.findViewById(R.id.hp_video_img).performClick();
        TestMedia.pick(cover);
        File out = export(activity, "变更成功，文件地址：");
        // The probe lists the codec name and then the attached_pic flag. The text "png" followed
        // by 1 shows that the cover went in as an attached picture stream.
        assertTrue(TestMedia.probe(out, "stream=codec_name:stream_disposition=attached_pic").contains("png\n1"));
    }

    @Test
    public void exportWithoutInputIsRefused() throws Exception {
        // Each tool refuses export with its own toast when its input is missing. The text of the
        // latest toast is checked after each click.
        TestMedia.start(HpVideoYaSuoActivity.class).findViewById(R.id.hp_video_export_bt).performClick();
        assertEquals("请先选择一个视频", ShadowToast.getTextOfLatestToast());
        // The batch list is static and outlives its screen, as in one app process.
        ReflectionHelpers.setStaticField(HpVideoPlYaSuoActivity.class, "mVideoList", null);
        TestMedia.start(HpVideoPlYaSuoActivity.class).findViewById(R.id.hp_video_export_bt).performClick();
        assertEquals("请先选择视频", ShadowToast.getTextOfLatestToast());
        // With no pick, the splice tool asks for two videos.
        TestMedia.start(HpVideoPinJieActivity.class).findViewById(R.id.hp_video_export_bt).performClick();
        assertEquals("请先选择2个视频", ShadowToast.getTextOfLatestToast());
        // The cover tool needs both a video and a cover image. With only the video picked, it asks
        // for the image.
        Activity cover = TestMedia.start(HpVideoFengMianActivity.class);
        TestMedia.pick(TestMedia.video(folder.getRoot(), "a.mp4", 0.3));
        cover.findViewById(R.id.hp_video_export_bt).performClick();
        assertEquals("还需选择一个封面图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ffmpegFailureIsReported() throws Exception {
        // The test source has only a video stream, so the splice's reference to the first audio
        // stream (':a:0') makes ffmpeg fail.
        File silent = new File(folder.getRoot(), "silent.mp4");
        TestMedia.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "0.5",
                "-pix_fmt", "yuv420p", silent.getAbsolutePath());
        TestMedia.register(silent);
        Activity activity = TestMedia.start(HpVideoPinJieActivity.class);
        TestMedia.pick(silent, TestMedia.video(folder.getRoot(), "a.mp4", 0.5));
        activity.findViewById(R.id.hp_video_export_bt).performClick();
        String toast = TestMedia.awaitToast(null);
        // The failure toast carries ffmpeg's own error text after a fixed prefix, and the progress
        // dialog must no longer be showing.
        assertTrue(toast, toast.startsWith("操作失败：Stream specifier ':a:0'"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingAToolWhileItExportsStopsTheExport() throws Exception {
        // A 3 s clip, so the export is still running when the screen is left.
        File video = TestMedia.video(folder.getRoot(), "a.mp4", 3);
        File cover = TestMedia.image(folder.getRoot(), "c.png", "red");
        List<Class<? extends Activity>> tools = List.of(HpVideoYaSuoActivity.class, HpVideoPlYaSuoActivity.class,
                HpVideoPinJieActivity.class, HpVideoBianSuActivity.class, HpVideoFengMianActivity.class);
        for (Class<? extends Activity> tool : tools) {
            ActivityController<? extends Activity> screen = TestMedia.launch(tool);
            // Picking the clip twice meets the splice tool's need for two videos.
            TestMedia.pick(video, video);
            if (tool == HpVideoFengMianActivity.class) {
                screen.get().findViewById(R.id.hp_video_img).performClick();
                TestMedia.pick(cover);
            }
            // The works list is captured before the export. exportThenLeave must return null for
            // each tool, and the stored list must be unchanged afterwards.
            String works = MmkvUtils.get("mVideoEditList", "");
            assertNull(tool.getSimpleName(), TestMedia.exportThenLeave(screen));
            assertEquals(tool.getSimpleName(), works, MmkvUtils.get("mVideoEditList", ""));
        }
    }

    /**
     * Clicks export, waits for a toast that starts with the given prefix, and treats the rest of
     * the toast as the output path. That path must lie in the Download folder of external storage
     * and be first in the works list.
     */
    private static File export(Activity activity, String said) throws InterruptedException {
        activity.findViewById(R.id.hp_video_export_bt).performClick();
        String toast = TestMedia.awaitToast(null);
        assertTrue(toast, toast.startsWith(said));
        File out = new File(toast.substring(said.length()));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Download"), out.getParentFile());
        assertEquals(out.getAbsolutePath(), works().get(0));
        return out;
    }

    /**
     * View holders exist only after measure and layout; without them
     * findViewHolderForAdapterPosition returns null and the click throws. A 1000 x 1000 layout
     * makes room for the rows used here. Idling afterwards runs the updates posted by the click.
     */
    private static void tap(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Decodes the JSON list of output paths kept under mVideoEditList, newest first.
     */
    private static List<String> works() {
        return new Gson().fromJson(MmkvUtils.get("mVideoEditList", ""), new TypeToken<List<String>>() {}.getType());
    }
}
