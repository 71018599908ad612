package app.data

/**
 * What app.di.definitions.DefinitionDispatcher case 8 builds (registered in Koin as databasedao.RoomDao), with no
 * arguments. Nothing else constructs it or calls a member of it.
 */
class DraftService
