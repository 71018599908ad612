/*
 * Adds fixed version, version code, platform and app id headers to each outgoing OkHttp request,
 * then passes the rebuilt request down the chain.
 */
package app.net.interceptors;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class DefaultHeadersInterceptor implements Interceptor {

  @Override @NotNull
  public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder();
    // addHeader appends, so a request that already carries one of these names ends up with both
    // values.
    builder.addHeader("Version", "1.1.6");
    builder.addHeader("Version-Code", String.valueOf(50));
    builder.addHeader("platform", "android");
    builder.addHeader("App-Id", "YOUR_APP_ID");
    return chain.proceed(builder.build());
  }
}
