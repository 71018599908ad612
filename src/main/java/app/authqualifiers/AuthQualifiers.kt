package app.authqualifiers

import org.koin.core.qualifier.StringQualifier

/**
 * The qualifiers the sign-in methods are registered under (app.di13.KoinDefinitionLambda 17/18): Truecaller
 * first, Firebase phone second, Google primary. Each names one definition of dg.Authorization.
 */
object AuthQualifiers {
    @JvmField
    val first = StringQualifier("truecaller_authorization")

    @JvmField
    val second = StringQualifier("firebase_authorization")

    @JvmField
    val primary = StringQualifier("google_authorization")
}
