/*
 * Base for Retrofit clients. getBuilder prepares a builder with the base URL, HTTP client,
 * main-thread callbacks, the Propeller call adapter and a Gson converter, and leaves build to the
 * subclass.
 */
package com.welnemex.data.api.common;

import com.welnemex.api.common.call.PropellerCallAdapterFactory;

import okhttp3.OkHttpClient;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class AbstractWebService {

    protected Retrofit.Builder getBuilder(String baseUrl, OkHttpClient client) {

        Retrofit.Builder builder = new Retrofit.Builder();

        builder.baseUrl(baseUrl);
        builder.client(client);
        // Callbacks run on the main thread, as Retrofit's Android default does on every host.
        builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        builder.addCallAdapterFactory(PropellerCallAdapterFactory.create());
        // Request and response bodies are mapped with whatever Gson the subclass supplies, so its
        // type adapters decide the JSON form.
        builder.addConverterFactory(GsonConverterFactory.create(getGsonWithTypeAdapters()));

        return builder;
    }

    protected abstract Gson getGsonWithTypeAdapters();
}
