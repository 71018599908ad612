// Koin's shrunk module helpers under a second name the app's registries use (diregistration.HashCombiner): the same
// object as diwiring.HashCombiner.
package diregistration

typealias HashCombiner = diwiring.HashCombiner
