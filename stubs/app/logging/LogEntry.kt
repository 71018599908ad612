// A stand-in for the Sud game SDK's file-logger entry (no registry serves the SDK): the tag and the header put
// before each message the file-logging task (app.sheet.MultiTaskRunnable kind 3) writes.
package app.logging

class LogEntry(@JvmField val tag: String, @JvmField val header: String)
