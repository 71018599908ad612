// A stand-in for kotlin-reflect's OverridingUtil in the form the app's code calls it (overriding.OverridingUtil):
// generateOverrides reports to the strategy the members of the current class that the supertypes' members give.
package overriding

import classdescriptors.ClassDescriptor
import overridestrategy.CollectingOverrideStrategy

interface OverridingUtil {
    fun generateOverrides(
        name: names.Name,
        membersFromSupertypes: Collection<*>,
        membersFromCurrent: Collection<*>,
        current: ClassDescriptor,
        strategy: CollectingOverrideStrategy
    )
}
