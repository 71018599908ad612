package ui.roomstore

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs.RoomStyleFragment

/**
 * The store's styles pages: one RoomStyleFragment (the user's own assets of one type) per tab. The tab titles
 * (TabCallback) come from the string array in the same order as [types].
 */
class RoomStorePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val types: List<AssetType> = listOf(
        AssetType.THEME,
        AssetType.ENTRANCE,
        AssetType.CHAT_BUBBLE,
        AssetType.AVATAR,
        AssetType.RIBBON,
    )

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment =
        RoomStyleFragment().apply { arguments = bundleOf("assetType" to types[position]) }

    /** The page showing [type], or -1 when no tab shows it. */
    fun positionOf(type: AssetType): Int = types.indexOf(type)
}
