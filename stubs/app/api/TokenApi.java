// A stand-in for the Truecaller SDK's profile service under the name the app's code gives it (app.api.TokenApi;
// the SDK is not served): the call that fetches the profile of an access token (sent as the Authorization value).
package app.api;

import retrofit2.Call;

public interface TokenApi {
    Call<Object> getAccessToken(String authorization);
}
