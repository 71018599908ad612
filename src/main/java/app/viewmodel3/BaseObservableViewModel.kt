/*
 * Gives subclass view models two data-binding observables, a selected index starting at 0 and a
 * visibility flag starting false.
 */
package app.viewmodel3

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.common.viewmodel.AppViewModel

abstract class BaseObservableViewModel(application: Application) : AppViewModel(application) {

    val selectedIndex = ObservableInt()

    val isVisible = ObservableBoolean()

}
