// Stand-in for the shrunk kotlin-reflect companion-object mapping (wB.d_2): a = the ids of the built-in classes whose
// companion objects the runtime maps (the primitive types, String and Enum).
package wB;

import java.util.HashSet;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2;

public class d_2 {
    public static final Set<a_2.Id> a = new HashSet<>();

    static {
        for (String name : new String[] {"Char", "Byte", "Short", "Int", "Float", "Long", "Double", "Boolean", "String", "Enum"}) {
            a.add(new a_2.Id("kotlin", name));
        }
    }
}
