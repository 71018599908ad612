package feed

import kotlinx.coroutines.flow.StateFlow

/**
 * The feed's buffer countdown: the remaining milliseconds, 0 when the buffer is empty.
 */
interface FeedConfig {
    val bufferConfig: StateFlow<Long>
}
