// okio's file system types under the names that the app's code uses (okiofs).
package okiofs

typealias BufferedSource = okio.BufferedSource

typealias FileSystem = okio.FileSystem

typealias Path = okio.Path
