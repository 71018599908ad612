package io.garbebex.valtara.component.live.core.scenario.handler

// The room event handlers under the names their users know them by.

typealias ReconnectedHandler = Reconnected
typealias WaitListChangedHandler = WaitListChanged
typealias SelectMessageHandler = SelectMessage
typealias RoomPinMessagesReceivedHandler = RoomPinMessagesReceived
typealias RoomMessageRemovedHandler = RoomMessageRemoved
typealias RoomMessageReceivedHandler = RoomMessageReceived
typealias RoleChangedHandler = RoleChanged
typealias RemovedFromRoomHandler = RemovedFromRoom
