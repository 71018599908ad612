package app.liveroom.preview

/**
 * Marks the preview fragment that hosts the ambient player fragment; the player fragment finds it
 * among its parents.
 */
interface LiveRoomPreviewAmbientListener
