package app.bridge.events

import app.deeplink4.Deeplink
import app.deeplink4.DeeplinkParser
import app.deeplink4.NoDeeplink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a web page's bridge events ask the app to open: a profile, a room or a page. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeEventParsingTest {

    @Test
    fun profileAndRoomEventsCarryTheirIds() {
        val profile = EventParser().parseValue("""{"event_name":"view_profile","event_params":{"userId":"u7"}}""")
        assertEquals(UserProfileData("view_profile", "u7"), (profile as DelegateHolder).ref)
        val room = EventParser().parseValue("""{"event_name":"open_room","event_params":{"roomId":"r9"}}""")
        assertEquals(LeaderBoardRoomData("open_room", "r9"), (room as ValueHolder).ref)
    }

    @Test
    fun eventsWithoutTheirIdOrUnknownGiveNothingToOpen() {
        val missing = EventParser().parseValue("""{"event_name":"open_room","event_params":{}}""")
        assertTrue(missing is EmptyHolder)
        assertSame(EmptyHolder.INSTANCE, EventParser().parseValue("""{"event_name":"other"}"""))
    }

    @Test
    fun deeplinkEventGivesItsPageAndAnythingElseNone() {
        assertEquals(Deeplink("wallet"), DeeplinkParser().parseValue("""{"event_name":"deeplink","event_params":{"page":"wallet"}}"""))
        assertSame(NoDeeplink, DeeplinkParser().parseValue("""{"event_name":"view_profile"}"""))
        assertSame(NoDeeplink, DeeplinkParser().parseValue("not json"))
    }
}
