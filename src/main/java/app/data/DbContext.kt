package app.data

/**
 * What app.di.definitions.DefinitionDispatcher case 16 builds (registered in Koin as databasedao.NotificationDao), with no
 * arguments. Nothing else constructs it or calls a member of it.
 */
class DbContext
