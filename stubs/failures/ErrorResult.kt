// Guava's fast-path failure access under the name the app's code uses (failures.ErrorResult): the served
// InternalFutureFailureAccess.
package failures

typealias ErrorResult = com.google.common.util.concurrent.internal.InternalFutureFailureAccess
