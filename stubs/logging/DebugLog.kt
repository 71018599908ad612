// The Sud game SDK's debug log under another name the app's code uses (logging.DebugLog): debug.DebugLog.
package logging

typealias DebugLog = debug.DebugLog
