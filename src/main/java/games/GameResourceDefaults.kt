package games

/** Built only by app.di10.ServiceModule's else branch (no arguments); nothing calls a member of it. */
class GameResourceDefaults
