// kotlin-reflect's type attributes under the short name a shrinker gave them (oC.G_2): c = the empty attributes,
// handed on from kotlin-reflect's TypeAttributes.Companion.getEmpty().
package oC;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class G_2 {
    public static final TypeAttributes c = TypeAttributes.Companion.getEmpty();

    private G_2() {
    }
}
