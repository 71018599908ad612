// AndroidX core's KeyEventDispatcher.Component under the name that the app's code uses.
package keyevents

typealias KeyEventDispatcherComponent = androidx.core.view.KeyEventDispatcher.Component
