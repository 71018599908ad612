/*
 * Image-loading target that puts a loaded bitmap onto one bottom-navigation menu item of the home
 * activity, chosen by the menu item id given at construction.
 */
package app.home.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.request.a_2
import imageutil.GlideUtil
import io.garbebex.home.ui.root.GarbebexHomeActivity
import targets.ImageTargetBase
import transitions.ImageTransition

class MenuIconTarget(
    private val activity: GarbebexHomeActivity,
    private val menuItemId: Int) : ImageTargetBase() {

  /**
   * There is nothing to remove, because getSize answers the request at once and keeps no callback.
   */
  override fun removeSizeCallback(request: a_2) {}

  override fun onResourceReady(resource: Any?, transition: ImageTransition?) {
    // The resource must be a Bitmap; it is wrapped in a BitmapDrawable that uses the activity's
    // resources.
    val bitmap = resource as Bitmap
    val menu = activity.getBinding().bottomNavigation.getMenu()
    val menuItem = menu.findItem(menuItemId)
    // A menu with no item for that id is skipped silently.
    if(menuItem != null) {
      menuItem.setIcon(
        BitmapDrawable(
          activity.getResources(), bitmap
        )
      )
    }
  }

  override fun getSize(request: a_2) {
    // Int.MIN_VALUE is the value the message calls Target#SIZE_ORIGINAL, so both width and height
    // ask for the image's original size.
    if (!GlideUtil.isValidDimensions(Int.MIN_VALUE, Int.MIN_VALUE)) {
      throw IllegalArgumentException(
        "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" +
          " width: " + Int.MIN_VALUE +
          " and height: " + Int.MIN_VALUE +
          ", either provide dimensions in the constructor or call override()"
      )
    } else {
      request.m(Int.MIN_VALUE, Int.MIN_VALUE)
    }
  }

}
