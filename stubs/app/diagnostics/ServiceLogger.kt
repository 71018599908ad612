// A stand-in for the in-app review library's tagged logger (not served), under the name the app's code uses
// (app.diagnostics.ServiceLogger): only the constructor its one user calls (the tag its messages go under).
package app.diagnostics

class ServiceLogger(val tag: String)
