package stacktrace

/**
 * Shortens a stack trace, for example by collapsing repeated blocks of frames.
 */
interface StackTraceFilter {
    fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
}
