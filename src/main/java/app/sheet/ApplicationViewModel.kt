/*
 * An open base that forwards the Application to AppViewModel and adds nothing itself.
 */
package app.sheet

import android.app.Application
import app.common.viewmodel.AppViewModel

open class ApplicationViewModel(application: Application) : AppViewModel(application)
