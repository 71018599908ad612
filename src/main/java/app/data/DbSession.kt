package app.data

/**
 * What app.di.definitions.DefinitionDispatcher case 11 builds (registered in Koin as databasedao.GiftDao), with no
 * arguments. Nothing else constructs it or calls a member of it.
 */
class DbSession
