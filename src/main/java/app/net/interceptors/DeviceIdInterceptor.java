package app.net.interceptors;

import app.device.DeviceIdProvider;

import app.holders.CredentialsTokenSource;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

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
  public Response a(@NotNull RealInterceptorChain chain) {
    Request.Builder builder = chain.e.a();
    builder.c.g("device-id");
    // The provider must also be a CredentialsTokenSource. Any other type throws ClassCastException
    // on every request.
    builder.a("device-id", ((CredentialsTokenSource) deviceIdProvider).getToken());
    return chain.c(builder.b());
  }
}
