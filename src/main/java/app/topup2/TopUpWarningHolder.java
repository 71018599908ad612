package app.topup2;

import app.events.ItemMatcher;


import io.common.resources.TextProvider;

import util.match.Matcher2;

public final class TopUpWarningHolder implements ItemMatcher {

    /**
     * Text provider.
     */
    public final TextProvider.ResText textProvider;

    static {
        TextProvider.Companion companion = TextProvider.Companion;
    }

    /**
     * Construct a new instance of this object.
     *
     * @param textProvider Text provider.
     */
    public TopUpWarningHolder(TextProvider.ResText textProvider) {
        this.textProvider = textProvider;
    }

    @Override
    public boolean matches(Matcher2 other) {
        return other instanceof TopUpWarningHolder
                && this.textProvider.equals(((TopUpWarningHolder) other).textProvider);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopUpWarningHolder)) return false;

        TopUpWarningHolder otherHolder = (TopUpWarningHolder) other;

        if (!this.textProvider.equals(otherHolder.textProvider)) return false;

        return true;
    }

    public int hashCode() {
        // The hash uses only the provider's text, while equals compares whole providers. Equal
        // providers must therefore carry equal text.
        return this.textProvider.getText();
    }

    public String toString() {
        return "TopUpWarningHolder(" +
                "textProvider=" + this.textProvider +
                ")";
    }
}
