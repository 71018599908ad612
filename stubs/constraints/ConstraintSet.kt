// A stand-in for the class the app's code casts to under the name constraints.ConstraintSet (library unidentified; not
// ConstraintLayout's): only its holder, whose value ViewModelInitializer selector 28 reads.
package constraints

class ConstraintSet(@JvmField val holder: Lazy<Any?>)
