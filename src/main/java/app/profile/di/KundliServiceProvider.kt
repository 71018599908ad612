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

/**
 * ProfileKundliFragment's lazy initializers: kind 0 gives the navigator (navigatorLazy), any other
 * kind the fragment itself, whose store FactoryProvider reads through target.
 */
class KundliServiceProvider(@JvmField val target: ProfileKundliFragment, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 0) target.navigatorProvider()() else target.selfProvider()()
}
