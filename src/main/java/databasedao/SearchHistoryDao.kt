package databasedao

/**
 * The type app.di9.ModuleDispatcher registers app.di.definitions.DefinitionDispatcher case 15 under; that case
 * builds app.data.DbClient, so the name stands for it.
 */
typealias SearchHistoryDao = app.data.DbClient
