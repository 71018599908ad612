package app.valtara.assets;

/**
 * Tells the room's asset listeners that every asset was removed; RoomAssetEventBus.emitClear sends it.
 */
public final class AssetsCleared extends AssetEvent {
}
