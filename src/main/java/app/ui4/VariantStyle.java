/*
 * Style builder with a variant number. Variant 1 keeps the base setup and reads two extra color
 * attributes; every other variant turns on alphaEnabled at construction and leaves attribute
 * handling to EntryPointStore.
 */
package app.ui4;

import builder.EntryPointStore;

import android.content.res.TypedArray;

public final class VariantStyle extends EntryPointStore {
    public final int variant;

    public VariantStyle(int variant) {
        super(16);
        this.variant = variant;
        switch (variant) {
            case 1:
                return;
            default:
                ((ShimmerConfig) this.config).alphaEnabled = true;
                return;
        }
    }

    @Override // builder.EntryPointStore
    public final EntryPointStore resolveStyle() {
        switch (this.variant) {
            case 1:
        }
        // Every variant returns this unchanged.
        return this;
    }

    @Override // builder.EntryPointStore
    public EntryPointStore applyAttributes(TypedArray typedArray) {
        switch (this.variant) {
            case 1:
                // The base attributes are applied first, so the two color reads below adjust the
                // values it left.
                super.applyAttributes(typedArray);
                boolean hasValue = typedArray.hasValue(2);
                ShimmerConfig shimmerConfig = (ShimmerConfig) this.config;
                if (hasValue) {
                    // For example, an attribute of 0xFF112233 with a current base of 0x80FFFFFF
                    // gives 0x80112233.
                    int baseColor = shimmerConfig.baseColor;
                    // Takes the RGB part from the attribute and keeps the current alpha
                    shimmerConfig.baseColor = (typedArray.getColor(2, baseColor) & 16777215) | (baseColor & (-16777216));
                }
                if (typedArray.hasValue(12)) {
                    // Unlike the base color, the highlight color is replaced whole, alpha
                    // included.
                    shimmerConfig.highlightColor = typedArray.getColor(12, shimmerConfig.highlightColor);
                }
                return this;
            default:
                return super.applyAttributes(typedArray);
        }
    }
}
