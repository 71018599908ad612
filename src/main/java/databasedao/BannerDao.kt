package databasedao

/**
 * The type app.di9.ModuleDispatcher registers app.di.definitions.DefinitionDispatcher case 14 under; that case
 * builds app.data.DbManager, so the name stands for it.
 */
typealias BannerDao = app.data.DbManager
