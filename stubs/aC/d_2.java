// Stand-in for the shrunk kotlin-reflect DescriptorUtils (aC.d_2): l = isCompanionObject.
package aC;

import zB.e_2;

public class d_2 {
    public static boolean l(e_2 descriptor) {
        return descriptor.isCompanionObject();
    }
}
