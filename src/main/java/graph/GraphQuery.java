/*
 * Contract for four lookups that each return an untyped Collection for a ClassDescriptor;
 * queryPaths also takes a starting Name.
 */
package graph;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.Collection;

public interface GraphQuery {
    Collection queryChildren(ClassDescriptor target);

    Collection queryParents(ClassDescriptor target);

    Collection queryNeighbors(ClassDescriptor target);

    Collection queryPaths(Name start, ClassDescriptor end);
}
