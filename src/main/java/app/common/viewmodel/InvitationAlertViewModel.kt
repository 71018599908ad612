package app.common.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The invitation alert's view model as app.modules.DependencyFactory 3 / 4 builds it (no
 * arguments); nothing in the app reads a member of it yet.
 */
class InvitationAlertViewModel : ViewModel()
