/*
 * Updates call statuses through the feed repository, and the cast throws if that repository is not
 * a UserRepositoryImpl.
 */
package io.garbebex.astro.ui.home

import io.profile.data.repository.UserRepositoryImpl

class RevokeCallOptions(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        (viewModel.feedRepository as UserRepositoryImpl).updateCallStatuses()
    }
}
