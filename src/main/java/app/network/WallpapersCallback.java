/*
 * Retrofit callback for the wallpaper request. On success it shuffles the response, rebuilds the
 * static MainActivity.wallpapers from entries with status 1, inserts null full-row slots, and
 * refreshes the grid. Either kind of response then starts the more-apps request and hides the
 * progress view. A failed call shows a toast instead and does not start the apps request.
 */
package app.network;

import android.widget.Toast;

import app.gallery.model.Wallpaper;

import dp.zone.generic.screens.MainActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpapersCallback implements Callback<List<Wallpaper>> {

    public final MainActivity activity;

    public WallpapersCallback(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Wallpaper>> call, Response<List<Wallpaper>> response) {

        if (response.isSuccessful() && response.body() != null) {
            // Shuffles the response list in place, so the grid order changes on every fetch.
            Collections.shuffle(response.body());
            List<Wallpaper> results = response.body();

            MainActivity.wallpapers.clear();
            for (int i = 0; i < results.size(); i++) {
                if (results.get(i).status == 1) {
                    // a null entry takes a full grid row
                    if (i != 0 && i % 30 == 0) {
                        // i counts every response entry, inactive ones too; with all entries
                        // active, nulls land at list positions 30 and 61, just before response
                        // entries 30 and 60.
                        MainActivity.wallpapers.add(null);
                    }
                    MainActivity.wallpapers.add(results.get(i));
                }
            }

            activity.binding.setShowContent(Boolean.FALSE);
            activity.gridAdapter.notifyDataSetChanged();
        } else {
            activity.binding.setShowContent(Boolean.TRUE);
        }

        // The apps request is chained here, so it runs only after a wallpaper response arrives.
        activity.genericApp.getApi().getApps().enqueue(new AppsCallback(activity));
        activity.binding.setShowProgress(Boolean.FALSE);
    }

    @Override
    public void onFailure(Call<List<Wallpaper>> call, Throwable t) {

        // Retrofit reports network errors as IOException, which picks the "No Internet" text; any
        // other throwable shows "failed".
        Toast.makeText(activity.genericApp, t instanceof IOException ? "No Internet" : "failed", Toast.LENGTH_SHORT).show();
        activity.binding.setShowContent(Boolean.TRUE);
        activity.binding.setShowProgress(Boolean.FALSE);
    }
}
