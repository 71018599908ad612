// Material's relative (start/end) padding under the name the app's code uses (app.padding.RelativePadding).
package app.padding

typealias RelativePadding = com.google.android.material.internal.ViewUtils.RelativePadding
