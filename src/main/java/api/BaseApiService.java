/*
 * Gives subclasses a Retrofit builder preset with the base URL, the OkHttp client, main-thread
 * callbacks, the PropellerCall adapter and a Gson converter. The builder is returned unbuilt, so
 * each subclass calls build and creates its own service interface from it.
 */
package api;

import com.welnemex.api.common.call.PropellerCallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.welnemex.api.common.service.JsonHelper;

import okhttp3.OkHttpClient;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;

public abstract class BaseApiService {
    protected Retrofit.Builder getBuilder(String baseUrl, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(client);
        // Callbacks run on the main thread, as Retrofit's Android default does on every host.
        builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        builder.addCallAdapterFactory(PropellerCallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(new JsonHelper().getGson()));
        return builder;
    }
}
