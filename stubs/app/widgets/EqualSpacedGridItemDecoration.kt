// The swipe listener's name (mode 3 host) for CleverTap's partial HTML in-app fragment (app.di.definitions.InAppHost, served):
// the same host the end-of-animation listener casts for kind 1.
package app.widgets

typealias EqualSpacedGridItemDecoration = app.di.definitions.InAppHost
