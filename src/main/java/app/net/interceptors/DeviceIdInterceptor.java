package app.net.interceptors;

import app.device.DeviceIdProvider;

import app.holders.CredentialsTokenSource;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Interceptor that sets the device-id header on every request.
 */
public final class DeviceIdInterceptor implements Interceptor {

  public final DeviceIdProvider deviceIdProvider;

  public DeviceIdInterceptor(DeviceIdProvider deviceIdProvider) {
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override @NotNull
  public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder();
    builder.removeHeader("device-id");
    // The provider must also be a CredentialsTokenSource. Any other type throws ClassCastException
    // on every request.
    builder.addHeader("device-id", ((CredentialsTokenSource) deviceIdProvider).getToken());
    return chain.proceed(builder.build());
  }
}
