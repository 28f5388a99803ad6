/*
 * Drives the details screen's menu actions through Robolectric against AppHarness's stub server:
 * download, share, set-as-wallpaper, the write-permission request flow, and what leaving the
 * screen tears down. Most tests load the home screen first, open the pager at position 2 and click
 * menu items on the shadow activity. Results are read from the latest dialog or toast, the next
 * started activity, or the shadow WallpaperManager.
 */
package girly.cute.wallpapers;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.dialogs.WallpaperDialogs;
import app.gallery.ads.AdManager;

import dp.zone.generic.Utils;

import dp.zone.generic.screens.ItemDetails;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActionsTest extends AppHarness {

    /**
     * Grants the write permission only when asked to; with false the screen has to request it.
     * home() runs first because its load fills the shared wallpaper list the pager pages through.
     */
    public static ItemDetails detailsWithPermission(boolean granted) throws InterruptedException {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        }
        home();
        return details(2);
    }

    public static Dialog doneDialog() throws InterruptedException {
        // The dialog appears only once the save has finished, so the main looper is run until a
        // shown dialog exists.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void downloadWritesTheJpegAndShowsItsPath() throws Exception {
        ItemDetails details = detailsWithPermission(true);
        shadowOf(details).clickMenuItem(R.id.download);
        Dialog done = doneDialog();
        assertEquals("Download Success", ((TextView) done.findViewById(R.id.title)).getText().toString());
        String message = ((TextView) done.findViewById(R.id.message)).getText().toString();
        // The file path is taken as the text after the last space of the message.
        File file = new File(message.substring(message.lastIndexOf(' ') + 1));
        assertTrue(file.length() > 0);
        // The name "x" only serves to get the pictures folder, which the saved file must sit in.
        assertEquals(new File(Utils.picturePath(details, "x")).getParent(), file.getParent());
        done.findViewById(R.id.done).performClick();
        assertFalse(done.isShowing());
    }

    @Test
    public void permissionIsRequestedThenDenialToastsAndGrantDownloads() throws Exception {
        ItemDetails details = detailsWithPermission(false);
        shadowOf(details).clickMenuItem(R.id.download);
        ShadowActivity.PermissionsRequest request = shadowOf(details).getLastRequestedPermission();
        // Download asks with request code 1252; share, asked while that request is open, uses
        // 4567, so the two results can be told apart.
        assertEquals(1252, request.requestCode);
        shadowOf(details).clickMenuItem(R.id.share_picture);
        assertEquals(4567, shadowOf(details).getLastRequestedPermission().requestCode);
        // A denial of the download request toasts and shows no dialog; a later grant for the same
        // code runs the download and shows the done dialog.
        details.onRequestPermissionsResult(1252, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Write Permissions required", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        details.onRequestPermissionsResult(1252, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(doneDialog().findViewById(R.id.done) != null);
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        ItemDetails details = detailsWithPermission(true);
        shadowOf(details).clickMenuItem(R.id.share_picture);
        // The chooser is started only after the image is written, so the looper is run until it
        // appears.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("girly.cute.wallpapers.provider", uri.getAuthority());
        // Opening a stream through the provider's content URI shows the shared file exists and the
        // provider serves it.
        assertNotNull(details.getContentResolver().openInputStream(uri));
        assertTrue(uri.getPath().endsWith("/Temp.jpg"));
    }

    @Test
    public void shareThatCannotWriteTheImageToastsAndSendsNothing() throws Exception {
        ItemDetails details = detailsWithPermission(true);
        // A directory at Temp.jpg's path makes writing the share image fail, which must end in the
        // "failed" toast and no chooser.
        new File(Utils.picturePath(details, "Temp")).mkdirs();
        shadowOf(details).clickMenuItem(R.id.share_picture);
        until(() -> "failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void leavingTheDetailsScreenClosesItsDialogAndDropsTheInterstitial() throws Exception {
        // Built without home(), so no wallpapers are loaded; set-wallpaper still opens its dialog.
        ActivityController<ItemDetails> controller = Robolectric.buildActivity(ItemDetails.class).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.set_wallpaper);
        Dialog dialog = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        assertNull(WallpaperDialogs.sharedInstance);
        // A full minute passes after destroy, the delay after which AdsTest sees the interstitial,
        // and none is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(0, AdManager.instance.showCount);
    }

    @Test
    public void setAsWallpaperAppliesTheBitmapAndCancelOnlyCloses() throws Exception {
        // The write permission is not granted here, so applying a wallpaper works without it.
        ItemDetails details = detailsWithPermission(false);
        shadowOf(details).clickMenuItem(R.id.set_wallpaper);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
        shadowOf(details).clickMenuItem(R.id.set_wallpaper);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_wallpaper).performClick();
        assertFalse(dialog.isShowing());
        // The looper is run until the "success" toast, after which the system wallpaper must hold
        // a bitmap.
        until(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(shadowOf(WallpaperManager.getInstance(details)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
