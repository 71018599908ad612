package app.resolve

import graph.SupertypeFunction
import model.TypeDeclaration

/**
 * Lists the direct supertypes of a declaration, each passed through the supertype mapper.
 */
object SupertypeProvider : SupertypeFunction {
    /**
     * Fails with an exception unless the node is a non-null TypeDeclaration.
     */
    override fun neighbors(current: Any?): Iterable<*> {
        val declaration = current as TypeDeclaration
        val supertypes: Collection<*> = declaration.type.supertypes
        // The mapping is lazy and reruns on every traversal of the returned iterable.
        return supertypes.asSequence().map(SupertypeMappers.toNeighbor).asIterable()
    }
}
