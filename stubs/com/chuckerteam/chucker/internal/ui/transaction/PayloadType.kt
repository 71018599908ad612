// A stand-in for Chucker's PayloadType (com.chuckerteam.chucker.internal.ui.transaction; the library is
// not served): which body a payload tab shows, passed to TransactionPayloadFragment as its "type" argument.
package com.chuckerteam.chucker.internal.ui.transaction

enum class PayloadType {
    REQUEST,
    RESPONSE,
}
