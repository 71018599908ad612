// A stand-in for the Sud game SDK's single stats reporter (no registry serves the SDK): the one reporter the stats
// task queues to. Its report URL is unset until the SDK would set it, so stats stay pending.
package app.stats.holder

import reporting.ReportSender

object StatsReporterHolder {
    @JvmField
    val instance: ReportSender = ReportSender(null)
}
