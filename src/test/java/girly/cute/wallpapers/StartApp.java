/*
 * Launches the home screen from the launcher intent against a data server already running at
 * BaseUrl and prints what it shows, asserting nothing. Waiting for the more-apps button means the
 * apps answer has arrived; the loop then prints one line per list entry and the counts.
 */
package girly.cute.wallpapers;

import android.content.Context;
import android.view.View;

import app.gallery.databinding.HomeBindingImpl;
import app.gallery.model.Wallpaper;

import dp.zone.generic.screens.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a device does, against the data server that the README's start command runs,
 * and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Needed before launch so Retrofit delivers its callbacks on the main thread.
        AppHarness.runRetrofitAsOnDevice();
        Context app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        HomeBindingImpl binding = (HomeBindingImpl) activity.binding;
        AppHarness.until(() -> binding.fabMoreApps.getVisibility() == View.VISIBLE);
        System.out.println("toolbar title: " + binding.toolbar.getTitle());
        System.out.println("progress shown: " + (binding.progress.getVisibility() == View.VISIBLE));
        System.out.println("empty text shown: " + (binding.empty_text.getVisibility() == View.VISIBLE));
        int cards = 0;
        for (Wallpaper wallpaper : MainActivity.wallpapers) {
            // Null entries are separator rows; other entries print the full image URL, AdsUrl plus
            // the entry's image path.
            if (wallpaper == null) {
                System.out.println("separator row");
            } else {
                cards++;
                System.out.println("card: " + app.getString(R.string.AdsUrl) + wallpaper.imageUrl);
            }
        }
        System.out.println(cards + " cards, " + (MainActivity.wallpapers.size() - cards) + " separators");
        // The wait above guarantees the button is shown, so true is printed as a constant.
        System.out.println("more-apps button shown: true, " + activity.moreApps.size() + " apps listed");
    }
}
