/*
 * Home screen: a two-column grid of wallpapers loaded on create through WallpapersCallback, plus a
 * more-apps dialog filled by AppsCallback. The static wallpapers list is shared with ItemDetails
 * and rebuilt by WallpapersCallback, and its null entries span both grid columns. Choosing a
 * wallpaper opens ItemDetails at its list index; choosing a more-apps entry opens its store page.
 */
package dp.zone.generic.screens;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.BaseActivity;
import app.gallery.ads.AdManager;
import app.gallery.adapter.AppAdapter;
import app.gallery.adapter.ItemAdapter;
import app.gallery.databinding.HomeBinding;
import app.gallery.model.MoreApp;
import app.gallery.model.Wallpaper;
import app.network.WallpapersCallback;

import androidx.databinding.DataBindingUtil;

import dp.zone.generic.Utils;

import girly.cute.wallpapers.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Static and shared with ItemDetails and WallpapersCallback; it holds Wallpaper entries and
     * null full-row slots.
     */
    public static List<Wallpaper> wallpapers = new ArrayList<>();
    /**
     * Holds only status 1 entries, refilled in place by AppsCallback.
     */
    public List<MoreApp> moreApps = new ArrayList<>();
    public ItemAdapter gridAdapter;
    public HomeBinding binding;
    public GridLayoutManager layoutManager;
    public AppAdapter appsAdapter;
    public Dialog moreAppsDialog;
    /**
     * Set by the first back press and cleared by a handler post 2000 ms later.
     */
    public boolean backPressedOnce = false;

    /**
     * Restarts the wallpaper fetch; the callback clears and rebuilds the list, then hides
     * progress.
     */
    public void retryClick(View view) {

        genericApp.getApi().getItems().enqueue(new WallpapersCallback(this));
    }

    /**
     * The dialog is built in onCreate, so this works only after onCreate has run.
     */
    public void moreAppsClick(View view) {

        moreAppsDialog.show();
    }

    @Override
    public void onSelected(Object object) {

        if (object instanceof Wallpaper) {
            Intent intent = new Intent(MainActivity.this, ItemDetails.class);

            // indexOf counts null slots too, so the result is the pager position in ItemDetails.
            // Wallpaper does not override equals, so indexOf finds this exact object.
            intent.putExtra("POS", wallpapers.indexOf(object));

            startActivity(intent);
        } else if (object instanceof MoreApp)
            Utils.openStorePage(MainActivity.this, ((MoreApp) (object)).packageName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = (HomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(binding.toolbar);

        gridAdapter = new ItemAdapter(MainActivity.this, MainActivity.wallpapers);

        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                // Null entries take both columns as a full row and real entries one; with nulls at
                // 30 and 61, indexes 0 to 29 fill rows of two, then index 30 sits alone.
                return MainActivity.wallpapers.get(pos) != null ? 1 : 2;
            }
        });

        binding.setLayoutManager(layoutManager);
        binding.setAdapter(gridAdapter);

        moreAppsDialog = new Dialog(this);
        moreAppsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        moreAppsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so back press and outside touches leave it open; only the close button
        // dismisses it.
        moreAppsDialog.setCancelable(false);
        moreAppsDialog.setContentView(R.layout.more_apps_layout);
        // appsAdapter is built on moreApps, which AppsCallback refills in place before notifying
        // it.
        appsAdapter = new AppAdapter(moreApps, this, this);
        RecyclerView appsRv = moreAppsDialog.findViewById(R.id.apps_rv);
        appsRv.setAdapter(appsAdapter);
        ((ImageButton) moreAppsDialog.findViewById(R.id.dialog_close)).setOnClickListener(view -> moreAppsDialog.dismiss());
        moreAppsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Progress stays visible until WallpapersCallback hides it, on success or failure.
        binding.setShowProgress(Boolean.TRUE);
        genericApp.getApi().getItems().enqueue(new WallpapersCallback(this));
    }

    @Override
    public void onBackPressed() {

        if (backPressedOnce) {
            finish();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "click again to exit", Toast.LENGTH_SHORT).show();
        // A second press within 2000 ms finishes the activity.
        handler.postDelayed(() -> backPressedOnce = false, 2000);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.is_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {

        super.onResume();

        // The banner is attached again on every resume.
        AdManager.getInstance(this).attachBanner(binding.bannerContainer);
    }

    @Override
    public void onDestroy() {

        // Dismissing here keeps the dialog's window from outliving the activity.
        moreAppsDialog.dismiss();
        super.onDestroy();
    }

}
