/*
 * Copies the current getLocation() result into locationState.
 */
package io.garbebex.storage.preferences.location

internal fun LocationStorageImpl.locationBlock() {
    this.locationState.value = getLocation()
}
