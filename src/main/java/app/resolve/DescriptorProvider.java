package app.resolve;

import java.util.Collection;
import java.util.Set;

import naming.Request2;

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

    FunctionElement getFunction(Request2 name);

    Collection getProperties(Request2 name);

    TypeAliasElement getTypeAlias(Request2 name);
}
