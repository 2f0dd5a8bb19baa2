package com.example.module_hp_video_format;

import android.Manifest;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;

import com.fwlst.lib_base.utils.BaseUtils;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Real media files for the tests, made with Debian's ffmpeg, and their facts told to Robolectric's
 * media player and metadata reader, which read no file themselves.
 */
public final class TestMedia {
    private TestMedia() {
    }

    /** A video with a test picture and a tone, of the given length in seconds. */
    public static File video(File dir, String name, double seconds) throws IOException, InterruptedException {
        File out = new File(dir, name);
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100", "-t", String.valueOf(seconds),
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", out.getAbsolutePath());
        register(out);
        return out;
    }

    /** A still picture of one colour, e.g. "red". */
    public static File image(File dir, String name, String colour) throws IOException, InterruptedException {
        File out = new File(dir, name);
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=" + colour + ":size=64x48",
                "-frames:v", "1", out.getAbsolutePath());
        return out;
    }

    /** Lets Robolectric's player and metadata reader answer for the file as ffprobe does. */
    public static void register(File file) throws IOException, InterruptedException {
        long millis = Math.round(durationSeconds(file) * 1000);
        DataSource source = DataSource.toDataSource(file.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(millis));
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo((int) millis, 0));
    }

    public static double durationSeconds(File file) throws IOException, InterruptedException {
        return Double.parseDouble(probe(file, "format=duration").trim());
    }

    /** One entry of ffprobe's output, e.g. "format=format_name" or "stream=codec_name". */
    public static String probe(File file, String entry) throws IOException, InterruptedException {
        return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "default=nw=1:nk=1",
                file.getAbsolutePath());
    }

    public static String run(String... command) throws IOException, InterruptedException {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        Process process = new ProcessBuilder(args).redirectErrorStream(true)
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + " failed: " + output);
        }
        return output;
    }

    /**
     * Starts the screen with the media permissions granted. The double-tap guards keep their last
     * tap in statics that outlive a test while Robolectric's clock starts again, so both start afresh.
     */
    public static <T extends Activity> T start(Class<T> screen) {
        return launch(screen).get();
    }

    /** As start, giving the screen's controller to take it through its life. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(BaseUtils.class, "lastClickTime", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // A device has Download under the storage root; Robolectric puts the public one elsewhere.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        // ARouter starts screens from the application of its first init, once per process; tests get a new one.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(TestMedia.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Returns the files from the open picker, as its own screen does, and lets a second pass. */
    public static void pick(File... files) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            result.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the screen's export and closes the screen at once; once no ffmpeg of this process runs,
     * lets the main thread take what the run's end sent, and gives the toast shown since (or null).
     */
    public static String exportThenLeave(ActivityController<? extends Activity> screen) throws InterruptedException {
        ShadowToast.reset();
        screen.get().findViewById(R.id.hp_video_export_bt).performClick();
        screen.pause().stop().destroy();
        for (int i = 0; i < 1500 && ProcessHandle.current().descendants()
                .anyMatch(p -> p.info().command().orElse("").endsWith("ffmpeg")); i++) Thread.sleep(20);
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper (each pass calls step, if any) until a toast shows; gives its text. */
    public static String awaitToast(Runnable step) throws InterruptedException {
        ShadowToast.reset();
        for (int i = 0; i < 3000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (step != null) step.run();
            Thread.sleep(10);
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
