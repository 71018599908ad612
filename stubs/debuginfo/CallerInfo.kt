// A stand-in for the utilities' caller description (debuginfo.CallerInfo): the class, method and line of the code
// that called the method that asks.
package debuginfo

object CallerInfo {
    @JvmStatic
    fun describe(): String {
        val stack = Throwable().stackTrace
        if (stack.size < 3) {
            return ""
        }
        val element = stack[2]
        return element.className + "." + element.methodName + "(" + element.fileName + ":" + element.lineNumber + ")"
    }
}
