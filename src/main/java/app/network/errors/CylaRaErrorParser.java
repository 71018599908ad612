/*
 * Maps a failed Retrofit response to a CylaRaApiException that carries the raw error type string
 * from the JSON body and a matching CylaRaApiErrorTypes constant. Unlike ApiErrorParser, it
 * records no HTTP status. Failures while reading or parsing are returned wrapped, never thrown.
 */
package app.network.errors;

import app.functions.StringUtils2;

import com.google.gson.Gson;

import retrofit2.Response;

import io.garbebex.network.error.CylaRaApiException;
import io.garbebex.network.response.CylaRaApiErrorTypes;
import io.garbebex.network.response.CylaRaErrorResponse;

import okhttp3.ResponseBody;

public final class CylaRaErrorParser {
    /**
     * Has no constructor or setter here, so it must be assigned before parseError; otherwise the
     * fromJson call fails and the caught exception is returned.
     */
    public Gson gson;

    public final CylaRaApiException parseError(Response response) {
        CylaRaApiErrorTypes wave;
        try {
            ResponseBody responseBody = response.errorBody();
            if (responseBody == null) {
                return new CylaRaApiException();
            }
            String json = responseBody.string();
            CylaRaErrorResponse errorResponse = (CylaRaErrorResponse) this.gson.fromJson(json, CylaRaErrorResponse.class);
            String errorType = errorResponse.getErrorType();
            CylaRaApiException cylaRaApiException = new CylaRaApiException(errorType);
            if (errorType != null) {
                // pick the error type whose message matches, ignoring case
                CylaRaApiErrorTypes[] values = CylaRaApiErrorTypes.values();
                int length = values.length;
                int i = 0;
                // A linear scan that keeps the first match in declaration order; if the loop runs
                // past the end, wave is null.
                while (true) {
                    if (i >= length) {
                        wave = null;
                        break;
                    }
                    wave = values[i];
                    if (StringUtils2.equalsIgnoreCase(wave.getErrorMessage(), errorType, true)) {
                        break;
                    }
                    i++;
                }
                // Unknown strings, such as a type that no constant's message matches, fall back to
                // Basic, as a null type does below.
                if (wave == null) {
                    wave = CylaRaApiErrorTypes.Basic;
                }
            } else {
                wave = CylaRaApiErrorTypes.Basic;
            }
            cylaRaApiException.setErrorType(wave);
            return cylaRaApiException;
        } catch (Throwable ex) {
            return new CylaRaApiException(ex);
        }
    }
}
