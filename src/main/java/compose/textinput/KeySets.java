/*
 * allowedKeys comes from passing KeyCodes.PRIMARY to d_2.J; the static block passes KeyCodes.EXTRA
 * and keeps nothing.
 */
package compose.textinput;

import java.util.Set;

import keys.KeyCodes;

public abstract class KeySets {

    public static final Set allowedKeys = com.bumptech.glide.d_2.J(KeyCodes.PRIMARY);

    static {
        com.bumptech.glide.d_2.J(KeyCodes.EXTRA);
    }
}
