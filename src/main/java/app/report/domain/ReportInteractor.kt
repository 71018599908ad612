package app.report.domain

import app.report.data.ReportRepository
import io.profile.data.repository.UserSessionStore
import io.report.api.launcher.ReportTarget

/**
 * What app.di.definitions.DefinitionDispatcher case 23 builds for the reported target. Nothing else
 * constructs it or calls a member of it, so it only holds what it is given.
 */
class ReportInteractor(val target: ReportTarget, val repository: ReportRepository, val userSessionStore: UserSessionStore)
