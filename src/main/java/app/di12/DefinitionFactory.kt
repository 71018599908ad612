/*
 * Builds app objects for Koin by index. Each DefinitionFactory instance is a definition lambda
 * that, when invoked with a scope, constructs one fixed type and pulls its constructor arguments
 * from that scope. The indices form a dependency graph inside the same switch. Help mappers (0–5)
 * feed the repository (6), which feeds the chat, pagination and view-model entries, while the
 * racing entries (18–23) compose the session manager. Koin resolves each nested get through
 * whatever definition is registered for that type, so every requested type must be registered in
 * the scope or the call throws.
 */
package app.di12

import android.app.Application
import android.content.Context
import app.adapter2.ViewHolderFactory
import app.audio.focus.RoomMessageFactory
import app.component.ComponentHolder
import app.config6.AppInfo
import app.featureconfig.RemoteFeatureConfig
import app.filter.mapper.RedirectionMapper
import app.filter.mapper.RtcFilterMapper
import cache.HelpCache
import app.help.mapper.ChatMessageMapper
import app.help.mapper.ChatTicketMapper
import app.help.mapper.CreatedTicketMapper
import app.help.mapper.HelpCategoryMapper
import app.help.mapper.HelpFaqMapper
import app.help.mapper.HelpTicketMapper
import app.help.navigation.HelpLogger
import app.help.ui.TicketDetailViewModel
import app.liveroom.state.ParticipantChatProvider
import app.valtara.mapping.ChatMapperStub
import app.valtara.mapping.ContextHolder
import app.valtara.mapping.MediaTypeMapper
import app.valtara.mapping.PlatformCompatHelper
import app.valtara.mapping.RoomModeMapper
import app.valtara.mapping.RoomOwnerMapper
import app.valtara.mapping.RoomPrivacyMapper
import app.valtara.mapping.RoomShortMapper
import app.valtara.mapping.RoomStatusParser
import app.valtara.mapping.RoomsBannerMapper
import app.valtara.mapping.ScenarioContext
import app.upload.UriUploadPartMapper
import category.CategoryDetailsArguments
import environment.EnvironmentResolver
import help.ticket.TicketEntity
import io.garbebex.help.data.HelpRepository
import io.garbebex.help.domain.component.chat.ChatAudioManager
import io.garbebex.help.domain.component.chat.ChatManager
import io.garbebex.help.domain.component.media.CachedMediaDownloader
import io.garbebex.help.domain.component.ticket.TicketPaginationManager
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import io.garbebex.help.ui.category.CategoryViewModel
import io.garbebex.help.ui.chat.ChatViewModel
import io.garbebex.help.ui.details.CategoryDetailsViewModel
import io.garbebex.help.ui.ticket.view.ViewTicketViewModel
import io.garbebex.valtara.component.live.core.scenario.SendCommentAsSpecificUser
import io.garbebex.valtara.component.live.core.scenario.collector.GameRacingEventsCollector
import io.garbebex.valtara.component.live.core.scenario.game.racing.GameRacingPreparingScenario
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.game.impl.racing.GameRacingSessionManager
import io.garbebex.network.service.core.CoreV3NetworkService
import io.help.ui.components.audio.AudioPlayer
import io.help.ui.components.audio.DefaultMediaExtractor
import io.profile.data.repository.UserSessionStore
import io.profile.domain.usecase.GetUserProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import racing.RacingParticipantMapper

