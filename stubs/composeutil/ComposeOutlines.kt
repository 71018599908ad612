// Compose's node helpers under another name that the app's code uses: app.notifications.ComposeHelpers.
package composeutil

typealias ComposeOutlines = app.notifications.ComposeHelpers
