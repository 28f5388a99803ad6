/*
 * Gson model for one wallpaper entry; WallpapersCallback lists only status 1 entries, and imageUrl
 * is appended to a base string before loading.
 */
package app.gallery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Wallpaper implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("image")
    public String imageUrl;

    @SerializedName("status")
    public int status;
}
