// A stand-in for Koin's Android scope helpers under the name the registries use (app.di.ApplicationProvider):
// provideContext(scope) = Scope.androidContext(), provideApplication(scope) = Scope.androidApplication(),
// served by koin-android.
package app.di

import android.app.Application
import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object ApplicationProvider {
    @JvmStatic
    fun provideContext(scope: Scope): Context = scope.androidContext()

    @JvmStatic
    fun provideApplication(scope: Scope): Application = scope.androidApplication()
}
