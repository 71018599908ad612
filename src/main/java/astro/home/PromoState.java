/*
 * A home event holding two booleans, with equality, hashing and text all built from both.
 */
package astro.home;

public final class PromoState extends HomeEvent {
    public final boolean isEnable;
    public final boolean isChecked;

    public PromoState(boolean z, boolean z2) {
        this.isEnable = z;
        this.isChecked = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoState)) {
            return false;
        }
        PromoState promoState = (PromoState) obj;
        return this.isEnable == promoState.isEnable && this.isChecked == promoState.isChecked;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode gives; example:
        // (true, false) hashes to 1231 * 31 + 1237 = 39398.
        return ((this.isEnable ? 1231 : 1237) * 31) + (this.isChecked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Promo(isEnable=" + this.isEnable + ", isChecked=" + this.isChecked + ")";
    }
}
