/*
 * Acts as a single callable object whose behaviour is fixed by the integer given at construction,
 * since the class is itself a Kotlin function of one nullable argument. Sixteen ids fill the Koin
 * module passed in. Two change androidx navigation options on the builder passed in. The remaining
 * ids return values built from compose animation calls, fixed values, or the argument in another
 * form. In every registration block, each definition is made from a class, an indexed definitions
 * object and a Kind. Factory entries go to indexPrimaryType, except a closing entry that goes to
 * pC.a_2.C, while Singleton entries go with the module to pC.a_2.x and may join
 * module.eagerInstances depending on ModuleFlags.createdAtStart. ProfileRepository in id 4 joins
 * eagerInstances whatever that flag holds. Ids 20 and 22 hand the module to two private functions,
 * and any id outside 0 to 28 falls into the final branch.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di17

import app.profile.state.ServiceKey
import app.di21.ServiceDefinitions
import app.devconfig.MockFeatureConfig
import app.layout.FeatureListViewModel
import app.di22.BeanDefinitionDispatcher
import game.mapper.CarBetMapper
import game.mapper.CarMapper
import game.mapper.GameCarTimelineMapper
import game.mapper.GameCarRenderDataMapper
import io.garbebex.games.core.GameCenter
import game.mapper.GameMapper
import game.mapper.GameNameMapper
import game.mapper.GameRacingBetMapper
import game.mapper.GameRacingConfigurationMapper
import game.mapper.GameRacingHistoryDetailsMapper
import game.mapper.GameRacingHistoryMapper
import game.mapper.GameRacingMyHistoryMapper
import game.mapper.GameRacingResultMapper
import game.mapper.GameRacingSessionAttributesMapper
import game.mapper.GameRacingSessionMapper
import game.mapper.GameRacingWinnerHistoryMapper
import game.mapper.GameRacingWinnerMapper
import game.mapper.GameStateMapper
import game.mapper.RoadMapper
import game.mapper.RoadTypeMapper
import game.mapper.TimestampFormatter
import gamecenter.GameCenterConfig
import app.games.ui.GamesViewModel
import racingsource.BrivaNoParams
import domain.RoadLabelFormatter
import ji.RacingSessionSource
import app.userprofile.JsEventParser
import app.userprofile.WebViewModelFactory
import app.history.mapping.HistoryTypeMapper
import app.history.mapping.MissedCallMapper
import app.history.mapping.OrderHistoryMapper
import ralsavel.MyRalsaVelSource
import ralsavel.SessionRalsaVelSource
import historyrepository.HistoryRepository
import historyui.HistoryViewModel
import historyusecase.GetHistoryUseCase
import imagecache.ImageCache
import imageloading.ImageLoaderHelper
import imagerequest.ImageRequestFactory
import imagestorage.ImageStorage
import app.featureconfig.FeatureConfigSource
import io.garbebex.devtools.domain.usecase.GetFeaturesUseCase
import io.garbebex.devtools.ui.features.details.FeatureDetailsViewModel
import io.garbebex.devtools.ui.root.DevToolsViewModel
import io.garbebex.games.core.GameConnectionController
import io.garbebex.games.core.GameSocketManager
import io.garbebex.games.core.racing.cmd.JoinRacing
import io.garbebex.games.core.racing.cmd.MakeBetRacing
import io.garbebex.games.ui.racing.carinfo.RacingCarInfoViewModel
import io.garbebex.games.ui.racing.game.BrivaNoViewModel
import io.garbebex.games.ui.racing.game.betting.BrivaNoBettingViewModel
import io.garbebex.games.ui.racing.game.ingame.BrivaNoInViewModel
import io.garbebex.games.ui.racing.game.result.BrivaNoResultViewModel
import io.garbebex.games.ui.racing.history.all.RacingAllHistoryViewModel
import io.garbebex.games.ui.racing.history.details.RacingHistoryDetailsViewModel
import io.garbebex.games.ui.racing.history.my.RacingMyHistoryViewModel
import io.garbebex.games.ui.racing.rank.road.RacingSpeedRankViewModel
import io.garbebex.games.ui.racing.rank.win.RacingWinRankViewModel
import io.garbebex.profile.ui.bank.BankDetailsViewModel
import io.garbebex.profile.ui.documents.DocumentsViewModel
import io.garbebex.profile.ui.edit.astro.EditAstroProfileViewModel
import io.garbebex.profile.ui.edit.root.EditProfileViewModel
import app.otp.EditPhoneNumberViewModel
import io.garbebex.profile.ui.otp.OtpViewModel
import io.garbebex.profile.ui.review.ReviewViewModel
import io.garbebex.profile.ui.utils.ProfileUiHelper
import io.common.utils.network.NetworkMonitor
import io.history.internal.ui.order.history.OrderHistoryViewModel
import io.history.internal.ui.order.missing.CallsMissingHistoryViewModel
import io.history.internal.ui.order.missing.ChatMissingHistoryViewModel
import io.profile.data.repository.ProfileRepository
import io.profile.domain.provider.ProfileProvider
import io.profile.domain.provider.ProfileStateProvider
import io.profile.domain.usecase.BlockUserUseCase
import io.profile.domain.usecase.GetProfileDocumentsUseCase
import io.profile.domain.usecase.GetProfileGiftsUseCase
import io.profile.domain.usecase.GetProfileReviewsUseCase
import io.profile.domain.usecase.GetProfileRoomsUseCase
import io.profile.domain.usecase.GetProfileStatsUseCase
import io.profile.domain.usecase.GetTopFansUseCase
import io.profile.domain.usecase.GetUserProfileUseCase
import items.ItemList
import networkclient.NetworkClientFactory
import networkclient.NetworkServiceFactory
import networkconfig.NetworkConfig
import networkinterceptors.ErrorInterceptor
import networkinterceptors.RequestInterceptor
import networkinterceptors.ResponseInterceptor
import networkstate.NetworkStateTracker
import org.koin.core.definition.Kind
import profileapi.ProfileApiClient
import profileapi.ProfileDataSource
import profileapi.ProfileLocalDataSource
import profileapi.ProfileRemoteDataSource
import profileastro.AstroProfileViewModel
import profileblock.BlockedUsersViewModel
import profiledatadi.ProfileMapperDefinitions
import profiledatadi.ProfileSourceDefinitions
import profiledi.ProfileScreenDefinitions
import profiledi.ProfileViewModelDefinitions
import profiledomaindi.ProfileProviderDefinitions
import profile.astro.ApiAstroProfileMapper
import profile.astro.AstroProfileMapper
import app.profile.mapper2.ProfileStatusMapper
import app.profile.mapper2.UserProfileMapper2
import profilefeed.ProfileFeedItemViewModel
import profilefeed.ProfileFeedViewModel
import app.compose2.ProfileGalleryViewModel
import profilegifts.GiftDetailsViewModel
import profilegifts.ProfileGiftsViewModel
import interactor.ProfileInteractor
import profileinteractor.ProfileStatsInteractor
import profilelanguage.LanguageSwitchViewModel
import app.profile.mapper.AuthenticationMethodMapper
import app.profile.mapper.BankDetailsMapper
import app.profile.mapper.CounterStatsMapper
import app.profile.mapper.DocumentsMapper
import app.profile.mapper.GalleryMapper
import app.profile.mapper.LanguageSwitchMapper
import app.profile.mapper.MetricsQualityMapper
import app.profile.mapper.OwnerIdMapper
import app.profile.mapper.ProfileGiftMapper
import app.profile.mapper.ProfileTypeMapper
import app.profile.mapper.ReviewMapper
import app.profile.mapper.RoomMapper
import app.profile.mapper.TopFanMapper
import app.profile.mapper.UserBlockMapper
import app.profile.mapper2.UserProfileMapper
import app.profile.mapper2.UserProfileV2Mapper
import app.profile.mapper.UserStatsMapper
import app.profile.rooms.ProfileRoomsViewModel
import profileroot.ProfileActionsViewModel
import profileroot.ProfileRootViewModel
import profilesession.ProfileSessionStore
import profilestats.ProfileStatsViewModel
import profilestore.ProfilePreferences
import profiletopfans.TopFansViewModel
import profileusecase.DeleteProfileUseCase
import profileusecase.GetProfileUseCase
import profileusecase.UpdateProfileUseCase
import app.ui.compose3.RacingHistoryViewModel
import app.factory.AppViewModelFactory
import koinflags.ModuleFlags

/**
 * Module definitions, navigation options and transitions, selected by [moduleId].
 */
