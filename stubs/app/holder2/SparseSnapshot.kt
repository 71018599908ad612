// media3's FlagSet as the app's merged code builds it (app.holder2.SparseSnapshot): the flags marked in a
// SparseBooleanArray, held as the library's FlagSet (its SparseBooleanArray constructor is private, so it is
// built through FlagSet.Builder).
package app.holder2

import android.util.SparseBooleanArray
import androidx.annotation.OptIn
import androidx.media3.common.FlagSet
import androidx.media3.common.util.UnstableApi

class SparseSnapshot(flags: SparseBooleanArray) {
    @OptIn(UnstableApi::class)
    val flagSet: FlagSet = FlagSet.Builder().apply {
        for (i in 0 until flags.size()) {
            if (flags.valueAt(i)) add(flags.keyAt(i))
        }
    }.build()
}
