/*
 * Builds a DiamondsOffer whose price fields all derive from one int argument.
 */
package io.diamonds.domain.entity;

import kotlin.enums.EnumEntries;

public abstract class DiamondsOfferFactory {
    public static DiamondsOffer createOffer(int price) {
        EnumEntries<OfferStatus> statusEntries = OfferStatus.getEntries();
        // For price 500 the three label strings each read "INR 500", the two int arguments and
        // DiamondsOfferPrice.Regular all get 500, and the first two strings are fixed.
        return new DiamondsOffer("669f4be2c7c31f3b68218c94", "astro_android_dynamic_amount_2024", "INR " + price, "INR " + price, "INR " + price, price, new DiamondsOfferPrice.Regular(price), price);
    }
}
