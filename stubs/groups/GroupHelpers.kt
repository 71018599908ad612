// The composer steps between two remembered values of one composable, under the name that the app's code calls
// (groups.GroupHelpers.switchGroup): closes the current replace group, opens the next one with key and reads its
// remembered slot, each on the served Composer. The flag is passed along by the callers and not needed here.
package groups

import androidx.compose.runtime.Composer

object GroupHelpers {
    @JvmStatic
    fun switchGroup(key: Int, composer: Composer, flag: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
