package app.help.navigation

/**
 * Registered in the help module (app.di12.DefinitionFactory 7) and built there through its plain
 * constructor; nothing in the app reads a member of it yet.
 */
class HelpLogger
