package egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay

/**
 * The EGL display, context and config that EglTextureHolder sets up (it fills these fields itself
 * in its initializer) and its renderers share. [flags] and [recordable] are kept as the holder
 * passes them; nothing reads them.
 */
class EglCore(val flags: Int, val recordable: Boolean) {
    var display: EGLDisplay? = EGL14.EGL_NO_DISPLAY
    var context: EGLContext? = EGL14.EGL_NO_CONTEXT
    var config: EGLConfig? = null

    companion object {
        /** Throws when the last EGL call failed, naming [msg] and the EGL error code. */
        @JvmStatic
        fun checkEglError(msg: String) {
            val error = EGL14.eglGetError()
            if (error != EGL14.EGL_SUCCESS) {
                throw RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error))
            }
        }
    }
}
