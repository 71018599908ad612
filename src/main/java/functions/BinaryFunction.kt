package functions

/**
 * A two-argument function taking and giving untyped values: numbered dependency definitions (scope,
 * parameters) and callbacks implement it.
 */
interface BinaryFunction : (Any?, Any?) -> Any?
