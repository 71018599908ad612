package app.belmenex.stage

/**
 * The game loading stages, in the order they run.
 */
enum class LoadingStage {
    GetMGInfo,
    LoadCore,
    LoadPackage,
    LoadGame
}
