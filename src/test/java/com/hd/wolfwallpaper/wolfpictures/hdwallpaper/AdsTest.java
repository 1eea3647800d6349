/*
 * Robolectric tests of the ad flow in knox and AdManager. Ad lines are served through
 * AppTest.serve: its first argument drives the start ad and its second the browsing ad. The tests
 * check the per-day view and click counters kept in "fulfil", the jaidhara wait screen, reloading
 * of browsing ads on resume, the daily caps, the isDue schedule and the release of the static
 * AdMob interstitial on destroy. Setting keys come from preferences that a start fills, so each
 * test starts knox before reading them.
 */
package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

public class AdsTest extends AppTest {

    // A config line: daily views, daily clicks, startAfter 0, every time, up to 1000, no delay
    static String line(String network, String unit, long delay) {
        // For example, line(n, "unit", 1500) yields "5,5,0,1,1000,n,unit,1500".
        return "5,5,0,1,1000," + network + "," + unit + "," + delay;
    }

    static long views(String type) {
        // Each key joins a prefix, today's eight-digit date from today() and the ad type, the same
        // form capsAndScheduleHoldAdsBack writes directly.
        return prefs().getLong("sticker" + today() + type, 0);
    }

    static long clicks(String type) {
        return prefs().getLong("obalesh" + today() + type, 0);
    }

    // Views the gallery until a browsing ad is due
    static void browse(knox activity) {
        Gallery gallery = activity.findViewById(R.id.rustom);
        // The loop count is the config's francaise value plus six, so with francaise 3 the adapter
        // is asked for nine views.
        long due = new Gson().fromJson(setting("homes"), AppConfig.class).francaise + 6;
        for (int i = 0; i < due; i++) {
            // Each getView call counts as one gallery view, which
            // browsingAdShowsAfterViewsAndReloadsOnReturn checks when the browsing counter rises
            // by one.
            gallery.getAdapter().getView(0, null, gallery);
        }
    }

    @Test
    public void startAdMobShowsAtOnceAndIsCounted() {
        start();
        serve(line(setting("expects"), "unit", 0), "", null);

        // With no delay, the start ad is counted once under both "gifs" and "offenses", and
        // "beavers" already equals "volumes".
        assertEquals(1, views(setting("gifs")));
        assertEquals(1, views(setting("offenses")));
        assertEquals(setting("volumes"), setting("beavers"));
    }

    @Test
    public void startAdWithDelayShowsAfterJaidhara() {
        start();
        // A 1500 ms delay sends the ad through jaidhara first: the view is counted at once, but
        // "beavers" holds "stay" until the result comes back.
        knox activity = serve(line(setting("expects"), "unit", 1500), "", null).get();

        assertEquals(1, views(setting("gifs")));
        assertEquals(setting("stay"), setting("beavers"));
        ShadowActivity.IntentForResult wait = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(jaidhara.class.getName(), wait.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(jaidhara.class, wait.intent).setup().get();
        assertEquals(setting("honourable"), ((TextView) screen.findViewById(R.id.includes)).getText().toString());
        assertFalse(screen.isFinishing());
        // Advancing the main looper by the same 1500 ms fires jaidhara's delayed callback, so it
        // finishes with RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Handing that OK result back to knox is what moves "beavers" to "volumes".
        shadowOf(activity).receiveResult(wait.intent, Activity.RESULT_OK, null);
        assertEquals(setting("volumes"), setting("beavers"));
    }

    @Test
    public void startAdOfFacebookAndUnityLoadsAndShows() {
        start();
        serve(line(setting("virabhadra"), "placement", 0), "", null);
        assertEquals(1, views(setting("gifs")));
        assertEquals(setting("volumes"), setting("beavers"));

        // A second serve on the "dilip" network adds a second view and also records one click
        // under both types.
        serve(line(setting("dilip"), "game#start", 0), "", null);
        assertEquals(2, views(setting("gifs")));
        assertEquals(1, clicks(setting("gifs")));
        assertEquals(1, clicks(setting("offenses")));
    }

    @Test
    public void browsingAdShowsAfterViewsAndReloadsOnReturn() {
        start();
        for (String network : new String[]{setting("expects"), setting("virabhadra"), setting("dilip")}) {
            // The empty first line leaves no start ad, so only the browsing line is preloaded,
            // once for each network in turn.
            ActivityController<knox> controller = serve("", line(network, "game#browse", 0), null);
            knox activity = controller.get();
            long before = views(setting("melissa"));
            assertTrue(network, AdManager.isImmediateLoaded(activity));

            browse(activity);

            // Exactly one browsing view is added and the preloaded ad is used up; a pause and
            // resume loads the next one.
            assertEquals(network, before + 1, views(setting("melissa")));
            assertFalse(network, AdManager.isImmediateLoaded(activity));
            controller.pause().resume();
            assertTrue(network, AdManager.isImmediateLoaded(activity));
        }
    }

    @Test
    public void capsAndScheduleHoldAdsBack() {
        knox activity = start();
        // Five "gifs" views and five "melissa" clicks meet the caps of 5 in line(), so neither ad
        // type may show.
        prefs().edit().putLong("sticker" + today() + setting("gifs"), 5)
                .putLong("obalesh" + today() + setting("melissa"), 5).apply();
        // Clearing the interstitial first lets the later assertNull prove that nothing was loaded.
        AdManager.admobInterstitial = null;

        serve(line(setting("expects"), "unit", 0), line(setting("expects"), "unit", 0), null);

        assertEquals(5, views(setting("gifs")));
        assertFalse(setting("volumes").equals(setting("beavers")));
        assertNull(AdManager.admobInterstitial);

        // startAfter 2, showEvery 3, maxAds 1 against the impressions under "chanyana" + key
        boolean[] expected = {false, false, true, false, false, true};
        for (boolean show : expected) {
            // The pattern false, false, true repeats: the first two calls are skipped, then every
            // third call is due.
            assertEquals(show, AdManager.isDue(activity, "schedule", 2L, 3L, 1L));
        }
        // Storing 1 under "chanyanaschedule" meets maxAds 1, after which isDue returns false.
        prefs().edit().putLong("chanyanaschedule", 1).apply();
        assertFalse(AdManager.isDue(activity, "schedule", 2L, 3L, 1L));
    }

    @Test
    public void destroyReleasesAds() {
        start();
        ActivityController<knox> controller = serve("", line(setting("expects"), "unit", 0), null);
        assertNotNull(AdManager.admobInterstitial);

        // admobInterstitial is static, so destroying the activity is what must clear it.
        controller.pause().stop().destroy();

        assertNull(AdManager.admobInterstitial);
    }
}
