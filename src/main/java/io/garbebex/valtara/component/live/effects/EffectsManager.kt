/*
 * Resolves room effects by id, first from an in-memory set and otherwise from the gift repository,
 * then caches them. It hands them to EffectsDownloader to get a local file per layer. Results come
 * back as Either: an unknown id is a failure in both extract calls, while an empty layer list
 * fails only in extract.
 */
package io.garbebex.valtara.component.live.effects

import app.contract.GiftRepository
import app.room.asset2.EffectUserColor
import io.garbebex.valtara.domain.entity.room_asset.effects.Effect
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.garbebex.network.response.Either
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EffectsManager internal constructor(
    private val repository: GiftRepository,
    private val downloader: EffectsDownloader
) {

    /**
     * Effects fetched so far; lookups and the remove-then-add pair lock on the set so each runs as
     * one step.
     */
    private val effects: MutableSet<RoomEffect> =
        Collections.synchronizedSet(HashSet())

    private suspend fun getEffect(id: String): RoomEffect? {
        val cached = synchronized(effects) {
            effects.firstOrNull { it.id == id }
        }
        // Falls back to the repository only when no cached effect has this id.
        return cached ?: repository.getRoomEffect(id).getOrNull()
    }

    fun cacheEffect(effect: RoomEffect) {
        synchronized(effects) {
            if (effect.id.isNotEmpty()) {
                // A HashSet keeps the existing equal element on add, so removing first puts the
                // newer instance in its place; effects with an empty id are never cached.
                effects.remove(effect)
                effects.add(effect)
            }
        }
    }

    suspend fun addAndDownload(effect: RoomEffect) {
        // The downloaded layers are thrown away, so this call only fills the file cache, and the
        // effect is cached even if every layer failed.
        downloader.extractEffect(effect)
        cacheEffect(effect)
    }

    suspend fun extract(id: String): Either<List<Pair<Effect, File>>> = withContext(Dispatchers.IO) {
        // return@withContext leaves only the lambda, so the failure becomes extract's result.
        val effect = getEffect(id) ?: return@withContext Either.failure(Exception("Room effect not found"))
        cacheEffect(effect)
        val layers = downloader.extractEffect(effect)
        // An empty list means some layer failed or the effect has no layers, and either case is
        // reported as a failure.
        if(layers.isEmpty()) {
            Either.failure(Exception("Can't extract effect layers"))
        } else {
            Either.success(layers)
        }
    }

    suspend fun extractWithColor(id: String): Either<Triple<List<Pair<Effect, File>>, EffectUserColor, String>> = withContext(Dispatchers.IO) {
        val effect = getEffect(id) ?: return@withContext Either.failure(Exception("Room effect not found"))
        cacheEffect(effect)
        // Unlike extract, an empty layer list still counts as success here, returned with the
        // colours and the title.
        val layers = downloader.extractEffect(effect)
        val roomEffectColor = EffectUserColor(
            textColor = effect.commentColor,
            userNameColor = effect.userNameColor
        )
        Either.success(Triple(layers, roomEffectColor, effect.title))
    }
}
