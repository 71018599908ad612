package policy

import android.content.Context
import environment.EnvironmentResolver

/**
 * Registered in the Koin modules and built there through its plain constructor; nothing in the
 * app reads a member of it yet.
 */
class PolicyProvider() {

    /** The form app.di10.ServiceModule 6 builds it in; nothing reads the two yet. */
    constructor(environmentResolver: EnvironmentResolver, context: Context) : this()
}
