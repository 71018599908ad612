package app.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The app's form of ViewPager2's FragmentStateAdapter (served: androidx.viewpager2), under the member names its
 * users call (LiveRoomPagerAdapter, LiveFragment); everything hands on to the library adapter.
 */
abstract class ListAdapterBase(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /** The manager the pages are added to (the host fragment's child manager, as the library uses). */
    val fragmentManager: FragmentManager = fragment.childFragmentManager

    init {
        // Reports each page's fragment once its view exists (the library adds it under the tag "f" + item id).
        // [GUESS: when the app's adapter called onFragmentRemoved; its only user hands the pending page on.]
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: android.view.View, savedInstanceState: android.os.Bundle?) {
                val id = f.tag?.removePrefix("f")?.toLongOrNull() ?: return
                val position = (0 until itemCount).firstOrNull { itemIdAt(it) == id } ?: return
                onFragmentRemoved(f, position)
            }
        }, false)
    }

    /** Whether [id] still belongs to an item (the library's containsItem); by default ids are positions. */
    open fun containsItemId(id: Long): Boolean = id in 0 until itemCount

    final override fun containsItem(itemId: Long): Boolean = containsItemId(itemId)

    /** The stable id of the item at [position]. */
    fun itemIdAt(position: Int): Long = getItemId(position)

    /** The page fragment added for the item [id], if the adapter has added it. */
    fun fragmentForItemId(id: Long): Fragment? = fragmentManager.findFragmentByTag("f$id")

    /** Called with a page's fragment and its position once the fragment's view is created. */
    open fun onFragmentRemoved(fragment: Fragment, position: Int) {}
}
