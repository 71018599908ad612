/*
 * Turns a list of up to four chat participants into mixer inputs for the Zego stream mixer. Each
 * input carries the participant's memberId, a tile rectangle inside the layoutLiveWidth by
 * layoutLiveHeight canvas, the FILL render mode and a placeholder image. createInputs is the
 * public entry point, and it picks one createMixingConfig overload for each member count. Each
 * overload fixes the tile geometry, while getStreamType and the two placeholder helpers derive
 * per-member settings from isCameraOn and isPaused. The class holds no state beyond its
 * constructor values, so calls can repeat with updated member lists.
 */
package io.garbebex.valtara.component.live.engine.zego

import android.graphics.Rect
import im.zego.zegoexpress.constants.ZegoMixRenderMode
import im.zego.zegoexpress.constants.ZegoMixerInputContentType
import im.zego.zegoexpress.entity.ZegoMixerImageInfo
import im.zego.zegoexpress.entity.ZegoMixerInput
import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * layoutLiveWidth and layoutLiveHeight bound every Rect built here. The four URLs are the only
 * images that getRectPlaceholder and getSquarePlaceholder choose between.
 */
class ZegoRtcMixingLayoutFactory(
    private val layoutLiveWidth: Int,
    private val layoutLiveHeight: Int,
    private val placeHolderRectUrl: String,
    private val placeHolderSquareUrl: String,
    private val placeHolderPausedRectUrl: String,
    private val placeHolderPausedSquareUrl: String,
) {

    /**
     * List order decides the tile, and members[0] always takes the first rectangle of each layout.
     * An empty list, or one with more than four members, yields an empty list, so the mixer gets
     * no inputs.
     */
    private fun createVideoInputs(members: List<ChatParticipant>): ArrayList<ZegoMixerInput> {
        return when (members.size) {
            1 -> createMixingConfig(members[0])
            2 -> createMixingConfig(members[0], members[1])
            3 -> createMixingConfig(members[0], members[1], members[2])
            4 -> createMixingConfig(members[0], members[1], members[2], members[3])
            else -> arrayListOf()
        }
    }

    /**
     * Used for full-canvas and quarter-size tiles. With the camera off it gives placeHolderRectUrl
     * with 0 as the second argument; with the camera on it gives placeHolderPausedRectUrl with 2.
     */
    private fun getRectPlaceholder(member: ChatParticipant): ZegoMixerImageInfo {
        return if (!member.isCameraOn) {
            ZegoMixerImageInfo(placeHolderRectUrl, 0)
        } else {
            ZegoMixerImageInfo(placeHolderPausedRectUrl, 2)
        }
    }

    /**
     * Makes the same choice as getRectPlaceholder but with the square URLs, and is used only for
     * the full-width, half-height tiles in the two- and three-member layouts.
     */
    private fun getSquarePlaceholder(member: ChatParticipant): ZegoMixerImageInfo {
        return if (!member.isCameraOn) {
            ZegoMixerImageInfo(placeHolderSquareUrl, 0)
        } else {
            ZegoMixerImageInfo(placeHolderPausedSquareUrl, 2)
        }
    }

    /**
     * A member with the camera off contributes audio content only. isPaused plays no part here and
     * is handled through the volume setting instead.
     */
    private fun getStreamType(member: ChatParticipant): ZegoMixerInputContentType {
        return if (member.isCameraOn) {
            ZegoMixerInputContentType.VIDEO
        } else {
            ZegoMixerInputContentType.AUDIO
        }
    }

    /**
     * Builds a new list on every call from the members' current camera and pause flags, so callers
     * pass the latest participant state each time.
     */
    fun createInputs(members: List<ChatParticipant>): ArrayList<ZegoMixerInput> {
        return createVideoInputs(members)
    }

    /**
     * A single member fills the whole canvas, Rect(0, 0, width, height), with the rect
     * placeholder.
     */
    private fun createMixingConfig(member1: ChatParticipant): ArrayList<ZegoMixerInput> {
        val zegoMixerInput1 = ZegoMixerInput(member1.memberId,
                getStreamType(member1),
                Rect(0,
                        0,
                        layoutLiveWidth,
                        layoutLiveHeight)
        )

        with(zegoMixerInput1) {
            this.renderMode = ZegoMixRenderMode.FILL
            this.imageInfo = getRectPlaceholder(member1)
            // A paused member keeps its tile and content type but is muted by setting the input
            // volume to 0. Otherwise the volume keeps the ZegoMixerInput default.
            if (member1.isPaused) {
                this.volume = 0
            }
        }

        return arrayListOf(
                zegoMixerInput1
        )
    }

    /**
     * Two members stack vertically. On a 720 by 1280 canvas, member1 gets (0, 0, 720, 640) and
     * member2 gets (0, 640, 720, 1280). Both use the same height / 2, so an odd height such as
     * 1281 leaves no gap: the split falls at 640 and member2's tile is one pixel taller.
     */
    private fun createMixingConfig(member1: ChatParticipant, member2: ChatParticipant): ArrayList<ZegoMixerInput> {
        val zegoMixerInput1 = ZegoMixerInput(
                member1.memberId,
                getStreamType(member1),
                Rect(
                        0,
                        0,
                        layoutLiveWidth,
                        layoutLiveHeight / 2
                )
        )

        with(zegoMixerInput1) {
            this.renderMode = ZegoMixRenderMode.FILL
            this.imageInfo = getSquarePlaceholder(member1)
            if (member1.isPaused) {
                this.volume = 0
            }
        }

        val zegoMixerInput2 = ZegoMixerInput(
                member2.memberId,
                getStreamType(member2),
                Rect(
                        0,
                        layoutLiveHeight / 2,
                        layoutLiveWidth,
                        layoutLiveHeight
                )
        )

        with(zegoMixerInput2) {
            this.renderMode = ZegoMixRenderMode.FILL
            this.imageInfo = getSquarePlaceholder(member2)
            if (member2.isPaused) {
                this.volume = 0
            }
        }

        return arrayListOf(
                zegoMixerInput1,
                zegoMixerInput2
        )
    }

    /**
     * member1 takes the full-width top half with the square placeholder. member2 and member3 split
     * the bottom half left and right with the rect placeholder; for 720 by 1280 these are (0, 640,
     * 360, 1280) and (360, 640, 720, 1280).
     */
    private fun createMixingConfig(member1: ChatParticipant, member2: ChatParticipant, member3: ChatParticipant): ArrayList<ZegoMixerInput> {
        val zegoMixerInput1 = ZegoMixerInput(
                member1.memberId,
                getStreamType(member1),
                Rect(
                        0,
                        0,
                        layoutLiveWidth,
                        layoutLiveHeight / 2
                )
        )

        with(zegoMixerInput1) {
            this.renderMode = ZegoMixRenderMode.FILL
            this.imageInfo = getSquarePlaceholder(member1)
            if (member1.isPaused) {
                this.volume = 0
            }
        }

        val zegoMixerInput2 = ZegoMixerInput(
                member2.memberId,
                getStreamType(member2),
                Rect(
                        0,
                        layoutLiveHeight / 2,
                        layoutLiveWidth / 2,
                        layoutLiveHeight
                )
        )

        with(zegoMixerInput2) {
            this.renderMode = ZegoMixRenderMode.FILL
            this.imageInfo = getRectPlaceholder(member2)
            if (member2.isPaused) {
                this.volume = 0
            }
        }

        val zegoMixerInput3 = ZegoMixerInput(
                member3.memberId,
                getStreamType(member3),
                Rect(
                        layoutLiveWidth / 2,
                        layoutLiveHeight / 2,
                        layoutLiveWidth,
                        layoutLiveHeight
                )
        )

        with(zegoMixerInput3) {
            this.renderMode = ZegoMixRenderMode.FILL
            this.imageInfo = getRectPlaceholder(member3)
            if (member3.isPaused) {
                this.volume = 0
            }
        }
        return arrayListOf(
                zegoMixerInput1,
                zegoMixerInput2,
                zegoMixerInput3
        )
    }

    /**
     * Four members form a 2x2 grid in reading order: top-left, top-right, bottom-left,
     * bottom-right, all with the rect placeholder. The shared width / 2 and height / 2 edges make
     * adjacent tiles meet exactly; for 720 by 1280, member4 gets (360, 640, 720, 1280).
     */
    private fun createMixingConfig(member1: ChatParticipant, member2: ChatParticipant, member3: ChatParticipant, member4: ChatParticipant): ArrayList<ZegoMixerInput> {
        val zegoMixerInput1 = ZegoMixerInput(
                member1.memberId,
                getStreamType(member1),
                Rect(
                        0,
                        0,
                        layoutLiveWidth / 2,
                        layoutLiveHeight / 2
                )
        )

        with(zegoMixerInput1) {
            this.renderMode = ZegoMixRenderMode.FILL
            this.imageInfo = getRectPlaceholder(member1)
            if (member1.isPaused) {
                this.volume = 0
            }
        }

        val zegoMixerInput2 = ZegoMixerInput(
                member2.memberId,
                getStreamType(member2),
                Rect(
                        layoutLiveWidth / 2,
                        0,
                        layoutLiveWidth,
                        layoutLiveHeight / 2
                )
        )

        with(zegoMixerInput2) {
            this.renderMode = ZegoMixRenderMode.FILL
            this.imageInfo = getRectPlaceholder(member2)
            if (member2.isPaused) {
                this.volume = 0
            }
        }

        val zegoMixerInput3 = ZegoMixerInput(
                member3.memberId,
                getStreamType(member3),
                Rect(
                        0,
                        layoutLiveHeight / 2,
                        layoutLiveWidth / 2,
                        layoutLiveHeight
                )
        )

        with(zegoMixerInput3) {
            this.renderMode = ZegoMixRenderMode.FILL
            this.imageInfo = getRectPlaceholder(member3)
            if (member3.isPaused) {
                this.volume = 0
            }
        }

        val zegoMixerInput4 = ZegoMixerInput(
                member4.memberId,
                getStreamType(member4),
                Rect(
                        layoutLiveWidth / 2,
                        layoutLiveHeight / 2,
                        layoutLiveWidth,
                        layoutLiveHeight
                )
        )

        with(zegoMixerInput4) {
            this.renderMode = ZegoMixRenderMode.FILL
            this.imageInfo = getRectPlaceholder(member4)
            if (member4.isPaused) {
                this.volume = 0
            }
        }
        return arrayListOf(
                zegoMixerInput1,
                zegoMixerInput2,
                zegoMixerInput3,
                zegoMixerInput4
        )
    }
}
