package app.net.interceptors;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import org.jetbrains.annotations.NotNull;

/**
 * Adds fixed version, platform and app id headers to every request. "Version-Code" is sent as the
 * string "50".
 */
public final class DefaultHeadersInterceptor implements Interceptor {

  @Override @NotNull
  public Response a(@NotNull RealInterceptorChain chain) {
    Request.Builder builder = chain.e.a();
    builder.a("Version", "1.1.6");
    builder.a("Version-Code", String.valueOf(50));
    builder.a("platform", "android");
    builder.a("App-Id", "YOUR_APP_ID");
    return chain.c(builder.b());
  }
}
