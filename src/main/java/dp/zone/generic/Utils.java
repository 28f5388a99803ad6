package dp.zone.generic;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import girly.cute.wallpapers.R;

import java.io.File;

/**
 * The app's helpers: store pages, image loading, the download file and the online check, and the
 * log calls of the ad code.
 */
public class Utils {

    /**
     * Opens the store page of the given package.
     */
    public static void openStorePage(Context context, String packageName) {

        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }

    /**
     * The rating prompt: opens this app's own store page.
     */
    public static void rateApp(Context context) {

        openStorePage(context, context.getPackageName());
    }

    /**
     * Loads the image at AdsUrl + path into the view.
     */
    public static void loadImage(ImageView imageView, String path) {

        Glide.with(imageView).load(imageView.getResources().getString(R.string.AdsUrl) + path)
                .placeholder(R.drawable.default_pic).error(R.drawable.error_img).into(imageView);
    }

    /**
     * The path of the JPEG file called name in the pictures folder, which the FileProvider paths
     * cover.
     */
    public static String picturePath(Context context, String name) {

        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".jpg").getPath();
    }

    /**
     * Whether the device is online.
     */
    public static boolean isOnline(Context context) {

        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void logError(String message, Throwable throwable) {

        Log.e("Ads", message, throwable);
    }

    public static void logWarning(String message, Throwable throwable) {

        Log.w("Ads", message, throwable);
    }

    public static void logInfo(String message, Throwable throwable) {

        Log.i("Ads", message, throwable);
    }
}
