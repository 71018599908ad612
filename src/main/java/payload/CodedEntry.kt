package payload

/** A pair of coded values; AppUtils.toJsonObject writes first under "c" and second under "d". */
data class CodedEntry(val first: Any?, val second: Any?)
