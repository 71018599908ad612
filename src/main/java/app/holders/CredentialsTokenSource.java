/*
 * Implements ColorScheme with getToken, which returns the wrapped CredentialsProvider's Android ID
 * as the token string.
 */
package app.holders;

import auth.ColorScheme;
import io.auth.data.credentials.CredentialsProvider;

public final class CredentialsTokenSource implements ColorScheme {

    public final CredentialsProvider credentials;

    public CredentialsTokenSource(CredentialsProvider credentials) {
        this.credentials = credentials;
    }

    public final String getToken() {
        return this.credentials.getAndroidId();
    }
}
