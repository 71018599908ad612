package profiledatadi

import android.app.Application
import app.devconfig.MockFeatureConfig
import app.di17.O4.m_2
import app.featureconfig.FeatureConfigSource
import app.network.ServiceFactory
import app.widget.LanguageWidgetPrefs
import app.layout.FeatureListViewModel
import historyrepository.HistoryRepository
import historyusecase.GetHistoryUseCase
import imagecache.ImageCache
import imageloading.ImageLoaderHelper
import imagerequest.ImageRequestFactory
import io.garbebex.devtools.data.FeatureConfigStore
import io.garbebex.devtools.domain.usecase.GetFeaturesUseCase
import io.garbebex.devtools.domain.usecase.SaveRemoteConfigUseCase
import io.garbebex.devtools.ui.features.details.FeatureDetailsViewModel
import io.garbebex.devtools.ui.root.DevToolsViewModel
import io.profile.data.repository.ProfileRepository
import io.profile.domain.usecase.GetProfileReviewsUseCase
import io.profile.domain.usecase.GetProfileStatsUseCase
import org.koin.core.scope.Scope
import profileapi.ProfileApiClient
import profileapi.ProfileDataSource
import profileapi.ProfileLocalDataSource
import profileapi.ProfileRemoteDataSource
import profilesession.ProfileSessionStore
import profileusecase.GetProfileUseCase
import app.featureconfig.RemoteFeatureConfig

/**
 * Koin definitions of the profile data sources, feature config and image helpers.
 * Each id builds one type, resolving its constructor arguments from the scope; the numbers are
 * the ones the module registrations pass, and the highest id is the fallback branch.
 */
class ProfileSourceDefinitions(
    val id: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        // ProfileRemoteDataSource is not in the tree yet; built through its plain constructor.
        0 -> ProfileRemoteDataSource()
        // ProfileLocalDataSource is not in the tree yet; built through its plain constructor.
        1 -> ProfileLocalDataSource()
        // ProfileSessionStore is not in the tree yet; built through its plain constructor.
        2 -> ProfileSessionStore()
        3 -> {
            val scope = p1 as Scope
            ProfileRepository(
                scope.get<LanguageWidgetPrefs>(),
            )
        }
        // ProfileDataSource is not in the tree yet; built through its plain constructor.
        4 -> ProfileDataSource()
        7 -> {
            val scope = p1 as Scope
            val serviceFactory = scope.get<ServiceFactory>()
            serviceFactory.create(FeatureConfigSource::class.java, serviceFactory.environmentResolver.resolve().baseUrl()) as FeatureConfigSource
        }
        // GetFeaturesUseCase is not in the tree yet; built through its plain constructor.
        8 -> GetFeaturesUseCase()
        9 -> MockFeatureConfig()
        // DevToolsViewModel is not in the tree yet; built through its plain constructor.
        10 -> DevToolsViewModel()
        11 -> {
            val scope = p1 as Scope
            FeatureListViewModel(
                scope.get<RemoteFeatureConfig>(),
                scope.get<Application>(),
            )
        }
        12 -> {
            val scope = p1 as Scope
            FeatureDetailsViewModel(
                scope.get<FeatureConfigStore>(),
                scope.get<SaveRemoteConfigUseCase>(),
                scope.get<String>(),
                scope.get<Application>(),
            )
        }
        // ProfileApiClient is not in the tree yet; built through its plain constructor.
        17 -> ProfileApiClient()
        // GetProfileReviewsUseCase is not in the tree yet; built through its plain constructor.
        18 -> GetProfileReviewsUseCase()
        // GetProfileStatsUseCase is not in the tree yet; built through its plain constructor.
        19 -> GetProfileStatsUseCase()
        // GetProfileUseCase is not in the tree yet; built through its plain constructor.
        20 -> GetProfileUseCase()
        // HistoryRepository is not in the tree yet; built through its plain constructor.
        22 -> HistoryRepository()
        // GetHistoryUseCase is not in the tree yet; built through its plain constructor.
        23 -> GetHistoryUseCase()
        // ImageLoaderHelper is not in the tree yet; built through its plain constructor.
        26 -> ImageLoaderHelper()
        // m_2 is not in the tree yet; built through its plain constructor.
        27 -> m_2()
        // ImageCache is not in the tree yet; built through its plain constructor.
        28 -> ImageCache()
        // ImageRequestFactory is not in the tree yet; built through its plain constructor.
        else -> ImageRequestFactory()
    }
}
