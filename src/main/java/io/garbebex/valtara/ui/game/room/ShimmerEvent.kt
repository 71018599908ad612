package io.garbebex.valtara.ui.game.room

/**
 * Events on the game room's asset bus (RoomAssetEventBus, untyped) that the room fragment turns into
 * navigation: the gifts sheet, or the store. Bare: nothing in the tree emits them; only the members
 * the fragment reads (GameRoomFragmentAttachStoreNav). GUESS: the field types.
 */
sealed class ShimmerEvent {
    object ShowGiftBottomSheet : ShimmerEvent()

    class OpenStore(val eventDate: String?, val screenType: String?) : ShimmerEvent()
}
