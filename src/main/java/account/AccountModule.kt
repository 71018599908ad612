package account

import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin modules with the account definitions; KoinInitializer passes them to startKoin. */
object AccountModule {
    /** The signed-in session the users repository (GarbebexUsersRepositoryImpl) reads: the user's id and token. */
    private val sessionModule = module {
        single { Session(get()) }
        single { Session.Repository(get(), get()) }
        single { Session.AccountStore(get()) }
    }

    val modules: List<Module> = listOf(sessionModule)
}
