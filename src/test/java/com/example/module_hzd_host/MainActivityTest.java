/*
 * Exercises the host MainActivity and its five tab pages under Robolectric. The drama pages are
 * fed by a local ApiServer on port 8765, started with the stubs/server/data directory.
 * Expectations are read from that directory's drama.json, so the UI checks and catalogue() compare
 * against the same data. Helpers locate pages among the fragment manager's fragments and reach a
 * category's ViewPager2 inside the home pager. They poll with waitFor, which alternates
 * main-looper idling with real sleeps because server replies arrive off the main thread.
 * stopServer runs after every test, so a later test can bind the port again.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_hp_video_format.TestMedia;
import com.example.module_hp_video_format.activity.HpVideoFengMianActivity;
import com.example.module_hp_video_format.activity.HpVideoListActivity;
import com.example.module_hp_video_format.activity.HpVideoPlYaSuoActivity;
import com.example.module_hp_video_format.activity.HpVideoPlayActivity;
import com.example.module_hp_video_format.activity.HpVideoYaSuoActivity;
import com.example.module_hp_video_format.fragment.HpVideoEditListFragment;
import com.example.module_hp_video_format.util.HpVideoUtil;
import com.example.module_hzd_host.activity.MovieDetailPageActivity;
import com.example.module_hzd_host.activity.MovieDetailPageLoveActivity;
import com.example.module_ui_compose.net.data.DramaMainType;
import com.example.module_ui_compose.net.data.DramaSub;
import com.example.module_ui_compose.widget.ImgTabFragmentPagerAdapter;
import com.example.module_zqc_anime_commentary.wallpaper.WallpaperMainFragment;
import com.example.module_zqc_jet_movies.game.RoleLevelActivity;
import com.example.module_zqc_jet_movies.game.TeleplayLevelActivity;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The directory ApiServer is started with. catalogue() reads its drama.json to build the
     * expected data.
     */
    private static final Path DATA = Path.of("stubs/server/data");
    /**
     * Class named as a string. Several tools must start it, each with a different menuJson extra.
     */
    private static final String PICK = "com.example.module_hp_hms_video_edit.HpHmsVideoPickActivity";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Null until startServer succeeds. Tests that never start a server leave it null, and
     * stopServer then does nothing.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // Stops with no delay, so port 8765 is freed for the next startServer.
        if (server != null) server.stop(0);
    }

    @Test
    public void launcherShowsTheHostPages() {
        MainActivity activity = launch();
        Class<?>[] pages = {MovieHomePageFragment.class, MovieFunGuessPageFragment.class, MovieToolPageFragment.class,
                WallpaperMainFragment.class, HpVideoEditListFragment.class};
        // For each tab index, only the matching page may be visible; the other four must be
        // hidden.
        for (int i = 0; i < pages.length; i++) {
            tab(activity, i);
            for (Class<?> cls : pages) assertEquals(cls == pages[i], ((Fragment) page(activity, cls)).isVisible());
        }
    }

    @Test
    public void homeTabsPageThroughTheirOwnCategory() throws Exception {
        startServer();
        List<DramaMainType> catalogue = catalogue();
        MainActivity activity = launch();
        // The tab layout's first child holds one tab view per category.
        ViewGroup tabs = (ViewGroup) page(activity, MovieHomePageFragment.class).requireView()
                .<ViewGroup>findViewById(R.id.tablayout).getChildAt(0);
        // Seven tabs must match the first seven categories of drama.json, in order, by name.
        assertEquals(7, tabs.getChildCount());
        for (int i = 0; i < 7; i++) {
            DramaMainType type = catalogue.get(i);
            assertEquals(type.getName(), ((TextView) tabs.getChildAt(i)).getText().toString());
            tabs.getChildAt(i).performClick();
            ViewPager2 pager = dramaPager(activity, i);
            // The category's list adapter appears only after the server reply arrives, so it is
            // polled.
            waitFor(() -> pager.getAdapter() != null);
            assertEquals(type.getSub().size(), pager.getAdapter().getItemCount());
            for (int j = 0; j < type.getSub().size(); j++) {
                DramaSub drama = type.getSub().get(j);
                // row() moves the pager to each position, so that row's view holder exists before
                // its text is read.
                View row = row(pager, j);
                assertEquals(drama.getTitle(), text(row, R.id.tvMovieTitle));
                assertEquals(drama.getLx(), text(row, R.id.tvMovieDesc));
                // The summary is shown as a fixed prefix followed by the drama's content.
                assertEquals("简介：" + drama.getContent(), text(row, R.id.tvJianJie));
            }
        }
    }

    @Test
    public void aDramaPageCollectsOnlyForItsLiveView() throws Exception {
        startServer();
        MainActivity activity = launch();
        ViewPager home = page(activity, MovieHomePageFragment.class).requireView().findViewById(R.id.viewpager);
        Fragment first = ((ImgTabFragmentPagerAdapter) home.getAdapter()).getItem(0);
        // mainType is the flow collected by the first category's page. Its subscription count
        // shows how many collectors are live.
        MutableStateFlow<?> catalogue = ReflectionHelpers.getField(ReflectionHelpers.getField(first, "viewModel"), "mainType");
        waitFor(() -> dramaPager(activity, 0).getAdapter() != null);
        // Paging far away drops the first page's view; coming back makes it again.
        home.setCurrentItem(6, false);
        idle();
        assertNull(first.getView());
        home.setCurrentItem(0, false);
        waitFor(() -> dramaPager(activity, 0).getAdapter() != null);
        // About 0.5 s of idling and sleeping (25 × 20 ms) gives a leftover or duplicate collector
        // time to show up before the count is taken.
        for (int i = 0; i < 25; i++) {
            idle();
            Thread.sleep(20);
        }
        // Exactly one subscription means the collector tied to the dropped view stopped, and only
        // the recreated view collects.
        assertEquals(1, (int) catalogue.getSubscriptionCount().getValue());
    }

    @Test
    public void lookOpensTheDetailWithTheCategorysOthers() throws Exception {
        startServer();
        // Category 2 and its second drama (index 1) are opened below. The detail must show that
        // drama and list the category's other dramas.
        List<DramaSub> family = catalogue().get(2).getSub();
        MainActivity activity = launch();
        ((ViewGroup) page(activity, MovieHomePageFragment.class).requireView()
                .<ViewGroup>findViewById(R.id.tablayout).getChildAt(0)).getChildAt(2).performClick();
        ViewPager2 pager = dramaPager(activity, 2);
        waitFor(() -> pager.getAdapter() != null);
        row(pager, 1).findViewById(R.id.ivLook).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailPageActivity.class.getName(), intent.getComponent().getClassName());
        // The detail receives the category index through the type extra.
        assertEquals(2, intent.getIntExtra("type", -1));
        // The recorded intent is replayed to build the detail screen itself.
        MovieDetailPageActivity detail = Robolectric.buildActivity(MovieDetailPageActivity.class, intent).setup().get();
        assertEquals(family.get(1).getTitle(), text(detail.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(family.get(1).getLx(), text(detail.getWindow().getDecorView(), R.id.tvDesc));
        assertEquals("简介：" + family.get(1).getContent(), text(detail.getWindow().getDecorView(), R.id.tvJianJie));
        RecyclerView others = detail.findViewById(R.id.rvList);
        // The other-dramas list leaves out the opened drama: a category of n dramas gives n - 1
        // rows. With drama 1 opened, row 0 is drama 0.
        waitFor(() -> others.getAdapter().getItemCount() == family.size() - 1);
        waitFor(() -> others.findViewHolderForAdapterPosition(0) != null);
        assertEquals(family.get(0).getTitle(), text(others.findViewHolderForAdapterPosition(0).itemView, R.id.tvTitle));
        detail.findViewById(R.id.ivBack).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void lovedDetailShowsTheGivenDrama() {
        // The image URL on port 1 is not expected to load, so only the text fields are checked.
        DramaSub drama = new DramaSub("测试剧", "喜剧/测试", "一段简介。", "http://127.0.0.1:1/none.png");
        // The loved detail takes its drama as Gson JSON in the info extra and needs no server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailPageLoveActivity.class)
                .putExtra("info", new Gson().toJson(drama));
        Activity love = Robolectric.buildActivity(MovieDetailPageLoveActivity.class, intent).setup().get();
        assertEquals("测试剧", text(love.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("喜剧/测试", text(love.getWindow().getDecorView(), R.id.tvDesc));
        assertEquals("简介：一段简介。", text(love.getWindow().getDecorView(), R.id.tvJianJie));
        love.findViewById(R.id.ivBack).performClick();
        assertTrue(love.isFinishing());
    }

    @Test
    public void funGuessPagesOpenTheirGames() {
        MainActivity activity = launch();
        tab(activity, 1);
        ViewGroup banner = page(activity, MovieFunGuessPageFragment.class).requireView().findViewById(R.id.xbanner);
        // The banner's first child is its ViewPager. Moving to item 1 and idling settles which
        // pages are attached, and three children are expected.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(1, false);
        idle();
        // Targets and titles are indexed by page position, not child order. The middle target is
        // named by string and has no title check.
        String[] targets = {TeleplayLevelActivity.class.getName(),
                "com.example.module_zqc_anime_commentary.game.GameMainActivity", RoleLevelActivity.class.getName()};
        String[] titles = {"电视剧", null, "角色"};
        assertEquals(3, pager.getChildCount());
        for (int i = 0; i < 3; i++) {
            View child = pager.getChildAt(i);
            // Child order in a ViewPager need not match page order, so each child's page position
            // is read from a private field of its layout params.
            int position = ReflectionHelpers.getField(child.getLayoutParams(), "position");
            child.performClick();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(targets[position], intent.getComponent().getClassName());
            if (titles[position] != null) {
                Class<? extends Activity> game = position == 0 ? TeleplayLevelActivity.class : RoleLevelActivity.class;
                ViewGroup content = Robolectric.buildActivity(game, intent).setup().get().findViewById(android.R.id.content);
                // The game screen's first content view is a TextView holding its title.
                assertEquals(titles[position], ((TextView) content.getChildAt(0)).getText().toString());
            }
        }
    }

    @Test
    public void eachToolOpensItsTarget() {
        MainActivity activity = launch();
        tab(activity, 2);
        View tools = page(activity, MovieToolPageFragment.class).requireView();
        int[] ids = {R.id.ivBanner, R.id.ivTab1, R.id.ivTab2, R.id.ivTab3, R.id.ivTab4, R.id.ivTab5, R.id.ivTab6,
                R.id.ivTab7, R.id.ivTab8};
        // targets[i] pairs with ids[i]: the class to start and the expected menuJson extra, null
        // where none is expected.
        String[][] targets = {{PICK, "edit_menu_config_1.json"}, {PICK, "edit_menu_config_0.json"},
                {PICK, "edit_menu_config_1.json"}, {"com.example.module_hp_img_editor.HpImgEditorMainActivity", null},
                {HpVideoListActivity.class.getName(), null}, {HpVideoFengMianActivity.class.getName(), null},
                {HpVideoYaSuoActivity.class.getName(), null}, {HpVideoPlYaSuoActivity.class.getName(), null},
                {PICK, "edit_menu_config_2.json"}};
        for (int i = 0; i < ids.length; i++) {
            tools.findViewById(ids[i]).performClick();
            idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // If no intent was started, the class name compares as null, labelled with the tool's
            // index.
            assertEquals("tool " + i, targets[i][0], intent == null ? null : intent.getComponent().getClassName());
            assertEquals("tool " + i, targets[i][1], intent.getStringExtra("menuJson"));
        }
    }

    @Test
    public void worksPageListsExistingOutputsNewestFirstWithDeleteAndPlay() throws Exception {
        File first = TestMedia.video(folder.getRoot(), "first.mp4", 1);
        File gone = TestMedia.video(folder.getRoot(), "gone.mp4", 1);
        File last = TestMedia.video(folder.getRoot(), "last.mp4", 3);
        // Outputs are saved in the order first, gone, last. Deleting gone's file means the page
        // must skip it and show last above first.
        for (File f : new File[]{first, gone, last}) HpVideoUtil.saveVideoList(f.getAbsolutePath());
        assertTrue(gone.delete());
        MainActivity activity = launch();
        tab(activity, 4);
        RecyclerView list = page(activity, HpVideoEditListFragment.class).requireView()
                .findViewById(com.example.module_hp_video_format.R.id.hp_video_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        View top = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("last.mp4", text(top, com.example.module_hp_video_format.R.id.item_chunk_title));
        // The top row shows the 3 s clip's length as 00:03, today's date and a non-empty size.
        assertEquals("00:03", text(top, com.example.module_hp_video_format.R.id.item_chunk_time));
        assertEquals(LocalDate.now().toString(), text(top, com.example.module_hp_video_format.R.id.item_chunk_date));
        assertFalse(text(top, com.example.module_hp_video_format.R.id.item_chunk_size).isEmpty());
        assertEquals("first.mp4", text(list.findViewHolderForAdapterPosition(1).itemView,
                com.example.module_hp_video_format.R.id.item_chunk_title));

        // Deleting the top row removes it from the adapter and its path from the stored list. The
        // remaining row's play button then starts the player with first.mp4's path.
        top.findViewById(com.example.module_hp_video_format.R.id.item_chunk_del).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(MmkvUtils.get("mVideoEditList", "").contains(last.getAbsolutePath()));
        list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.example.module_hp_video_format.R.id.item_chunk_play).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first.getAbsolutePath(), intent.getStringExtra("videoPath"));
    }

    @Test
    public void withTheServerStoppedDramaPagesStayEmpty() throws Exception {
        MainActivity activity = launch();
        ViewPager2 pager = dramaPager(activity, 0);
        // With no server started, about one second of idling (50 × 20 ms) must still leave the
        // category list without an adapter.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        assertNull(pager.getAdapter());
        // The image URL is on port 8765, where no server runs in this test. The detail must still
        // show the title and an empty list of other dramas.
        DramaSub drama = new DramaSub("测试剧", "喜剧", "简介", "http://127.0.0.1:8765/drama/1.png");
        Intent intent = new Intent(activity, MovieDetailPageActivity.class).putExtra("info", new Gson().toJson(drama));
        MovieDetailPageActivity detail = Robolectric.buildActivity(MovieDetailPageActivity.class, intent).setup().get();
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals("测试剧", text(detail.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(0, detail.<RecyclerView>findViewById(R.id.rvList).getAdapter().getItemCount());
    }

    private void startServer() throws Exception {
        // Retries binding port 8765 every 500 ms while another test's server may still hold it.
        // The failure at i = 121 rethrows the BindException, after about 60 s of sleeps.
        for (int i = 0; server == null; i++) {
            try {
                server = ApiServer.start(DATA, 8765);
            } catch (BindException e) {
                if (i > 120) throw e;
                Thread.sleep(500);
            }
        }
    }

    /**
     * The expected catalogue, read straight from the fixture file the server is given.
     */
    private static List<DramaMainType> catalogue() throws Exception {
        return new Gson().fromJson(Files.readString(DATA.resolve("drama.json")),
                new TypeToken<List<DramaMainType>>() {}.getType());
    }

    private static MainActivity launch() {
        return TestMedia.start(MainActivity.class);
    }

    private static void tab(MainActivity activity, int index) {
        // android.R.id.tabs holds one child per page, in page order; idling lets the switch take
        // effect.
        activity.<ViewGroup>findViewById(android.R.id.tabs).getChildAt(index).performClick();
        idle();
    }

    private static <T> T page(MainActivity activity, Class<T> cls) {
        // Returns the first attached fragment of the given type and fails the test if there is
        // none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no page " + cls);
    }

    private static ViewPager2 dramaPager(MainActivity activity, int index) {
        ViewPager home = page(activity, MovieHomePageFragment.class).requireView().findViewById(R.id.viewpager);
        // Idles so the home pager can create the category fragment's view; requireView throws
        // while a fragment has no view.
        idle();
        return ((ImgTabFragmentPagerAdapter) home.getAdapter()).getItem(index).requireView().findViewById(R.id.viewPager);
    }

    private static View row(ViewPager2 pager, int position) throws InterruptedException {
        // The ViewPager2's first child is its internal RecyclerView, whose holder for the position
        // is awaited.
        pager.setCurrentItem(position, false);
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Advances the main looper's clock by 20 ms, running the tasks due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times, each with 20 ms of looper time and 20 ms of real sleep, so
        // about 10 s of real waiting before the final assert fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
