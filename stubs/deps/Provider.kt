// A stand-in for the dependency provider the sessions logger reads (deps.Provider): the served Firebase Provider.
package deps

typealias Provider = com.google.firebase.inject.Provider<Any>
