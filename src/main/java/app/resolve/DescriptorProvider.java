package app.resolve;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.Name;

import structure.FunctionElement;
import structure.TypeAliasElement;

/**
 * Looks up functions, properties and type aliases by name; the name sets list what can be asked
 * for.
 */
public interface DescriptorProvider {
    Set getFunctionNames();

    Set getVariableNames();

    Set getClassifierNames();

    FunctionElement getFunction(Name name);

    Collection getProperties(Name name);

    TypeAliasElement getTypeAlias(Name name);
}
