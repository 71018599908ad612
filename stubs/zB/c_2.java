// Stand-in for kotlin-reflect's CallableMemberDescriptor under the short name a shrinker gave it (zB.c_2; kotlin-reflect
// is not in the build): its name, its fully qualified name (null when it has none), D = its value parameters and
// i = the descriptors it overrides.
package zB;

import java.util.Collection;
import java.util.List;

public interface c_2 {
    String getName();

    String getFqName();

    List<?> D();

    Collection<? extends c_2> i();
}
