package app.contract

import android.content.Context

/**
 * Hands the playlist code the Android context it reads the device's audio through
 * (app.polls.ContextProvider).
 */
interface PollContext {
    fun getContext(): Context
}
