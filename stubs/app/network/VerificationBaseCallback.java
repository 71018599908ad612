// A stand-in for the Truecaller SDK's base of its verification request callbacks under the name the app's code
// gives it (app.network.VerificationBaseCallback; the SDK is not served): it keeps the caller's callback and request
// type, hands a successful response's body to onResult, and reports any other outcome as the request's failure.
package app.network;

import com.truecaller.android.sdk.common.TrueException;
import com.truecaller.android.sdk.common.VerificationCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class VerificationBaseCallback implements Callback<Object> {
    public final Object callback;
    public final boolean isInstallAgain;
    public final int requestType;

    public VerificationBaseCallback(VerificationCallback callback, boolean isInstallAgain, int requestType) {
        this.callback = callback;
        this.isInstallAgain = isInstallAgain;
        this.requestType = requestType;
    }

    /** Sends the request. */
    public abstract void execute();

    /** Handles a successful response's body. */
    public abstract void onResult(Object body);

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful() && response.body() != null) {
            onResult(response.body());
        } else {
            ((VerificationCallback) callback).onRequestFailure(requestType, new TrueException(1, response.message()));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        ((VerificationCallback) callback).onRequestFailure(requestType, new TrueException(1, t.getMessage()));
    }
}
