/*
 * Builds one object per call for a Koin definition, picking the type by the integer given at
 * construction. Koin calls invoke with the current scope, and each branch takes its constructor
 * arguments from that scope, so every type a branch asks for must already be defined there or
 * resolution fails. The mappers with no arguments are plain constructions, while the repositories
 * and use cases pull in other definitions resolved the same way. The parameters argument is never
 * read, so values passed at injection time have no effect.
 */
package app.di18

import app.history.mapping.HistoryTypeMapper
import app.history.mapping.OrderHistoryMapper
import app.history.mapping.MissedCallMapper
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
import app.profile.mapper.SocialLinksMapper
import app.profile.mapper.UserBlockMapper
import app.profile.mapper.UserProfileMapper
import app.profile.mapper.UserStatsMapper
import app.profile.mapper2.ProfileStatusMapper
import app.profile.mapper2.UserProfileMapper2
import profile.astro.ApiAstroProfileMapper
import profile.astro.AstroProfileMapper
import io.garbebex.network.service.diamonds.DiamondsNetworkService
import io.garbebex.network.service.rooms.chat.ChatCallNetworkService
import io.garbebex.network.service.rooms.oto.SelveRenNetworkService
import io.history.domain.repository.OrderHistoryRepository
import io.profile.domain.usecase.ComplexUserProfileUseCase
import io.profile.domain.usecase.GetUserProfileUseCase
import io.profile.domain.usecase.GetUserStatsUseCase
import io.profile.domain.usecase.LinkEmailUseCase
import io.profile.domain.usecase.UpdateProfilePicUseCase
import io.profile.domain.usecase.UpdateUserProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.SessionTokenRepository
import repository.TrackingRepository

// Koin factory definitions; factoryId selects which instance is built
class ServiceFactory(private val factoryId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Returns Any? because one class serves every definition, and each call runs a constructor, so
     * nothing is cached at this level.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Ids 0 to 28 map to fixed types; any other value, including negatives or 29 and above,
        // falls through to the else branch and builds the stats use case, so a wrong id quietly
        // yields that type instead of failing.
        return when (factoryId) {
            0 -> {
                // Each bare scope.get() takes its type from the constructor parameter it fills, so
                // changing a parameter's type changes which definition is looked up.
                UserProfileMapper2(
                    profileStatusMapper = scope.get(),
                    componentHolder = scope.get(),
                )
            }

            1 -> ProfileStatusMapper()
            2 -> GalleryMapper(componentHolder = scope.get())
            3 -> UserBlockMapper(componentHolder = scope.get())
            4 -> BankDetailsMapper(environmentResolver = scope.get())
            5 -> CounterStatsMapper()
            6 -> DocumentsMapper(environmentResolver = scope.get())
            7 -> MetricsQualityMapper()
            8 -> OwnerIdMapper()
            9 -> LanguageSwitchMapper()
            10 -> UserProfileMapper()
            11 -> SocialLinksMapper()
            12 -> AuthenticationMethodMapper()
            13 -> UserStatsMapper()
            14 -> ProfileGiftMapper()
            15 -> ProfileTypeMapper(reviewMapper = scope.get())
            16 -> {
                OrderHistoryMapper(
                    historyTypeMapper = scope.get(),
                    profileStatusMapper = scope.get(),
                    componentHolder = scope.get(),
                )
            }

            17 -> HistoryTypeMapper()
            18 -> {
                MissedCallMapper(
                    userProfileMapper2 = scope.get(),
                )
            }

            19 -> {
                // The three network services are requested with explicit type arguments, while
                // mapper and missedCallsMapper are still inferred from the constructor; building
                // this repository resolves all five from the same scope.
                OrderHistoryRepository(
                    networkService = scope.get<DiamondsNetworkService>(),
                    rooms = scope.get<SelveRenNetworkService>(),
                    chatCall = scope.get<ChatCallNetworkService>(),
                    mapper = scope.get(),
                    missedCallsMapper = scope.get(),
                )
            }

            20 -> AstroProfileMapper()
            21 -> ApiAstroProfileMapper()
            22 -> {
                TrackingRepository(
                    tracker = scope.get(),
                    sessionTokenRepository = scope.get(),
                )
            }

            // Every branch from here to the else fallback requests a tracker, so without that
            // definition none of them can be built.
            23 -> GetUserProfileUseCase(
                tracker = scope.get(),
                sessionTokenRepository = scope.get(),
                userProfileRepository = scope.get()
            )

            24 -> ComplexUserProfileUseCase(
                tracker = scope.get(),
                sessionRepository = scope.get(),
                repository = scope.get(),
            )

            25 -> UpdateProfilePicUseCase(
                tracker = scope.get(),
                context = scope.get(),
            )

            26 -> {
                UpdateUserProfileUseCase(
                    tracker = scope.get(),
                )
            }

            27 -> SessionTokenRepository(
                credentialsProvider = scope.get(),
                tracker = scope.get(),
                userSessionStore = scope.get(),
            )

            28 -> LinkEmailUseCase(
                tracker = scope.get(),
            )

            else -> GetUserStatsUseCase(
                tracker = scope.get(),
                userStatsProvider = scope.get(),
            )
        }
    }
}
