/*
 * Supplies small function bodies, chosen by an integer id, that module setup and UI code invoke
 * with a single argument. Some branches register definitions in a Koin module, some configure a
 * kotlinx.serialization JsonBuilder, some set insetter padding, and the rest test or map one
 * value. Every branch first casts arg to the type it expects, so a wrong argument type throws
 * ClassCastException. The module branches give each definition the same root qualifier and an
 * empty secondary-type list. Branches 13, 14, 22 and 26 build further DiConfigBlock instances (ids
 * 16, 17, 23, 27) and pass them on as nested blocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di6

import app.config2.ServiceDefinition
import app.di2.DefinitionFactory as ModuleDefinition
import app.webview.context.ContextResponseMapper
import app.deeplink.DeeplinkAnalyticsListener
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkNavigator
import app.deeplink.DeeplinkResolver
import app.deeplink.DeeplinkRouter
import app.deeplink3.ProfileDependencies
import app.di.module.DefinitionLambda
import app.holder.ModelHolder
import app.home.component.HomeComponent
import app.home.ui.HomeNavigator
import app.home.ui.ProfileViewModel
import app.link.InterfaceFactoryBean
import deeplink.DeepLinkHolder as UriResolver
import app.liveroom.event.RoomNotDiscoverable
import app.liveroom.event.HostTurnedOffCamera
import app.liveroom.event.RoomClosure
import app.liveroom.event.RoomEvent2
import app.locale.LanguageManager
import app.locale.LocaleUpdater
import app.locale.language.LanguageSelector
import app.locale.language.LanguageSelectorHolder
import app.locale2.LanguageSelector as LocaleSelector
import home.menu.MenuController
import home.menu.HomeMenuProvider
import home.menu.MenuItemPair
import home.menu.MenuScreenState
import app.menu3.CoordinatorKeyListener
import app.menu3.MenuItemMapper
import menus.MenuView
import app.model.ModelDelegate
import app.profile.model.LauncherIconSwitcher
import app.quiz.participant.ParticipantQuestionModel
import app.room.message.Gift
import app.room.message.Message2
import app.room.message.Text
import app.room.message.TipMessage
import app.widget.mapper.ReferralMapper
import app.widget.mapper.DeviceLocationMapper
import app.widget.mapper.HomeWidgetMapper
import io.garbebex.home.data.VideoFeedRepository
import io.garbebex.home.domain.UserStatsRefresher
import io.garbebex.home.ui.root.captcha.CaptchaViewModel
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.garbebex.locale.initialization.LocaleLifecycleCallback
import io.valtara.domain.entity.call.CallFeature
import org.koin.core.definition.Kind
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import koinflags.ModuleFlags
import io.garbebex.home.ui.root.GarbebexHomeViewModel
import app.deeplink3.DeeplinkNavigator as ProfileDeeplinkNavigator
import app.home.ui.SignOutNavigator

/**
 * Several small lambda bodies in one class, chosen by [switchId]: Koin module declarations,
 * JSON builder setup, insetter configuration and a few mappers.
 */
