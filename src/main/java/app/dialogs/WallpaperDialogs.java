/*
 * Click handlers for the dialog that ItemDetails stores in the static sharedInstance. Each handler
 * dismisses that dialog, and the wallpaper handler then calls setAsWallpaper on its context.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import dp.zone.generic.screens.ItemDetails;

public class WallpaperDialogs {

    public static WallpaperDialogs sharedInstance;
    public Dialog dialog;

    public void onDoneClick(View view) {

        dialog.dismiss();

    }

    public void onWallpaperClick(Context context, View view) {

        // The context must be an ItemDetails, or this cast throws ClassCastException after the
        // dialog is already gone.
        dialog.dismiss();
        ((ItemDetails) context).setAsWallpaper();

    }

    public void onCancelClick(View view) {

        dialog.dismiss();

    }
}
