/*
 * Builds the documents model from an ApiDocuments response: one entry per known document type plus
 * an overall status. Recognised API items are converted first, then merged over a list of blank
 * defaults, so the output follows the enum's order and length whatever the API sends.
 */
package app.profile.mapper

import app.upload.Converter
import com.google.android.recaptcha.internal.a_2
import environment.EnvironmentResolver
import io.garbebex.network.entity.core.ApiDocuments
import io.profile.domain.entity.ProfileDocuments
import profile2.LazyItems
import profile2.ProfileDocument

class DocumentsMapper(private val resolver: EnvironmentResolver) : Converter<Any, Any?> {
    override fun convert(value: Any): Any? {
        val obj = value as ApiDocuments
        return toDocuments(obj)
    }

    fun toDocuments(from: ApiDocuments): LazyItems {
        val response = from.documents
        // One blank entry per document type in enum order; it is both the fallback result and the
        // template the merge below walks.
        val defaultResult = mutableListOf<ProfileDocument>().apply {
            ProfileDocuments.Document.Type.entries.map {
                add(ProfileDocument(file = "", status = null, declineReason = null, type = it, value = ""))
            }
        }

        // A null or empty list skips parsing: every entry stays blank and the overall status is
        // null.
        if (response.isNullOrEmpty()) {
            return LazyItems(documents = defaultResult, status = null)
        }

        // Type names match case-insensitively; items with a null or unrecognised documentType are
        // dropped by mapNotNull.
        val data = response.mapNotNull { item ->
            when (item.documentType?.lowercase()) {
                "pancardfront" -> ProfileDocuments.Document.Type.PanCardFront
                "aadharfront" -> ProfileDocuments.Document.Type.AadharFront
                "aadharback" -> ProfileDocuments.Document.Type.AadharBack
                else -> null
            }
                ?.let { type ->
                    ProfileDocument(
                        file = item.path?.let {
                            // True keeps the path unchanged; otherwise a non-empty path is
                            // prefixed with the base url and an empty or null one becomes an empty
                            // string.
                            if (a_2.D(resolver, it, false)) {
                                it
                            } else {
                                if (it.isNotEmpty()) resolver.environment.baseUrl + it else ""
                            }
                        } ?: "",
                        declineReason = item.reason.orEmpty(),
                        type = type,
                        status = when (item.status?.lowercase()) {
                            "pending" -> ProfileDocuments.Status.Pending
                            "rejected" -> ProfileDocuments.Status.Rejected
                            "approved" -> ProfileDocuments.Status.Approved
                            else -> null
                        },
                        value = when (type) {
                            // The value is read from the enclosing response according to the type,
                            // not from the item itself.
                            ProfileDocuments.Document.Type.PanCardFront -> from.panNumber.orEmpty()
                            ProfileDocuments.Document.Type.AadharFront -> from.address.orEmpty()
                            ProfileDocuments.Document.Type.AadharBack -> from.aadharNumber.orEmpty()
                        }
                    )
                }
        }

        // If the API sends two items of one type, find keeps the first; a type the API omits keeps
        // its blank default with null status.
        val data2 = defaultResult.map { default ->
            val foundData = data.find { it.type == default.type }
            when {
                foundData != null -> foundData
                else -> default
            }
        }

        // Overall status: Pending if every document is pending, Approved if every one is approved
        return LazyItems(
            documents = data2,
            status = when {
                // Pending is tested first. Example: statuses Approved, Approved and an omitted
                // type (null) match neither rule, so the overall status is null.
                data2.none { it.status != ProfileDocuments.Status.Pending } -> ProfileDocuments.Status.Pending
                data2.none { it.status != ProfileDocuments.Status.Approved } -> ProfileDocuments.Status.Approved
                else -> null
            }
        )
    }
}
