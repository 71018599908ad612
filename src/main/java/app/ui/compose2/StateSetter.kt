/*
 * Writes into one shared ValueHolder, and mode decides how the input is cast and what is stored.
 * Most modes store the cast input directly. Some write false after a Failure or Error check, one
 * flips a stored Boolean, one strips quotes, and the last two change fields of a stored
 * UploadTicketData. A wrong input type throws before the holder is written.
 */
package app.ui.compose2

import app.functions.StringUtils2

import kotlinx.coroutines.CoroutineScope

import ui.quality.state.AstroQualityState

import io.garbebex.help.domain.entity.ticket.RaisedTicket

import io.garbebex.help.domain.entity.ticket.UploadTicketData

import profile2.ProfileBankDetails

import profile2.LazyItems

import filters.DateRange

import state.ValueHolder

import results.Failure

import results.Error

import functions.ValueCallback2

/**
 * Writes the incoming value (or a value derived from it) into [state]; [mode] selects the expected input type.
 */
class StateSetter(
    private val state: ValueHolder<Any?>,
    private val mode: Int
) : ValueCallback2 {

    override fun invoke(o: Any?): Any {

        when (mode) {

            0 -> state.value = o as LazyItems
            1 -> state.value = o as Boolean

            // Modes 2, 14 and 21 (a density value copied, or taken from a pointer change) were removed: nothing
            // constructs them, and their DensityValue / PointerInputChange types stand nowhere in the project.

            3 -> state.value =
                o as AstroQualityState.Type

            4 -> state.value = o as ProfileBankDetails

            5 -> {
                // The cast only checks the type and the value is never read, so false is written
                // whatever the failure holds.
                o as Failure
                state.value = false
            }

            6 -> {
                o as Error
                state.value = false
            }

            7 -> {
                o as Failure
                state.value = false
            }

            8 -> {
                o as Error
                state.value = false
            }

            9 -> state.value = o as Boolean
            10 -> state.value = o as Boolean
            11 -> state.value = o as Boolean
            12 -> state.value = o as DateRange

            13 -> {
                o as CoroutineScope
                // The holder must already contain a Boolean; for example, true becomes false. A
                // null or any other value throws.
                state.value = !(state.value as Boolean)
            }

            15 -> state.value = o as Boolean
            16 -> state.value = o as Boolean
            17 -> state.value = o as String
            18 -> state.value = o as String
            19 -> state.value = o as Boolean
            20 -> state.value = o as Boolean

            22 -> {

                // A null input leaves the state as it was instead of clearing it.
                val text = o as String?

                if (text != null) {

                    // Strip all double quotes
                    val stripped =
                        StringUtils2.replace(text, "\"", "")

                    state.value = stripped
                }
            }

            23 -> state.value = o as String
            24 -> state.value = o as Boolean

            // The holder must already contain UploadTicketData. Only selectedIssueType changes and
            // all other fields carry over. Any mode not matched above falls to the final branch,
            // which sets description the same way.
            25 -> state.value =
                (state.value as UploadTicketData).copy(
                    selectedIssueType = o as RaisedTicket.IssueType
                )

            else -> state.value =
                (state.value as UploadTicketData).copy(
                    description = o as String
                )
        }

        return Unit
    }
}
