/*
 * Rebuilds each request with a device-id header, then continues the chain. The header value is
 * read from the injected ColorScheme at call time, not when the interceptor is created.
 */
package app.net.interceptors;

import auth.ColorScheme;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Interceptor that sets the device-id header on every request.
 */
public final class DeviceIdInterceptor implements Interceptor {

  public final ColorScheme deviceIdProvider;

  public DeviceIdInterceptor(ColorScheme deviceIdProvider) {
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override @NotNull
  public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder();
    // Removing first leaves exactly one device-id header, since addHeader alone would append a
    // second value to any existing one.
    builder.removeHeader("device-id");
    builder.addHeader("device-id", deviceIdProvider.getToken());
    return chain.proceed(builder.build());
  }
}
