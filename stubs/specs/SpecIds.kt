// WorkManager's work-spec helpers under the name the app's code uses (specs.SpecIds): generationalId hands on
// to the served WorkSpecKt.generationalId.
package specs

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId as servedGenerationalId

object SpecIds {
    @JvmStatic
    fun generationalId(spec: WorkSpec): WorkGenerationalId = spec.servedGenerationalId()
}
