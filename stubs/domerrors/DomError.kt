// A stand-in for the credentials library's DOM errors under the one name that the app's code uses (domerrors.DomError):
// an error made from its type, or from its index in the library's list of DOM error types (alphabetical, as the
// library's error classes are).
package domerrors

class DomError(type: String) : androidx.credentials.exceptions.domerrors.DomError(type) {

    constructor(index: Int) : this(TYPES[index])

    companion object {
        private val TYPES = arrayOf(
            "ABORT", "CONSTRAINT", "DATA_CLONE", "DATA", "ENCODING", "HIERARCHY_REQUEST", "IN_USE_ATTRIBUTE",
            "INVALID_CHARACTER", "INVALID_MODIFICATION", "INVALID_NODE_TYPE", "INVALID_STATE", "NAMESPACE", "NETWORK",
            "NO_MODIFICATION_ALLOWED", "NOT_ALLOWED", "NOT_FOUND", "NOT_READABLE", "NOT_SUPPORTED", "OPERATION",
            "OPT_OUT", "QUOTA_EXCEEDED", "READ_ONLY", "SECURITY", "SYNTAX", "TIMEOUT", "TRANSACTION_INACTIVE",
            "UNKNOWN", "VERSION", "WRONG_DOCUMENT",
        ).map { "androidx.credentials.TYPE_" + it + "_ERROR" }
    }
}