class DiConfigBlock(private val switchId: Int) : (Any?) -> Any? {
    /**
     * The caller gets Any? back and must know what each id yields: Unit for configuration
     * branches, Boolean for ids 2, 10, 11, 12 and 19, and memberId for 7 and 18. Id 20 and any id
     * outside 0 to 27 fall to the else branch, which expects a Float? and rounds it to Int: 2.5f
     * gives 3, -2.5f gives -2, and NaN throws IllegalArgumentException.
     */
    override fun invoke(arg: Any?): Any? = when (switchId) {
        0 -> {
            val typeDsl = arg as InsetterApplyTypeDsl
            // The enclosing type() call chooses which inset types this padding applies to;
            // animated = true makes the padding follow inset animations.
            typeDsl.padding(animated = true)
            Unit
        }

        1 -> {
            val module = arg as org.koin.core.module.Module
            // Definition ids 5, 6 and 7 pair with ContextResponseMapper, ModelDelegate and
            // ModelHolder, and all three are Kind.Singleton.
            val contextDefinition = ServiceDefinition(5)
            val kind = Kind.Singleton
            val secondaryTypes: List<KClass<*>> = emptyList()
            val rootQualifier = wD.a_2.c
            val contextFactory = pC.a_2.x(pD.a_2(rootQualifier, ContextResponseMapper::class, null, contextDefinition, kind, secondaryTypes), module)
            val createdAtStart = ModuleFlags.createdAtStart(module)
            // ModuleFlags.createdAtStart(module) is read once and reused for all three appends. Each Singleton factory is
            // added to module.c only while it is true.
            if (createdAtStart) {
                // Koin creates the instances in eagerInstances when the module loads rather than
                // on first request, so leaving this out defers construction until first use.
                module.eagerInstances.add(contextFactory)
            }
            val delegateDefinition = ServiceDefinition(6)
            val delegateFactory = pC.a_2.x(pD.a_2(rootQualifier, ModelDelegate::class, null, delegateDefinition, kind, secondaryTypes), module)
            if (createdAtStart) {
                module.eagerInstances.add(delegateFactory)
            }
            val holderDefinition = ServiceDefinition(7)
            val holderFactory = pC.a_2.x(pD.a_2(rootQualifier, ModelHolder::class, null, holderDefinition, kind, secondaryTypes), module)
            if (createdAtStart) {
                module.eagerInstances.add(holderFactory)
            }
            Unit
        }

        // True only for exactly two comma-separated fields once trailing empty fields are dropped.
        // "a,b" and "a,b,," both give 2 and true. "a,,b" gives 3, "a" gives 1, and "" and "," give
        // 0, all false.
        2 -> {
            // Same result as Java's String.split, which drops trailing empty parts
            (arg as String).split(",").dropLastWhile { it.isEmpty() }.size == 2
        }

        3 -> {
            val builder = arg as JsonBuilder
            // Unknown JSON fields are skipped instead of throwing. Lenient mode accepts unquoted
            // keys and string values.
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            val moduleBuilder = SerializersModuleBuilder()
            // The three subclasses are registered under RoomEvent2, so a value declared as
            // RoomEvent2 decodes to whichever subclass the type discriminator names. A
            // discriminator naming an unregistered class throws SerializationException.
            moduleBuilder.polymorphic(RoomEvent2::class, RoomClosure::class, RoomClosure.serializer())
            moduleBuilder.polymorphic(RoomEvent2::class, RoomNotDiscoverable::class, RoomNotDiscoverable.serializer())
            moduleBuilder.polymorphic(RoomEvent2::class, HostTurnedOffCamera::class, HostTurnedOffCamera.serializer())
            // build() runs after every polymorphic registration. Registrations added to
            // moduleBuilder afterwards would not reach the Json instance.
            builder.serializersModule = moduleBuilder.build()
            Unit
        }

        4 -> {
            val builder = arg as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            // Branches 4 and 9 are identical: an empty serializers module and no subclass
            // registrations. Editing one does not change the other.
            builder.serializersModule = EmptySerializersModule
            Unit
        }

        5 -> {
            val builder = arg as JsonBuilder
            builder.ignoreUnknownKeys = true
            // encodeDefaults writes properties even when they still hold their default values.
            // Branches 3, 4 and 9 do not set it, so they omit such properties.
            builder.encodeDefaults = true
            builder.isLenient = true
            val moduleBuilder = SerializersModuleBuilder()
            // Text, Gift and TipMessage become the concrete types that a Message2 field can decode
            // into.
            moduleBuilder.polymorphic(Message2::class, Text::class, Text.serializer())
            moduleBuilder.polymorphic(Message2::class, Gift::class, Gift.serializer())
            moduleBuilder.polymorphic(Message2::class, TipMessage::class, TipMessage.serializer())
            // GameReward.LuckyGift goes into the same module as the Message2 subclasses, so both
            // hierarchies end up in builder.serializersModule together.
            moduleBuilder.polymorphic(GameReward::class, GameReward.LuckyGift::class, GameReward.LuckyGift.serializer())
            builder.serializersModule = moduleBuilder.build()
            Unit
        }

        6 -> {
            // Only checks the argument's type: a ParticipantQuestionModel yields Unit, and
            // anything else throws ClassCastException.
            arg as ParticipantQuestionModel
            Unit
        }

        7 -> {
            val participant = arg as ChatParticipant
            // Branches 7 and 18 both return memberId unchanged.
            participant.memberId
        }

        8 -> {
            val module = arg as org.koin.core.module.Module
            // Ids 9 to 14 run in order. LanguageManager and LanguageSelectorHolder are factories,
            // and LanguageSelector, LocaleUpdater, LocaleLifecycleCallback and LocaleSelector are
            // singletons.
            val managerDefinition = ServiceDefinition(9)
            val factoryKind = Kind.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            val rootQualifier = wD.a_2.c
            // The Kind.Factory definitions here go straight to module.b. Only the Kind.Singleton
            // ones go through pC.a_2.x and are appended to module.c when ModuleFlags.createdAtStart(module) is set.
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, LanguageManager::class, null, managerDefinition, factoryKind, secondaryTypes), 0))
            val selectorDefinition = ServiceDefinition(10)
            val singleKind = Kind.Singleton
            val selectorFactory = pC.a_2.x(pD.a_2(rootQualifier, LanguageSelector::class, null, selectorDefinition, singleKind, secondaryTypes), module)
            // The flag is read only after the first singleton is built and then serves all four
            // singleton appends in this branch.
            val createdAtStart = ModuleFlags.createdAtStart(module)
            if (createdAtStart) {
                module.eagerInstances.add(selectorFactory)
            }
            val updaterDefinition = ServiceDefinition(11)
            val updaterFactory = pC.a_2.x(pD.a_2(rootQualifier, LocaleUpdater::class, null, updaterDefinition, singleKind, secondaryTypes), module)
            if (createdAtStart) {
                module.eagerInstances.add(updaterFactory)
            }
            val callbackDefinition = ServiceDefinition(12)
            val callbackFactory = pC.a_2.x(pD.a_2(rootQualifier, LocaleLifecycleCallback::class, null, callbackDefinition, singleKind, secondaryTypes), module)
            if (createdAtStart) {
                module.eagerInstances.add(callbackFactory)
            }
            val holderDefinition = ServiceDefinition(13)
            // As a factory, LanguageSelectorHolder yields a new instance on each request and is
            // never put in eagerInstances, even when the flag is set.
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, LanguageSelectorHolder::class, null, holderDefinition, factoryKind, secondaryTypes), 0))
            val localeSelectorDefinition = ServiceDefinition(14)
            val localeSelectorFactory = pC.a_2.x(pD.a_2(rootQualifier, LocaleSelector::class, null, localeSelectorDefinition, singleKind, secondaryTypes), module)
            if (createdAtStart) {
                module.eagerInstances.add(localeSelectorFactory)
            }
            Unit
        }

        9 -> {
            val builder = arg as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.serializersModule = EmptySerializersModule
            Unit
        }

        10 -> {
            val feature = arg as CallFeature.Feature
            // True only for Audio. Branches 11 and 12 test Video and Chat the same way, and a null
            // arg throws, because the cast is to a non-null type.
            feature is CallFeature.Feature.Audio
        }

        11 -> {
            val feature = arg as CallFeature.Feature
            feature is CallFeature.Feature.Video
        }

        12 -> {
            val feature = arg as CallFeature.Feature
            feature is CallFeature.Feature.Chat
        }

        13 -> {
            val insetterDsl = arg as InsetterDsl
            // Requests IME insets and hands their application to a DiConfigBlock(16), which calls
            // padding(false).
            insetterDsl.type(ime = true) { DiConfigBlock(16)(this) }
            Unit
        }

        14 -> {
            val insetterDsl = arg as InsetterDsl
            // Adds navigation bar insets to the IME insets of branch 13 and applies them through a
            // DiConfigBlock(17).
            insetterDsl.type(ime = true, navigationBars = true) { DiConfigBlock(17)(this) }
            Unit
        }

        15 -> {
            val typeDsl = arg as InsetterApplyTypeDsl
            typeDsl.padding(false)
            Unit
        }

        16 -> {
            val typeDsl = arg as InsetterApplyTypeDsl
            typeDsl.padding(false)
            Unit
        }

        17 -> {
            val typeDsl = arg as InsetterApplyTypeDsl
            typeDsl.padding(false)
            Unit
        }

        18 -> {
            val participant = arg as ChatParticipant
            participant.memberId
        }

        19 -> {
            val items = arg as List<*>
            // True only for an empty list. A list holding a single null is not empty, and a
            // non-List arg throws.
            items.isEmpty()
        }

        21 -> {
            val module = arg as org.koin.core.module.Module
            // Ids 21 to 24 pair with the referral, location and widget mappers and the video feed
            // repository. All four are Kind.Factory, so none goes into eagerInstances.
            val configDefinition = ServiceDefinition(21)
            val kind = Kind.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            val rootQualifier = wD.a_2.c
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ReferralMapper::class, null, configDefinition, kind, secondaryTypes), 0))
            val locationDefinition = ServiceDefinition(22)
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, DeviceLocationMapper::class, null, locationDefinition, kind, secondaryTypes), 0))
            val widgetDefinition = ServiceDefinition(23)
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, HomeWidgetMapper::class, null, widgetDefinition, kind, secondaryTypes), 0))
            val repositoryDefinition = ServiceDefinition(24)
            // The last definition in branches 21, 24 and 25 goes through pC.a_2.C with the module
            // instead of module.indexPrimaryType(qD.a_2(...)).
            pC.a_2.C(pD.a_2(rootQualifier, VideoFeedRepository::class, null, repositoryDefinition, kind, secondaryTypes), module)
            Unit
        }

        22 -> {
            val module = arg as org.koin.core.module.Module
            // The router takes ModuleDefinition(10) while the resolver, navigator and handler take
            // ServiceDefinition. The two numbering ranges are separate.
            val resolverDefinition = ServiceDefinition(25)
            val kind = Kind.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            val rootQualifier = wD.a_2.c
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, DeeplinkResolver::class, null, resolverDefinition, kind, secondaryTypes), 0))
            val navigatorDefinition = ServiceDefinition(26)
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, DeeplinkNavigator::class, null, navigatorDefinition, kind, secondaryTypes), 0))
            val routerDefinition = ModuleDefinition(10)
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, DeeplinkRouter::class, null, routerDefinition, kind, secondaryTypes), 0))
            val handlerDefinition = ServiceDefinition(27)
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, DeeplinkHandler::class, null, handlerDefinition, kind, secondaryTypes), 0))
            // A new DiConfigBlock with id 23 is passed as the options block in place of a literal
            // lambda.
            val bindOptions = DiConfigBlock(23)
            val listenerDefinition = ModuleDefinition(9)
            val listenerFactory = qD.a_2(pD.a_2(rootQualifier, DeeplinkAnalyticsListener::class, null, listenerDefinition, kind, secondaryTypes), 0)
            module.indexPrimaryType(listenerFactory)
            // The listener factory is registered with module.b first. pD.b(module,
            // listenerFactory) is then handed on together with branch 23, which appends
            // InterfaceFactoryBean to the definition's secondary types.
            com.bumptech.glide.d_2.B(pD.b(module, listenerFactory), bindOptions)
            val uriDefinition = ModuleDefinition(11)
            val singleKind = Kind.Singleton
            // The URI resolver is the only Singleton in this branch. The resolver, navigator,
            // router, handler and listener definitions are all factories.
            val uriFactory = pC.a_2.x(pD.a_2(rootQualifier, UriResolver::class, null, uriDefinition, singleKind, secondaryTypes), module)
            // Unlike the other Singleton branches, ModuleFlags.createdAtStart(module) is read here at the point of use
            // rather than cached.
            if (ModuleFlags.createdAtStart(module)) {
                module.eagerInstances.add(uriFactory)
            }
            Unit
        }

        23 -> {
            // Adds InterfaceFactoryBean as a secondary type of the definition
            val definition = arg as pD.a_2<*>
            // The secondary types are reassigned with the class appended to whatever they already held.
            definition.secondaryTypes = definition.secondaryTypes + InterfaceFactoryBean::class
            Unit
        }

        24 -> {
            val module = arg as org.koin.core.module.Module
            val kind = Kind.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            val rootQualifier = wD.a_2.c
            // Fourteen definitions follow, all Kind.Factory: ModuleDefinition ids 12 to 19,
            // ServiceDefinition 28 and 29, and DefinitionLambda 0 to 3, each with a zero byte.
            // None is added to eagerInstances.
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, HomeMenuProvider::class, null, ModuleDefinition(12), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, MenuItemMapper::class, null, ModuleDefinition(13), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, MenuController::class, null, ModuleDefinition(14), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, CoordinatorKeyListener::class, null, ModuleDefinition(15), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, MenuScreenState::class, null, ModuleDefinition(16), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, MenuItemPair::class, null, ModuleDefinition(17), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, HomeComponent::class, null, ServiceDefinition(28), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, SignOutNavigator::class, null, ServiceDefinition(29), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, MenuView::class, null, DefinitionLambda(0, 0.toByte()), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileDependencies::class, null, DefinitionLambda(1, 0.toByte()), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileDeeplinkNavigator::class, null, DefinitionLambda(2, 0.toByte()), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, UserStatsRefresher::class, null, ModuleDefinition(18), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, HomeNavigator::class, null, ModuleDefinition(19), kind, secondaryTypes), 0))
            pC.a_2.C(pD.a_2(rootQualifier, LauncherIconSwitcher::class, null, DefinitionLambda(3, 0.toByte()), kind, secondaryTypes), module)
            Unit
        }

        25 -> {
            val module = arg as org.koin.core.module.Module
            val kind = Kind.Factory
            val secondaryTypes: List<KClass<*>> = emptyList()
            val rootQualifier = wD.a_2.c
            // DefinitionLambda ids 5, 6 and 7 back the three view models. As factories, each
            // request produces a new view model instance.
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GarbebexHomeViewModel::class, null, DefinitionLambda(5, 0.toByte()), kind, secondaryTypes), 0))
            module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileViewModel::class, null, DefinitionLambda(6, 0.toByte()), kind, secondaryTypes), 0))
            pC.a_2.C(pD.a_2(rootQualifier, CaptchaViewModel::class, null, DefinitionLambda(7, 0.toByte()), kind, secondaryTypes), module)
            Unit
        }

        26 -> {
            val insetterDsl = arg as InsetterDsl
            // Requests IME, navigation bar and status bar insets together and applies them through
            // a DiConfigBlock(27).
            insetterDsl.type(ime = true, navigationBars = true, statusBars = true) { DiConfigBlock(27)(this) }
            Unit
        }

        27 -> {
            val typeDsl = arg as InsetterApplyTypeDsl
            // Only the top and bottom edges take padding, so any left or right part of these
            // insets is not applied.
            typeDsl.padding(top = true, bottom = true)
            Unit
        }

        else -> {
            // A null arg returns null without rounding.
            val value = arg as Float?
            value?.roundToInt()
        }
    }
}
