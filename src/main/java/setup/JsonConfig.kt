package setup

/**
 * The database's factory setting that app.database.factory.DatabaseProvider is built with (the DI
 * builds it with no arguments: app.di.definitions.DefinitionDispatcher 13, registered as jsonConfig
 * in app.di9.ModuleDispatcher); nothing reads a member of it yet.
 */
class JsonConfig
