/*
 * Tests the more-apps button and dialog on the home screen: the button shows once the apps answer
 * arrives, the dialog lists the apps as tiles that open their store pages, a failed reload hides
 * the button yet keeps the list, and the button can be dragged but stays within its parent.
 * homeWithApps waits for the button, since the apps answer arrives apart from the wallpapers.
 */
package girly.cute.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.databinding.HomeBindingImpl;
import app.gallery.databinding.WallpaperItemBindingImpl;

import dp.zone.generic.extras.MovableFloatingActionButton;
import dp.zone.generic.screens.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MoreAppsTest extends AppHarness {

    public static MainActivity homeWithApps() throws InterruptedException {
        MainActivity activity = home();
        until(() -> activity.binding.fabMoreApps.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void buttonOpensTheActiveAppsAndATileOpensItsStorePage() throws Exception {
        MainActivity activity = homeWithApps();
        // The stub answer yields two listed apps, and the dialog shows one tile for each.
        assertEquals(2, activity.moreApps.size());
        activity.binding.fabMoreApps.performClick();
        assertTrue(activity.moreAppsDialog.isShowing());
        RecyclerView apps = activity.moreAppsDialog.findViewById(R.id.apps_rv);
        // Lets the dialog's list lay out its tiles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, apps.getChildCount());
        WallpaperItemBindingImpl tile = (WallpaperItemBindingImpl) apps.getChildAt(0).getTag(R.id.dataBinding);
        assertEquals("Red App", tile.title.getText().toString());
        until(() -> requested.contains("/images/red.png"));
        tile.container.performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The tile's store page carries its package in the id query parameter.
        assertEquals("com.example.red", store.getData().getQueryParameter("id"));
        activity.moreAppsDialog.findViewById(R.id.dialog_close).performClick();
        assertFalse(activity.moreAppsDialog.isShowing());
    }

    @Test
    public void reboundTileWithoutANameShowsNoTitle() throws Exception {
        MainActivity activity = homeWithApps();
        activity.binding.fabMoreApps.performClick();
        RecyclerView apps = activity.moreAppsDialog.findViewById(R.id.apps_rv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A rebound tile whose app has a null name must show an empty title, not the previous
        // app's.
        activity.moreApps.get(0).name = null;
        activity.appsAdapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WallpaperItemBindingImpl tile = (WallpaperItemBindingImpl) apps.getChildAt(0).getTag(R.id.dataBinding);
        assertEquals("", tile.title.getText().toString());
    }

    @Test
    public void recreatedHomeScreenLeavesNoAppsDialogOpen() throws Exception {
        // Opens the dialog at once, without waiting for any answer; recreating must leave the old
        // activity's dialog closed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.moreAppsClick(null);
        controller.recreate();
        assertFalse(activity.moreAppsDialog.isShowing());
    }

    @Test
    public void failedAppsRequestHidesTheButtonAndKeepsTheList() throws Exception {
        MainActivity activity = homeWithApps();
        // A reload whose apps answer is an object fails; the button hides while the two apps from
        // the first load stay.
        bodies.put("/more_apps.json", "{}");
        activity.retryClick(null);
        until(() -> activity.binding.fabMoreApps.getVisibility() == View.GONE);
        assertEquals(2, activity.moreApps.size());
    }

    @Test
    public void dragStaysInsideTheParentAndASmallMoveClicks() throws Exception {
        MainActivity activity = homeWithApps();
        MovableFloatingActionButton fab = activity.binding.fabMoreApps;
        View parent = (View) fab.getParent();
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
        assertTrue(parent.getWidth() > fab.getWidth());
        // Down at (10, 10) then a move far past the right and top edges: the button is clamped to
        // the parent's width less its own width and right margin, and to its top margin.
        fab.onTouch(fab, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        fab.onTouch(fab, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5000, -5000, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(parent.getWidth() - fab.getWidth() - margins.rightMargin, fab.getX(), 0.5);
        assertEquals(margins.topMargin, fab.getY(), 0.5);
        // Releasing after that large move ends a drag, so the dialog stays closed.
        fab.onTouch(fab, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5000, -5000, 0));
        assertFalse(activity.moreAppsDialog.isShowing());
        // A press and release 9 pixels apart on each axis still counts as a click and opens the
        // dialog.
        fab.onTouch(fab, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        fab.onTouch(fab, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 19, 19, 0));
        assertTrue(activity.moreAppsDialog.isShowing());
    }
}
