package app.report.data

import android.content.Context
import io.garbebex.network.service.report.GarbebexReportNetworkService

/**
 * What app.di.definitions.DefinitionDispatcher case 22 builds. Nothing else constructs it or calls a
 * member of it, so it only holds what it is given.
 */
class ReportRepository(val networkService: GarbebexReportNetworkService, val context: Context)
