package app.valtara.mapping

/**
 * The poll helper a poll repository (app.polls.AuthRepository) keeps; built by the Koin definitions.
 * Nothing reads a member of it yet.
 */
class PollHelper
