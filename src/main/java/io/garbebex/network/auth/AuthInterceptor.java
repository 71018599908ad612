package io.garbebex.network.auth;

import AC.p_2;

import DC.A_2;

import auth.SettingsRepository;

import io.garbebex.app.domain.logout.LogoutManagerImpl;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests choose credentials through the "Auth" or "XToken" marker headers. Requests with neither
 * pass through unchanged.
 */
public final class AuthInterceptor implements Interceptor {
    public final SettingsRepository settingsRepository;
    // Resolved on the first 401 only: the logout's own dependencies reach the HTTP client this
    // interceptor is part of, so resolving it with the client would make a cycle.
    public final kotlin.Lazy<LogoutManagerImpl> logoutManager;

    public AuthInterceptor(SettingsRepository settingsRepository, kotlin.Lazy<LogoutManagerImpl> logoutManagerImpl) {
        this.settingsRepository = settingsRepository;
        this.logoutManager = logoutManagerImpl;
    }

    @Override
    public final Response intercept(Interceptor.Chain realInterceptorChain) throws java.io.IOException {
        boolean hasAuth = true;
        Request request = realInterceptorChain.request();
        String auth = request.headers().get("Auth");
        Headers headers = request.headers();
        String xToken = headers.get("XToken");
        boolean hasTempToken = headers.get("Temp-Token") != null;
        // An empty "Auth" value counts as absent, the same as a missing header.
        if (auth == null || auth.length() == 0) {
            hasAuth = false;
        }
        boolean hasXToken = xToken != null && xToken.length() != 0;
        // The "Auth" and "XToken" marker headers are replaced by the real credential headers
        if (hasAuth || hasXToken) {
            Request.Builder builder = request.newBuilder();
            builder.removeHeader("Auth");
            builder.removeHeader("XToken");
            if (hasAuth) {
                SettingsRepository credentials = this.settingsRepository;
                String token = credentials.getToken();
                // The temp token is used only when the request carries "Temp-Token" and the stored
                // token is empty.
                if (hasTempToken && token.length() == 0) {
                    token = credentials.getTempToken();
                }
                // Authorization is added only when p_2.r0 returns false for the chosen token.
                if (!p_2.r0(token)) {
                    builder.addHeader("Authorization", "Bearer ".concat(token));
                }
            }
            if (hasXToken) {
                SettingsRepository credentials2 = this.settingsRepository;
                String accessToken = credentials2.getToken();
                if (hasTempToken && accessToken.length() == 0) {
                    accessToken = credentials2.getTempToken();
                }
                // x-access-token is added whatever the token value, including an empty one.
                builder.addHeader("x-access-token", accessToken);
            }
            Response response = realInterceptorChain.proceed(builder.build());
            // On 401, LogoutOnUnauthorized (run blocking through A_2.u) logs out and throws
            // UserNotAuthorizedException, so the response does not reach the caller.
            if (response.code() == 401) {
                A_2.u((kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> new LogoutOnUnauthorized(this).invoke(c$));
            }
            return response;
        }
        return realInterceptorChain.proceed(request);
    }
}
