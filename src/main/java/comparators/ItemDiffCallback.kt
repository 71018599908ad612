package comparators

/**
 * The list differ that RoomMembersAdapter builds by kind (8: room member profiles) is the kind-keyed
 * app.dialogs.DiffCallback, under this name.
 */
typealias ItemDiffCallback = app.dialogs.DiffCallback
