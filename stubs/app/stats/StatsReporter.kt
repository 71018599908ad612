// A stand-in for the Sud game SDK's stats reporter under the name the app's code uses (app.stats.StatsReporter):
// the same reporter as reporting.ReportSender (TAG "SudStatsReporter").
package app.stats

typealias StatsReporter = reporting.ReportSender
