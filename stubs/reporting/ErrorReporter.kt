// A stand-in for kotlin-reflect's resolution error reporter under the name that the app's code uses
// (reporting.ErrorReporter; kotlin-reflect is shrunk into the app's code under its own names, see zB.e_2).
package reporting

interface ErrorReporter
