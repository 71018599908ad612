package profile.astro

import io.garbebex.network.entity.profile.astro.ApiAstroProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** An astro profile read from the api and written back: gender words and codes, the missing id and blank fields. */
class AstroProfileMapperTest {

    @Test
    fun profileMapsToDomainAndBack() {
        val api = ApiAstroProfile("u1", "Asha", "", "f", "2000-01-31", "10:30:00", "Pune", null, null, null, null, null, true)

        val profile = AstroProfileMapper.toAstroProfile(api)
        assertEquals("u1", profile.userId)
        assertEquals("Female", profile.gender)
        assertEquals(-1, profile.id)
        assertEquals("31/01/2000", profile.formatDob())

        val back = ApiAstroProfileMapper.toApiProfile(profile)
        assertEquals("F", back.gender)
        assertNull(back.id)
        assertNull(back.lastName)
        assertEquals(true, back.isAstroMainForm)
    }
}
