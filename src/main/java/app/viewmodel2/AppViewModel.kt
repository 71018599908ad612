/*
 * Creates one MemberListHolder with 1 per view model instance and exposes that holder's liveData
 * as state.
 */
package app.viewmodel2

import android.app.Application
import app.valtara.members.MemberListHolder
import app.sheet.ApplicationViewModel

class AppViewModel(application: Application) : ApplicationViewModel(application) {

    val store = MemberListHolder(1)
    val state = store.liveData
}
