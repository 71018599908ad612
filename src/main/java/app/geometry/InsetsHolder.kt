/*
 * Collects inset settings for one combined inset type through a SideFlags block, then stores the
 * updated BroadcastHelper back. Both configure and addViews read builder, so it must be assigned
 * before either is called.
 */
package app.geometry

import app.helpers.BroadcastHelper
import app.layout.InsetType

import android.view.View

import java.util.ArrayList

class InsetsHolder {
    lateinit var builder: BroadcastHelper

    fun configure(
        top: Boolean = false,
        left: Boolean = false,
        right: Boolean = false,
        configSides: (SideFlags.() -> Unit)
    ) {

        // Only top, left and right can be chosen here; bottom is always passed as false. If none
        // is chosen the mask is 0 and the require fails with IllegalArgumentException.
        val type = InsetType.mask(top, left, right, false)
        require(type != 0) { "A type is required" }

        val sideFlag = SideFlags(type, builder)
        configSides(sideFlag)

        // Copies back the builder that the block may have replaced on the SideFlags object.
        builder = sideFlag.builder
    }

    /**
     * Assumes builder.listeners is really an ArrayList of views; any other runtime type makes the
     * cast throw.
     */
    fun addViews(vararg views: View) {
        (builder.listeners as ArrayList<View>).addAll(views)
    }
}
