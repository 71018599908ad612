// A stand-in for the Kotlin metadata's package fragment (viewmodels.PackageFragment).
package viewmodels

interface PackageFragment
