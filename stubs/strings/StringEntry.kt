// A stand-in for one value of Guava's toString helper under the name the app's code uses (strings.StringEntry):
// value = what it shows, next = the entry after it.
package strings

class StringEntry {
    @JvmField
    var value: Any? = null

    @JvmField
    var next: StringEntry? = null
}