class ModuleDefinitions(val moduleId: Int) : (Any?) -> Any? {

    /**
     * Registers the game mappers and GameCenter for id 20. Singletons are also added to m.c when
     * ModuleFlags.createdAtStart(m) is true.
     */
    private fun registerGamesCore(m: org.koin.core.module.Module) {
        // Read once and passed as the first argument of every pD.a_2 call in this function, so all
        // twenty-one entries below get the same value; the third argument is null for each of them
        // and the last argument is an empty list for each of them.
        val rootQualifier = wD.a_2.c

        // GameMapper comes first with ServiceDefinitions index 22. The byte argument is 0 in every
        // ServiceDefinitions call in this file, and ProfileRepository in id 4 is the only entry
        // anywhere in the file whose last argument is a non-empty list.
        val gameMapper = pD.a_2(
            rootQualifier, GameMapper::class, null,
            ServiceDefinitions(22, 0.toByte()),
            Kind.Singleton,
            emptyList()
        )
        // For a Singleton the definition goes to pC.a_2.x together with m, and the returned value
        // is kept in a local so that it can be added to m.eagerInstances a few lines later;
        // Factory entries never keep such a value.
        val gameMapperFactory = pC.a_2.x(gameMapper, m)
        // ModuleFlags.createdAtStart(m) is read once here, and that same value decides for every Singleton registered below
        // in this function.
        val createdAtStart = ModuleFlags.createdAtStart(m)
        if (createdAtStart) {
            // In Koin, a factory in a module's eagerInstances is instantiated when the application
            // loads the module and creates its eager instances, instead of on the first lookup of
            // GameMapper.
            m.eagerInstances.add(gameMapperFactory)
        }

        // The ServiceDefinitions indices in this function do not follow registration order: they
        // run 22, 14, 16 to 21, 23 to 29, then the three BeanDefinitionDispatcher entries, and
        // finally 12, 13 and 15.
        val carMapper = pD.a_2(
            rootQualifier, CarMapper::class, null,
            ServiceDefinitions(14, 0.toByte()),
            Kind.Singleton,
            emptyList()
        )
        val carMapperFactory = pC.a_2.x(carMapper, m)
        // As a worked count, with createdAtStart true m.eagerInstances gains twenty factories by
        // the end of this function, one per Singleton, and with it false it gains none, so the
        // flag cannot pick out single mappers.
        if (createdAtStart) {
            m.eagerInstances.add(carMapperFactory)
        }

        val gameRacingBetMapper = pD.a_2(
            rootQualifier, GameRacingBetMapper::class, null,
            ServiceDefinitions(16, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameRacingBetMapperFactory = pC.a_2.x(gameRacingBetMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameRacingBetMapperFactory)
        }

        val gameRacingConfigurationMapper = pD.a_2(
            rootQualifier, GameRacingConfigurationMapper::class, null,
            ServiceDefinitions(17, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameRacingConfigurationMapperFactory = pC.a_2.x(gameRacingConfigurationMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameRacingConfigurationMapperFactory)
        }

        // Registers GameCarTimelineMapper under index 18; the local gameAssetLoader only carries
        // the value used for the eager check two lines below.
        val gameAssetLoader = pD.a_2(
            rootQualifier, GameCarTimelineMapper::class, null,
            ServiceDefinitions(18, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameAssetLoaderFactory = pC.a_2.x(gameAssetLoader, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameAssetLoaderFactory)
        }

        val gameCarRenderDataMapper = pD.a_2(
            rootQualifier, GameCarRenderDataMapper::class, null,
            ServiceDefinitions(19, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameCarRenderDataMapperFactory = pC.a_2.x(gameCarRenderDataMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameCarRenderDataMapperFactory)
        }

        val gameStateMapper = pD.a_2(
            rootQualifier, GameStateMapper::class, null,
            ServiceDefinitions(20, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameStateMapperFactory = pC.a_2.x(gameStateMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameStateMapperFactory)
        }

        val gameRacingWinnerMapper = pD.a_2(
            rootQualifier, GameRacingWinnerMapper::class, null,
            ServiceDefinitions(21, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameRacingWinnerMapperFactory = pC.a_2.x(gameRacingWinnerMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameRacingWinnerMapperFactory)
        }

        // GameCenter sits among the mappers with index 23 and is gated by the same createdAtStart
        // value, so it is built at start exactly when the mappers around it are.
        val gameCenter = pD.a_2(
            rootQualifier, GameCenter::class, null,
            ServiceDefinitions(23, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameCenterFactory = pC.a_2.x(gameCenter, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameCenterFactory)
        }

        val gameRacingSessionMapper = pD.a_2(
            rootQualifier, GameRacingSessionMapper::class, null,
            ServiceDefinitions(24, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameRacingSessionMapperFactory = pC.a_2.x(gameRacingSessionMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameRacingSessionMapperFactory)
        }

        val gameNameMapper = pD.a_2(
            rootQualifier, GameNameMapper::class, null,
            ServiceDefinitions(25, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameNameMapperFactory = pC.a_2.x(gameNameMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameNameMapperFactory)
        }

        val gameRacingSessionAttributesMapper = pD.a_2(
            rootQualifier, GameRacingSessionAttributesMapper::class, null,
            ServiceDefinitions(26, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameRacingSessionAttributesMapperFactory = pC.a_2.x(gameRacingSessionAttributesMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameRacingSessionAttributesMapperFactory)
        }

        val gameRacingResultMapper = pD.a_2(
            rootQualifier, GameRacingResultMapper::class, null,
            ServiceDefinitions(27, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameRacingResultMapperFactory = pC.a_2.x(gameRacingResultMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameRacingResultMapperFactory)
        }

        val carBetMapper = pD.a_2(
            rootQualifier, CarBetMapper::class, null,
            ServiceDefinitions(28, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val carBetMapperFactory = pC.a_2.x(carBetMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(carBetMapperFactory)
        }

        val gameRacingHistoryMapper = pD.a_2(
            rootQualifier, GameRacingHistoryMapper::class, null,
            ServiceDefinitions(29, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameRacingHistoryMapperFactory = pC.a_2.x(gameRacingHistoryMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameRacingHistoryMapperFactory)
        }

        // From here the definitions object changes to BeanDefinitionDispatcher, which takes a
        // single index. Across the file its indices 0 to 26 are each used once: 0 to 2 in this
        // function, 3 to 12 in id 21, and 13 to 26 in registerRacingUi.
        val gameRacingHistoryDetailsMapper = pD.a_2(
            rootQualifier, GameRacingHistoryDetailsMapper::class, null,
            BeanDefinitionDispatcher(0),
            Kind.Singleton, emptyList()
        )
        val gameRacingHistoryDetailsMapperFactory = pC.a_2.x(gameRacingHistoryDetailsMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameRacingHistoryDetailsMapperFactory)
        }

        // GameRacingMyHistoryMapper takes dispatcher index 1, directly after the history details
        // mapper's 0, and stays a Singleton gated like the others.
        val gameRacingMyHistoryMapper = pD.a_2(
            rootQualifier, GameRacingMyHistoryMapper::class, null,
            BeanDefinitionDispatcher(1),
            Kind.Singleton, emptyList()
        )
        val gameRacingMyHistoryMapperFactory = pC.a_2.x(gameRacingMyHistoryMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameRacingMyHistoryMapperFactory)
        }

        val timestampFormatter = pD.a_2(
            rootQualifier, TimestampFormatter::class, null,
            BeanDefinitionDispatcher(2),
            Kind.Factory, emptyList()
        )
        // TimestampFormatter is the only Kind.Factory in this function. It goes straight to m.b
        // through qD.a_2 and is never added to m.c, whatever ModuleFlags.createdAtStart(m) holds.
        m.indexPrimaryType(qD.a_2(timestampFormatter, 0))

        // The last three Singletons return to ServiceDefinitions and take 12, 13 and 15, which
        // together with CarMapper's 14 fill the values below 16 that the earlier run left out.
        val roadMapper = pD.a_2(
            rootQualifier, RoadMapper::class, null,
            ServiceDefinitions(12, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val roadMapperFactory = pC.a_2.x(roadMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(roadMapperFactory)
        }

        val roadTypeMapper = pD.a_2(
            rootQualifier, RoadTypeMapper::class, null,
            ServiceDefinitions(13, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val roadTypeMapperFactory = pC.a_2.x(roadTypeMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(roadTypeMapperFactory)
        }

        // GameRacingWinnerHistoryMapper is the final entry, so this function ends with a Singleton
        // and, unlike most blocks in invoke, makes no pC.a_2.C call.
        val gameRacingWinnerHistoryMapper = pD.a_2(
            rootQualifier, GameRacingWinnerHistoryMapper::class, null,
            ServiceDefinitions(15, 0.toByte()),
            Kind.Singleton, emptyList()
        )
        val gameRacingWinnerHistoryMapperFactory = pC.a_2.x(gameRacingWinnerHistoryMapper, m)
        if (createdAtStart) {
            m.eagerInstances.add(gameRacingWinnerHistoryMapperFactory)
        }
    }

    /**
     * The meaning of arg depends on moduleId: a Koin Module for ids 1 to 7, 12 to 14, 16 to 18 and
     * 20 to 22; a NavOptionsBuilder for 8 and 10; an Int for 9; a CharArray for 15; a List or null
     * for 0; a D.f_2 for 26 to 28 and the final branch. Ids 11, 19, 23, 24 and 25 ignore it. A
     * wrong type throws at the cast in the chosen branch.
     */
    override fun invoke(arg: Any?): Any? {
        // moduleId is a val, so a given instance takes the same branch on every call and only the
        // argument can differ between calls.
        when (moduleId)
        {
            0 -> {
                // The cast accepts null and any List; the element type is not checked. For example
                // listOf(1, 2) goes to ItemList as is, while a non-list argument throws
                // ClassCastException here.
                val list = arg as List<*>?
                return ItemList(list)
            }

            1 -> {
                // This block holds only Kind.Factory entries, so ModuleFlags.createdAtStart(module) is not read and nothing
                // is added to module.c. Only Singleton entries in this file are ever added there.
                val module = arg as org.koin.core.module.Module
                // Shared as the first pD.a_2 argument by all seven entries of this block.
                val rootQualifier = wD.a_2.c
                // Each line builds a definition, hands it to qD.a_2 with the constant 0, and
                // indexes the result on the module by its primary type.
                // ProfileViewModelDefinitions indices run 17 to 23 in order through this block.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileUiHelper::class, null, ProfileViewModelDefinitions(17), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileRootViewModel::class, null, ProfileViewModelDefinitions(18), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileActionsViewModel::class, null, ProfileViewModelDefinitions(19), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileFeedViewModel::class, null, ProfileViewModelDefinitions(20), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileStatsViewModel::class, null, ProfileViewModelDefinitions(21), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileGiftsViewModel::class, null, ProfileViewModelDefinitions(22), Kind.Factory, emptyList()), 0))
                // The last entry of the block goes to pC.a_2.C together with module, while the
                // entries above it go through module.indexPrimaryType(qD.a_2(…, 0)). The same pattern closes most
                // registration blocks in this file.
                pC.a_2.C(pD.a_2(rootQualifier, ProfileRoomsViewModel::class, null, ProfileViewModelDefinitions(23), Kind.Factory, emptyList()), module)
                // Registration branches return Unit; their effect is what they add to the module
                // passed in.
                return Unit
            }

            2 -> {
                // Fourteen entries, all Kind.Factory, so like id 1 this block never reads
                // ModuleFlags.createdAtStart(module) and adds nothing to module.eagerInstances.
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // ProfileViewModelDefinitions and ProfileScreenDefinitions alternate in this
                // block: the former takes 24, 25, 30, 26, 27 and 28, the latter 17 to 24 in order.
                // Index 29 of ProfileViewModelDefinitions is taken by ProfilePreferences in id 4,
                // so 17 to 30 are each used once.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, EditProfileViewModel::class, null, ProfileViewModelDefinitions(24), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, EditAstroProfileViewModel::class, null, ProfileScreenDefinitions(17), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, EditPhoneNumberViewModel::class, null, ProfileViewModelDefinitions(25), Kind.Factory, emptyList()), 0))
                // OtpViewModel takes index 30, out of sequence with its neighbours 25 and 26.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, OtpViewModel::class, null, ProfileViewModelDefinitions(30), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileGalleryViewModel::class, null, ProfileViewModelDefinitions(26), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, LanguageSwitchViewModel::class, null, ProfileViewModelDefinitions(27), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, BlockedUsersViewModel::class, null, ProfileScreenDefinitions(18), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileFeedItemViewModel::class, null, ProfileViewModelDefinitions(28), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GiftDetailsViewModel::class, null, ProfileScreenDefinitions(19), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, TopFansViewModel::class, null, ProfileScreenDefinitions(20), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, BankDetailsViewModel::class, null, ProfileScreenDefinitions(21), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ReviewViewModel::class, null, ProfileScreenDefinitions(22), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, AstroProfileViewModel::class, null, ProfileScreenDefinitions(23), Kind.Factory, emptyList()), 0))
                pC.a_2.C(pD.a_2(rootQualifier, DocumentsViewModel::class, null, ProfileScreenDefinitions(24), Kind.Factory, emptyList()), module)
                return Unit
            }

            3 -> {
                // Registers twenty-two Kind.Factory entries, one of them ServiceKey, so this
                // block, like ids 1 and 2, never reads ModuleFlags.createdAtStart(module).
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // ProfileMapperDefinitions indices here cover 0 through 15: first 5 and 8 to 15,
                // then ProfileScreenDefinitions 25 to 30 for six entries, then mapper indices 0 to
                // 4, 6 and 7.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, MetricsQualityMapper::class, null, ProfileMapperDefinitions(5), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, OwnerIdMapper::class, null, ProfileMapperDefinitions(8), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, CounterStatsMapper::class, null, ProfileMapperDefinitions(9), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, UserStatsMapper::class, null, ProfileMapperDefinitions(10), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, UserProfileV2Mapper::class, null, ProfileMapperDefinitions(11), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, AuthenticationMethodMapper::class, null, ProfileMapperDefinitions(12), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, UserProfileMapper::class, null, ProfileMapperDefinitions(13), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, LanguageSwitchMapper::class, null, ProfileMapperDefinitions(14), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, RoomMapper::class, null, ProfileMapperDefinitions(15), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileGiftMapper::class, null, ProfileScreenDefinitions(25), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileTypeMapper::class, null, ProfileScreenDefinitions(26), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ReviewMapper::class, null, ProfileScreenDefinitions(27), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, AstroProfileMapper::class, null, ProfileScreenDefinitions(28), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, UserProfileMapper2::class, null, ProfileScreenDefinitions(29), Kind.Factory, emptyList()), 0))
                // ServiceKey is registered among the mappers with ProfileScreenDefinitions index
                // 30, the last of that run.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ServiceKey::class, null, ProfileScreenDefinitions(30), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileStatusMapper::class, null, ProfileMapperDefinitions(0), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ApiAstroProfileMapper::class, null, ProfileMapperDefinitions(1), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, BankDetailsMapper::class, null, ProfileMapperDefinitions(2), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, UserBlockMapper::class, null, ProfileMapperDefinitions(3), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, DocumentsMapper::class, null, ProfileMapperDefinitions(4), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GalleryMapper::class, null, ProfileMapperDefinitions(6), Kind.Factory, emptyList()), 0))
                pC.a_2.C(pD.a_2(rootQualifier, TopFanMapper::class, null, ProfileMapperDefinitions(7), Kind.Factory, emptyList()), module)
                return Unit
            }

            4 -> {
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // ProfilePreferences goes through pC.a_2.x before createdAtStart is read on the
                // next line; that single read also gates ProfileSessionStore. Worked count: with
                // the flag false only ProfileRepository ends in module.eagerInstances from this
                // block, with it true all three Singletons do.
                val preferencesFactory = pC.a_2.x(pD.a_2(rootQualifier, ProfilePreferences::class, null, ProfileViewModelDefinitions(29), Kind.Singleton, emptyList()), module)
                val createdAtStart = ModuleFlags.createdAtStart(module)
                if (createdAtStart) {
                    module.eagerInstances.add(preferencesFactory)
                }
                // The remote and local data sources are Kind.Factory with ProfileSourceDefinitions
                // 0 and 1, so they are never eager whatever the flag holds.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileRemoteDataSource::class, null, ProfileSourceDefinitions(0), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileLocalDataSource::class, null, ProfileSourceDefinitions(1), Kind.Factory, emptyList()), 0))
                val sessionStoreFactory = pC.a_2.x(pD.a_2(rootQualifier, ProfileSessionStore::class, null, ProfileSourceDefinitions(2), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(sessionStoreFactory)
                }
                // Every other Singleton in this file is added to module.c only when ModuleFlags.createdAtStart(module) is
                // true. Moving this line under the createdAtStart check would change whether the
                // repository is added when the flag is false.
                val repositoryFactory = pC.a_2.x(pD.a_2(rootQualifier, ProfileRepository::class, null, ProfileSourceDefinitions(3), Kind.Singleton, listOf(io.profile.data.repository.UserManager::class)), module)
                // Also answers for UserManager, as KoinModuleBuilder's dataModule binds it.
                module.indexSecondaryTypes(repositoryFactory)
                // Always created at start, whatever the module setting
                module.eagerInstances.add(repositoryFactory)
                // ProfileDataSource closes the block as a Factory with index 4;
                // ProfileSourceDefinitions 0 to 4 are used in order through this block.
                pC.a_2.C(pD.a_2(rootQualifier, ProfileDataSource::class, null, ProfileSourceDefinitions(4), Kind.Factory, emptyList()), module)
                return Unit
            }

            5 -> {
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // Three history mappers with ProfileMapperDefinitions 16 to 18, all Kind.Factory,
                // so the flag is not read here.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, MissedCallMapper::class, null, ProfileMapperDefinitions(16), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, HistoryTypeMapper::class, null, ProfileMapperDefinitions(17), Kind.Factory, emptyList()), 0))
                pC.a_2.C(pD.a_2(rootQualifier, OrderHistoryMapper::class, null, ProfileMapperDefinitions(18), Kind.Factory, emptyList()), module)
                return Unit
            }

            6 -> {
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // FeatureConfigSource, GetFeaturesUseCase and MockFeatureConfig take
                // ProfileSourceDefinitions 7 to 9, all Kind.Factory.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, FeatureConfigSource::class, null, ProfileSourceDefinitions(7), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GetFeaturesUseCase::class, null, ProfileSourceDefinitions(8), Kind.Factory, emptyList()), 0))
                pC.a_2.C(pD.a_2(rootQualifier, MockFeatureConfig::class, null, ProfileSourceDefinitions(9), Kind.Factory, emptyList()), module)
                return Unit
            }

            7 -> {
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // The devtools view models continue the ProfileSourceDefinitions run with 10 to 12
                // and are all Kind.Factory.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, DevToolsViewModel::class, null, ProfileSourceDefinitions(10), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, FeatureListViewModel::class, null, ProfileSourceDefinitions(11), Kind.Factory, emptyList()), 0))
                pC.a_2.C(pD.a_2(rootQualifier, FeatureDetailsViewModel::class, null, ProfileSourceDefinitions(12), Kind.Factory, emptyList()), module)
                return Unit
            }

            // Ids 8 and 10 change the builder in place and return Unit. A null arg, or one that is
            // not an androidx.navigation.NavOptionsBuilder, throws at the cast.
            8 -> return navigateSingleTop(arg as androidx.navigation.NavOptionsBuilder)
            // Casts the argument to Int and returns it unchanged as Any?; a null or non-Int
            // argument throws at the cast. ModuleDefinitions(9) is also handed as a function in id
            // 25.
            9 -> return passThrough(arg as Int)
            // Same builder contract as id 8, but the builder is changed through popUpTo instead of
            // launchSingleTop.
            10 -> return popUpToTicketRaise(arg as androidx.navigation.NavOptionsBuilder)
            // The argument is ignored on this path, null included, and Unit is returned.
            11 -> return ignoreResult()
            12 -> {
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // Sixteen entries, fifteen of them Kind.Factory. Index runs are
                // ProfileMapperDefinitions 22 to 29, ProfileProviderDefinitions 0 and 1,
                // ProfileSourceDefinitions 17 to 20, then ProfileMapperDefinitions 20 and 21.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, UpdateProfileUseCase::class, null, ProfileMapperDefinitions(22), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GetProfileGiftsUseCase::class, null, ProfileMapperDefinitions(23), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GetUserProfileUseCase::class, null, ProfileMapperDefinitions(24), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GetTopFansUseCase::class, null, ProfileMapperDefinitions(25), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, BlockUserUseCase::class, null, ProfileMapperDefinitions(26), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, DeleteProfileUseCase::class, null, ProfileMapperDefinitions(27), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GetProfileDocumentsUseCase::class, null, ProfileMapperDefinitions(28), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GetProfileRoomsUseCase::class, null, ProfileMapperDefinitions(29), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileProvider::class, null, ProfileProviderDefinitions(0), Kind.Factory, emptyList()), 0))
                // ProfileStateProvider is the only Singleton in the block, so with createdAtStart
                // true module.eagerInstances grows by exactly one here.
                val stateProviderFactory = pC.a_2.x(pD.a_2(rootQualifier, ProfileStateProvider::class, null, ProfileProviderDefinitions(1), Kind.Singleton, emptyList()), module)
                // ModuleFlags.createdAtStart(module) is read inline because this block has just one Singleton to gate.
                if (ModuleFlags.createdAtStart(module)) {
                    module.eagerInstances.add(stateProviderFactory)
                }
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileApiClient::class, null, ProfileSourceDefinitions(17), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GetProfileReviewsUseCase::class, null, ProfileSourceDefinitions(18), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GetProfileStatsUseCase::class, null, ProfileSourceDefinitions(19), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GetProfileUseCase::class, null, ProfileSourceDefinitions(20), Kind.Factory, emptyList()), 0))
                // ProfileInteractor and ProfileStatsInteractor return to ProfileMapperDefinitions
                // with 20 and 21, below the 22 to 29 used at the top of the block.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ProfileInteractor::class, null, ProfileMapperDefinitions(20), Kind.Factory, emptyList()), 0))
                pC.a_2.C(pD.a_2(rootQualifier, ProfileStatsInteractor::class, null, ProfileMapperDefinitions(21), Kind.Factory, emptyList()), module)
                return Unit
            }

            13 -> {
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // The repository and use case take ProfileSourceDefinitions 22 and 23, and the two
                // sources take ProfileProviderDefinitions 2 and 3; all four are Kind.Factory.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, HistoryRepository::class, null, ProfileSourceDefinitions(22), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, GetHistoryUseCase::class, null, ProfileSourceDefinitions(23), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, SessionRalsaVelSource::class, null, ProfileProviderDefinitions(2), Kind.Factory, emptyList()), 0))
                pC.a_2.C(pD.a_2(rootQualifier, MyRalsaVelSource::class, null, ProfileProviderDefinitions(3), Kind.Factory, emptyList()), module)
                return Unit
            }

            14 -> {
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // ProfileProviderDefinitions continues with 4 to 7, so its indices 0 to 7 are each
                // used once across ids 12, 13 and 14.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, HistoryViewModel::class, null, ProfileProviderDefinitions(4), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, OrderHistoryViewModel::class, null, ProfileProviderDefinitions(5), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, CallsMissingHistoryViewModel::class, null, ProfileProviderDefinitions(6), Kind.Factory, emptyList()), 0))
                pC.a_2.C(pD.a_2(rootQualifier, ChatMissingHistoryViewModel::class, null, ProfileProviderDefinitions(7), Kind.Factory, emptyList()), module)
                return Unit
            }

            // Builds a String from the characters of the array, e.g. charArrayOf('o', 'k') gives
            // "ok". A null argument fails at the !! with NullPointerException, and a value of
            // another type throws ClassCastException at the cast.
            15 -> return String((arg as CharArray?)!!)
            16 -> {
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // ImageLoaderHelper is a Factory with index 26; the three Singletons after it
                // share one createdAtStart read, so with the flag true module.eagerInstances gains
                // three factories in this block.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ImageLoaderHelper::class, null, ProfileSourceDefinitions(26), Kind.Factory, emptyList()), 0))
                // O4.m_2 is registered here as a Singleton with ProfileSourceDefinitions index 27.
                val loaderFactory = pC.a_2.x(pD.a_2(rootQualifier, O4.m_2::class, null, ProfileSourceDefinitions(27), Kind.Singleton, emptyList()), module)
                val createdAtStart = ModuleFlags.createdAtStart(module)
                if (createdAtStart) {
                    module.eagerInstances.add(loaderFactory)
                }
                val cacheFactory = pC.a_2.x(pD.a_2(rootQualifier, ImageCache::class, null, ProfileSourceDefinitions(28), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(cacheFactory)
                }
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ImageRequestFactory::class, null, ProfileSourceDefinitions(29), Kind.Factory, emptyList()), 0))
                // ImageStorage switches to ServiceDefinitions index 0, starting the run 0 to 8
                // that ids 17 and 18 continue with 1 to 3 and 4 to 8.
                val storageFactory = pC.a_2.x(pD.a_2(rootQualifier, ImageStorage::class, null, ServiceDefinitions(0, 0.toByte()), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(storageFactory)
                }
                // This block ends with a Singleton and has no pC.a_2.C call; ids 17 and 21 and
                // registerGamesCore end the same way.
                return Unit
            }

            17 -> {
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // All three entries are Singletons gated by the same createdAtStart value. None of
                // them is added to module.c when ModuleFlags.createdAtStart(module) is false.
                val stateTrackerFactory = pC.a_2.x(pD.a_2(rootQualifier, NetworkStateTracker::class, null, ServiceDefinitions(1, 0.toByte()), Kind.Singleton, emptyList()), module)
                val createdAtStart = ModuleFlags.createdAtStart(module)
                if (createdAtStart) {
                    module.eagerInstances.add(stateTrackerFactory)
                }
                val configFactory = pC.a_2.x(pD.a_2(rootQualifier, NetworkConfig::class, null, ServiceDefinitions(2, 0.toByte()), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(configFactory)
                }
                val monitorFactory = pC.a_2.x(pD.a_2(rootQualifier, NetworkMonitor::class, null, ServiceDefinitions(3, 0.toByte()), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(monitorFactory)
                }
                return Unit
            }

            18 -> {
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // All five network entries are Kind.Factory with ServiceDefinitions 4 to 8 in
                // order, so this block never reads ModuleFlags.createdAtStart(module) and adds
                // nothing to module.eagerInstances.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, NetworkClientFactory::class, null, ServiceDefinitions(4, 0.toByte()), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, RequestInterceptor::class, null, ServiceDefinitions(5, 0.toByte()), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, NetworkServiceFactory::class, null, ServiceDefinitions(6, 0.toByte()), Kind.Factory, emptyList()), 0))
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, ResponseInterceptor::class, null, ServiceDefinitions(7, 0.toByte()), Kind.Factory, emptyList()), 0))
                pC.a_2.C(pD.a_2(rootQualifier, ErrorInterceptor::class, null, ServiceDefinitions(8, 0.toByte()), Kind.Factory, emptyList()), module)
                return Unit
            }

            19 -> {
                // The argument is ignored. E.a_2.h receives 300 for the value given to i_2.c and
                // 200 for the value given to i_2.d, both with 6 and null; each i_2 call also gets
                // 2, and both results go to a_2.k.
                return androidx.compose.animation.a_2.k(
                    androidx.compose.animation.i_2.c(E.a_2.h(300, 6, null), 2),
                    androidx.compose.animation.i_2.d(E.a_2.h(200, 6, null), 2)
                )
            }

            20 -> {
                // The cast throws for any argument that is not a Koin Module, before any entry is
                // registered.
                registerGamesCore(arg as org.koin.core.module.Module)
                return Unit
            }

            21 -> {
                val module = arg as org.koin.core.module.Module
                val rootQualifier = wD.a_2.c
                // Seven Singletons in this block share one createdAtStart read. JsEventParser and
                // BrivaNoParams are Kind.Factory and bypass module.c.
                val repositoryFactory = pC.a_2.x(pD.a_2(rootQualifier, GameCenterConfig::class, null, BeanDefinitionDispatcher(4), Kind.Singleton, emptyList()), module)
                // Worked count: with this value true, module.eagerInstances gains seven factories
                // across the block; with it false, none.
                val createdAtStart = ModuleFlags.createdAtStart(module)
                if (createdAtStart) {
                    module.eagerInstances.add(repositoryFactory)
                }
                // JsEventParser takes index 5, between GameCenterConfig's 4 and JoinRacing's 6.
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, JsEventParser::class, null, BeanDefinitionDispatcher(5), Kind.Factory, emptyList()), 0))
                val joinRacingFactory = pC.a_2.x(pD.a_2(rootQualifier, JoinRacing::class, null, BeanDefinitionDispatcher(6), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(joinRacingFactory)
                }
                val makeBetRacingFactory = pC.a_2.x(pD.a_2(rootQualifier, MakeBetRacing::class, null, BeanDefinitionDispatcher(7), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(makeBetRacingFactory)
                }
                val connectionControllerFactory = pC.a_2.x(pD.a_2(rootQualifier, GameCenter::class, null, BeanDefinitionDispatcher(8), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(connectionControllerFactory)
                }
                val socketManagerFactory = pC.a_2.x(pD.a_2(rootQualifier, GameSocketManager::class, null, BeanDefinitionDispatcher(9), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(socketManagerFactory)
                }
                val sessionManagerFactory = pC.a_2.x(pD.a_2(rootQualifier, GameConnectionController::class, null, BeanDefinitionDispatcher(10), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(sessionManagerFactory)
                }
                module.indexPrimaryType(qD.a_2(pD.a_2(rootQualifier, BrivaNoParams::class, null, BeanDefinitionDispatcher(11), Kind.Factory, emptyList()), 0))
                // RacingSessionSource with index 12 closes the dispatcher run 4 to 12 before
                // RoadLabelFormatter adds 3 at the end.
                val remoteDataSourceFactory = pC.a_2.x(pD.a_2(rootQualifier, RacingSessionSource::class, null, BeanDefinitionDispatcher(12), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(remoteDataSourceFactory)
                }
                // RoadLabelFormatter is registered last but takes BeanDefinitionDispatcher(3),
                // the index just below GameCenterConfig's 4.
                val localDataSourceFactory = pC.a_2.x(pD.a_2(rootQualifier, RoadLabelFormatter::class, null, BeanDefinitionDispatcher(3), Kind.Singleton, emptyList()), module)
                if (createdAtStart) {
                    module.eagerInstances.add(localDataSourceFactory)
                }
                return Unit
            }

            22 -> {
                // Like id 20, the body sits in a private function, and the cast throws for a
                // non-Module argument before anything is registered.
                registerRacingUi(arg as org.koin.core.module.Module)
                return Unit
            }

            23 -> {
                // Returns D.o_2.b_2 and ignores the argument, so any value including null is
                // accepted.
                return D.o_2.b_2
            }

            24 -> {
                // Same as id 23, returning D.n.b_2 instead.
                return D.n.b_2
            }

            25 -> {
                // ModuleDefinitions(9) is handed over as the function argument; invoked with an
                // Int it gives the same Int back, e.g. 120 returns 120. E.a_2.h gets 300, 6 and
                // null as in id 19, and the argument of this call is ignored.
                return androidx.compose.animation.i_2.m(E.a_2.h(300, 6, null), ModuleDefinitions(9))
            }

            26 -> {
                // Ids 26 to 28 and the final branch all pass 400, 6 and null to E.a_2.h and differ
                // only in c_2.b versus c_2.c and the middle value: 26 is b with 0, 27 is c with 0,
                // 28 is b with 1.
                return androidx.compose.animation.c_2.b(arg as D.f_2, 0, E.a_2.h(400, 6, null))
            }

            27 -> {
                return androidx.compose.animation.c_2.c(arg as D.f_2, 0, E.a_2.h(400, 6, null))
            }

            28 -> {
                return androidx.compose.animation.c_2.b(arg as D.f_2, 1, E.a_2.h(400, 6, null))
            }

            else -> {
                // Every moduleId not matched above lands here, including negatives and any value
                // above 28, so ModuleDefinitions(29) and ModuleDefinitions(-1) both call c_2.c
                // with 1; the cast throws if the argument is null or not a D.f_2.
                return androidx.compose.animation.c_2.c(arg as D.f_2, 1, E.a_2.h(400, 6, null))
            }
        }
    }

    /**
     * Every entry here is Kind.Factory, so unlike registerGamesCore this function never reads ModuleFlags.createdAtStart(m)
     * or adds to m.c. Order does not follow the index: BeanDefinitionDispatcher runs 18, 23–26,
     * 13–17, then 19–22.
     */
    private fun registerRacingUi(m: org.koin.core.module.Module) {
        // Shared as the first pD.a_2 argument by all fourteen entries in this function.
        val rootQualifier = wD.a_2.c

        // AppViewModelFactory comes first with index 18, ahead of the view models whose indices
        // lie on both sides of it.
        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, AppViewModelFactory::class, null,
                    BeanDefinitionDispatcher(18),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, BrivaNoViewModel::class, null,
                    BeanDefinitionDispatcher(23),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, RacingCarInfoViewModel::class, null,
                    BeanDefinitionDispatcher(24),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, BrivaNoBettingViewModel::class, null,
                    BeanDefinitionDispatcher(25),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, BrivaNoInViewModel::class, null,
                    BeanDefinitionDispatcher(26),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        // BrivaNoResultViewModel restarts the index run at 13, the value right after the 12 taken
        // by RacingSessionSource in id 21.
        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, BrivaNoResultViewModel::class, null,
                    BeanDefinitionDispatcher(13),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, RacingHistoryDetailsViewModel::class, null,
                    BeanDefinitionDispatcher(14),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, RacingAllHistoryViewModel::class, null,
                    BeanDefinitionDispatcher(15),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, RacingHistoryViewModel::class, null,
                    BeanDefinitionDispatcher(16),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        // GamesViewModel with index 17 ends the 13 to 17 run; the next entry skips over
        // AppViewModelFactory's 18.
        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, GamesViewModel::class, null,
                    BeanDefinitionDispatcher(17),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, RacingMyHistoryViewModel::class, null,
                    BeanDefinitionDispatcher(19),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, RacingWinRankViewModel::class, null,
                    BeanDefinitionDispatcher(20),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        m.indexPrimaryType(
            qD.a_2(
                pD.a_2(
                    rootQualifier, RacingSpeedRankViewModel::class, null,
                    BeanDefinitionDispatcher(21),
                    Kind.Factory, emptyList()
                ),
                0
            )
        )

        // WebViewModelFactory with index 22 is the only entry here not passed to
        // m.indexPrimaryType; it goes to pC.a_2.C together with m.
        pC.a_2.C(
            pD.a_2(
                rootQualifier, WebViewModelFactory::class, null,
                BeanDefinitionDispatcher(22),
                Kind.Factory, emptyList()
            ),
            m
        )
    }

    /**
     * Setting launchSingleTop makes androidx navigation reuse the destination when it is already
     * on top of the back stack, instead of pushing a second copy.
     */
    private fun navigateSingleTop(builder: androidx.navigation.NavOptionsBuilder): Unit {
        // Only launchSingleTop is written; every other option of the builder keeps the value it had.
        builder.launchSingleTop = true
        // This Unit is what invoke hands back for id 8.
        return Unit
    }

    /**
     * Identity on Int: 5 in gives 5 out. Used by id 9, and through ModuleDefinitions(9) by id 25.
     */
    private fun passThrough(value: Int): Int = value

    private fun popUpToTicketRaise(builder: androidx.navigation.NavOptionsBuilder): Unit {
        // The string is passed to popUpTo exactly as written, placeholder in braces included.
        val route: String = "help/ticket/raise?data={data}"
        if (!route.isBlank())
        {
            // All four fields are written on every call. A builder that already held other values
            // for the pop-up route, id, inclusive or saveState ends with these ones.
            builder.popUpTo(route) {
                // With inclusive set, the destination matching route is popped as well as every
                // entry above it.
                inclusive = true
                // With saveState false, the state of the popped entries is not saved for a later
                // restoreState navigation.
                saveState = false
            }
            return Unit
        }

        throw IllegalArgumentException("Cannot pop up to an empty route")
    }

    /**
     * Ignores everything and returns Unit; reached only from id 11.
     */
    private fun ignoreResult(): Unit = Unit
}
