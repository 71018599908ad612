/*
 * Suspends while collecting preferences.profileFlow into a ProfileCollector bound to this view
 * model.
 */
package io.menu.internal.ui.profile

import collector.ProfileCollector

internal suspend fun MenuProfileViewModel.observeUserProfile() {
   this.preferences.profileFlow.collect(ProfileCollector(this))
}
