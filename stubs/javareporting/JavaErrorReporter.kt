// A stand-in for kotlin-reflect's Java-class error reporter under the name that the app's code uses
// (javareporting.JavaErrorReporter): an ErrorReporter.
package javareporting

interface JavaErrorReporter : reporting.ErrorReporter
