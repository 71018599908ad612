package profiledatadi

import account.AccountRepository
import app.component.ComponentHolder
import app.history.mapping.HistoryTypeMapper
import app.history.mapping.MissedCallMapper
import app.history.mapping.OrderHistoryMapper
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
import app.profile.mapper.RoomMapper
import app.profile.mapper.TopFanMapper
import app.profile.mapper.UserBlockMapper
import app.profile.mapper.UserStatsMapper
import app.profile.mapper2.ProfileStatusMapper
import app.profile.mapper2.UserProfileMapper2
import app.profile.mapper2.UserProfileV2Mapper
import environment.EnvironmentResolver
import io.profile.domain.usecase.BlockUserUseCase
import io.profile.domain.usecase.GetProfileDocumentsUseCase
import io.profile.domain.usecase.GetProfileGiftsUseCase
import io.profile.domain.usecase.GetProfileRoomsUseCase
import io.profile.domain.usecase.GetTopFansUseCase
import io.profile.domain.usecase.GetUserProfileUseCase
import org.koin.core.scope.Scope
import profile.astro.ApiAstroProfileMapper
import interactor.ProfileInteractor
import profileinteractor.ProfileStatsInteractor
import app.profile.mapper2.UserProfileMapper
import profileusecase.DeleteProfileUseCase
import profileusecase.UpdateProfileUseCase
import repository.UserRepository
import settings.SettingsRepository
import app.contract.ProfileDataSource

/**
 * Koin definitions of the profile mappers, interactors and use cases.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class ProfileMapperDefinitions(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> ProfileStatusMapper()
        1 -> ApiAstroProfileMapper()
        2 -> {
            val scope = p1 as Scope
            BankDetailsMapper(
                scope.get<EnvironmentResolver>(),
            )
        }
        3 -> {
            val scope = p1 as Scope
            UserBlockMapper(
                scope.get<ComponentHolder>(),
            )
        }
        4 -> {
            val scope = p1 as Scope
            DocumentsMapper(
                scope.get<EnvironmentResolver>(),
            )
        }
        5 -> MetricsQualityMapper()
        6 -> {
            val scope = p1 as Scope
            GalleryMapper(
                scope.get<ComponentHolder>(),
            )
        }
        7 -> TopFanMapper()
        8 -> OwnerIdMapper()
        9 -> CounterStatsMapper()
        10 -> UserStatsMapper()
        11 -> {
            val scope = p1 as Scope
            UserProfileV2Mapper(
                scope.get<ProfileGiftMapper>(),
                scope.get<ProfileTypeMapper>(),
                scope.get<TopFanMapper>(),
                scope.get<UserProfileMapper2>(),
            )
        }
        12 -> AuthenticationMethodMapper()
        13 -> {
            val scope = p1 as Scope
            UserProfileMapper(
                scope.get(),
            )
        }
        14 -> LanguageSwitchMapper()
        15 -> RoomMapper()
        16 -> {
            val scope = p1 as Scope
            MissedCallMapper(
                scope.get<UserProfileMapper2>(),
            )
        }
        17 -> HistoryTypeMapper()
        18 -> {
            val scope = p1 as Scope
            OrderHistoryMapper(
                scope.get<HistoryTypeMapper>(),
                scope.get<ProfileStatusMapper>(),
                scope.get<ComponentHolder>(),
            )
        }
        20 -> {
            val scope = p1 as Scope
            ProfileInteractor(
                scope.get<ProfileDataSource>(),
            )
        }
        // ProfileStatsInteractor is not in the tree yet; built through its plain constructor.
        21 -> ProfileStatsInteractor()
        // UpdateProfileUseCase is not in the tree yet; built through its plain constructor.
        22 -> UpdateProfileUseCase()
        // GetProfileGiftsUseCase is not in the tree yet; built through its plain constructor.
        23 -> GetProfileGiftsUseCase()
        24 -> {
            val scope = p1 as Scope
            GetUserProfileUseCase(
                scope.get<UserRepository>(),
                scope.get<SettingsRepository>(),
                scope.get<AccountRepository>(),
            )
        }
        // GetTopFansUseCase is not in the tree yet; built through its plain constructor.
        25 -> GetTopFansUseCase()
        // BlockUserUseCase is not in the tree yet; built through its plain constructor.
        26 -> BlockUserUseCase()
        // DeleteProfileUseCase is not in the tree yet; built through its plain constructor.
        27 -> DeleteProfileUseCase()
        // GetProfileDocumentsUseCase is not in the tree yet; built through its plain constructor.
        28 -> GetProfileDocumentsUseCase()
        // GetProfileRoomsUseCase is not in the tree yet; built through its plain constructor.
        else -> GetProfileRoomsUseCase()
    }
}
