package app.flow.transform

/**
 * The two arguments and the result of block are untyped, so callers must cast them.
 */
class  LambdaFlow (private val block: Function2<Any?, Any?, Any?>): kotlinx.coroutines.flow.a_2()
