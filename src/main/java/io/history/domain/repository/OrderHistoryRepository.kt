/*
 * Fetches missed calls, missed chats and order history from three network services by page, limit
 * and optional date range, and maps each response into domain items. Missed calls and missed chats
 * share one mapper and send range bounds as text, while order history sends the raw bounds.
 */
package io.history.domain.repository

import app.history.mapping.MissedCallMapper
import app.history.mapping.OrderHistoryMapper
import filters.DateRange
import history.OrderHistoryItem
import io.garbebex.network.response.Either
import io.garbebex.network.service.diamonds.DiamondsNetworkService
import io.garbebex.network.service.rooms.chat.ChatCallNetworkService
import io.garbebex.network.service.rooms.oto.SelveRenNetworkService
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class OrderHistoryRepository(
        private val diamondsService: DiamondsNetworkService,
        private val otoRoomService: SelveRenNetworkService,
        private val chatRoomService: ChatCallNetworkService,
        private val orderHistoryMapper: OrderHistoryMapper,
        private val missedCallSessionMapper: MissedCallMapper) {

  /**
   * Range bounds are epoch milliseconds, converted to UTC ISO strings. A null range or bound is
   * sent as null, and a null sessions list gives an empty list.
   */
  suspend fun getMissingCallsHistory(page: Int, limit: Int, dateRange: DateRange?) =
          otoRoomService
                  .getMissedCalls(
                          page,
                          limit,
                          dateRange?.start?.formatTimestamp(),
                          dateRange?.end?.formatTimestamp())
                  .map { it.sessions.orEmpty().map(missedCallSessionMapper::toMissedCall) }

  /**
   * Same flow as missed calls, with chat sessions also mapped through toMissedCall.
   */
  suspend fun getMissingChatHistory(page: Int, limit: Int, dateRange: DateRange?) =
          chatRoomService
                  .getMissedChats(
                          page,
                          limit,
                          dateRange?.start?.formatTimestamp(),
                          dateRange?.end?.formatTimestamp())
                  .map { it.sessions.orEmpty().map(missedCallSessionMapper::toMissedCall) }

  /**
   * An entry whose mapping throws is dropped instead of failing the whole page, so a page may hold
   * fewer than limit items.
   */
  suspend fun getOrderHistory(
          page: Int,
          limit: Int,
          dateRange: DateRange?
  ): Either<List<OrderHistoryItem>> =
          diamondsService
                  .getAstroOrderHistory(page, limit, dateRange?.start, dateRange?.end)
                  .map { orderHistory ->
                    orderHistory.history
                            .orEmpty()
                            .mapNotNull { history ->
                              runCatching { orderHistoryMapper.toOrderHistory(history) }.getOrNull()
                            }
                  }

  companion object {
    /**
     * For example, 0 becomes 1970-01-01T00:00:00Z.
     */
    private fun Long.formatTimestamp(): String =
            Instant.ofEpochMilli(this).atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT)
  }
}
