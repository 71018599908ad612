// The swipe listener's name (mode 4 host) for CleverTap's partial native in-app fragment (definitions.InAppSheet, served): the
// same host the end-of-animation listener casts for its other kinds.
package app.widgets

typealias SlidingPanel = definitions.InAppSheet
