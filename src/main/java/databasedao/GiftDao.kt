package databasedao

/**
 * The type app.di9.ModuleDispatcher registers app.di.definitions.DefinitionDispatcher case 11 under; that case
 * builds app.data.DbSession, so the name stands for it.
 */
typealias GiftDao = app.data.DbSession
