package app.profile.mapper

import environment.EnvironmentResolver
import io.garbebex.network.entity.core.ApiDocuments
import io.profile.domain.entity.ProfileDocuments.Document.Type
import io.profile.domain.entity.ProfileDocuments.Status
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each document type gets one entry, filled from the server's list by type; the overall status needs all three. */
class DocumentsMapperTest {

    private fun document(type: String, state: String) =
        ApiDocuments.ApiDocument().apply { documentType = type; status = state }

    private fun documents(vararg items: ApiDocuments.ApiDocument) = ApiDocuments().apply {
        panNumber = "PAN1"; address = "Street 1"; aadharNumber = "1234"
        documents = items.toList()
    }

    @Test
    fun allThreeApprovedGiveApproved() {
        val result = DocumentsMapper(EnvironmentResolver(null)).toDocuments(
            documents(document("AadharBack", "Approved"), document("panCardFront", "approved"), document("aadharfront", "APPROVED"))
        )
        assertEquals(listOf(Type.PanCardFront, Type.AadharFront, Type.AadharBack), result.documents.map { it.type })
        assertEquals(listOf("PAN1", "Street 1", "1234"), result.documents.map { it.value })
        assertEquals(Status.Approved, result.status)
    }

    @Test
    fun aMissingTypeLeavesItsPlaceholderAndNoOverallStatus() {
        val result = DocumentsMapper(EnvironmentResolver(null)).toDocuments(
            documents(document("AadharBack", "rejected"), document("unknown", "approved"))
        )
        assertEquals(listOf(null, null, Status.Rejected), result.documents.map { it.status })
        assertEquals(null, result.status)
    }
}
