package io.garbebex.valtara.component.live.engine.zego.exception

/**
 * An exception object to report the error during login of Zego server
 * @property errorCode error code
 */
data class ZegoLoginException(val errorCode: Int) : Throwable("")
