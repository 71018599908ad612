/*
 * Runs as the success callback for a fetched push token. It hashes the token's UTF-8 bytes with
 * SHA-1, compares the hex string with the stored "key_fcm_hash" preference while ignoring case,
 * and launches attachPushToken in the view model's scope only on a mismatch. It returns Unit in
 * every case.
 */
package io.garbebex.settings.ui.general;

import app.functions.StringUtils2;

import coroutines.CoroutineBuilders;

import okio.ByteString;

import kotlin.Unit;

import androidx.lifecycle.k_2;

import functions.ValueCallback2;

// Attaches the received push token when its hash differs from the stored one.
public final class FcmTokenHandler implements ValueCallback2 {
    public final SettingsViewModel viewModel;

    public FcmTokenHandler(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        final String receivedToken = (String) obj;
        // A null or empty token skips both the hash and the launch.
        if (receivedToken != null && receivedToken.length() != 0) {
            final SettingsViewModel settingsViewModel = this.viewModel;
            if (!StringUtils2.equalsIgnoreCase((String) settingsViewModel.credentialsStore.getPreference("", "key_fcm_hash"), ByteString.encodeUtf8(receivedToken).sha1().hex(), true)) {
                // The launch does not block the callback, so invoke returns Unit before the attach
                // finishes.
                CoroutineBuilders.launch(k_2.m(settingsViewModel), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> SettingsViewModelAttachPushTokenKt.attachPushToken(settingsViewModel, receivedToken, continuation), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
