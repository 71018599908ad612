package io.garbebex.valtara.domain.entity.game

/**
 * Why a game session action failed. LicenceSDKError comes first: the switch tables of the callers
 * give it ordinal 0.
 */
enum class GameSessionError {
    LicenceSDKError,
    Unknown,
    GameSessionError,
    GameRematchError,
    GameStartError,
    CreateGameRoomError,
}
