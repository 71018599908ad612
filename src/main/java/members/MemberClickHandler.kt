package members

/**
 * What a member row of the room lists calls with the tapped member (RoomListAdapter's mention rows): the click goes
 * through ClickActionListener kind 0, which hands the member to an app.callbacks.IndexedCallback.
 */
typealias MemberClickHandler = app.callbacks.IndexedCallback
