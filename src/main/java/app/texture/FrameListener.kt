/*
 * Reacts to each new SurfaceTexture frame by switching between two jobs on the holder. When
 * setPreviewSize has set frameReady, it latches and presents the frame through the first renderer.
 * Otherwise it passes the preview size to the first renderer and the view size to the second, once
 * all sizes and renderer resources are present.
 */
package app.texture

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLDisplay

class FrameListener(val owner:EglTextureHolder):SurfaceTexture.OnFrameAvailableListener {
    override fun onFrameAvailable(surfaceTex: SurfaceTexture?)
    {
        owner.apply {

                if(surfaceTexture == null) return

                if(frameReady)
                {
                    rendererA.apply()
                    {
                        // The context must be current before updateTexImage, and the matrix is
                        // read afterward so it matches the frame just latched.
                        makeCurrent()
                        surfaceTexture?.updateTexImage()
                        surfaceTexture?.getTransformMatrix(transformMatrix)
                        EGL14.eglSwapBuffers(eglCore.display as EGLDisplay?, eglSurface)
                    }

                    // Clearing the flag sends the next callback down the resize branch.
                    frameReady = false
                }
                else
                {
                    if(previewSize.width <= 0 || previewSize.height <= 0 ||
                        viewSize.width <= 0 || viewSize.height <= 0 ||
                        rendererA.surfaceTexture==null || rendererA.textureId == null || rendererA.drawer == null ||
                        rendererB.surfaceTexture==null || rendererB.textureId == null || rendererB.drawer == null) return

                        rendererA.setSize(previewSize.width,previewSize.height)
                        rendererB.setSize(viewSize.width,viewSize.height)
                }
            }
    }
}
