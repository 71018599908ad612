package profiledi

import android.app.Application
import app.profile.state.ServiceKey
import app.component.ComponentHolder
import app.featureconfig.RemoteFeatureConfig
import app.profile.mapper.ProfileGiftMapper
import app.profile.mapper.ProfileTypeMapper
import app.profile.mapper.ReviewMapper
import app.profile.mapper2.ProfileStatusMapper
import app.profile.mapper2.UserProfileMapper2
import app.profile3.ProfileSettingsManager
import app.upload.DateMapper
import environment.EnvironmentResolver
import io.garbebex.profile.ui.bank.BankDetailsViewModel
import io.garbebex.profile.ui.documents.DocumentsViewModel
import io.garbebex.profile.ui.edit.astro.EditAstroProfileViewModel
import io.garbebex.profile.ui.review.ReviewViewModel
import io.profile.data.repository.UserSessionStore
import org.koin.core.scope.Scope
import profile.astro.AstroProfileMapper
import profileastro.AstroProfileViewModel
import profileblock.BlockedUsersViewModel
import profilegifts.GiftDetailsViewModel
import profiletopfans.TopFansViewModel
import repository.ProfileRepository as AnalyticsTracker
import repository.ProfileRepository

/**
 * Koin definitions of the profile screens and their mappers.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class ProfileScreenDefinitions(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        17 -> {
            val scope = p1 as Scope
            EditAstroProfileViewModel(
                scope.get<Application>(),
                scope.get<ProfileRepository>(),
            )
        }
        // BlockedUsersViewModel is not in the tree yet; built through its plain constructor.
        18 -> BlockedUsersViewModel()
        // GiftDetailsViewModel is not in the tree yet; built through its plain constructor.
        19 -> GiftDetailsViewModel()
        // TopFansViewModel is not in the tree yet; built through its plain constructor.
        20 -> TopFansViewModel()
        21 -> {
            val scope = p1 as Scope
            BankDetailsViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        }
        22 -> {
            val scope = p1 as Scope
            ReviewViewModel(
                scope.get<app.analytics.AnalyticsTracker>(),
                scope.get<UserSessionStore>(),
                scope.get<ProfileSettingsManager>(),
                scope.get<RemoteFeatureConfig>(),
                scope.get<Application>(),
            )
        }
        // AstroProfileViewModel is not in the tree yet; built through its plain constructor.
        23 -> AstroProfileViewModel()
        24 -> {
            val scope = p1 as Scope
            DocumentsViewModel(scope.get(), scope.get(), scope.get())
        }
        25 -> ProfileGiftMapper()
        26 -> {
            val scope = p1 as Scope
            ProfileTypeMapper(
                scope.get<ReviewMapper>(),
            )
        }
        27 -> {
            val scope = p1 as Scope
            ReviewMapper(
                scope.get<DateMapper>(),
                scope.get<EnvironmentResolver>(),
            )
        }
        28 -> AstroProfileMapper()
        // The astro profile delete sheet's dialog helper (DeleteAstroDialog injects it; no arguments).
        30 -> ServiceKey()
        else -> {
            val scope = p1 as Scope
            UserProfileMapper2(
                scope.get<ProfileStatusMapper>(),
                scope.get<ComponentHolder>(),
            )
        }
    }
}
