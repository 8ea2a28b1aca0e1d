/*
 * Robolectric tests of the navigation screens: the launcher grid, the rasipalan and peyarchi menu
 * grids, opening a sign's reading, back on screens that hold an interstitial ad, and how
 * WebViewActivity routes a URL. tapCell builds a new screen for each tap, taps one grid cell and
 * returns the intent that the screen started. The expected class lists mirror each menu's cell
 * order, so a reordered menu fails here.
 */
package com.cynevex.tamilcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher, the rasipalan menus, the web link and leaving a menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Taps grid cell position of a fresh screen of type cls and returns the intent it started. */
    static Intent tapCell(Class<? extends Activity> cls, int position) {
        // A new activity on every call means getNextStartedActivity returns this tap's intent and
        // nothing left queued from an earlier tap. It returns null if the tap started nothing, and
        // the callers' getComponent() then fails the test.
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        GridView grid = activity.findViewById(R.id.grid_view_image_text);
        // getChildAt(position) is the cell at that adapter position only while the grid shows its
        // first item at the top, which holds right after setup.
        grid.performItemClick(grid.getChildAt(position), position, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsACellForEachScreenAndATapOpensIt() {
        // This list must match MainActivity.screens entry for entry.
        Class<?>[] screens = {DailyCalendarActivity.class, MonthlyCalendarView.class, MonthlyHolidaysActivity.class,
                MonthlyMuhurthamActivity.class, FolderRasipalanActivity.class, FolderPeyarchiActivity.class, PoruthamActivity.class};
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = launcher.findViewById(R.id.grid_view_image_text);
        // The adapter count ties the number of cells to the number of screens, so a label without
        // a screen, or a screen without a label, fails here.
        assertEquals(screens.length, grid.getAdapter().getCount());
        // The label at cell 4 confirms that the labels are in the same order as the screens.
        assertEquals("ராசிபலன்", ((TextView) grid.getChildAt(4).findViewById(R.id.android_gridview_text)).getText().toString());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), tapCell(MainActivity.class, i).getComponent().getClassName());
        }
    }

    @Test
    public void menuGridsOpenTheirScreensAndASignOpensItsReading() {
        // These are the rasipalan menu's cells in grid order.
        Class<?>[] rasipalan = {DailyRasipalanActivity.class, WeeklyRasipalanActivity.class, MonthlyRasipalanActivity.class,
                YearlyRasipalanActivity.class, YearlyTamilRasipalanActivity.class, GeneralRasipalanActivity.class};
        for (int i = 0; i < rasipalan.length; i++) {
            assertEquals(rasipalan[i].getName(), tapCell(FolderRasipalanActivity.class, i).getComponent().getClassName());
        }
        // These are the peyarchi menu's cells in grid order.
        Class<?>[] peyarchi = {GuruPeyarchiActivity.class, SaniPeyarchiActivity.class, RaahuKedhuPeyarchiActivity.class};
        for (int i = 0; i < peyarchi.length; i++) {
            assertEquals(peyarchi[i].getName(), tapCell(FolderPeyarchiActivity.class, i).getComponent().getClassName());
        }
        // Cell 6 of the sani peyarchi grid must open the shared reading screen. It must pass an
        // exact id extra and a category name made of the peyarchi title and the sign. The default
        // of 0 in getIntExtra makes a missing id fail.
        Intent reading = tapCell(SaniPeyarchiActivity.class, 6);
        assertEquals(RasipalanActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals(29069, reading.getIntExtra("id", 0));
        assertEquals("சனி பெயர்ச்சி - துலாம்", reading.getStringExtra("categoryname"));
    }

    @Test
    public void backOnAScreenWithAnInterstitialGoesThroughTheAdAndCloses() throws Exception {
        Class<?>[] withAds = {FolderRasipalanActivity.class, FolderPeyarchiActivity.class, MonthlyRasipalanActivity.class,
                YearlyRasipalanActivity.class, YearlyTamilRasipalanActivity.class, GeneralRasipalanActivity.class, PoruthamActivity.class};
        // An ad loaded over an hour before back fails to show; back still closes the screen.
        for (int minutes : new int[]{0, 61}) {
            for (Class<?> cls : withAds) {
                Activity screen = Robolectric.buildActivity(cls.asSubclass(Activity.class)).setup().get();
                // getDeclaredField looks only at the class itself, so each listed screen must
                // declare mInterstitialAd. Field.get is called without setAccessible, so the field
                // must not be private.
                Field ad = cls.getDeclaredField("mInterstitialAd");
                assertNotNull(cls.getSimpleName(), ad.get(screen));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
                screen.onBackPressed();
                // For both ad ages, back must leave the field null and finish the screen.
                assertNull(cls.getSimpleName(), ad.get(screen));
                assertTrue(cls.getSimpleName(), screen.isFinishing());
            }
        }
    }

    @Test
    public void ownSiteUrlLoadsInTheWebViewAndAnyOtherGoesToTheBrowser() {
        // A URL on the app's own site loads in the WebView, starts nothing else and leaves the
        // screen open.
        String own = "https://www.tamilcalendar.example/panchangam";
        Activity site = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", own)).setup().get();
        assertEquals(own, shadowOf((WebView) site.findViewById(R.id.webView)).getLastLoadedUrl());
        assertNull(shadowOf(site).getNextStartedActivity());
        assertFalse(site.isFinishing());

        // Any other URL is not loaded at all. It goes out as an ACTION_VIEW intent with the same
        // Uri, and the screen finishes.
        String other = "https://tamilcalendar.example.org/";
        Activity foreign = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", other)).setup().get();
        assertNull(shadowOf((WebView) foreign.findViewById(R.id.webView)).getLastLoadedUrl());
        Intent browser = shadowOf(foreign).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(other), browser.getData());
        assertTrue(foreign.isFinishing());
    }
}
