package databasedao

/**
 * The type app.di9.ModuleDispatcher registers app.di.definitions.DefinitionDispatcher case 8 under; that case
 * builds app.data.DraftService, so the name stands for it.
 */
typealias RoomDao = app.data.DraftService
