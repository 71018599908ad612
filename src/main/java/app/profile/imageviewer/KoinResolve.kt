package app.profile.imageviewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The instance of [T] from the activity's Koin scope (Koin's get). */
inline fun <reified T : Any> ComponentActivity.resolve(): T = get()

/** The activity's view model of type [T], made by Koin (Koin's getViewModel). */
inline fun <reified T : ViewModel> ComponentActivity.resolveViewModel(): T = getViewModel()
