package app.room.events

import android.graphics.Bitmap

/**
 * Raised when a bitmap is ready
 */
class BitmapReady(val bitmap: Bitmap) : RoomMediaEvent()
