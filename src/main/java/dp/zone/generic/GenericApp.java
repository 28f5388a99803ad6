/*
 * Application that builds one Retrofit client on first use, with the BaseUrl string resource as
 * base and Gson for JSON. It caches that client and the Api proxy made from it, so later getApi
 * calls return the same proxy.
 */
package dp.zone.generic;

import android.app.Application;

import dp.zone.generic.retrofit.Api;

import girly.cute.wallpapers.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GenericApp extends Application {

    public Retrofit retrofit;
    public Api api;

    @Override
    public void onCreate() {

        super.onCreate();
    }

        public Api getApi() {

            if (retrofit == null)
                retrofit = new Retrofit.Builder()
                        .baseUrl(
                                getString(R.string.BaseUrl))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

            if (api == null)
                api = retrofit.create(Api.class);

            return api;
        }
}
