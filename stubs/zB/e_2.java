// Stand-in for the shrunk kotlin-reflect class descriptor zB.e_2 (kotlin-reflect is not in the build): what
// AppUtils.isKnownDescriptor asks of a class, whether it is a companion object and its class id.
package zB;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2;

public interface e_2 {
    boolean isCompanionObject();

    a_2.Id getClassId();
}
