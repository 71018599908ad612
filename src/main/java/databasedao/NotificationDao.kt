package databasedao

/**
 * The type app.di9.ModuleDispatcher registers app.di.definitions.DefinitionDispatcher case 16 under; that case
 * builds app.data.DbContext, so the name stands for it.
 */
typealias NotificationDao = app.data.DbContext
