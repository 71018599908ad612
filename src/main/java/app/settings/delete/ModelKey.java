/*
 * Carries one model string and defines no equals, hashCode or toString of its own.
 */
package app.settings.delete;

public final class ModelKey extends com.bumptech.glide.c_2 {
    public final String model;

    public ModelKey(String model) {
        this.model = model;
    }

}
