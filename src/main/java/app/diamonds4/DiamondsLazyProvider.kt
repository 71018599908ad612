package app.diamonds4

import config.CursorUtil.scopeOf
import app.featureconfig.RemoteFeatureConfig

class DiamondsLazyProvider(val fragment: DiamondsPaymentSheet, val id: Int) : () -> Any? {

    /** The screen this provider serves, under the name the view model factory reads. */
    val owner get() = fragment

    /**
     * Id 0 resolves RemoteFeatureConfig from the fragment's scope. Any other id returns the
     * fragment itself.
     */
    override fun invoke(): Any? = when (id) {
        0 -> scopeOf(fragment).get<RemoteFeatureConfig>(RemoteFeatureConfig::class, null, null)

        else -> fragment
    }
}
