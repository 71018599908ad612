/*
 * Holds a name together with three integer counts, all read-only.
 */
package app.model3

class NamedCounts(val name: String, val first: Int, val second: Int, val third: Int) {}
