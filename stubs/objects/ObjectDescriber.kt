// A stand-in for Guava's MoreObjects.toStringHelper under the name the app's code uses
// (objects.ObjectDescriber): describe starts a description of an object by its simple class name; its values
// are a chain of strings.StringEntry from head to tail; toString gives "Name{value1, value2}".
package objects

import strings.StringEntry

class ObjectDescriber(private val className: String) {
    @JvmField
    val head = StringEntry()

    @JvmField
    var tail: StringEntry = head

    override fun toString(): String {
        val builder = StringBuilder(32).append(className).append('{')
        var separator = ""
        var entry = head.next
        while (entry != null) {
            builder.append(separator).append(entry.value)
            separator = ", "
            entry = entry.next
        }
        return builder.append('}').toString()
    }

    companion object {
        @JvmStatic
        fun describe(obj: Any): ObjectDescriber = ObjectDescriber(obj.javaClass.simpleName)
    }
}
