package io.garbebex.valtara.component.live.engine.zego.exception

/**
 * Reports that the Zego engine could not do what was asked of it, for example because it was not
 * created.
 */
class ZegoSdkInternalException : Throwable("")
