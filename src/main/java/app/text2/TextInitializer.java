package app.text2;


import io.common.resources.TextProvider;

/**
 * Has no members of its own; its only effect comes from the static block below.
 */
public final class TextInitializer extends TextBase {
    static {
        // Reading the companion makes TextProvider initialize together with this class
        TextProvider.Companion companion = TextProvider.Companion;
    }
}
