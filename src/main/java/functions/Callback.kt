package functions

/**
 * A one-argument function taking and giving untyped values: result listeners (a picked place, an
 * activity result) and list content builders implement it.
 */
interface Callback : (Any?) -> Any?
