/*
 * Keeps the device location in memory as a state flow, and falls back to a JSON copy in shared
 * preferences when the in-memory value is not valid. The state starts with the factory default.
 * observeLocation maps each state emission through getLocation, which decodes the stored copy and
 * uses the default whenever that copy cannot be decoded.
 */
package io.garbebex.storage.preferences.location;

import app.prefs.EntryPointStore;

import app.flow.transform.FlowFactory;

import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.m_2;
import kotlinx.serialization.json.Json;

import location.model.DeviceLocation;
import location.model.RoomConfigFactory;

public final class LocationStorageImpl extends EntryPointStore {
    public final Json json = Json.Default;

    public final MutableStateFlow<DeviceLocation> locationState;

    public LocationStorageImpl(SharedPreferences prefs) {
        super(prefs, 17);
        DeviceLocation.Companion companion = DeviceLocation.Companion;
        this.locationState = FlowFactory.stateOf(RoomConfigFactory.createDefault());
    }

    public final m_2<DeviceLocation, DeviceLocation> observeLocation() {
        // Each state value is read through getLocation, so an invalid one gives the stored location.
        return new m_2<>(this.locationState, (value, continuation) -> getLocation());
    }

    /**
     * Returns the state value when it is valid; otherwise it decodes KEY_DEVICE_LOCATION from
     * preferences. The decoded result is not written back to locationState, so every call made
     * while the state is invalid decodes again.
     */
    public final DeviceLocation getLocation() {
        Object value = locationState.getValue();
        if (((DeviceLocation) value).isValid()) {
            return (DeviceLocation) locationState.getValue();
        }

        String jsonString = (String) getPreference("", "KEY_DEVICE_LOCATION");

        Object error;
        // Any Throwable from decoding becomes a Result failure, and the next check turns that into
        // null, so an undecodable stored string yields the default location instead of an
        // exception.
        try {
            error = (DeviceLocation) json.decodeFromString(
                    DeviceLocation.Companion.serializer(),
                    jsonString
            );
        } catch (Throwable e) {
            error = ResultKt.createFailure(e);
        }

        if (error instanceof Result.Failure) {
            error = null;
        }

        DeviceLocation location = (DeviceLocation) error;
        if (location == null) {
            DeviceLocation.Companion companion = DeviceLocation.Companion;
            location = RoomConfigFactory.createDefault();
        }

        return location;
    }
}
