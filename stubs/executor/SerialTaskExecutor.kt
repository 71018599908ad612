// The serial executor under the other name the app's code uses (executor.SerialTaskExecutor):
// executors.SerialTaskExecutor.
package executor

typealias SerialTaskExecutor = executors.SerialTaskExecutor
