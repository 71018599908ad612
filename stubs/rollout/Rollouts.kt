// Remote Config interop rollouts under the names the app's code gives them: RolloutAssignment and
// RolloutsState are the served interop classes (RolloutsState(set) = RolloutsState.create(set));
// RolloutAssignmentBuilder stands in for the AutoValue builder's fields and hands on to the public builder.
package rollout

typealias RolloutAssignment = com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment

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
