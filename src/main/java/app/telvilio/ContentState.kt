/*
 * Holds the two untyped lists, tools and tips, that TelviLioState carries.
 */
package app.telvilio

data class ContentState(
    val toolList: List<Any>,
    val tipList: List<Any>,
)
