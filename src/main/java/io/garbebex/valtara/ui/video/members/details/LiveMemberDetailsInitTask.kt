package io.garbebex.valtara.ui.video.members.details

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's start-up coroutine: fills the member state and then listens for room events
 * ([initMember]). The continuation slot of its call form is not used.
 */
internal class LiveMemberDetailsInitTask(
    private val viewModel: LiveMemberDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.initMember()
    }
}
