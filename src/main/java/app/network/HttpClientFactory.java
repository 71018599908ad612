/*
 * Builds one OkHttpClient from the injected interceptors and keeps it in the client field. OkHttp
 * runs application interceptors in the order they are added, so auth comes first, then language,
 * device id, App Check and default headers, and logging comes last among the fixed ones. One more
 * interceptor, held lazily by the ContextHolder, is appended last only when a boolean in the
 * "settings" shared preferences is true.
 */
package app.network;

import app.holders.ServiceHolder;
import app.net.interceptors.DefaultHeadersInterceptor;
import app.net.interceptors.DeviceIdInterceptor;
import app.net.interceptors.LanguageHeaderInterceptor;
import io.garbebex.network.auth.AuthInterceptor;
import io.garbebex.network.interceptors.FirebaseAppCheckInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientFactory {
    public final OkHttpClient client;

    public HttpClientFactory(ServiceHolder serviceHolder,
                             AuthInterceptor authInterceptor,
                             LanguageHeaderInterceptor languageHeaderInterceptor,
                             DeviceIdInterceptor deviceIdInterceptor,
                             ContextHolder contextHolder,
                             FirebaseAppCheckInterceptor firebaseAppCheckInterceptor,
                             DefaultHeadersInterceptor defaultHeadersInterceptor) {
        // Every addInterceptor call below adds to this one builder, so the client gets the order
        // of these calls.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(authInterceptor);
        builder.addInterceptor(languageHeaderInterceptor);
        builder.addInterceptor(deviceIdInterceptor);
        builder.addInterceptor(firebaseAppCheckInterceptor);
        builder.addInterceptor(defaultHeadersInterceptor);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At Level.NONE the logging interceptor passes each call through without logging anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);

        // A single read may wait up to 60 seconds, a connect 30 seconds and a single write 10
        // seconds before the call fails.
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);

        // The extra interceptor is only added when the stored settings flag is set.
        if (serviceHolder.authService.contextProvider.context.getSharedPreferences("settings", 0).getBoolean("56aba97826f40d27531ea33c1e458de5367286ef", false)) {
            // Reading the Lazy value creates the interceptor on first use and returns that same
            // instance afterwards; when the flag is false it is never created.
            builder.addInterceptor((Interceptor) contextHolder.lazyComponent.getValue());
        }

        // The client is built once here, so the interceptor list and timeouts are fixed for its
        // lifetime.
        client = new OkHttpClient(builder);
    }
}
