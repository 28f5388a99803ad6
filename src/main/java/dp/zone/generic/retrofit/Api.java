/*
 * Retrofit endpoints, relative to the base URL, for the wallpaper list and the more-apps list,
 * both read as JSON arrays.
 */
package dp.zone.generic.retrofit;

import app.gallery.model.MoreApp;
import app.gallery.model.Wallpaper;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {

    @GET("girly_wallpapers.json")
    Call<List<Wallpaper>> getItems();

    @GET("more_apps.json")
    Call<List<MoreApp>> getApps();

}
