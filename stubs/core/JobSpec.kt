// WorkManager's work spec under the name the app's code uses (core.JobSpec): the served WorkSpec.
package core

typealias JobSpec = androidx.work.impl.model.WorkSpec
