package drm

/** Prepare/release hooks of a DRM helper (profile.installer.AppIntegrationHelper implements them as no-ops). */
interface DrmLifecycle {
    fun prepare()

    fun release()
}
