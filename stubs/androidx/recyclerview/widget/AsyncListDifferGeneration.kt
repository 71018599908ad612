// AsyncListDiffer's latest scheduled diff generation (package-private mMaxScheduledGeneration) under the name the
// app's code reads it by (selectedKey); read from the library's own package.
package androidx.recyclerview.widget

val AsyncListDiffer<*>.selectedKey: Int get() = mMaxScheduledGeneration
