package jobs

import kotlinx.coroutines.Job

/** The session's running connect and disconnect jobs, kept so a newer one can cancel them. */
class JobHolder {
    var connectJob: Job? = null

    var disconnectJob: Job? = null
}
