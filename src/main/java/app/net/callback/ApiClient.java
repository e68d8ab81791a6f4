/*
 * Builds and holds one shared Retrofit setup: an OkHttp client with a header interceptor, a
 * logging interceptor and 60-second timeouts, a Gson instance, and a Retrofit bound to
 * PrefKeys.BASE_URL. Callers get service proxies through getApiService() or create(). reset()
 * drops the instance, so the next getInstance() rebuilds everything and reads PrefKeys.BASE_URL
 * again.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welvavio.social.http.LoggingInterceptor;

import app.util.PrefKeys;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static ApiClient instance;

	public OkHttpClient httpClient;
    public Gson gson;
    public Retrofit retrofit;

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiClient() {
		LoggingInterceptor loggingInterceptor = new LoggingInterceptor("ApiLog: ", false);
		loggingInterceptor.setLevel(LoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(60L, TimeUnit.SECONDS);
		builder.connectTimeout(60L, TimeUnit.SECONDS);
        // HeaderInterceptor is added first, so the logging interceptor sees the request with those
        // headers already applied.
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(loggingInterceptor);
        httpClient = builder.build();

        // serializeNulls makes Gson write null fields as JSON null instead of leaving them out,
        // and dates are written and read in the given pattern.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls().create();

        retrofit = buildRetrofit(PrefKeys.BASE_URL);
    }

    public final Retrofit buildRetrofit(String baseUrl) {
		// NullOnEmptyConverterFactory is registered before the Gson factory, so Retrofit asks it
		// first and it wraps the Gson converter. A zero-length body then becomes null instead of
		// failing in Gson. With the order reversed, Gson would claim every type and the wrapper
		// would never run.
		return new Retrofit.Builder()
				.baseUrl(baseUrl)
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new NullOnEmptyConverterFactory())
				.addConverterFactory(GsonConverterFactory.create(gson))
				.client(httpClient)
				.build();
    }

    public SocialApiService getApiService() {
        return create(SocialApiService.class);
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    public static void reset() {
        instance = null;
    }

}
