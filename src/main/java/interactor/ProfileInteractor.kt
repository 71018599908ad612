package interactor

import app.contract.ProfileDataSource

/** The profile screens' access to the profile data source the dependency graph gives it. */
class ProfileInteractor(val dataSource: ProfileDataSource)
