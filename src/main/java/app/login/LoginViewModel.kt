package app.login

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * Registered in the Koin modules (DefinitionFactory 5) and built there from the app context;
 * nothing in the app reads a member of it yet.
 */
class LoginViewModel(context: Context) : ViewModel()
