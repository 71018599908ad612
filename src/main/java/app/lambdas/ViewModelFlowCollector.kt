package app.lambdas

import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a view model's flow; kind says what each value does. Kind 25: every room state update
 * of the members-audience sheet refreshes its member count from the room (as the admin sheet does
 * with its seat count).
 */
class ViewModelFlowCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            25 -> {
                val viewModel = target as MembersAudienceViewModel
                viewModel.memberCount.postValue(viewModel.getDataSource().seatCount())
            }
        }
    }
}
