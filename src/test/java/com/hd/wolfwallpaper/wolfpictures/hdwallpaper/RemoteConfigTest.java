/*
 * Tests how knox chooses between its bundled config and the one in Firebase. Without Play Services
 * or a network, it keeps the local config. An empty database is filled with the local config and
 * version. A server config with a different version is copied into "homes" and "ciara". A served
 * "requested" value equal to "corsair" turns on the "number" flag and stops ads from loading.
 */
package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RemoteConfigTest extends AppTest {

    static VersionedConfig published() {
        // The one-element array lets the anonymous listener hand its value back to this method.
        VersionedConfig[] read = new VersionedConfig[1];
        database().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                read[0] = dataSnapshot.getValue(VersionedConfig.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // Returns whatever the listener stored by this point, or null if it stored nothing.
        return read[0];
    }

    static void assertLocalConfig() {
        AppConfig local = new Gson().fromJson(setting("homes"), AppConfig.class);
        assertEquals(Long.parseLong(setting("amended")), local.organisms);
        assertEquals(Long.parseLong(setting("saipratap")), local.francaise);
        assertEquals(setting("lincoln"), local.requested);
        assertEquals(Long.parseLong(setting("entitled")), prefs().getLong("ciara", 0));
    }

    @Test
    public void withoutNetworkOrPlayServicesLocalConfigIsUsed() {
        start();
        // Clearing the database after the first start means any later value there was written by a
        // later start.
        database().setValue(null);
        assertLocalConfig();

        installPlayServices();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With Play Services installed but no active network, the second start must still keep the
        // local config and publish nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();

        assertLocalConfig();
        assertNull(published());
    }

    @Test
    public void emptyDatabaseGetsDefaultConfig() {
        start();
        database().setValue(null);
        installPlayServices();

        start();

        VersionedConfig remote = published();
        // The default published version comes from the "entitled" setting, and the body serialises
        // to the same JSON as "homes".
        assertEquals(Long.parseLong(setting("entitled")), remote.custody);
        assertEquals(setting("homes"), new Gson().toJson(remote.stripped));
        // The default of true makes an unset key fail, so false must have been written.
        assertFalse(prefs().getBoolean("number", true));
    }

    @Test
    public void otherServerVersionIsCopiedAndUsed() {
        start();
        serve("", "", null);

        VersionedConfig remote = published();
        // The stored version and the "homes" JSON must both match what the server holds after the
        // launch.
        assertEquals(remote.custody, prefs().getLong("ciara", 0));
        assertEquals(new Gson().toJson(remote.stripped), setting("homes"));
        assertFalse(prefs().getBoolean("number", true));
    }

    @Test
    public void servedTestModeTurnsOnToastsAndLoadsNoAd() {
        start();
        String line = "5,5,0,1,1000," + setting("expects") + ",unit,0";
        // The same ad line goes to both the start and browsing slots, so any ad load would show up
        // as a view.
        knox activity = serve(line, line, setting("corsair")).get();

        assertTrue(prefs().getBoolean("number", false));
        assertEquals(0, AdManager.viewsToday(activity, setting("gifs")));
    }
}
