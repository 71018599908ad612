/*
 * Feeds each batch of remote-user volumes from the handler's collector back into the handler as a
 * uid-to-volume map.
 */
package io.garbebex.valtara.component.live.core.util

internal class CylaRaRemoteUsersHandlerVolumeCollector(private val handler: CylaRaRemoteUsersHandler) {

    suspend fun collect() {
        // If a batch repeats a uid, toMap keeps the last volume for it.
        handler.collector.volumes.collect { volumes ->
            handler.refreshVisibleRemoteUserVolumes(
                volumes.map { remoteUserVolume ->
                    remoteUserVolume.uid to remoteUserVolume.volume
                }.toMap()
            )
        }
    }
}
