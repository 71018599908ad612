package io.garbebex.storage.preferences.location;

import keyvalue.EntryPointStore;

import app.di25.DiDefinitions;

import app.flow.transform.FlowFactory;

import app.ui.util.UiHelpers;

import json.Unit;

import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.flow.k_2;
import kotlinx.coroutines.flow.m_2;

import location.model.DeviceLocation;
import location.model.RoomConfigFactory;

public final class LocationStorageImpl extends EntryPointStore {
    public final Unit json = UiHelpers.buildJsonConfig(new DiDefinitions(22));

    public final k_2 locationState;

    public LocationStorageImpl(SharedPreferences prefs) {
        super(prefs, 17);
        DeviceLocation.Companion companion = DeviceLocation.Companion;
        // Starts from the default location. getLocation uses this state directly only once its
        // isValid flag is set.
        this.locationState = FlowFactory.stateOf(RoomConfigFactory.createDefault());
    }

    public final m_2 observeLocation() {
        k_2 location = this.locationState;
        LocationStorageImpl$location$1 transform = new LocationStorageImpl$location$1(
                this,
                null
        );
        return new m_2(location, transform);
    }

    /**
     * Never returns null. A valid in-memory location wins; otherwise the JSON stored under
     * KEY_DEVICE_LOCATION is decoded, and the default location is used when decoding yields
     * nothing.
     */
    public final DeviceLocation getLocation() {
        Object value = locationState.getValue();
        if (((DeviceLocation) value).isValid) {
            return (DeviceLocation) locationState.getValue();
        }

        String jsonString = (String) getString("", "KEY_DEVICE_LOCATION");

        Object error;
        // Any throwable from decoding becomes a failure result and is then mapped to null. A
        // malformed stored entry never escapes as an exception.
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

        // The decoded location is not written into locationState. While the state stays invalid,
        // every call decodes again.
        return location;
    }
}
