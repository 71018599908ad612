// A stand-in for kotlin-reflect's abstract type constructor under the name the app's code uses (refiner.SupertypesHolder):
// the lazily computed supertypes it holds (kotlin-reflect keeps that field private).
package refiner

interface SupertypesHolder {
    val supertypes: Any?
}
