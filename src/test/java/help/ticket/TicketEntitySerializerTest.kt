package help.ticket

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TicketEntitySerializerTest {
    private val json = Json

    @Test
    fun unreadCountIsOptionalAndOmittedWhenZero() {
        val ticket = json.decodeFromString(TicketEntitySerializer, """{"id":"t1","issueType":"payment","date":5,"status":"InProgress"}""")
        assertEquals(TicketEntity("t1", "payment", 5L, TicketEntity.Status.InProgress, 0), ticket)
        assertFalse(json.encodeToString(TicketEntitySerializer, ticket).contains("unreadMessagesCount"))
        val unread = ticket.copy(unreadMessagesCount = 3)
        assertEquals(unread, json.decodeFromString(TicketEntitySerializer, json.encodeToString(TicketEntitySerializer, unread)))
    }

    @Test(expected = MissingFieldException::class)
    fun aTicketWithoutItsDateIsRefused() {
        json.decodeFromString(TicketEntitySerializer, """{"id":"t1","issueType":"payment","status":"Open"}""")
    }
}
