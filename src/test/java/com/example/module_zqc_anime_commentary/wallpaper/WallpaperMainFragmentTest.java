/*
 * Runs WallpaperMainFragment under Robolectric against a local HTTP server on a fixed port, and
 * reads and taps its Compose UI through the semantics tree rather than through views. startPage
 * hosts the fragment in a bare AppCompatActivity. nodes flattens the semantics tree, texts and
 * labels gather each node's text and content descriptions, and click fires the first clickable
 * node that carries a label. Waiting alternates a real sleep, which lets work on other threads
 * progress, with idling the paused main looper for the same span, which runs whatever that work
 * queued there.
 */
package com.example.module_zqc_anime_commentary.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.text.AnnotatedString;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperMainFragmentTest {
    private static final int PORT = 8765;
    private HttpServer server;

    @After
    public void stopServer() {
        // server stays null if a test fails before ApiServer.start, hence the check; stop(0) does
        // not wait for open exchanges to finish.
        if (server != null) server.stop(0);
    }

    /**
     * The first half keeps the page waiting, then fails it, and the second half serves real data
     * and checks that the list follows the selected tab.
     */
    @Test
    public void showsLoadingThenTheErrorWithTheServerDownThenTheWallpapersFromTheServer() throws Exception {
        // Takes the connection but never answers, so the page stays loading until it closes.
        ServerSocket silent = new ServerSocket(PORT, 1, InetAddress.getByName("127.0.0.1"));
        View page = startPage();
        pause(300);
        assertTrue(labels(page).contains("加载中..."));
        // Closing the socket ends the unanswered connection, so the request fails and the page
        // must switch to the retry label within waitFor's 30 s.
        silent.close();
        waitFor(page, "加载失败，点击重试");

        // The real server takes the same port only after the silent socket is closed, so the retry
        // tap reaches it.
        server = ApiServer.start(Path.of("stubs/server/data"), PORT);
        click(page, "加载失败，点击重试");
        waitFor(page, "晚霞");
        assertTrue(labels(page).containsAll(List.of("海岸", "手机壁纸", "电脑壁纸")));
        // The absence checks prove filtering: an item of the second tab is hidden until that tab
        // is tapped, and then the first tab's item is gone.
        assertFalse(labels(page).contains("麦田"));
        click(page, "电脑壁纸");
        waitFor(page, "麦田");
        assertFalse(labels(page).contains("晚霞"));
    }

    @Test
    public void aTappedWallpaperOpensItsPicturesAndATappedPictureIsSavedUnderPictures() throws Exception {
        server = ApiServer.start(Path.of("stubs/server/data"), PORT);
        View page = startPage();
        waitFor(page, "晚霞");
        click(page, "晚霞");
        // Robolectric records the started intent without launching anything, so the detail screen
        // is built by hand from that same intent.
        Intent intent = shadowOf((AppCompatActivity) page.getContext()).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), intent.getComponent().getClassName());

        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        // The content view's first child is the view hosting the Compose root, which is the shape
        // that nodes expects.
        View pictures = ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(pictures, "晚霞 2");
        assertTrue(labels(pictures).contains("晚霞 1"));
        click(pictures, "晚霞 2");
        // The toast comes only after the picture is fetched and written, so its appearance is what
        // the test waits on.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        // Exactly one file must land in the public Pictures folder, and it must equal the server's
        // m1b.png byte for byte.
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/data/wallpaper/m1b.png")), Files.readAllBytes(saved[0].toPath()));
    }

    private static View startPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WallpaperMainFragment fragment = new WallpaperMainFragment();
        // commitNow runs the transaction at once, so the view exists before requireView, which
        // would throw otherwise.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        // This assumes the fragment's view is a ViewGroup whose first child is the Compose root;
        // any other shape throws ClassCastException.
        nodes.add(((RootForTest) ((ViewGroup) view).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode());
        // The list grows while it is scanned, and size is re-read on each pass, so this walks the
        // tree breadth-first without a separate queue.
        for (int i = 0; i < nodes.size(); i++) nodes.addAll(nodes.get(i).getChildren());
        return nodes;
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        // getOrNull gives null when a node lacks the property, so nodes without text or
        // description add nothing.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) text.forEach(t -> texts.add(t.getText()));
        List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (description != null) texts.addAll(description);
        return texts;
    }

    private static List<String> labels(View view) {
        List<String> labels = new ArrayList<>();
        nodes(view).forEach(node -> labels.addAll(texts(node)));
        return labels;
    }

    private static void click(View view, String label) {
        for (SemanticsNode node : nodes(view)) {
            // In the merged tree that getRootSemanticsNode gives, a clickable item carries its
            // children's text, so the label and the click action meet on one node; the first match
            // in breadth-first order wins.
            if (texts(node).contains(label) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        throw new AssertionError("nothing to tap: " + label);
    }

    private static void waitFor(View view, String label) throws InterruptedException {
        waitUntil(() -> labels(view).contains(label));
    }

    private static void waitUntil(BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000; // beyond the client's 10 s read timeout
        while (!check.getAsBoolean()) {
            // The check runs before each pause, so a condition already true returns at once and a
            // false one fails with "timed out" after 30 s.
            assertTrue("timed out", System.currentTimeMillis() < end);
            pause(20);
        }
    }

    private static void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
        // idleFor also moves the looper clock forward by the same amount, so delayed posts that
        // fall due in that span run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
