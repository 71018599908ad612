/*
 * Holds one raw ArrayList, created empty with each instance and open to mutation.
 */
package app.di9;

import java.util.ArrayList;

public final class GiftList {
    public final ArrayList items = new ArrayList();

}
