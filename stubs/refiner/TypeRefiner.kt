// A type refiner under the name the app's code uses (refiner.TypeRefiner): a typealias of kotlin-reflect's KotlinTypeRefiner.
package refiner

typealias TypeRefiner = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
