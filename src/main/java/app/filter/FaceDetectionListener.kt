package app.filter

/**
 * Told by the video processor whether a face is in the camera frame.
 */
fun interface FaceDetectionListener {
    fun onFaceDetected(detected: Boolean)
}
