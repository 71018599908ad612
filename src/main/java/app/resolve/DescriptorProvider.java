/*
 * Lookup contract keyed by Name: three sets list the known function, variable and classifier
 * names, and per-name methods return one function, a collection of properties, or a type alias.
 */
package app.resolve;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

public interface DescriptorProvider {
    Set getFunctionNames();

    Set getVariableNames();

    Set getClassifierNames();

    SimpleFunctionDescriptor getFunction(Name name);

    Collection getProperties(Name name);

    TypeAliasDescriptor getTypeAlias(Name name);
}
