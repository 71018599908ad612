// The Sud game SDK's debug log under a third name the app's code uses (app.log.DebugLog): debug.DebugLog.
package app.log

typealias DebugLog = debug.DebugLog
