package databasedao

/**
 * The type app.di9.ModuleDispatcher registers app.di.definitions.DefinitionDispatcher case 20 under; that case
 * builds app.data.DbRepository, so the name stands for it.
 */
typealias ChatDao = app.data.DbRepository
