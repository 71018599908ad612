package app.resolve;

import binding3.BindingAdapters;

import descriptors.Descriptor;

/**
 * Wraps one descriptor as a BindingAdapters value; the reference is final.
 */
public final class DescriptorHolder extends BindingAdapters {

    public final Descriptor descriptor;

    public DescriptorHolder(final Descriptor descriptor0) {
        super();
        this.descriptor = descriptor0;
    }
}
