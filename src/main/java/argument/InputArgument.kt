package argument

/**
 * The argument app.di23.ModuleDefinition(1) takes as its first definition parameter and hands on
 * to the ParameterizedDependency it resolves; nothing reads a member of it.
 */
class InputArgument
