package render

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLSurface
import android.opengl.GLES20
import egl.EglCore

/**
 * One of EglTextureHolder's two render targets on its shared [eglCore]: the surface texture it
 * draws from, its transform, its EGL surface, texture and drawer (FrameListener skips a renderer
 * while any is unset). GUESS: no file gives its body; it holds what the frame listener reads,
 * makes its surface current and sizes its viewport.
 */
class TextureRenderer(val eglCore: EglCore) {
    var surfaceTexture: SurfaceTexture? = null
    val transformMatrix = FloatArray(16)
    var eglSurface: EGLSurface? = EGL14.EGL_NO_SURFACE
    var textureId: Int? = null
    var drawer: Any? = null
    var width = 0
    var height = 0

    /** Makes this renderer's surface current on the shared display and context. */
    fun makeCurrent() {
        EGL14.eglMakeCurrent(eglCore.display, eglSurface, eglSurface, eglCore.context)
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        GLES20.glViewport(0, 0, width, height)
    }
}
