/*
 * Covers the details pager: a tapped home card starts ItemDetails with its position in the "POS"
 * extra, the pager moves there shortly after creation and loads that wallpaper's image from the
 * stub server, and the separator page holds the native ad, where set-wallpaper only hides the
 * progress overlay.
 */
package girly.cute.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ads.AdManager;
import app.gallery.databinding.CardItemBindingImpl;
import app.gallery.databinding.HomeBindingImpl;
import app.gallery.databinding.PagerBindingImpl;

import dp.zone.generic.screens.ItemDetails;
import dp.zone.generic.screens.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DetailsTest extends AppHarness {

    @Test
    public void tappedCardOpensThePagerAtItsWallpaper() throws Exception {
        MainActivity home = home();
        RecyclerView grid = ((HomeBindingImpl) home.binding).recyclerView;
        // Lets the grid lay out its cards so position 3 has a view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View card = grid.getLayoutManager().findViewByPosition(3);
        ((CardItemBindingImpl) card.getTag(R.id.dataBinding)).root.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(3, intent.getIntExtra("POS", -1));
        ItemDetails details = Robolectric.buildActivity(ItemDetails.class, intent).setup().get();
        // Right after setup the pager is still at 0; the move to POS happens once 250 ms have
        // passed on the main looper.
        assertEquals(0, details.binding.pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(3, details.binding.pager.getCurrentItem());
        String image = MainActivity.wallpapers.get(3).imageUrl;
        assertEquals(image, details.binding.mUrl);
        until(() -> requested.contains("/images/" + image));
        ActionBar bar = details.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(shadowOf(details).getOptionsMenu().findItem(R.id.set_wallpaper).isVisible());
    }

    @Test
    public void separatorPageShowsTheAdOverTheSplashBackground() throws Exception {
        // With 31 wallpapers the list gets a separator entry at position 30, which is the page
        // opened here.
        bodies.put("/girly_wallpapers.json", HomeScreenTest.active(31));
        home();
        ItemDetails details = details(30);
        PagerBindingImpl binding = (PagerBindingImpl) details.binding;
        assertEquals(30, binding.pager.getCurrentItem());
        // The separator page binds an empty URL and falls back to the splash background drawable.
        assertEquals("", binding.mUrl);
        assertEquals(R.drawable.splash_img_bg, shadowOf(binding.image.getDrawable()).getCreatedFromResId());
        // The pager's first child is the RecyclerView that holds its pages.
        RecyclerView pages = (RecyclerView) binding.pager.getChildAt(0);
        ViewGroup page = (ViewGroup) pages.getLayoutManager().findViewByPosition(30);
        assertEquals(R.id.ad_container, page.getId());
        assertEquals(AdManager.getInstance(details).nativeAdView, page.getChildAt(0));
        // The overlay is made visible first so the test can see that set-wallpaper on the
        // separator hides it and applies no bitmap.
        binding.progressContainer.setVisibility(View.VISIBLE);
        shadowOf(details).clickMenuItem(R.id.set_wallpaper);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wallpaper).performClick();
        assertEquals(View.GONE, binding.progressContainer.getVisibility());
        assertNull(shadowOf(WallpaperManager.getInstance(details)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