/** Koin definition body; [index] selects which instance it builds. */
class DefinitionFactory(val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Returns a new object for most indices. The scope p1 supplies every dependency, and the
     * parameters holder p2 is not read, so values such as CategoryDetailsArguments, RaisedTicket
     * and TicketEntity must come from scope definitions.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any =
        when (index) {
            0 -> HelpCategoryMapper(p1.get<ComponentHolder>())
            1 -> HelpFaqMapper()
            // Named without parentheses, so this returns an existing object instance instead of
            // building a new one on each call; index 3 works the same way.
            2 -> CreatedTicketMapper
            3 -> HelpTicketMapper
            // Both arguments resolve through the definitions registered for ChatMessageMapper and
            // HelpTicketMapper, which here are indices 5 and 3.
            4 -> ChatTicketMapper(
                p1.get<ChatMessageMapper>(),
                p1.get<HelpTicketMapper>(),
            )

            5 -> {
                val userSessionStore = p1.get<UserSessionStore>()
                ChatMessageMapper(
                    p1.get<EnvironmentResolver>(),
                    userSessionStore,
                )
            }

            // Arguments are positional and must follow the constructor order. The mappers from
            // indices 0 to 5 are all resolved before the repository is constructed.
            6 -> HelpRepository(
                p1.get<CoreV3NetworkService>(),
                p1.get<HelpCategoryMapper>(),
                p1.get<HelpFaqMapper>(),
                p1.get<CreatedTicketMapper>(),
                p1.get<HelpTicketMapper>(),
                p1.get<ChatTicketMapper>(),
                p1.get<ChatMessageMapper>(),
                p1.get<UriUploadPartMapper>(),
            )

            7 -> HelpLogger()
            // Depends on HelpRepository, HelpCache and ChatAudioManager (indices 6, 9 and 10
            // here), so those types must be resolvable for this entry to succeed.
            8 -> ChatManager(
                p1.get<HelpRepository>(),
                p1.get<UserSessionStore>(),
                p1.get<HelpCache>(),
                p1.get<ChatAudioManager>(),
                p1.get<Context>(),
            )

            9 -> HelpCache(p1.get<Context>())
            10 -> ChatAudioManager(
                p1.get<AudioPlayer>(),
                p1.get<CachedMediaDownloader>(),
                p1.get<DefaultMediaExtractor>(),
            )

            11 -> CachedMediaDownloader(p1.get<Context>())
            12 -> TicketPaginationManager(p1.get<HelpRepository>())
            13 -> CategoryViewModel(
                p1.get<Application>(),
                p1.get<RemoteFeatureConfig>(),
                p1.get<UserSessionStore>(),
                p1.get<HelpRepository>(),
            )

            // CategoryDetailsArguments is looked up in the scope like any service, so a scope with
            // no definition for it makes this entry throw.
            14 -> CategoryDetailsViewModel(
                p1.get<Application>(),
                p1.get<RemoteFeatureConfig>(),
                p1.get<UserSessionStore>(),
                p1.get<HelpRepository>(),
                p1.get<CategoryDetailsArguments>(),
            )

            15 -> TicketDetailViewModel(
                p1.get<Application>(),
                p1.get<HelpRepository>(),
                p1.get<RaisedTicket>(),
            )

            16 -> ViewTicketViewModel(
                p1.get<Application>(),
                p1.get<TicketPaginationManager>(),
            )

            17 -> ChatViewModel(
                p1.get<Application>(),
                p1.get<ChatManager>(),
                p1.get<TicketEntity>(),
            )

            // Composes the racing session from the scenario, view holder factory, events collector
            // and chat provider at indices 19, 20, 22 and 23, plus the user session store.
            18 -> GameRacingSessionManager(
                p1.get<GameRacingPreparingScenario>(),
                p1.get<ViewHolderFactory>(),
                p1.get<GameRacingEventsCollector>(),
                p1.get<UserSessionStore>(),
                p1.get<ParticipantChatProvider>(),
            )

            19 -> GameRacingPreparingScenario(
                p1.get<RoomSocketManager>(),
                p1.get<ScenarioContext>(),
            )

            20 -> {
                p1.get<RoomSocketManager>()
                ViewHolderFactory(p1.get<ScenarioContext>())
            }

            21 -> RacingParticipantMapper(
                p1.get<EnvironmentResolver>(),
                p1.get<UserSessionStore>(),
            )

            // Takes RacingParticipantMapper, built by index 21, together with the room socket
            // manager.
            22 -> GameRacingEventsCollector(
                p1.get<RoomSocketManager>(),
                p1.get<RacingParticipantMapper>(),
            )

            23 -> ParticipantChatProvider(
                p1.get<Context>(),
                p1.get<GetUserProfileUseCase>(),
                p1.get<SendCommentAsSpecificUser>(),
                p1.get<RoomMessageFactory>(),
            )

            // Seven collaborators, most of them other mappers, are resolved in constructor order
            // before this mapper is built.
            24 -> RoomShortMapper(
                p1.get<RoomOwnerMapper>(),
                p1.get<RoomPrivacyMapper>(),
                p1.get<MediaTypeMapper>(),
                p1.get<ContextHolder>(),
                p1.get<RoomStatusParser>(),
                p1.get<RoomModeMapper>(),
                p1.get<AppInfo>(),
            )

            25 -> PlatformCompatHelper()
            26 -> ChatMapperStub()
            27 -> RoomsBannerMapper()
            // Like indices 2 and 3, this is an object reference and not a constructor call.
            28 -> RedirectionMapper
            else -> RtcFilterMapper()
        }
}
