// Stand-ins for kotlin-reflect's descriptor parts in the forms the app's code asks of them (descriptors): a class
// constructor, a function's value parameters, a named declaration's name (names.Name) and a value parameter
// (kotlin-reflect is shrunk into the app's code under its own names, see zB.e_2).
package descriptors

interface ClassConstructor

interface FunctionBase {
    fun valueParameters(): List<*>
}

interface Named {
    val name: names.Name
}

interface ValueParameter : Named
