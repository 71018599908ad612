/*
 * BindingAdapters subclass that carries one SerialDescriptor, fixed at construction and exposed as
 * a final field.
 */
package app.resolve;

import binding3.BindingAdapters;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorHolder extends BindingAdapters {

    public final SerialDescriptor descriptor;

    public DescriptorHolder(final SerialDescriptor descriptor0) {
        super();
        this.descriptor = descriptor0;
    }
}
