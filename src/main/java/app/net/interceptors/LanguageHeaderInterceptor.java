package app.net.interceptors;

import app.prefs.EntryPointStore;

import app.functions.StringUtils;

import app.locale.language.LanguageSelector;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Interceptor that replaces the language and country code headers of a request
 * that already carries them with the current values.
 */

public final class LanguageHeaderInterceptor implements Interceptor {

  public final LanguageSelector settings;

  public LanguageHeaderInterceptor(LanguageSelector settings) {
    this.settings = settings;
  }

  @Override @NotNull
  public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    // The existing values only decide whether each header is rewritten. Their contents are never
    // reused.
    String language = request.header("X-LANGUAGE");
    String countryCode = request.header("X-COUNTRY-CODE");
    Request.Builder builder = request.newBuilder();

    // Only headers already present and non-empty are replaced. A request without them is sent
    // without them.
    if (language != null && !language.isEmpty()) {
      builder.removeHeader("X-LANGUAGE");
      builder.addHeader("X-LANGUAGE", settings.getSelectedLanguage().getCode());
    }

    if (countryCode != null && !countryCode.isEmpty()) {
      builder.removeHeader("X-COUNTRY-CODE");
      EntryPointStore store = settings.source;
      // An empty or blank saved code falls through to the API value, which may itself be missing.
      String savedCountryCode = (String) store.getPreference("", "key_country_code");
      // Falls back to the country code reported by the API when none was saved
      builder.addHeader("X-COUNTRY-CODE", StringUtils.isBlank(savedCountryCode) ? (String) store.getPreference("", "key_country_code_api") : savedCountryCode);
    }

    return chain.proceed(builder.build());
  }
}
