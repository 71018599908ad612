// AndroidX ContextCompat under the name that the app's code uses (app.compat.ContextResources):
// getDrawable(context, id) and getColor(context, id) are ContextCompat's.
package app.compat

typealias ContextResources = androidx.core.content.ContextCompat
