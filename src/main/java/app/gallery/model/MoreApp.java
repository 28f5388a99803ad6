/*
 * Gson model for one entry of the more_apps.json list; AppsCallback keeps only entries whose
 * status is 1.
 */
package app.gallery.model;

import com.google.gson.annotations.SerializedName;

public class MoreApp {

    @SerializedName("name")
    public String name;
    @SerializedName("package")
    public String packageName;
    @SerializedName("imgUrl")
    public String imageUrl;
    @SerializedName("status")
    public int status;
}
