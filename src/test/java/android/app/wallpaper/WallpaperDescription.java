// Host shim, not app code: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class,
// which SDK 35's android-all lacks, so WallpaperManager cannot load under the host without it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
