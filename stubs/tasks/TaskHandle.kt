// A stand-in for the Sud game SDK's core download task under the name the app's code uses
// (tasks.TaskHandle): executor = the executor its download callbacks are posted on.
package tasks

import java.util.concurrent.Executor

class TaskHandle(@JvmField val executor: Executor)
