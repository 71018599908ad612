package core

import android.content.Context
import org.koin.core.context.GlobalContext

/** The application's context, as Koin was started with it. */
object AppContext {
    fun get(): Context = GlobalContext.get().get()
}
