/*
 * Reads and writes credential values through the inherited preference store, and captures the
 * device's Android ID once at construction. Token getters read the "token" and "temp_token"
 * entries, while observers get a state flow that starts as an empty string.
 */
package io.auth.data.credentials;

import storage.EntryPointStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.flow.transform.FlowFactory;
import auth.SettingsRepository;

import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

public final class CredentialsProvider extends EntryPointStore implements SettingsRepository {

    private final String androidId;
    public final MutableStateFlow tempTokenState = FlowFactory.create("");


    public CredentialsProvider(Context context, SharedPreferences sharedPrefs) {
        super(sharedPrefs, 17);
        this.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public final String getAndroidId() {
        // Settings.Secure.getString may return null, so callers get an empty string instead.
        return Objects.toString(androidId, "");
    }

    @Override
    public final String getTempToken() {
        // The cast throws if a non-String value was saved under this key through saveValue.
        return (String) getPreference("", "temp_token");
    }

    @Override
    public final Flow observeTempToken() {
        return tempTokenState;
    }

    public final void saveValue(Object value, String key) {
        put(value, key);
    }

    @Override
    public final String getToken() {
        return (String) getPreference("", "token");
    }
}
