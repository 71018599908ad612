package app.holders

/** The feed policy that the room fragments look up in their scope. */
class FeedPolicy
