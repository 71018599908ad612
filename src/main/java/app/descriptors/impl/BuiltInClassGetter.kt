/*
 * Resolves built-in types as a one-argument callback, and the kind fixed at construction decides
 * how the argument is read. Kind 0 treats it as a module and returns an array type of the stored
 * default element type, built by that module's built-ins. Any other kind treats it as a name and
 * returns the matching class from the built-ins package of this instance's own built-ins module.
 */
package app.descriptors.impl

import builtins.BuiltInNames
import builtins.BuiltIns
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import names.Name
import viewmodels.PackageView

/**
 * Kind 0 resolves an array type through the module's built-ins;
 * any other kind looks up a built-in class by its name.
 */
internal class BuiltInClassGetter(
    private val builtIns: BuiltIns,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The array type comes from the argument module's built-ins, while the element
                // type comes from the built-ins held by this instance.
                val module = value as ModuleDescriptor
                return module.builtIns.arrayTypeOf(builtIns.defaultElementType)
            }
            else -> {
                val name = value as Name
                val module = builtIns.builtInsModule
                val packageFqName = BuiltInNames.builtInsPackage
                // The package view and its member scope are looked up again on every call, because
                // nothing is cached here.
                val memberScope = (module.getPackage(packageFqName) as PackageView).memberScope
                if (memberScope == null) {
                    BuiltIns.reportNull(11)
                    throw NullPointerException()
                }
                // A name with no classifier and a classifier that is not a class both end in
                // AssertionError, so this branch either returns a ClassDescriptor or throws.
                val classifier = memberScope.findClassifier(name, NoLookupLocation.FROM_BUILTINS)
                    ?: throw AssertionError("Built-in class " + packageFqName.child(name) + " is not found")
                if (classifier !is ClassDescriptor) {
                    throw AssertionError(
                        "Must be a class descriptor " + name + ", but was " + classifier
                    )
                }
                return classifier
            }
        }
    }

}
