package app.contract

/**
 * The type under which the room's poll dependencies (app.polls.AuthRepository: the feature flags and
 * the poll helper) are registered and handed to LiveRoomDependencies; it declares no members.
 */
interface PollRepository
