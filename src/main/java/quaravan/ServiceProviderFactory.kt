/*
 * Provider whose idx is fixed at construction. Indexes 0 to 5 each pass one class, from
 * UserSessionStore to RemoteFeatureConfig, to c_2.P(activity).a with null extra arguments. Any
 * other index yields a BattleInitiationViewModel.
 */
package quaravan

import N0.c_2
import app.config6.AppInfo
import app.core.base.DeeplinkParser
import environment.EnvironmentResolver
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.home.core.ui.task.TaskAndRewardsActivity
import io.profile.data.repository.UserSessionStore
import mixing.MixingControllerWrapper
import io.garbebex.valtara.ui.battle.BattleInitiationViewModel

class ServiceProviderFactory(
    val activity: TaskAndRewardsActivity,
    val idx: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (idx) {
            0 -> c_2.P(activity).a(UserSessionStore::class, null, null)
            1 -> c_2.P(activity).a(EnvironmentResolver::class, null, null)
            2 -> c_2.P(activity).a(DeeplinkParser::class, null, null)
            3 -> c_2.P(activity).a(MixingControllerWrapper::class, null, null)
            4 -> c_2.P(activity).a(AppInfo::class, null, null)
            5 -> c_2.P(activity).a(RemoteFeatureConfig::class, null, null)
            else -> {
                val owner = activity
                u1.a_2.E(
                    BattleInitiationViewModel::class,
                    owner.viewModelStore,
                    owner.defaultViewModelCreationExtras,
                    null,
                    c_2.P(owner),
                    null
                )
            }
        }
    }
}
