// AndroidX core's ContextCompat under the name the app's code uses (compat.ColorCompat): its callers read a
// colour resource through it (ColorCompat.getColor(context, id)).
package compat

typealias ColorCompat = androidx.core.content.ContextCompat
