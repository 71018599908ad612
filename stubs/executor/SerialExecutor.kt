// The serial executor under a third name the app's code uses (executor.SerialExecutor):
// executors.SerialTaskExecutor.
package executor

typealias SerialExecutor = executors.SerialTaskExecutor
