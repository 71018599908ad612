/*
 * Lazily computed value over a FocusState, chosen by kind when invoke runs. Kind 0 may touch the
 * owner's settings and always yields null, kind 1 resolves each type parameter of the owner's
 * class source, and any other kind delegates to DescriptorFactory.create.
 */
package app.resolve;

import descriptors.DescriptorFactory;
import descriptors.TypeParameterInfo;

import functions.Provider;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2;

import lazy.Components;
import lazy.TypeParameterResolver;

import structure.TypeParameterElement;

import utils.CollectionUtils;

public final class DeferredValue implements Provider {
    public final int kind;
    public final FocusState owner;

    public DeferredValue(final FocusState owner0, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner0;
    }

    @Override
    public final Object invoke() {
        FocusState owner = this.owner;
        switch (kind) {
            case 0:
                if (a_2.f(owner) != null) {
                    ((Components) owner.context.components).settings.getClass();
                }
                return null;
            case 1:
                ArrayList list = owner.classSource.getTypeParameters();
                // The initial capacity comes from CollectionUtils.sizeOrDefault on the parameter
                // list and is only a sizing hint.
                ArrayList resolved = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    TypeParameterElement typeParameter = (TypeParameterElement) it.next();
                    TypeParameterInfo typeConstructor =
                            ((TypeParameterResolver) owner.resolverHolder.resolver).resolve(typeParameter);
                    // One unresolvable parameter aborts the whole loop with AssertionError, so a
                    // returned list always holds one entry per type parameter, in the same order.
                    if (typeConstructor == null) {
                        throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + owner.classSource + ", so it must be resolved");
                    }
                    resolved.add(typeConstructor);
                }
                return resolved;
            default:
                return DescriptorFactory.create(owner);
        }
    }
}
