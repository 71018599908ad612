/*
 * Marks the Explore tip as viewed by copying the last stored Explore tip with a new time and
 * saving it again. onSaveTip launches this on the IO dispatcher under a SupervisorJob, so one
 * failed save does not cancel the scope's other saves.
 */
package io.garbebex.app.components.activity

import app.data.TipRepository
import entity.EntityTip
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ActivityStateWorker(private val stateStore: TipRepository) : CoroutineScope{
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO


    private suspend fun saveExploreTip(value: Long, isViewed: Boolean) {
        val lastEntity = getLastEntity()
        // Nothing is written when there is no Explore tip or when its updatedTime is zero or less.
        lastEntity?.takeIf { it.updatedTime > 0 }
            ?.let {
                it.copy(
                    updatedTime = value,
                    isViewed = isViewed
                )
            }
            ?.also {
                stateStore.insertTip(it)
            }
    }

    private suspend fun getLastEntity(): EntityTip? {
        val value = stateStore.getTipsByType("Explore")
        return if (value.isEmpty()) {
            null
        } else {
            // The last element the repository returns is the one that gets updated.
            value.last()
        }
    }

    fun onSaveTip() {
        launch {
            // Uses the current wall-clock time in milliseconds as the new updatedTime.
            saveExploreTip(System.currentTimeMillis(), true)
        }
    }
}
