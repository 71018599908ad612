package app.holders;

import androidx.compose.material3.ColorScheme;
import io.auth.data.credentials.CredentialsProvider;

public final class CredentialsTokenSource implements ColorScheme {

    public final CredentialsProvider credentials;

    public CredentialsTokenSource(CredentialsProvider credentials) {
        this.credentials = credentials;
    }

    @Override
    public final String getToken() {
        // The token handed out is always the Android ID from the credentials provider.
        return this.credentials.getAndroidId();
    }
}
