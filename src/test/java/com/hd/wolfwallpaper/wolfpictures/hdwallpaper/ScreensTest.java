/*
 * Tests the main screen of knox. It covers the gallery built from the rolling array, the preview
 * built from pest, and the wallpaper, download and share buttons. Each action is followed to where
 * it lands: the routines screen, the wallpaper manager, the Downloads folder and MediaStore, or a
 * chooser intent. Images are told apart by their top-left pixel through AppTest.colour. File names
 * are put together from settings that knox stores at start.
 */
package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class ScreensTest extends AppTest {

    static String[] pest() {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.pest);
    }

    static int preview(knox activity) {
        ImageView anomalies = activity.findViewById(R.id.anomalies);
        // The preview drawable is cast to BitmapDrawable, and its top-left pixel is compared with
        // colour().
        return ((BitmapDrawable) anomalies.getDrawable()).getBitmap().getPixel(0, 0);
    }

    static knox select(knox activity, int position) {
        ((Gallery) activity.findViewById(R.id.rustom)).setSelection(position);
        // Idling lets the gallery's selection callback update the preview before the assertions
        // run.
        idle();
        return activity;
    }

    // The text that routines shows when knox opens it
    static String result(knox activity) {
        // knox must have started routines as its latest activity; the result screen is then built
        // from that intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(routines.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(routines.class, next).setup().get();
        return ((TextView) screen.findViewById(R.id.subsidies)).getText().toString();
    }

    static void grantStorage() {
        // Granting the permission up front lets a download run without the runtime request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static File download(int position) {
        // The name is four settings around the pest entry at that position, inside the public
        // Downloads folder.
        String name = setting("laminate") + setting("adinath") + pest()[position] + setting("vishal") + setting("mugs");
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    }

    @Test
    public void startDecodesSettingsAndFillsGallery() {
        knox activity = start();

        assertFalse(setting("entitled").isEmpty());
        // After a first start, "linen" and "bhagat" must be 0 and "landlords" 1; defaults opposite
        // to those values make a missing key fail.
        assertEquals(0, prefs().getLong("linen", 1));
        assertEquals(0, prefs().getLong("bhagat", 1));
        assertEquals(1, prefs().getLong("landlords", 0));
        Gallery gallery = activity.findViewById(R.id.rustom);
        String[] rolling = activity.getResources().getStringArray(R.array.rolling);
        assertEquals(rolling.length, gallery.getAdapter().getCount());
        for (int i = 0; i < rolling.length; i++) {
            // Each thumbnail must show the rolling image at the same index.
            ImageView thumbnail = (ImageView) gallery.getAdapter().getView(i, null, gallery);
            assertEquals(colour(rolling[i]), ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0));
        }
        // Before any selection, the preview shows the first pest image.
        assertEquals(colour(pest()[0]), preview(activity));
    }

    @Test
    public void choosingAThumbnailShowsItsImage() {
        knox activity = select(start(), 1);

        assertEquals(colour(pest()[1]), preview(activity));
    }

    @Test
    public void setAsWallpaperUsesSelectedImage() {
        knox activity = select(start(), 2);

        // The click must set the selected pest image as the system wallpaper, raise "linen" and
        // "arriving" to 1 and open routines with the "torch" text.
        activity.findViewById(R.id.lesbian).performClick();

        WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
        assertEquals(colour(pest()[2]), shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        assertEquals(1, prefs().getLong("linen", 0));
        assertEquals(1, prefs().getLong("arriving", 0));
        assertEquals(setting("torch"), result(activity));
    }

    @Test
    public void downloadWritesImageAndEntersItInMediaStore() throws Exception {
        grantStorage();
        knox activity = select(start(), 1);

        activity.findViewById(R.id.juvenile).performClick();

        File file = download(1);
        InputStream image = activity.getResources().openRawResource(activity.getResources()
                .getIdentifier(pest()[1], setting("lone"), activity.getPackageName()));
        // The saved file must match the raw resource byte for byte.
        assertArrayEquals(image.readAllBytes(), Files.readAllBytes(file.toPath()));
        // The first insert made through the activity's resolver is the MediaStore entry for the
        // new file.
        ShadowContentResolver.InsertStatement insert = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        ContentValues values = insert.getContentValues();
        assertEquals(file.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
        // The MIME type is the "payload" setting with a wildcard subtype.
        assertEquals(setting("payload") + "/*", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertNotNull(values.getAsLong(MediaStore.MediaColumns.DATE_ADDED));
        assertEquals(1, prefs().getLong("bhagat", 0));
        assertEquals(1, prefs().getLong("ramada", 0));
        // routines shows the "extremes" text followed by the file name.
        assertEquals(setting("extremes") + file.getName(), result(activity));
    }

    @Test
    public void downloadingAgainReplacesTheFile() throws Exception {
        grantStorage();
        knox activity = start();

        activity.findViewById(R.id.juvenile).performClick();
        activity.findViewById(R.id.juvenile).performClick();

        InputStream image = activity.getResources().openRawResource(activity.getResources()
                .getIdentifier(pest()[0], setting("lone"), activity.getPackageName()));
        // Two downloads write to the same name, and the file must still hold exactly the image
        // bytes, so the second write replaces the first rather than appending.
        assertArrayEquals(image.readAllBytes(), Files.readAllBytes(download(0).toPath()));
    }

    @Test
    public void downloadAsksPermissionFirst() {
        knox activity = start();

        activity.findViewById(R.id.juvenile).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // A denied result writes nothing; the later granted result with the same request code then
        // performs the pending download.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(download(0).exists());
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(download(0).exists());
        assertEquals(setting("extremes") + download(0).getName(), result(activity));
    }

    @Test
    public void shareSendsCachedImageThroughChooser() {
        grantStorage();
        knox activity = start();

        activity.findViewById(R.id.dwarakaa).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(setting("britney"), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The send intent is nested inside the chooser under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI's authority must equal the package name.
        assertEquals(activity.getPackageName(), stream.getAuthority());
        assertEquals(setting("payload") + "/" + setting("sanitary"), send.getType());
        // The shared image is first written into a cache subfolder named by "auditor"; a non-empty
        // file there shows that the copy was made.
        File cached = new File(new File(activity.getCacheDir(), setting("auditor")),
                setting("payload") + setting("vishal") + setting("sanitary"));
        assertTrue(cached.length() > 0);
    }
}
