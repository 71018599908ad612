package app.menu3

import app.feed.CallsFeedEntry
import app.feed.LiveFeedEntry
import app.permissions.CallsPermissions
import app.resources.AppResources
import app.textspec.TextIconSpec
import io.common.resources.TextProvider
import io.common.ui.domain.entity.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MenuItemMapperTest {
    private val mapper = MenuItemMapper(AppResources { TextIconSpec(TextProvider.ResText(1), 2, 3, 4, -1) }, object : CallsPermissions {})

    @Test
    fun menuItemsAndStatusIconsStayInStep() {
        assertNull(mapper.buildMenuItem(MenuItem.ENTRY_2))
        assertEquals(mapper.buildMenuItem(MenuItem.HOME)!!.secondRes, mapper.getStatusIconRes(LiveFeedEntry(null)))
        assertEquals(mapper.buildMenuItem(MenuItem.PRIVATE_CALL)!!.secondRes, mapper.getStatusIconRes(CallsFeedEntry(null)))
        assertEquals(-1, mapper.buildMenuItem(MenuItem.HOME)!!.fourthRes)
        assertEquals(2131364758, mapper.buildMenuItem(MenuItem.ENTRY_9)!!.fourthRes)
    }
}
