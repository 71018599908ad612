// A stand-in for Firebase's platform-info library version (versions.LibraryVersion): a library's name and version.
package versions

data class LibraryVersion(val libraryName: String, val version: String)
