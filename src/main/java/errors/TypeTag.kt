package errors

/** The tag of a value's type: its class's simple name, as GameUiHelper.tagOf makes it. */
class TypeTag(val name: String)
