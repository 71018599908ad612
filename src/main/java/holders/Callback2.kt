package holders

/**
 * A value held with the kind of slot it fills (12: a view's autofill id, as GameUiHelper.toAutofillHolder
 * makes it); only what its callers use.
 */
class Callback2(val value: Any?, val kind: Int)
