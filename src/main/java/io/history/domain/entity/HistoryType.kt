package io.history.domain.entity

/**
 * The kind of an order-history or missed-call entry; value is the type string the server sends.
 * Unknown stands for any other string.
 */
enum class HistoryType(val value: String) {
    Chat("chat"),
    SelveRen("private_call"),
    AudioCall("private_audio_call"),
    Gift("gift"),
    Unknown("");

    companion object
}
