/*
 * Builds Intents that open the user profile screen, keyed either by profile id or by username, and
 * always starting on the Info tab. Each method wraps its key in the matching ProfileArgument
 * variant and passes it, with the context, to createProfileIntentWithDefaultTab.
 */
package io.profile.api.launcher

import android.content.Context
import android.content.Intent

import navigation.UserProfileLauncher

import io.garbebex.profile.ui.details.ProfileArgument

import profile.launcher.createProfileIntentWithDefaultTab

object ProfileNavigation {
    fun createProfileIntentById(
        launcher: UserProfileLauncher,
        context: Context,
        profileId: String
    ): Intent {
        return createProfileIntentWithDefaultTab(
            context = context,
            argument = ProfileArgument.ById(profileId),
            tab = ProfileTab.Info
        )
    }

    fun createProfileIntentByUsername(
        launcher: UserProfileLauncher,
        context: Context,
        username: String
    ): Intent {
        return createProfileIntentWithDefaultTab(
            context = context,
            argument = ProfileArgument.ByUsername(username),
            tab = ProfileTab.Info
        )
    }
}
