// Stand-in for kotlin-reflect's KotlinBuiltIns checks under the short name a shrinker gave it (wB.h_2): A = whether the
// descriptor is declared in one of the built-in packages (kotlin, kotlin.collections, kotlin.ranges, kotlin.annotation).
package wB;

import zB.c_2;

public final class h_2 {
    private h_2() {
    }

    public static boolean A(c_2 descriptor) {
        String fqName = descriptor.getFqName();
        if (fqName == null) {
            return false;
        }
        for (String pkg : new String[] {"kotlin.collections.", "kotlin.ranges.", "kotlin.annotation."}) {
            if (fqName.startsWith(pkg)) {
                return fqName.indexOf('.', pkg.length()) > 0;
            }
        }
        return fqName.startsWith("kotlin.") && fqName.indexOf('.', "kotlin.".length()) > 0
                && Character.isUpperCase(fqName.charAt("kotlin.".length()));
    }
}
