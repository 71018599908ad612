// Remote Config interop rollouts as the app's code makes them: RolloutsState is the served interop class under the
// name the app's code gives it (RolloutsState(set) = RolloutsState.create(set));
// RolloutAssignmentBuilder stands in for the AutoValue builder's fields and hands on to the public builder.
package rollout

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment

typealias RolloutsState = com.google.firebase.remoteconfig.interop.rollouts.RolloutsState

fun RolloutsState(assignments: Set<RolloutAssignment>): RolloutsState = RolloutsState.create(assignments)

class RolloutAssignmentBuilder {
    var rolloutId: String? = null
    var variantId: String? = null
    var parameterKey: String? = null
    var parameterValue: String? = null
    var version: Long = 0L
    /** Bit 1: version set. */
    var setFlags: Byte = 0

    fun build(): RolloutAssignment {
        if (setFlags.toInt() and 1 == 0) throw IllegalStateException("Missing required properties: templateVersion")
        return RolloutAssignment.builder()
            .setRolloutId(rolloutId!!)
            .setVariantId(variantId!!)
            .setParameterKey(parameterKey!!)
            .setParameterValue(parameterValue!!)
            .setTemplateVersion(version)
            .build()
    }
}
