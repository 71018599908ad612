package environment

/** The environment lookup under the name the diamond history screen resolves it by. */
typealias EnvironmentDetector = EnvironmentResolver
