/*
 * Contract for matching an FqName against a Name, collecting routes for an FqName and resolving a
 * ClassId to a ClassDescriptor.
 */
package graph;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.Collection;

public interface GraphNavigator {

    boolean matches(FqName value, Name request);

    Collection collectRoutes(FqName grid);

    ClassDescriptor resolveTarget(ClassId id);
}
