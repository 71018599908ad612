/*
 * Implements the clock, image and media-control interfaces with fixed answers, and maps profile
 * type strings to ProfileTypeState. Only the clock reads live state: the system time. Progress is
 * always 0 out of a maximum of 1, seeking is never reported, and the image source is always empty.
 * The companion parser needs no instance.
 */
package app.data

import player.PlayerState
import clock.Clock
import imaging.ImageRequest
import images.ImageSource
import android.graphics.Bitmap
import io.profile.domain.entity.profile.ProfileTypeState
import media.MediaControls

class ProfileTypeMapper : Clock, ImageSource, MediaControls {
   override fun currentTimeMillis(): Long {
      return System.currentTimeMillis()
   }

   override fun setVolume(volume: Float): Boolean {
      throw IllegalStateException("not implemented")
   }

   override fun getPlayerState(): PlayerState {
      throw IllegalStateException("not implemented")
   }

   override fun isSeeking(value: Float): Boolean {
      return false
   }

   override fun getProgress(): Float {
      return 0.0F
   }

   override fun getMaxProgress(): Float {
      return 1.0F
   }

   override fun onBitmapLoaded(request: ImageRequest, bitmap: Bitmap) {
   }

   override fun isEmpty(): Boolean {
      return true
   }

   override fun release() {
   }

   companion object {
      @JvmStatic
      fun parseProfileType(type: String): ProfileTypeState {
         // Matching ignores case, so "Admin" and "ADMIN" both give ADMIN. Any other string gives
         // UNKNOWN instead of throwing.
         when (type.lowercase()) {
            "creator" -> return ProfileTypeState.CREATOR
            "user" -> return ProfileTypeState.USER
            "consumer" -> return ProfileTypeState.CONSUMER
            "teldetra" -> return ProfileTypeState.TELDETRA
            "admin" -> return ProfileTypeState.ADMIN
            "tester" -> return ProfileTypeState.TESTER
            else -> return ProfileTypeState.UNKNOWN
         }
      }
   }
}
