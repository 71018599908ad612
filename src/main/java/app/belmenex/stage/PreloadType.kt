package app.belmenex.stage

/**
 * What a package preload fetches.
 */
enum class PreloadType {
    LoadMGPackageCore
}
