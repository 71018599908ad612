/*
 * Owns the GL resources for drawing external frames: on construction it brings up an EGL display
 * and context, then creates one external OES texture and two renderers that share that EGL setup.
 * Readiness and size state is written from outside, with setPreviewSize called from the
 * player-size callback, and FrameListener reads it to choose between drawing and resizing.
 */
package app.texture

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.util.Log
import android.util.Size
import android.view.TextureView
import egl.EglCore
import logging.LogHelper
import render.TextureRenderer

class EglTextureHolder
{
    // Sets up the default EGL display with an RGBA8888 / ES2 context and logs the reported client version
    val eglCore = EglCore(7, false).apply {
        display = EGL14.EGL_NO_DISPLAY
        context = EGL14.EGL_NO_CONTEXT
        if (display !== EGL14.EGL_NO_DISPLAY) {
            throw RuntimeException("EGL already set up")
        }
        val sharedContext = EGL14.EGL_NO_CONTEXT
        val eglDisplay = EGL14.eglGetDisplay(0)
        display = eglDisplay
        if (eglDisplay === EGL14.EGL_NO_DISPLAY) {
            throw RuntimeException("unable to get EGL14 display")
        }
        val version = IntArray(2)
        // eglInitialize writes the major and minor versions into the two slots of one array; on
        // failure display is cleared before the throw.
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            display = null
            throw RuntimeException("unable to initialize EGL14")
        }
        if (context === EGL14.EGL_NO_CONTEXT) {
            val attribList = intArrayOf(12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344, 0, 12344)
            val configs = arrayOfNulls<EGLConfig>(1)
            val numConfigs = IntArray(1)
            var chosenConfig: EGLConfig? = null
            // At most one config is requested; a failed call only logs, and a successful call with
            // no match leaves configs[0] null, so both cases end in the exception below.
            if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0, 1, numConfigs, 0)) {
                Log.w("GlUtil", "unable to find RGB8888 / 2 EGLConfig")
            } else {
                chosenConfig = configs[0]
            }
            if (chosenConfig == null) {
                throw RuntimeException("Unable to find a suitable EGLConfig")
            }
            val contextAttribs = intArrayOf(12440, 2, 12344)
            val newContext = EGL14.eglCreateContext(display, chosenConfig, sharedContext, contextAttribs, 0)
            EglCore.checkEglError("eglCreateContext")
            // config and context are assigned only after creation returns, so a throw above leaves
            // context at EGL_NO_CONTEXT.
            config = chosenConfig
            context = newContext
        }
        val clientVersion = IntArray(1)
        EGL14.eglQueryContext(display, context, 12440, clientVersion, 0)
        LogHelper.logValue(clientVersion[0], "EGLContext created, client version ", "GlUtil")
    }

    // Initializers run top to bottom, so this texture is made after eglCore's block; it is bound
    // as an external OES texture, the target that SurfaceTexture frames are read through, with
    // nearest minification, linear magnification and edge clamping on both axes.
    val textureId = IntArray(1).let { textures ->
        GLES20.glGenTextures(1, textures, 0)
        com.bumptech.glide.c_2.j("glGenTextures")
        val id = textures[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, id)
        com.bumptech.glide.c_2.j("glBindTexture $id")
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        com.bumptech.glide.c_2.j("glTexParameter")
        id
    }
    var surfaceTexture: SurfaceTexture? = null
    var frameReady = false

    val rendererA = TextureRenderer(eglCore)
    val rendererB = TextureRenderer(eglCore)

    // -1 marks a size that is not yet known; FrameListener skips resizing while any width or
    // height is 0 or less.
    @JvmField var previewSize = Size(-1,-1)
    var viewSize = Size(-1,-1)

    var textureView: TextureView? = null

    fun setPreviewSize(size: Size)
    {
        frameReady = true
        previewSize = size
    }
}
