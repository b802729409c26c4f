/*
 * Declares the config and pay-status calls and builds a Retrofit client for them that parses JSON
 * with Gson and delivers callbacks on the main looper. The base URL is read again at every
 * getInstance call, so when a test restarts its server on a new port, the next instance picks it
 * up.
 */
package net.velrinix.edog.api;

import android.os.Handler;
import android.os.Looper;

import net.velrinix.edog.model.ConfigResp;
import net.velrinix.edog.model.PayStatusResp;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's own server. Its base URL is the system property edog.server, by default the server
 * on this machine; callbacks arrive on the main thread.
 */
public interface ApiService {
    String DEFAULT_BASE_URL = "http://localhost:8089/";
    OkHttpClient CLIENT = new OkHttpClient();

    @GET("config")
    Call<ConfigResp> getConfig(@Query("userId") String userId, @Query("version") String version,
                               @Query("channel") String channel);

    /** status: 0 unpaid, 1 paid. */
    @GET("payStatus")
    Call<PayStatusResp> getPayStatus(@Query("userId") String userId);

    static ApiService getInstance() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("edog.server", DEFAULT_BASE_URL))
                .client(CLIENT)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
