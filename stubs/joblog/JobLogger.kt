// WorkManager's logger under the name the app's code uses (joblog.JobLogger): the served androidx.work.Logger.
package joblog

typealias JobLogger = androidx.work.Logger
