/*
 * Base for text-bearing values that keeps one public, final string; both constructors store the
 * given text unchanged.
 */
package app.chat.message;

import io.common.resources.TextProvider;

public abstract class LocalizedText {
    public final String text;

    public LocalizedText(final String text) {
        this.text = text;
    }

    public LocalizedText(final String text, final TextProvider textProvider) {
        this(text);
    }

}
