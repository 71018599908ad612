// The closeable that coil3's file image source closes with it, under the name that the app's code uses
// (sourcemeta.SourceCloseable): AutoCloseable.
package sourcemeta

typealias SourceCloseable = AutoCloseable
