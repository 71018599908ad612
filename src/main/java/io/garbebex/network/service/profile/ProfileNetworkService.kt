package io.garbebex.network.service.profile

import app.network.errors.ResponseErrorMapper
import app.profile.api.ProfileApi

/**
 * Registered in the Koin modules and built there through its plain constructor; nothing in the
 * app reads a member of it yet.
 */
class ProfileNetworkService() {

    /** The form app.di10.ServiceModule 14 builds it in; nothing reads the two yet. */
    constructor(responseErrorMapper: ResponseErrorMapper, profileApi: ProfileApi) : this()
}
