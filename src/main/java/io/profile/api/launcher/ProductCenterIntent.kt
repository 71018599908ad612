package io.profile.api.launcher

import android.content.Context
import android.content.Intent
import io.garbebex.profile.ui.details.ProfileArgument
import io.menu.api.deeplink.ProductCenterDeeplinkPage
import profile.UserProfileLauncher
import profile.launcher.createProfileIntentWithDefaultTab

/**
 * The intent of the product center a deeplink names: the own profile, where the center's menu lives,
 * on its default tab (GUESS: no product-center screen is in the tree).
 */
fun UserProfileLauncher.buildIntent(context: Context, center: ProductCenterDeeplinkPage): Intent =
    createProfileIntentWithDefaultTab(context, ProfileArgument.Me, ProfileTab.Info)
