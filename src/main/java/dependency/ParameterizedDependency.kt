package dependency

/**
 * The dependency app.di23.ModuleDefinition(1) resolves with the InputArgument it was given, only so
 * that it exists before the uploader is built; nothing reads a member of it.
 */
class ParameterizedDependency
