/*
 * Immutable holder pairing a ResText with four int values, all set once in the constructor.
 */
package app.textspec;

import io.common.resources.TextProvider;

public final class TextIconSpec {

    public final TextProvider.ResText text;
    public final int firstRes;
    public final int secondRes;
    public final int thirdRes;
    public final int fourthRes;

    public TextIconSpec(final TextProvider.ResText text, final int firstRes, final int secondRes, final int thirdRes, final int fourthRes) {
        this.text = text;
        this.firstRes = firstRes;
        this.secondRes = secondRes;
        this.thirdRes = thirdRes;
        this.fourthRes = fourthRes;
    }
}
