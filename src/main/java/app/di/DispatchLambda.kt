/*
 * Acts as one function object whose branch is chosen by arity, casting its single argument to
 * whatever that branch expects. Module branches register Koin definitions built from indexed
 * factory objects, and the profile module passes DispatchLambda(16) as options so that one
 * definition also resolves as AppResources. Other branches configure a kotlinx JsonBuilder, read
 * keys or ids, reformat strings, test Chucker HTTP transactions or drive a player view. An
 * argument of the wrong type throws ClassCastException, and unlisted arities read memberId from a
 * ChatParticipant.
 */
package app.di

import android.view.MotionEvent
import ads.NativeAdController
import app.ads.BannerLocalStore
import app.ads3.AppDependencies
import app.adsdi.AdsDefinitionFactory
import app.di2.DefinitionFactory
import app.entries.EntryHolder
import profileapi.ProfileApiHelper
import menubuilder.ProfileApi
import profileapi.ProfileApiClient
import app.profiledata.ProfileDataSource
import centerpages.PageDefaults
import centerpages.PageRepository
import centerpages.PageProvider
import app.util.EmptyPlaceholder
import app.resources.AppResources
import app.resources.ProfileBannerProvider
import app.search.SearchInteractor
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import io.garbebex.ads.AdvertisingIdProvider
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView
import io.search.internal.data.SearchNetworkService
import io.search.internal.data.SearchRepository
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.onOptions
import java.net.URLDecoder

/**
 * The arity is fixed at construction, so an instance runs the same branch on every call.
 */
class DispatchLambda(val arity: Int
) : (Any?) -> Any? {

    override fun invoke(arg0: Any?): Any? = when (arity) {
        // single keeps one instance per Koin container, while factory builds a new one on every
        // lookup.
        28 -> {
            val param0 = arg0 as Module
            param0.single(definition = AdsDefinitionFactory(0) as Definition<AdvertisingIdProvider>)
            param0.single(definition = AdsDefinitionFactory(1) as Definition<BannerLocalStore>)
            param0.single(definition = AdsDefinitionFactory(2) as Definition<NativeAdController>)
            param0.factory(definition = AdsDefinitionFactory(3) as Definition<AppDependencies>)
            Unit
        }

        // Only the cast runs here, and the result is Unit.
        27 -> {
            arg0 as List<*>
            Unit
        }

        25 -> {
            val param0 = arg0 as EntryHolder
            param0.entry.key
        }

        23 -> {
            arg0 as Int
            Unit
        }

        // Returns false for any event without reading it.
        20 -> {
            arg0 as MotionEvent
            false
        }

        19 -> {
            val param0 = arg0 as String
            param0.hashCode()
        }

        18 -> {
            arg0 as MotionEvent
            false
        }

        17 -> {
            arg0 as String
            Unit
        }

        16 -> {
            val param0 = arg0 as BeanDefinition<*>
            // Appends AppResources to the existing secondary types, so the definition can also be
            // resolved by that type.
            param0.secondaryTypes = param0.secondaryTypes + AppResources::class
            Unit
        }

        15 -> {
            val param0 = arg0 as Module
            param0.factory(definition = DefinitionFactory(1) as Definition<ProfileApiHelper>)

            param0.factory(definition = DefinitionFactory(2) as Definition<ProfileApiClient>)

            param0.factory(definition = DefinitionFactory(3) as Definition<ProfileApi>)

            param0.single(definition = BaseBinding(18) as Definition<ProfileDataSource>)

            param0.factory(definition = DefinitionFactory(4) as Definition<PageDefaults>)

            param0.factory(definition = DefinitionFactory(5) as Definition<PageRepository>)

            param0.factory(definition = DefinitionFactory(6) as Definition<PageProvider>)

            param0.factory(definition = DefinitionFactory(7) as Definition<EmptyPlaceholder>)

            // DispatchLambda(16) is applied to this definition's options, adding AppResources as a
            // secondary type.
            param0.factory(definition = DefinitionFactory(0) as Definition<ProfileBannerProvider>).onOptions(
                DispatchLambda(16) as DefinitionOptions<ProfileBannerProvider>)
            Unit
        }

        14 -> {
            val param0 = arg0 as String
            if (param0.isNotEmpty()) {
                // For example "profile" becomes "Profile"; an empty string is returned unchanged.
                val firstChar = param0[0].toString().uppercase()
                val remainingChars = param0.substring(1)
                firstChar + remainingChars
            } else {
                param0
            }
        }

        // The else branch reads the same memberId.
        13 -> {
            val param0 = arg0 as ChatParticipant
            param0.memberId
        }

        9 -> {
            val param0 = arg0 as List<*>
            param0.isNotEmpty()
        }

        8 -> {
            // A null transaction or content type gives false; the match is a case-insensitive
            // substring, so "application/x-www-form-urlencoded; charset=UTF-8" gives true.
            val param0 = arg0 as HttpTransaction?
            param0?.requestContentType?.contains("x-www-form-urlencoded", ignoreCase = true) ?: false
        }

        7 -> {
            // True only when the two formatted paths differ; a null transaction gives false.
            val param0 = arg0 as HttpTransaction?
            if (param0 == null) false else param0.getFormattedPath(true) != param0.getFormattedPath(false)
        }

        6 -> {
            val param0 = arg0 as TRTCExoPlayerView
            val player = param0.player
            // Without a player, nothing is paused and the listener is not notified.
            if (player != null) {
                player.pause()
                param0.playerListener?.onPlayerStateChanged(TRTCExoPlayerView.TRTCExoPlayerState.Paused)
            }
            Unit
        }

        5 -> {
            val param0 = arg0 as TRTCExoPlayerView
            param0.switchToPictureInPictureMode()
            Unit
        }

        3 -> {
            val param0 = arg0 as JsonBuilder
            // Unknown JSON keys are skipped, properties equal to their defaults are still written,
            // and lenient parsing accepts input such as unquoted strings.
            param0.ignoreUnknownKeys = true
            param0.encodeDefaults = true
            param0.isLenient = true
            // Registers LuckyGift as a GameReward subclass, so values typed as GameReward can be
            // encoded and decoded.
            param0.serializersModule = SerializersModule {
                polymorphic(GameReward::class, GameReward.LuckyGift::class, GameReward.LuckyGift.serializer())
            }
            Unit
        }

        2 -> {
            val param0 = arg0 as Module
            param0.factory(definition = BaseBinding(3) as Definition<SearchInteractor>)

            param0.factory(definition = BaseBinding(4) as Definition<SearchNetworkService>)

            param0.factory(definition = BaseBinding(5) as Definition<SearchRepository>)
            Unit
        }

        0 -> {
            val param0 = arg0 as String
            // Formats one key=value pair: "q=a%20b" gives "q: a b", "flag" gives "flag: ", and in
            // "a=b=c" everything after the second "=" is dropped, giving "a: b".
            val segments = param0.split("=")
            segments[0] + ": " + if (segments.size > 1) URLDecoder.decode(segments[1], "UTF-8") else ""
        }

        else -> (arg0 as ChatParticipant).memberId
    }
}
