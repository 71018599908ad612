/*
 * Holds the waitlist users in a Mutex-guarded list that setting replaces whole, while reads return
 * copies made with WaitlistUser.copyOf.
 */
package io.garbebex.valtara.component.live.core.store

import io.garbebex.valtara.domain.entity.WaitlistUser
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WaitListStore {

    private val mutex = Mutex()

    private val waitList = ArrayList<WaitlistUser>()

    suspend fun clearWaitList() {
        mutex.withLock { waitList.clear() }
    }

    suspend fun getWaitListUsers(): List<WaitlistUser> {
        return mutex.withLock {
            waitList.toList().map { WaitlistUser.copyOf(it) }
        }
    }

    suspend fun setWaitListUsers(users: List<WaitlistUser>) {
        mutex.withLock {
            // Clear and add run under one lock, so no reader sees a half-replaced list.
            waitList.clear(); waitList.addAll(users)
        }
    }
}
