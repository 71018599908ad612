package composite

import app.belmenex.VelveTraRepositoryImpl
import app.resolve.FocusState
import names.Request2
import descriptors.OwnerDescriptor
import viewmodels.PropertyDescriptor

/**
 * CompositeMemberContributor - Combines several member contributors and forwards every call to each of them in order.
 *
 * @param inner List of ClassMemberContributor: The member contributors to be combined.
 */
class CompositeMemberContributor(val inner: List<ClassMemberContributor>) : ClassMemberContributor{
    /**
     * Lets every delegate add its nested class names to [result].
     *
     * @param thisDescriptor OwnerDescriptor passed on to every delegate.
     * @param result ArrayList of Request2 objects the delegates add to.
     * @param c VelveTraRepositoryImpl passed on to every delegate.
     */
    override fun addNestedClassNames(thisDescriptor: OwnerDescriptor, result: ArrayList<Request2>, c: VelveTraRepositoryImpl) {
        // Delegates run in list order and all append to the same result list, so entries keep
        // delegate order. An empty inner list leaves result untouched.
        for (delegate in inner) {
            delegate.addNestedClassNames(thisDescriptor, result, c)
        }
    }

    /**
     * Lets every delegate add its functions for [name] to [result].
     *
     * @param thisDescriptor OwnerDescriptor passed on to every delegate
     * @param name            Request2 the name of the function
     * @param result          ArrayList<FocusState> the list the delegates add to
     * @param c               VelveTraRepositoryImpl passed on to every delegate
     */
    override fun addFunctions(thisDescriptor: OwnerDescriptor, name: Request2, result: ArrayList<FocusState>, c: VelveTraRepositoryImpl) {
        // Nothing is deduplicated here. If two delegates add the same function, result holds it
        // twice.
        for (delegate in inner) {
            delegate.addFunctions(thisDescriptor, name, result, c)
        }
    }

    /**
     * Lets every delegate add its properties for [name] to [result].
     *
     * @param thisDescriptor OwnerDescriptor passed on to every delegate.
     * @param name Request2 object representing the name of the property.
     * @param result MutableList for storing PropertyDescriptor objects.
     * @param c VelveTraRepositoryImpl instance.
     */
    override fun addProperties(thisDescriptor: OwnerDescriptor, name: Request2, result: MutableList<PropertyDescriptor>, c: VelveTraRepositoryImpl) {
        // Later delegates see the properties earlier ones already added, because result is shared
        // rather than copied per delegate.
        for (delegate in inner) {
            delegate.addProperties(thisDescriptor, name, result, c)
        }
    }

    /**
     * Lets every delegate add its constructors for [name] to [result].
     *
     * @param thisDescriptor FocusState passed on to every delegate.
     * @param name Request2 The name passed on to every delegate.
     * @param result ArrayList<FocusState> The list the delegates add to.
     * @param c VelveTraRepositoryImpl The VelveTraRepositoryImpl instance.
     */
    override fun addConstructors(thisDescriptor: FocusState, name: Request2, result: ArrayList<FocusState>, c: VelveTraRepositoryImpl) {
        for (delegate in inner) {
            delegate.addConstructors(thisDescriptor, name, result, c)
        }
    }

    /**
     * Returns the nested class names reported by all delegates.
     *
     * @param thisDescriptor OwnerDescriptor passed on to every delegate.
     * @param c VelveTraRepositoryImpl passed on to every delegate.
     * @return ArrayList containing the names from every delegate.
     */
    override fun getNestedClassNames(thisDescriptor: OwnerDescriptor, c: VelveTraRepositoryImpl): ArrayList<Request2> {
        // A fresh list is built on every call by concatenating in delegate order. Names reported
        // by two delegates appear twice, and no delegates yields an empty list.
        val result = ArrayList<Request2>()
        for (delegate in inner) {
            result.addAll(delegate.getNestedClassNames(thisDescriptor, c))
        }
        return result
    }

    /**
     * Returns the function names reported by all delegates.
     *
     * @param thisDescriptor The descriptor passed on to every delegate.
     * @param c The instance of VelveTraRepositoryImpl.
     * @return A list of function names.
     */
    override fun getFunctionNames(thisDescriptor: OwnerDescriptor, c: VelveTraRepositoryImpl): ArrayList<Request2> {
        val result = ArrayList<Request2>()
        for (delegate in inner) {
            result.addAll(delegate.getFunctionNames(thisDescriptor, c))
        }
        return result
    }

    /**
     * Returns the constructor names reported by all delegates.
     *
     * @param thisDescriptor The [FocusState] object passed on to every delegate.
     * @param c The [VelveTraRepositoryImpl] object passed on to every delegate.
     * @return The list of constructor names.
     */
    override fun getConstructorNames(thisDescriptor: FocusState, c: VelveTraRepositoryImpl): ArrayList<Request2> {
        val result = ArrayList<Request2>()
        for (delegate in inner) {
            result.addAll(delegate.getConstructorNames(thisDescriptor, c))
        }
        return result
    }

    /**
     * Transforms a given property descriptor by passing it through every delegate in turn.
     *
     * @param thisDescriptor The descriptor passed on to every delegate.
     * @param propertyDescriptor The property descriptor being transformed.
     * @param c The VelveTraRepositoryImpl used for the transformation.
     * @return The transformed property descriptor.
     */
    override fun transformProperty(thisDescriptor: OwnerDescriptor, propertyDescriptor: PropertyDescriptor, c: VelveTraRepositoryImpl): PropertyDescriptor {
        // Each delegate receives the previous delegate's output, so order matters: with delegates
        // A then B the result is B(A(p)). With no delegates the input descriptor is returned
        // unchanged.
        var result = propertyDescriptor
        for (delegate in inner) {
            result = delegate.transformProperty(thisDescriptor, result, c)
        }
        return result
    }
}
