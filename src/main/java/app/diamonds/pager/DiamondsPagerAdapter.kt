/*
 * Supplies ViewPager2 pages for three hosts, and which constructor ran decides the host: gift
 * category lists in a bottom sheet, the diamond store and top-up pages, or game wait-list tabs.
 * Each constructor fixes variant and stores its two inputs in the untyped items and extra fields.
 * getItemCount and createFragment both branch on variant to cast those fields back. Each fragment
 * gets a Bundle as its arguments, either built here or returned by the caller's callback.
 */
package app.diamonds.pager

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.di9.GiftList
import app.game.waitlist.GameWaitListContentFragmentArgs
import app.valtara.membersheet.BaseBottomSheet
import callbacks.ValueCallback2
import io.garbebex.diamonds.ui.home.DiamondHomeFragment
import io.garbebex.diamonds.ui.home.store.DiamondStoreFragment
import io.garbebex.diamonds.ui.home.topup.TopUpFragment
import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.valtara.ui.game.waitlist.GameWaitListDialog
import io.garbebex.valtara.ui.game.waitlist.GameWaitListMode
import io.garbebex.valtara.ui.game.waitlist.GameWaitListType
import io.garbebex.valtara.ui.game.waitlist.content.GameWaitListContentFragment
import io.garbebex.valtara.ui.gifts.collection.GiftListFragment
import io.diamonds.api.navigation.DiamondsDiscoverPage
import java.io.Serializable
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPageAdapter

class DiamondsPagerAdapter : FragmentPageAdapter {
    // 0: gift categories, 1: diamond pages, 2: wait-list tabs
    val variant: Int
    /**
     * Holds the GiftList, the page list or the wait-list types, depending on variant, so each
     * branch's cast must match the constructor that was used.
     */
    val items: Any
    /**
     * Holds the args callback, the source string or the wait-list modes.
     */
    val extra: Any

    constructor(
        fragment: BaseBottomSheet<*>,
        factory: GiftList,
        getProductArgs: ValueCallback2
    ) : super(fragment) {
        variant = 0
        items = factory
        extra = getProductArgs
    }

    constructor(
        fragment: DiamondHomeFragment,
        pages: ArrayList<DiamondsDiscoverPage>,
        source: String
    ) : super(fragment) {
        variant = 1
        items = pages
        extra = source
    }

    constructor(
        dialog: GameWaitListDialog,
        types: List<GameWaitListType>,
        modes: List<GameWaitListMode>
    ) : super(dialog) {
        variant = 2
        items = types
        extra = modes
    }

    /**
     * The page count comes from items only. For variant 2 the modes list is read at the same
     * positions, so it needs at least as many entries as types.
     */
    override fun getItemCount(): Int = when (variant) {
        0 -> (items as GiftList).items.size
        1 -> (items as ArrayList<*>).size
        else -> (items as List<*>).size
    }

    override fun createFragment(position: Int): Fragment = when (variant) {
        0 -> {
            val factory = items as GiftList
            val getArgs = extra as ValueCallback2
            // The category at this position goes to the caller's callback, and its result, which
            // may be null, becomes the fragment arguments unchanged.
            val args = getArgs.invoke(factory.items[position] as RoomProductCategory) as Bundle?
            val fragment = GiftListFragment()
            fragment.arguments = args
            fragment
        }

        1 -> {
            // Pages map by enum ordinal: ordinal 0 gives the store fragment, 1 gives the top-up
            // fragment, and any other ordinal throws.
            when (((items as ArrayList<*>)[position] as DiamondsDiscoverPage).ordinal) {
                0 -> {
                    val source = extra as String
                    val args = Bundle().apply {
                        // Only the store page receives the source string, and the top-up page gets
                        // an empty Bundle.
                        putString("KEY_DIAMONDS_INTENT_DATA_SOURCE", source)
                    }
                    val fragment = DiamondStoreFragment()
                    fragment.arguments = args
                    fragment
                }

                1 -> {
                    val args = Bundle()
                    val fragment = TopUpFragment()
                    fragment.arguments = args
                    fragment
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        else -> {
            val type = (items as List<*>)[position] as GameWaitListType?
            val mode = (extra as List<*>)[position] as GameWaitListMode?
            val map = HashMap<String, Any>()
            // A null type or mode at this position fails with IllegalArgumentException before any
            // fragment is built.
            if (type == null) {
                throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }
            map["type"] = type
            if (mode == null) {
                throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            }
            map["mode"] = mode
            // The values are wrapped in GameWaitListContentFragmentArgs and then read back from
            // its arguments map, so a key missing from that map is left out of the Bundle.
            val args = GameWaitListContentFragmentArgs(map)
            val fragment = GameWaitListContentFragment()
            val bundle = Bundle()
            val arguments = args.arguments
            if (arguments.containsKey("type")) {
                val typeArg = arguments["type"] as GameWaitListType?
                if (!Parcelable::class.java.isAssignableFrom(GameWaitListType::class.java) && typeArg != null) {
                    // This branch is reached only for a non-null value whose class is not
                    // Parcelable. That class must be Serializable, or the call throws
                    // UnsupportedOperationException. Parcelable types and null values go to
                    // putParcelable.
                    if (!Serializable::class.java.isAssignableFrom(GameWaitListType::class.java)) {
                        throw UnsupportedOperationException(
                            GameWaitListType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("type", Serializable::class.java.cast(typeArg))
                } else {
                    bundle.putParcelable("type", Parcelable::class.java.cast(typeArg))
                }
            }
            // The mode key follows the same Parcelable, Serializable or throw order as type.
            if (arguments.containsKey("mode")) {
                val modeArg = arguments["mode"] as GameWaitListMode?
                if (!Parcelable::class.java.isAssignableFrom(GameWaitListMode::class.java) && modeArg != null) {
                    if (!Serializable::class.java.isAssignableFrom(GameWaitListMode::class.java)) {
                        throw UnsupportedOperationException(
                            GameWaitListMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("mode", Serializable::class.java.cast(modeArg))
                } else {
                    bundle.putParcelable("mode", Parcelable::class.java.cast(modeArg))
                }
            }
            fragment.arguments = bundle
            fragment
        }
    }
}
