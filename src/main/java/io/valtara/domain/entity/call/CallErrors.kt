package io.valtara.domain.entity.call

import android.content.Context

/**
 * An error that starting a call reports to the call tab. The tab shows [resolveMessage] as a short
 * toast; a [RetryableCallError] opens a popup instead, which offers to reload the balance or retry.
 */
abstract class CallErrors {
    abstract fun resolveMessage(context: Context): String
}

/** An error the user can act on and retry: the popup shows [title] and [description]. */
class RetryableCallError(val title: String, val description: String) : CallErrors() {
    override fun resolveMessage(context: Context): String = description
}
