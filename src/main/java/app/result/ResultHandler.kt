package app.result

import android.content.Intent

/**
 * A receiver of an activity result: MultiTaskRunnable's kind 2 hands it the result code and the result's intent.
 */
interface ResultHandler {
    fun onResult(resultCode: Int, data: Intent)
}
