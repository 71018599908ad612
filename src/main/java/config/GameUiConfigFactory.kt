package config

/**
 * The game room's UI configuration factory, resolved through Koin (GameSceneView injects it and resolves it
 * before each seat and colour lookup; DeferredValueSupplier case 16 gets it from GameSceneView's Koin).
 * No caller reads a member of it, so it has none.
 */
class GameUiConfigFactory
