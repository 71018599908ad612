package navigation

/** An activity with a bottom navigation bar whose height its pages keep clear of. */
interface BottomNavHost {
    fun getBottomNavigationHeight(): Int
}
