/*
 * Orders two SerialDescriptor objects by mapping each through a_2.g and passing the nested a.a
 * values of both to d_2.f, whose result is returned as the comparison.
 */
package app.resolve;

import com.bumptech.glide.d_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2;

public final class DescriptorComparator implements Comparator {
    public DescriptorComparator() {
        super();
    }

    @Override
    public final int compare(final Object object, final Object object2) {
        // Both arguments are cast to SerialDescriptor; any other type throws ClassCastException.
        return d_2.f(a_2.g((SerialDescriptor) object).a.a, a_2.g((SerialDescriptor) object2).a.a);
    }
}
