package app.home.call

import app.deeplink.ComposeLambdaWrapper
import coil3.image.ThunkInvoker
import formatting.format
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallFeatureFactory
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort

// kind 0 opens the room; any other kind starts a call with the room owner.
class HomeCallTask(
    private val kind: Int,
    private val fragment: AstroHomeFragment,
    private val mediaType: RoomMediaType?,
    private val room: RoomShort,
) : () -> Any? {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                // A null mediaType falls back to the room's own.
                fragment.openRoom(
                    room,
                    type = mediaType ?: room.mediaType,
                )
            }
            else -> {
                val owner = room.owner
                val feature = owner?.callInformation?.let { callInfo ->
                    var features: List<CallFeature.Feature> = CallFeatureFactory.toFeatures(callInfo)
                    features = when (mediaType) {
                        // AUDIO keeps only Audio features and VIDEO only Video features; a null or
                        // other media type keeps the full list.
                        RoomMediaType.Audio -> features.filterIsInstance<CallFeature.Feature.Audio>()
                        RoomMediaType.Video -> features.filterIsInstance<CallFeature.Feature.Video>()
                        else -> features
                    }
                    // bucketId is the first remaining feature's price as text, as CallFeatureFactory
                    // forms it; an empty list or null price gives an empty string.
                    CallFeature(
                        type = CallFeature.CallType.Direct(
                            userId = owner.userId,
                            photo = owner.photo,
                            name = owner.name,
                            isFree = callInfo.isFree,
                        ),
                        analytic = CallFeature.Analytic(
                            bucketId = features.firstOrNull()?.price?.format().orEmpty(),
                            source = CallFeature.Source.HOME,
                        ),
                        features = features,
                    )
                }
                // With no owner or no callInformation, feature is null and no call is started.
                feature?.let { callFeature ->
                    fragment.holder.login(
                        "HOME",
                        ComposeLambdaWrapper(11, ThunkInvoker(13, fragment, callFeature))::invoke
                    )
                }
            }
        }
    }
}
