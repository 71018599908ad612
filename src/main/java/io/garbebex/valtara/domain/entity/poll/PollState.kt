package io.garbebex.valtara.domain.entity.poll

/**
 * Life of a poll: open for answers (Active), members answering, then Ended.
 */
enum class PollState {
    Active,
    Answering,
    Ended,
}
