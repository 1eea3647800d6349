/*
 * Base class for the Robolectric tests. It launches knox, which fills the "fulfil" preferences
 * with settings that tests read back through setting(). It can also publish a changed config to
 * the Firebase reference built from two of those settings before a second launch. AsyncTasks run
 * inline and the main looper is idled after each launch, so startup work finishes before the
 * assertions. Each launched controller is kept and destroyed after the test, unless the test has
 * already destroyed it.
 */
package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

// Starts knox as Robolectric's host does and reads the bundled settings back from "fulfil"
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private final List<ActivityController<knox>> started = new ArrayList<>();

    @Before
    public void runTasksInPlace() {
        // Running AsyncTask work on the calling thread makes background startup steps finish
        // synchronously.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void destroyStarted() {
        for (ActivityController<knox> controller : started) {
            // Skipping destroyed controllers avoids driving one through its lifecycle twice, since
            // destroyReleasesAds destroys its own.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    ActivityController<knox> launch() {
        ActivityController<knox> controller = Robolectric.buildActivity(knox.class).setup();
        started.add(controller);
        // Idling runs posted callbacks, such as database listeners, before the caller checks
        // state.
        idle();
        return controller;
    }

    knox start() {
        return launch().get();
    }

    // After a start with the local config, serves it from the database with the given changes
    ActivityController<knox> serve(String recap21, String recap22, String requested) {
        // The config starts from the local JSON under "homes", so serve must follow a start that
        // stored it.
        AppConfig served = new Gson().fromJson(setting("homes"), AppConfig.class);
        served.recap21 = recap21;
        served.recap22 = recap22;
        // Null keeps the local requested value; any other string replaces it.
        served.requested = requested == null ? served.requested : requested;
        VersionedConfig remote = new VersionedConfig();
        // One more than the stored "ciara" version, so knox sees a different server version and
        // copies it, as otherServerVersionIsCopiedAndUsed checks.
        remote.custody = prefs().getLong("ciara", 0) + 1;
        remote.stripped = served;
        database().setValue(remote);
        // knox reads the database only when Play Services appear installed, as the
        // RemoteConfigTest cases show.
        installPlayServices();
        return launch();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("fulfil", 0);
    }

    static String setting(String key) {
        return prefs().getString(key, "");
    }

    static DatabaseReference database() {
        // The path is the "patagonia" and "farmington" settings joined; a missing setting adds an
        // empty part.
        return FirebaseDatabase.getInstance().getReference(setting("patagonia") + setting("farmington"));
    }

    static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    // Colour of a bundled image, named as in the arrays pest and rolling
    static int colour(String name) {
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        int id = res.getIdentifier(name, setting("lone"), RuntimeEnvironment.getApplication().getPackageName());
        // Tests compare this top-left pixel of the decoded resource with the top-left pixel of a
        // displayed bitmap.
        return BitmapFactory.decodeResource(res, id).getPixel(0, 0);
    }

    // Today's part of the daily counter keys
    static String today() {
        // java.sql.Date prints year-month-day in the default time zone, and removing the dashes
        // leaves eight digits.
        return new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
    }
}
