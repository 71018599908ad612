/*
 * Carries one string as BaseArgs; the constructor accepts null unchecked.
 */
package app.valtara.args;

public final class TextArgs extends BaseArgs {
    public final String text;

    public TextArgs(String str) {
        this.text = str;
    }
}
