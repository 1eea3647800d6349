// Robolectric 4.18.1's ShadowWallpaperManager refers to this class, which android-all 15 lacks.
package android.app.wallpaper;

public final class WallpaperDescription {
}
