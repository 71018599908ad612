package app.valtara.waitlistrequests

import androidx.fragment.app.Fragment

/**
 * The wait list's second tab (the requests), which app.rooms.navigation.RoomPagerAdapter builds beside
 * app.valtara.waitlist3.WaitlistTabFragment and hands the sheet's arguments. Nothing else shows what it holds, so it
 * is a bare fragment.
 */
class WaitlistRequestsFragment : Fragment()
