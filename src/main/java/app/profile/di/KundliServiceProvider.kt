package app.profile.di

import app.base3.GarbebexActivityNavigator
import io.garbebex.profile.ui.details.kundli.ProfileKundliFragment
import org.koin.android.ext.android.get

fun ProfileKundliFragment.selfProvider() = { this }

/**
 * Looks up the navigator from Koin on every call of the returned lambda, not once.
 */
fun ProfileKundliFragment.navigatorProvider(): () -> GarbebexActivityNavigator {
    return { get<GarbebexActivityNavigator>() }
}
