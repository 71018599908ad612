// The app's handle on Koin's global context (config.KoinHolder): it hands on to Koin's GlobalContext.
package config

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object KoinHolder {
    fun koin(): Koin = GlobalContext.get()
}
