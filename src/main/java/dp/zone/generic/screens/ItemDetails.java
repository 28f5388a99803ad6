/*
 * Full-screen pager over the shared MainActivity.wallpapers list, opened at the index passed as
 * the POS extra. Pager positions are indexes into that list, and its null entries are the grid's
 * full-row slots, so every action first skips a null. Download, share and set-wallpaper each load
 * the full bitmap through Glide from the AdsUrl string plus the entry's imageUrl, show
 * progressContainer while loading, and act in onResourceReady. Result and confirm dialogs go
 * through the static WallpaperDialogs.sharedInstance, which onDestroy dismisses and clears along
 * with this activity's pending handler posts.
 */
package dp.zone.generic.screens;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.gallery.BaseActivity;
import app.gallery.adapter.DetailsAdapter;
import app.gallery.ads.AdManager;
import app.gallery.databinding.PagerBinding;
import app.dialogs.WallpaperDialogs;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import dp.zone.generic.Utils;

import girly.cute.wallpapers.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ItemDetails extends BaseActivity {

    /**
     * Built from MainActivity.wallpapers, the same list that pager positions index, null slots
     * included.
     */
    public DetailsAdapter pagerAdapter;
    public PagerBinding binding;

    /**
     * Writes the bitmap as a full-quality JPEG to the path Utils.picturePath gives for a
     * yyyyMMddHHmmss timestamp name. It returns that path, or an empty string if opening or
     * writing the file throws, which downloadImage treats as failure. Two saves in the same second
     * ask for the same name.
     */
    public static String saveBitmap(ItemDetails activity, Bitmap bitmap) {

        String fileName = null;


        try {
            /* Define the time format to get Picture with current Time */
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = new Date();
            fileName = format.format(date);
        } catch (Exception e) {

            e.printStackTrace();
        }

        String imagePath = Utils.picturePath(activity, fileName);

        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            // The try-with-resources closes the stream even when compress or flush throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {

            e.printStackTrace();
            imagePath = "";
        }

        return imagePath;
    }

    /**
     * Sets the system wallpaper to the current page's image. The load is asynchronous: this
     * returns at once, and the target callbacks later hide the progress container and report the
     * outcome by toast. It is reached from the confirm dialog's wallpaper button.
     */
    public void setAsWallpaper() {

        int currentPosition = binding.pager.getCurrentItem();

        // A null entry is a full-row slot with no image, so there is nothing to load.
        if (MainActivity.wallpapers.get(currentPosition) == null) {
            binding.progressContainer.setVisibility(View.GONE);
            return;
        }

        binding.progressContainer.setVisibility(View.VISIBLE);

        RequestBuilder<Bitmap> bitmapGlideRequest = Glide.with(ItemDetails.this).asBitmap();
        // imageUrl is appended directly to the AdsUrl string, so it must hold the rest of the
        // address.
        bitmapGlideRequest.load(getResources().getString(R.string.AdsUrl) + MainActivity.wallpapers.get(currentPosition).imageUrl);
        // Every callback hides the progress container. onLoadFailed also shows "failed!", and onResourceReady receives the
        // loaded resource.
        bitmapGlideRequest.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable placeholder) {

                binding.progressContainer.setVisibility(View.GONE);
                Toast.makeText(ItemDetails.this, "failed!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

                binding.progressContainer.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                binding.progressContainer.setVisibility(View.GONE);

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // setBitmap throws IOException when the wallpaper cannot be set; both outcomes
                    // end in a toast.
                    wallpaperManager.setBitmap(bitmap);

                    Toast.makeText(ItemDetails.this, "success", Toast.LENGTH_SHORT).show();

                } catch (IOException e) {

                    e.printStackTrace();
                    Toast.makeText(ItemDetails.this, "failed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uses the same load as setAsWallpaper. It then writes the bitmap to the file from Utils.picturePath with
     * "Temp" and offers it through an ACTION_SEND chooser.
     */
    public final void shareImage(int currentPosition) {

        // A null slot has no image; hiding the progress view here leaves the screen as it was.
        if (MainActivity.wallpapers.get(currentPosition) == null) {
            binding.progressContainer.setVisibility(View.GONE);
            return;
        }

        binding.progressContainer.setVisibility(View.VISIBLE);

        RequestBuilder<Bitmap> bitmapGlideRequest = Glide.with(ItemDetails.this).asBitmap();
        bitmapGlideRequest.load(getResources().getString(R.string.AdsUrl) + MainActivity.wallpapers.get(currentPosition).imageUrl);
        bitmapGlideRequest.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable placeholder) {

                binding.progressContainer.setVisibility(View.GONE);
                Toast.makeText(ItemDetails.this, "failed!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

                binding.progressContainer.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                binding.progressContainer.setVisibility(View.GONE);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // The text extra carries a store link built from this app's package name, sent
                // alongside the image.
                intent.putExtra(Intent.EXTRA_TEXT, "More Dp Pictures available here : https://play.google.com/store/apps/details?id=" + getPackageName());

                Uri uri = null;
                try {
                    // The fixed Temp name means each share asks picturePath for the same file
                    // name.
                    File file = new File(Utils.picturePath(ItemDetails.this, "Temp"));
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    }
                    // The authority must match a FileProvider declared for this app, or
                    // getUriForFile throws IllegalArgumentException, which this catch does not
                    // cover.
                    uri = FileProvider.getUriForFile(ItemDetails.this, "girly.cute.wallpapers.provider", file);
                } catch (IOException e) {

                    e.printStackTrace();
                    Toast.makeText(ItemDetails.this, "failed", Toast.LENGTH_SHORT).show();
                    // Returning skips the chooser, so nothing is sent without a written file.
                    return;
                }

                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // A chooser lets the user pick the receiving app on every share.
                startActivity(Intent.createChooser(intent, "Share Image"));
            }
        });

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Data binding supplies typed access to the pager, toolbar, progress and banner
        // containers.
        binding = (PagerBinding) DataBindingUtil.setContentView(this, R.layout.item_details);

        // Up navigation is set only when the layout binds a toolbar.
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        pagerAdapter = new DetailsAdapter(this, MainActivity.wallpapers);
        binding.setAdapter(pagerAdapter);

        // Both transformers run on every page: one slides off-centre pages downward, the other
        // fades them.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new SwipeUpPageTransformer());
        compositePageTransformer.addTransformer(new FadePageTransformer());

        binding.pager.setPageTransformer(compositePageTransformer);

        // scrollToPosition runs 250 ms later, after onCreate has returned.
        handler.postDelayed(this::scrollToPosition, 250L);

        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // Each selected page publishes its imageUrl to the binding; a null slot publishes
                // an empty string and asks the adapter to rebind all items.
                if (MainActivity.wallpapers.get(position) != null)
                    binding.setUrl(MainActivity.wallpapers.get(position).imageUrl);
                else {
                    binding.setUrl("");
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        });

        // The banner is attached once here, on create.
        AdManager.getInstance(this).attachBanner(binding.bannerContainer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.ids_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Download and share run only when Utils.isOnline(this) is true and write permission is held. Request
     * codes 1252 and 4567 must match those checked in onRequestPermissionsResult.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.download:

                // When offline the tap does nothing and shows no message; anything thrown in this
                // block is swallowed.
                try {
                    if (Utils.isOnline(this)) {

                        boolean storagePermit = ContextCompat.checkSelfPermission(ItemDetails.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                        // Without permission, a request is made, and onRequestPermissionsResult
                        // starts the download if it is granted.
                        if (storagePermit)
                            downloadImage(binding.pager.getCurrentItem());
                        else
                            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1252);
                    }
                } catch (Exception e) {
                    // failures here are ignored
                }

                break;


            case R.id.share_picture:

                if (Utils.isOnline(this)) {

                    try {

                        boolean storagePermit = ContextCompat.checkSelfPermission(ItemDetails.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                        if (storagePermit)
                            shareImage(binding.pager.getCurrentItem());
                        else
                            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4567);

                    } catch (Exception e) {
                        // failures here are ignored
                    }
                }

                break;

            case R.id.set_wallpaper:

                // The shared instance is made on first use, or again after onDestroy clears it;
                // each tap gives it a new Dialog, replacing the earlier reference.
                if (WallpaperDialogs.sharedInstance == null)
                    WallpaperDialogs.sharedInstance = new WallpaperDialogs();
                WallpaperDialogs dialogs = WallpaperDialogs.sharedInstance;

                (dialogs.dialog = new Dialog(this)).requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background and no title leave only the layout's own look.
                dialogs.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogs.dialog.setContentView(R.layout.wallpaper_dialog);
                RelativeLayout adContainer = dialogs.dialog.findViewById(R.id.ad_container);
                AppCompatButton wallpaperButton = dialogs.dialog.findViewById(R.id.btn_wallpaper);
                AppCompatButton cancelButton = dialogs.dialog.findViewById(R.id.btn_cancel);
                // AdManager fills the dialog's ad container.
                AdManager.getInstance(this).attachDialogAd(adContainer);
                // This activity is passed as the context, which WallpaperDialogs casts back to
                // ItemDetails to call setAsWallpaper.
                wallpaperButton.setOnClickListener(view -> dialogs.onWallpaperClick(this, view));
                cancelButton.setOnClickListener(view -> dialogs.onCancelClick(view));
                // The window spans the screen width and wraps its content height.
                dialogs.dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialogs.dialog.show();

                break;
        }
        // Every item, handled or not, is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the image at the given pager position and saves it with saveBitmap. On success it
     * shows the done dialog with the saved path; a null slot only hides the progress container.
     */
    public final void downloadImage(int CURRENT_POS) {

        Log.v("SEL_POS", "CLICKED " + CURRENT_POS);

        if (MainActivity.wallpapers.get(CURRENT_POS) == null) {
            binding.progressContainer.setVisibility(View.GONE);
            return;
        }

        binding.progressContainer.setVisibility(View.VISIBLE);

        RequestBuilder<Bitmap> bitmapGlideRequest = Glide.with(ItemDetails.this).asBitmap();
        bitmapGlideRequest.load(getResources().getString(R.string.AdsUrl) + MainActivity.wallpapers.get(CURRENT_POS).imageUrl);
        bitmapGlideRequest.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable placeholder) {

                binding.progressContainer.setVisibility(View.GONE);
                Toast.makeText(ItemDetails.this, "failed!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

                binding.progressContainer.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                // The save runs before the progress container is hidden, so the spinner stays up
                // while the file is written.
                String path = saveBitmap(ItemDetails.this, bitmap);
                binding.progressContainer.setVisibility(View.GONE);
                // saveBitmap signals failure with an empty string, so both null and empty count as
                // failure.
                if (path != null && !path.isEmpty()) {
                    if (WallpaperDialogs.sharedInstance == null)
                        WallpaperDialogs.sharedInstance = new WallpaperDialogs();
                    WallpaperDialogs dialogs = WallpaperDialogs.sharedInstance;
                    // The message ends with the saved path, so the user sees where the file went.
                    String message = "The DP Picture is successfully downloaded into Your device. " + path;

                    (dialogs.dialog = new Dialog(ItemDetails.this)).requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogs.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialogs.dialog.setContentView(R.layout.done_dialog);
                    AppCompatTextView titleView = dialogs.dialog.findViewById(R.id.title);
                    AppCompatTextView messageView = dialogs.dialog.findViewById(R.id.message);
                    RelativeLayout adContainer = dialogs.dialog.findViewById(R.id.ad_container);
                    AppCompatButton doneButton = dialogs.dialog.findViewById(R.id.done);
                    titleView.setText("Download Success");
                    messageView.setText(message);
                    AdManager.getInstance(ItemDetails.this).attachDialogAd(adContainer);
                    // The done button only dismisses the dialog.
                    doneButton.setOnClickListener(view -> dialogs.onDoneClick(view));
                    dialogs.dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialogs.dialog.show();
                } else {
                    Toast.makeText(ItemDetails.this, "failed", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any denied entry blocks the retry; otherwise the request code picks which action to
        // repeat on the current page.
        boolean allAllowed = true;

        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                allAllowed = false;
        }

        if (allAllowed) {
            // 1252 comes from the download item and 4567 from the share item; other codes do
            // nothing.
            if (requestCode == 1252)
                downloadImage(binding.pager.getCurrentItem());
            else if (requestCode == 4567)
                shareImage(binding.pager.getCurrentItem());
        } else
            Toast.makeText(this, "Write Permissions required", Toast.LENGTH_SHORT).show();

    }

    /**
     * Moves each page down in proportion to its distance from centre: position 0 sits in place and
     * ±1 is shifted 500 px. Scale is reset to 1 each time.
     */
    public class SwipeUpPageTransformer implements ViewPager2.PageTransformer {

        @Override
        public void transformPage(View page, float position) {

            page.setTranslationY(Math.abs(position) * 500f);
            page.setScaleX(1);
            page.setScaleY(1);
        }
    }

    /**
     * Fades pages as they leave centre with alpha 1 - |position| floored at 0.2, so position 0.5
     * gives 0.5, and 1 or beyond gives 0.2.
     */
    public class FadePageTransformer implements ViewPager2.PageTransformer {

        @Override
        public void transformPage(View page, float position) {

            float alpha = 1 - Math.abs(position);
            page.setAlpha(Math.max(0.2f, alpha));
        }
    }

    /**
     * Smooth-scrolls to the POS extra, or to 0 if it is absent. The index matches
     * MainActivity.wallpapers because MainActivity sends indexOf from that list. It throws if a
     * fake drag is in progress.
     */
    public void scrollToPosition() {

        ViewPager2 pager = binding.pager;
        int position = getIntent().getIntExtra("POS", 0);
        if (pager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        pager.setCurrentItem(position, true);
    }

    /**
     * Each resume posts an interstitial to show 60 000 ms later; onDestroy removes every pending
     * post.
     */
    @Override
    public void onResume() {

        super.onResume();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance(ItemDetails.this).showInterstitial(ItemDetails.this);
            }
        }, 60 * 1000);
    }

    /**
     * Drops the pending interstitial, and closes and lets go of the shared dialog, which holds
     * this activity.
     */
    @Override
    public void onDestroy() {

        handler.removeCallbacksAndMessages(null);
        if (WallpaperDialogs.sharedInstance != null && WallpaperDialogs.sharedInstance.dialog != null)
            WallpaperDialogs.sharedInstance.dialog.dismiss();
        WallpaperDialogs.sharedInstance = null;
        super.onDestroy();
    }
}
