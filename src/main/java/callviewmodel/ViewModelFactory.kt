package callviewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model of the full-screen call notification, as SelveRenDependencyProvider resolves it from the
 * activity's Koin scope. No caller reads a member of it yet.
 */
class ViewModelFactory : ViewModel()
