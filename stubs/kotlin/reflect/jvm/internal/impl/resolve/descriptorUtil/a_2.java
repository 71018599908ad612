// Stand-in for the shrunk kotlin-reflect descriptor helpers (descriptorUtil.a_2; kotlin-reflect is not in the build):
// f = the class id of a descriptor; c = a callable's fully qualified name (fqNameOrNull); Id is a class id (package and dotted class name) whose e() is the outer class id.
package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil;

import java.util.Objects;
import zB.e_2;

public class a_2 {
    public static Id f(e_2 descriptor) {
        return descriptor.getClassId();
    }

    public static String c(zB.c_2 descriptor) {
        return descriptor.getFqName();
    }

    public static final class Id {
        public final String packageName;
        public final String relativeName;

        public Id(String packageName, String relativeName) {
            this.packageName = packageName;
            this.relativeName = relativeName;
        }

        /** The id of the class this one is nested in, or null for a top-level class. */
        public Id e() {
            int dot = relativeName.lastIndexOf('.');
            return dot < 0 ? null : new Id(packageName, relativeName.substring(0, dot));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Id && ((Id) o).packageName.equals(packageName) && ((Id) o).relativeName.equals(relativeName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(packageName, relativeName);
        }
    }
}
