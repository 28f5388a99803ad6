/*
 * Retrofit callback for the more-apps request, which WallpapersCallback enqueues. A successful
 * response with a body shows the more-apps button and replaces MainActivity.moreApps with the
 * entries whose status is 1. A failed call hides the button. An unsuccessful HTTP response, or a
 * null body, changes nothing.
 */
package app.network;

import android.view.View;

import app.gallery.model.MoreApp;

import dp.zone.generic.screens.MainActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppsCallback implements Callback<List<MoreApp>> {

    public final MainActivity activity;

    public AppsCallback(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<MoreApp>> call, Response<List<MoreApp>> response) {

        if (response.isSuccessful() && response.body() != null) {

            activity.binding.fabMoreApps.setVisibility(View.VISIBLE);

            // Clearing first keeps a repeated fetch from piling up duplicates; appsAdapter was
            // built on this list, so it is notified only after the refill.
            activity.moreApps.clear();

            List<MoreApp> results = response.body();
            ArrayList<MoreApp> activeApps = new ArrayList<>();
            for (int i = 0; i < results.size(); i++) {
                if (results.get(i).status == 1) {
                    activeApps.add(results.get(i));
                }
            }
            activity.moreApps.addAll(activeApps);
            activity.appsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<List<MoreApp>> call, Throwable t) {

        activity.binding.fabMoreApps.setVisibility(View.GONE);
    }
}
