/*
 * Rebuilds a GameMatchConfig.ByEntryConfig from a parcel by reading its GameEntryConfig through
 * that type's own CREATOR. This mirrors ByEntryConfig.writeToParcel, which writes nothing except
 * that config.
 */
package io.garbebex.valtara.ui.game.matching

import android.os.Parcel
import android.os.Parcelable
import io.garbebex.valtara.domain.entity.game.GameEntryConfig

class ByEntryConfigCreator : Parcelable.Creator<GameMatchConfig.ByEntryConfig> {

    override fun createFromParcel(source: Parcel): GameMatchConfig.ByEntryConfig? {
        return GameMatchConfig.ByEntryConfig(GameEntryConfig.CREATOR.createFromParcel(source))
    }

    override fun newArray(size: Int): Array<out GameMatchConfig.ByEntryConfig?> {
        return arrayOfNulls<GameMatchConfig.ByEntryConfig>(size)
    }
}
