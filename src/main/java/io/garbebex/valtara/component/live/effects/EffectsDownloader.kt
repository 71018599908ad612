/*
 * Turns a room effect into local files, one per layer, downloading each layer's asset in parallel
 * into a cache folder under the app's external files directory. extractEffect starts one async
 * task per layer, and each task calls prepare. prepare builds a file name from the effect id and
 * URL and downloads only when that file is missing. If any layer fails, the whole result is empty.
 */
package io.garbebex.valtara.component.live.effects

import android.net.Uri
import app.download2.DownloadManagerHelper
import app.flow2.NoOpFlowCollector
import app.roomimage.RoomImageStorageHolder
import io.garbebex.valtara.domain.entity.room_asset.effects.Effect
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.garbebex.storage.downloader.downloadFlow
import java.io.File
import room.EffectEntry
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

internal class EffectsDownloader(
    private val contextProvider: RoomImageStorageHolder,
    private val downloader: DownloadManagerHelper
) {

    //Download all layers in parallel; an empty list if awaiting them fails
    suspend fun extractEffect(effect: RoomEffect): List<Pair<Effect, File>> = supervisorScope {
        // The result keeps the layer order, with each layer paired with its file.
        val tasks = effect.layers.map {
            async {
                it to prepare(it)
            }
        }
        // supervisorScope stops one failed task from cancelling the scope; awaitAll rethrows that
        // failure and runCatching turns it into an empty list.
        runCatching {
            tasks.awaitAll()
        }.getOrNull().orEmpty()
    }

    //Download effect asset if not cached and return the file
    private suspend fun prepare(source: EffectEntry): File {
        val dir = File(contextProvider.storage.context.getExternalFilesDir(null), "audioRooms")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val assets = File(dir, "_${DOWNLOAD_PATH}")
        if (!assets.exists()) {
            assets.mkdirs()
        }
        // Every layer must be an Effect; any other EffectEntry throws ClassCastException.
        val effect = source as Effect
        // For example, id "a1", URL hash 123 and last segment "x.webp" give "a1123x.webp"; the URL
        // hash means a changed URL for the same id never reuses the old file.
        val urlHash = effect.resolveUrl().hashCode()
        val suffix = Uri.parse(effect.resolveUrl()).lastPathSegment ?: ""
        val file = File(assets, "${effect.id}${urlHash}${suffix}")
        if (!file.exists()) {
            // Collecting drains the download flow and runs it to completion, ignoring the values
            // it emits.
            downloadFlow(
                downloader,
                file,
                effect.resolveUrl()
            ).collect(NoOpFlowCollector.INSTANCE)
        }
        // A download that leaves no file becomes an IOException, which fails this layer's task.
        if (!file.exists()) {
            throw IOException()
        }
        return file
    }

    private companion object {
        const val DOWNLOAD_PATH = "roomsAssets"
    }
}
