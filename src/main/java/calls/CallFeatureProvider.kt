package calls

/**
 * The type the dependency graph also hands out a CallFeatureWrapper as. No member of it is called.
 */
interface CallFeatureProvider
