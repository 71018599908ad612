/*
 * Carries a ticket upload's inputs as a Parcelable, and the issue type may be null.
 */
package io.garbebex.help.domain.entity.ticket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadTicketData(val description: String, val selectedIssueType: RaisedTicket.IssueType?, val documentPath: String, val ticketId: String): Parcelable
