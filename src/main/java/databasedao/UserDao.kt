package databasedao

/**
 * The type app.di9.ModuleDispatcher registers app.di.definitions.DefinitionDispatcher case 17 under; that case
 * builds app.data.DbGateway, so the name stands for it.
 */
typealias UserDao = app.data.DbGateway
