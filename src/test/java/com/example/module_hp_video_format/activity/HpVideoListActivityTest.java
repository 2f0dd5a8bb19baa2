/*
 * Covers the video list and the format converter it opens. MediaProvider, set up under the media
 * authority, serves the video table from rows added through the content resolver. The list must
 * group those rows by day, with the newest day and the newest video first. Other tests cover an
 * empty store, a converter opened with no path or with an unreadable file, and one closed mid-run;
 * the failed and abandoned runs must leave mVideoEditList empty.
 */
package com.example.module_hp_video_format.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.TestMedia;
import com.example.module_hp_video_format.adapter.HpVideoFormatListAdapter;
import com.example.module_hp_video_format.entity.VideoList;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HpVideoListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Test fixture: the media store's video table (Robolectric serves no MediaStore provider). */
    public static class MediaProvider extends ContentProvider {
        /**
         * Rows are kept in insertion order. A row's id is its position plus one, which insert
         * returns at the end of the uri, e.g. 3 for the third insert.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns come back as the projection asks. Selection, arguments and sort order are
            // ignored, so any grouping or ordering the list shows is the screen's own.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < rows.size(); i++) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : projection) {
                    // _ID is not stored but derived from position, and a column absent from a row
                    // comes back null.
                    row.add(column.equals(MediaStore.Video.Media._ID) ? i + 1 : rows.get(i).get(column));
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Months count from 0, so month 2 is the third month, shown as 03 in the list. The time is cut
     * to seconds, the unit DATE_ADDED holds, and every video claims 1000 ms.
     */
    private void addVideo(File file, String name, int day, int hour) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.DURATION, 1000L);
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.DATE_ADDED, new GregorianCalendar(2024, 2, day, hour, 0).getTimeInMillis() / 1000);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    private RecyclerView showList() {
        return TestMedia.start(HpVideoListActivity.class).findViewById(R.id.hp_video_list_rv);
    }

    /**
     * Opens the converter directly with the given path, which may be null.
     */
    private HpVideoFormatActivity converter(String videoPath) {
        Intent intent = new Intent(app, HpVideoFormatActivity.class).putExtra("videoPath", videoPath);
        return Robolectric.buildActivity(HpVideoFormatActivity.class, intent).setup().get();
    }

    @Test
    public void listsVideosByDayAndConvertsTheTappedOneToMkv() throws Exception {
        // Set up before the screen starts, so its query reaches this provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        File first = TestMedia.video(folder.getRoot(), "first.mp4", 1);
        File second = TestMedia.video(folder.getRoot(), "second.mp4", 1);
        addVideo(first, "a.mp4", 1, 9);
        addVideo(second, "b.mp4", 2, 8);
        // The first file again under another name, so the list has one entry per store row, not
        // per file.
        addVideo(first, "c.mov", 2, 20);

        RecyclerView list = showList();
        List<VideoList> rows = ((HpVideoFormatListAdapter) list.getAdapter()).getData();
        // Two days, newest first: day 2 lists c.mov (hour 20) ahead of b.mp4 (hour 8), and day 1
        // holds only a.mp4.
        assertEquals(2, rows.size());
        assertEquals("2024-03-02", rows.get(0).getDate());
        assertEquals("c.mov", rows.get(0).getVideoItems().get(0).getDisplayName());
        assertEquals("b.mp4", rows.get(0).getVideoItems().get(1).getDisplayName());
        assertEquals("2024-03-01", rows.get(1).getDate());
        assertEquals(1, rows.get(1).getVideoItems().size());

        // Day 2's inner list. Its second child is b.mp4, the second file.
        RecyclerView day = list.getChildAt(0).findViewById(R.id.item_chunk_rv);
        day.getChildAt(1).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HpVideoFormatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(second.getAbsolutePath(), opened.getStringExtra("videoPath"));

        // Started from the tap's intent, so the path arrives as the list sent it.
        HpVideoFormatActivity activity = Robolectric.buildActivity(HpVideoFormatActivity.class, opened).setup().get();
        activity.findViewById(R.id.hp_video_select_type_bt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Lets the dialog's list lay out its children before one is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) dialog.findViewById(R.id.dialog_rv)).getChildAt(4).performClick();
        // Confirms the fifth format offered, which the label must show as mkv.
        dialog.findViewById(R.id.dialogQd).performClick();
        assertEquals("目标格式：mkv", ((TextView) activity.findViewById(R.id.hp_video_select_tv)).getText().toString());

        activity.findViewById(R.id.hp_video_export_bt).performClick();
        String toast = TestMedia.awaitToast(null);
        assertTrue(toast, toast.startsWith("转换成功"));
        // Outputs are saved as a JSON array of paths under mVideoEditList, and the first one is
        // the new file.
        File out = new File(new Gson().fromJson(MmkvUtils.get("mVideoEditList", ""), String[].class)[0]);
        assertTrue(out.getName().endsWith(".mkv"));
        // ffprobe can name this container family as a comma-separated list that includes matroska,
        // hence the substring check.
        assertTrue(TestMedia.probe(out, "format=format_name").contains("matroska"));
    }

    @Test
    public void emptyStoreAndFailedConversions() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        assertEquals(0, showList().getAdapter().getItemCount());

        // A converter opened with no path extra refuses the export.
        converter(null).findViewById(R.id.hp_video_export_bt).performClick();
        assertEquals("请先选择一个视频", ShadowToast.getTextOfLatestToast());

        File broken = folder.newFile("broken.mp4");
        // An empty file that Robolectric's player reports as one second long, while ffmpeg finds
        // nothing to read in it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(broken.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        converter(broken.getAbsolutePath()).findViewById(R.id.hp_video_export_bt).performClick();
        assertTrue(TestMedia.awaitToast(null).startsWith("操作失败："));
        // A failed conversion records no output.
        assertEquals("", MmkvUtils.get("mVideoEditList", ""));
    }

    @Test
    public void leavingTheConverterWhileItWorksStopsIt() throws Exception {
        // Three seconds long, longer than the other videos here.
        File video = TestMedia.video(folder.getRoot(), "a.mp4", 3);
        // TestMedia.launch would make this folder, but this test starts the screen itself.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        Intent intent = new Intent(app, HpVideoFormatActivity.class).putExtra("videoPath", video.getAbsolutePath());
        ActivityController<HpVideoFormatActivity> screen = Robolectric.buildActivity(HpVideoFormatActivity.class, intent).setup();
        // Closed mid-run, so no toast appears afterwards and no output is recorded.
        assertNull(TestMedia.exportThenLeave(screen));
        assertEquals("", MmkvUtils.get("mVideoEditList", ""));
    }
}
