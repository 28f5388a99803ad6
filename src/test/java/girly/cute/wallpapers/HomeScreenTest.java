package girly.cute.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.databinding.HomeBindingImpl;

import dp.zone.generic.GenericApp;
import dp.zone.generic.screens.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeScreenTest extends AppHarness {

    public static String wallpapers(int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"image\":\"red.png\",\"status\":1}");
        }
        return json.append("]").toString();
    }

    @Test
    public void launcherShowsTheGridWithASeparatorRow() throws Exception {
        bodies.put("/girly_wallpapers.json", wallpapers(31));
        GenericApp app = (GenericApp) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        HomeBindingImpl binding = (HomeBindingImpl) activity.binding;
        until(() -> binding.progress.getVisibility() == View.GONE);
        assertEquals(31 + 1, MainActivity.wallpapers.size());
        assertNull(MainActivity.wallpapers.get(30));
        RecyclerView grid = binding.recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        until(() -> requested.contains("/images/red.png"));
        assertEquals(View.GONE, binding.empty_text.getVisibility());
        assertTrue(grid.getChildCount() > 0);
    }
}
