/*
 * Tests the home screen's wallpaper load against the stub server: the grid and its separator row,
 * dropping inactive entries, the retry path after HTTP and network failures, and the double-back
 * exit. The two static helpers build the JSON that a test puts into bodies for
 * /girly_wallpapers.json.
 */
package girly.cute.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ads.AdManager;
import app.gallery.databinding.HomeBindingImpl;

import dp.zone.generic.GenericApp;
import dp.zone.generic.screens.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeScreenTest extends AppHarness {

    /**
     * Builds a JSON array with one entry per status, each with its index as id and red.png as
     * image; wallpapers(1, 0) gives
     * [{"id":0,"image":"red.png","status":1},{"id":1,"image":"red.png","status":0}].
     */
    public static String wallpapers(int... statuses) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < statuses.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"image\":\"red.png\",\"status\":").append(statuses[i]).append("}");
        }
        return json.append("]").toString();
    }

    /**
     * All entries active: active(3) equals wallpapers(1, 1, 1).
     */
    public static String active(int count) {
        int[] statuses = new int[count];
        java.util.Arrays.fill(statuses, 1);
        return wallpapers(statuses);
    }

    @Test
    public void launcherShowsTheGridWithASeparatorRow() throws Exception {
        bodies.put("/girly_wallpapers.json", active(31));
        GenericApp app = (GenericApp) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        HomeBindingImpl binding = (HomeBindingImpl) activity.binding;
        until(() -> binding.progress.getVisibility() == View.GONE);
        // 31 wallpapers become 32 entries: after the 30th comes a null separator that spans 2
        // columns, while cards such as the 31st at position 31 span 1.
        assertEquals(32, MainActivity.wallpapers.size());
        assertNull(MainActivity.wallpapers.get(30));
        assertEquals(2, activity.layoutManager.getSpanSizeLookup().getSpanSize(30));
        assertEquals(1, activity.layoutManager.getSpanSizeLookup().getSpanSize(31));
        RecyclerView grid = binding.recyclerView;
        // Scrolled into view so the separator row is laid out and holds the native ad.
        grid.scrollToPosition(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View separator = grid.getLayoutManager().findViewByPosition(30);
        assertEquals(R.id.ad_container, separator.getId());
        assertEquals(AdManager.getInstance(activity).nativeAdView, ((android.view.ViewGroup) separator).getChildAt(0));
        until(() -> requested.contains("/images/red.png"));
        assertEquals(View.GONE, binding.empty_text.getVisibility());
        assertEquals(View.GONE, binding.action_button.getVisibility());
    }

    @Test
    public void onlyActiveEntriesStay() throws Exception {
        // Status 0 is dropped: three entries leave two.
        bodies.put("/girly_wallpapers.json", wallpapers(1, 0, 1));
        home();
        assertEquals(2, MainActivity.wallpapers.size());
        assertEquals(1, MainActivity.wallpapers.get(0).status);
        assertEquals(1, MainActivity.wallpapers.get(1).status);
    }

    @Test
    public void httpErrorOffersRetryWhichLoadsAgain() throws Exception {
        // A 500 answer shows the empty text and the retry button.
        statuses.put("/girly_wallpapers.json", 500);
        MainActivity activity = home();
        HomeBindingImpl binding = (HomeBindingImpl) activity.binding;
        assertEquals(View.VISIBLE, binding.empty_text.getVisibility());
        assertEquals(View.VISIBLE, binding.action_button.getVisibility());
        // Clearing the status lets the retry get the stub file; the extra idle lets the views
        // catch up once the list is filled.
        statuses.clear();
        binding.action_button.performClick();
        until(() -> MainActivity.wallpapers.size() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.empty_text.getVisibility());
    }

    @Test
    public void failuresToastByKind() throws Exception {
        // An object where an array is expected fails with the "failed" toast, while a stopped
        // server gives a connection failure, toasted as "No Internet".
        bodies.put("/girly_wallpapers.json", "{}");
        MainActivity activity = home();
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, ((HomeBindingImpl) activity.binding).action_button.getVisibility());
        server.stop(0);
        activity.retryClick(null);
        until(() -> "No Internet".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() throws Exception {
        MainActivity activity = home();
        // The first back only toasts; after 2001 ms the two-second window has passed, so the next
        // back toasts again and only the third, right after it, finishes.
        activity.onBackPressed();
        assertEquals("click again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
