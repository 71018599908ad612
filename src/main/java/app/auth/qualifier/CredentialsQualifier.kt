package app.auth.qualifier

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

/** Names the credentials' SharedPreferences (the "token" file) among the app's preferences. */
object CredentialsQualifier : Qualifier {
    override val value: QualifierValue = "token"

    /** The same qualifier, under the name that the module's definition gives it. */
    val sharedPreferences: Qualifier
        get() = this
}
