/*
 * Builds the HTTP layer from DataSettingsStorage. One method returns a single OkHttpClient.
 * Another returns an OkHttpClientManager holding three clients that share one base configuration
 * and differ only in redirect handling and Authorization headers. The remaining methods wrap these
 * into API objects: three take the settings' Propeller API URL and an OkHttpClient, and one takes
 * the manager. Every client tags requests with a User-Agent and an Accept-Language header and,
 * when the settings enable API logging, logs full request and response bodies.
 */
package com.welnemex.data.injection;

import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.OkHttpClientManager;
import com.welnemex.data.OkHttpHelper;
import com.welnemex.data.authentication.AuthenticationRepo;
import com.welnemex.data.discovery.DiscoveryDataManager;

import api.GroupConfigApi;
import api.SensorMessageApi;
import api.ServiceApi;

import logging.Logger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import okhttp3.logging.HttpLoggingInterceptor;

import app.util.text.StringHelper;

public class NetworkModule
{
    public NetworkModule() { }


    /**
     * The manager is passed first and the settings second, the reverse of this method's
     * parameters.
     */
    public DiscoveryDataManager providesDiscoveryDataManager(DataSettingsStorage settings, OkHttpClientManager okHttpClientManager)
    {
        return new DiscoveryDataManager(okHttpClientManager, settings);
    }


    /**
     * Each API object here receives the URL from the settings at creation time, so a later change
     * to the stored URL does not affect an already built instance.
     */
    public SensorMessageApi providesEventWebService(DataSettingsStorage settings, OkHttpClient okHttpClient)
    {
        return new SensorMessageApi(settings.getPropellerApiUrl(), okHttpClient);
    }


    public GroupConfigApi providesGroupWebService(DataSettingsStorage settings, OkHttpClient okHttpClient)
    {
        return new GroupConfigApi(settings.getPropellerApiUrl(), okHttpClient);
    }


    /**
     * Builds a new client on every call; nothing is cached in the module.
     */
    public OkHttpClient providesOkHttpClient(DataSettingsStorage settings)
    {
        // Runs on each request and rebuilds it with two extra headers. addHeader appends rather
        // than replaces, so a header already on the request is kept alongside.
        final Interceptor interceptor = (chain)->
        {
            final Request original = chain.request();
            // The language tag is read per request, so a locale change applies to the next call
            // without rebuilding the client.
            final Request request = original.newBuilder().addHeader("User-Agent", "android").addHeader("Accept-Language", StringHelper.getLanguageTag()).build();
            return chain.proceed(request);
        };
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(interceptor);
        // Application interceptors run in the order added, so the logger is added after the header
        // interceptor and sees requests that already carry those headers.
        if (settings.getLogApiRequests())
        {
            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        // The shared helper is applied last, after the interceptors, to the same builder.
        OkHttpHelper.configureClient(builder);
        return builder.build();
    }


    public OkHttpClientManager providesOkHttpClientManager(DataSettingsStorage settings, AuthenticationRepo authentication)
    {
        // Same header interceptor as the single-client method; it is rebuilt here because each
        // method creates its own client.
        final Interceptor interceptor = (chain)->
        {
            final Request original = chain.request();
            final Request request = original.newBuilder().addHeader("User-Agent", "android").addHeader("Accept-Language", StringHelper.getLanguageTag()).build();
            return chain.proceed(request);
        };
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(interceptor);
        OkHttpHelper.configureClient(builder);

        // The base client fixes the shared configuration once. The three builders below start from
        // it via newBuilder, which in OkHttp shares the connection pool and dispatcher among the
        // derived clients.
        final OkHttpClient baseClient = builder.build();

        final OkHttpClient.Builder baseClientBuilder = baseClient.newBuilder();
        // Only the first client stops following redirects; the token and app clients keep OkHttp's
        // default of following them.
        baseClientBuilder.followRedirects(false);

        final OkHttpClient.Builder tokenClientBuilder = baseClient.newBuilder();
        // Asks the authentication repo for the user token on every request, so each call gets
        // whatever the repo returns at that moment.
        tokenClientBuilder.addInterceptor((chain)->
        {
            String userToken = authentication.getRefreshedUserAccessToken();
            // A null token is only logged; the request still proceeds with an Authorization header
            // built from it.
            if (userToken == null)
            {
                Logger.log("OkHttp Interceptor refresh token was null");
            }

            // header() replaces any Authorization value already present, unlike addHeader used
            // above.
            Request request = chain.request().newBuilder().header("Authorization", "Bearer " + userToken).build();
            return chain.proceed(request);
        });

        final OkHttpClient.Builder appClientBuilder = baseClient.newBuilder();
        // Same pattern as the user-token client, but with the app access token and no null check.
        appClientBuilder.addInterceptor((chain)->
        {
            String accessToken = authentication.getRefreshedAppAccessToken();
            Request request = chain.request().newBuilder().header("Authorization", "Bearer " + accessToken).build();
            return chain.proceed(request);
        });

        // A single logging interceptor instance is added to all three builders. Each builder added
        // its own interceptor first, so logs show requests with their Authorization header set.
        if (settings.getLogApiRequests())
        {
            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            baseClientBuilder.addInterceptor(loggingInterceptor);
            tokenClientBuilder.addInterceptor(loggingInterceptor);
            appClientBuilder.addInterceptor(loggingInterceptor);
        }
        // Arguments are positional: the no-redirect base client, the user-token client, then the
        // app-token client.
        return new OkHttpClientManager(baseClientBuilder.build(), tokenClientBuilder.build(), appClientBuilder.build());
    }


    /**
     * Same URL and client wiring as the event and group services, producing a ServiceApi.
     */
    public ServiceApi providesReportsWebService(DataSettingsStorage settings, OkHttpClient okHttpClient)
    {
        return new ServiceApi(settings.getPropellerApiUrl(), okHttpClient);
    }

}
