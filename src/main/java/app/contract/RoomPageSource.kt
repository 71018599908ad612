package app.contract

interface RoomPageSource {
    suspend fun fetchFirstPage(pageSize: Int, month: Int): Result<GiftInsightsWithLeaderboard?>
    suspend fun fetchNextPage(pageSize: Int, lastId: Int): Result<List<GiftInsightsLeaderboardItem>?>
    /**
     * Unlike updateRoomDescription, the result itself may be null, so callers must handle both
     * null and failure.
     */
    suspend fun updateRoomTitle(
        roomTitle: String,
        roomInfoJsonString: String,
        hostDisplayName: String?
    ): Result<String>?
    suspend fun updateRoomDescription(
        roomTitle: String,
        roomDescriptionJsonString: String,
        hostDisplayName: String?
    ): Result<String>
}
