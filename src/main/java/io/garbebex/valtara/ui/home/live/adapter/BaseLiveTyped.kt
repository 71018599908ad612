package io.garbebex.valtara.ui.home.live.adapter

/**
 * The room list item builder under the name MoreRoomsViewModel uses: the decompiled collector of
 * that view model (app.rooms.RoomListCollector) feeds it with build(rooms, emptyList()).
 */
typealias BaseLiveTyped = LiveTypeBuilder
