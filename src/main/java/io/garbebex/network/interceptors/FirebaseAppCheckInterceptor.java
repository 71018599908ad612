/*
 * Adds an X-Firebase-AppCheck header to each outgoing request while the APP_CHECK_TOKEN_ENABLED
 * feature is on, and passes requests through unchanged when it is off. The token comes from
 * fetchAppCheckToken, run as a coroutine that the calling thread waits on. It is written onto a
 * copy of the request before the chain continues, so the original request object is left as it
 * was.
 */
package io.garbebex.network.interceptors;

import DC.A_2;

import auth.TokenFetcher;

import app.holders.ServiceHolder;

import com.bumptech.glide.d_2;

import io.garbebex.featureconfig.entity.GarbebexFeature;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class FirebaseAppCheckInterceptor implements Interceptor {

    public final TokenFetcher tokenSource;
    public final ServiceHolder featureConfig;

    public FirebaseAppCheckInterceptor(TokenFetcher tokenSource, ServiceHolder featureConfig) {
        this.tokenSource = tokenSource;
        this.featureConfig = featureConfig;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The flag is read on every request, not once at construction.
        if (!this.featureConfig.featureConfig.isEnabled(GarbebexFeature.APP_CHECK_TOKEN_ENABLED)) {
            return chain.proceed(chain.request());
        }

        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        d_2.t("FirebaseAppCheck",
                "class: [FirebaseAppCheckInterceptor], action: [start receiving token], thread: ["
                        + Thread.currentThread().getId() + "}]");
        // The coroutine scope argument is ignored, and the result is cast to String below.
        Function2<CoroutineScope, Continuation<? super Object>, Object> command =
                (scope, continuation) -> AppCheckTokenFetcherKt.fetchAppCheckToken(this, continuation);
        // Blocks the network thread until the App Check token is available
        String appCheckToken = (String) A_2.t(EmptyCoroutineContext.INSTANCE, command);
        d_2.t("FirebaseAppCheck",
                "class: [FirebaseAppCheckInterceptor]," +
                        " action: [result received]"
                        + ", thread: [" + Thread.currentThread().getId() + "}]");
        // header() replaces any existing value of this name instead of adding a second one.
        builder.header("X-Firebase-AppCheck", appCheckToken);
        return chain.proceed(builder.build());
    }
}
