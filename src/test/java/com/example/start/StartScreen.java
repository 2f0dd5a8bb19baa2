/*
 * Builds an intent from system properties and registers any named local video file with TestMedia.
 * It then lets the activity run for about two seconds of real and looper time, and draws its decor
 * view into a bitmap saved as a PNG.
 */
package com.example.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.example.module_hp_video_format.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): opens the activity named by -Dactivity, with the string extras of
 * -Dextras=key=value;key=value, under Robolectric and saves a picture of its window under
 * target/screens. Left out of the test run; run it with -Dtest=StartScreen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {
    @Test
    public void start() throws Exception {
        Class<?> cls = Class.forName(System.getProperty("activity", "com.example.module_hzd_host.MainActivity"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // An empty property splits to a single empty string, which has no '=' and is skipped, so
        // the activity then starts with no extras.
        for (String pair : System.getProperty("extras", "").split(";")) {
            if (pair.contains("=")) {
                // The split is at the first '=', so a value may itself hold '=': "path=/a=b" gives
                // the key "path" and the value "/a=b".
                String value = pair.substring(pair.indexOf('=') + 1);
                intent.putExtra(pair.substring(0, pair.indexOf('=')), value);
                // Only existing files are registered, and the extension check is case-sensitive,
                // so a name ending in ".MP4" is passed only as a plain string extra.
                if (new File(value).isFile() && value.matches(".*\\.(mp4|mkv|mov|avi)$")) {
                    TestMedia.register(new File(value));
                }
            }
        }
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
        // Twenty rounds of 100 ms give the activity about 2 s of both real time and looper time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        // The size comes from the 360x640 dp xhdpi qualifiers, which give 720x1280 px; a zero size
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named by the class's simple name, so a later run for the same activity
        // overwrites it.
        File out = new File("target/screens/" + cls.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Saved " + out.getAbsolutePath());
    }
}
