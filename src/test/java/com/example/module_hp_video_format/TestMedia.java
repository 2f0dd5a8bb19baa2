package com.example.module_hp_video_format;

import android.media.MediaMetadataRetriever;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
}
