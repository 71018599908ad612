/*
 * Concrete final StringSetBase that hands its string array, set and list straight to the base
 * constructor.
 */
package app.config5;

import java.util.ArrayList;
import java.util.Set;

public final class StringSetHolder extends StringSetBase {
    public StringSetHolder(String[] strArr, Set set, ArrayList arrayList) {
        super(strArr, set, arrayList);
    }
}
