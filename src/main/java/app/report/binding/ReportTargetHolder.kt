/*
 * Carries a report target together with an optional network service and an optional session store
 * as one value.
 */
package app.report.binding

import io.garbebex.network.service.report.GarbebexReportNetworkService
import io.profile.data.repository.UserSessionStore
import io.report.api.launcher.ReportTarget

class ReportTargetHolder(
    val target: ReportTarget,
    val source: GarbebexReportNetworkService?,
    val repository: UserSessionStore?,
)
