package io.garbebex.valtara.component.live.engine.zego

import android.app.Application
import app.filter.FaceDetectionListener
import app.valtara.filter.RtcFilter
import im.zego.effects.ZegoEffects
import im.zego.effects.entity.ZegoEffectsVideoFrameParam
import im.zego.effects.enums.ZegoEffectsDeviceLevel
import im.zego.effects.enums.ZegoEffectsVideoFrameFormat
import io.garbebex.valtara.component.live.engine.RtcFilterManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the beauty filters of [RtcFilterManager] over each captured GL texture. start, applyEffect
 * and stop are called by the engine on its GL thread; filter changes made on the main thread are
 * handed over as a snapshot and applied before the next frame.
 */
class ZegoRtcVideoProcessor(
    private val application: Application,
    private val assetsManager: ZegoRtcAssetsManager,
    private val filterManager: RtcFilterManager,
    private val width: Int,
    private val height: Int,
) {

    companion object {
        private const val EFFECTS_LICENSE = "YOUR_ZEGO_EFFECTS_LICENSE"
    }

    private val beautyHelper = ZegoRtcBeautyHelper()
    private val scope = CoroutineScope(Dispatchers.Main)

    // The last filter list seen, and the one still to be applied on the GL thread (null: none).
    private val latestFilters = AtomicReference<List<RtcFilter>>(emptyList())
    private val pendingFilters = AtomicReference<List<RtcFilter>?>(null)

    private var effects: ZegoEffects? = null
    private var faceDetectionListener: FaceDetectionListener? = null
    private var filterJob: Job? = null

    /** Filters need a device of at least the middle tier. */
    val isFiltersEnabled: Boolean
        get() = (ZegoEffects.getDeviceLevel()?.value() ?: 0) >= ZegoEffectsDeviceLevel.MIDDLE.value()

    init {
        filterJob = scope.launch {
            filterManager.filterUpdates.collect { onFiltersChanged(filterManager.activeFilters.toList()) }
        }
        onFiltersChanged(filterManager.activeFilters.toList())
    }

    private fun onFiltersChanged(filters: List<RtcFilter>) {
        latestFilters.set(filters)
        pendingFilters.set(filters)
    }

    fun setFaceDetectionListener(listener: FaceDetectionListener) {
        faceDetectionListener = listener
    }

    /** Run once when the app starts: copies the effects' resources out of the assets if they are not there yet. */
    fun init() {
        ZegoEffects.setResources(assetsManager.extractResources(ZegoEffects.getVersion(), false))
    }

    fun start() {
        if (effects != null) return
        if (filterJob?.isActive != true) {
            filterJob = scope.launch {
                onFiltersChanged(filterManager.activeFilters.toList())
                filterManager.filterUpdates.collect { onFiltersChanged(filterManager.activeFilters.toList()) }
            }
        }
        ZegoEffects.setResources(assetsManager.extractResources(ZegoEffects.getVersion(), false))
        effects = ZegoEffects.create(EFFECTS_LICENSE, application).also { it.initEnv(width, height) }
        pendingFilters.set(latestFilters.get())
    }

    /** The processed texture, or null when the effects are not running. */
    fun applyEffect(textureID: Int, width: Int, height: Int): Int? {
        val effects = effects ?: return null
        pendingFilters.getAndSet(null)?.let { filters ->
            beautyHelper.reset(effects)
            filters.forEach { beautyHelper.applyFilter(effects, it) }
        }
        val param = ZegoEffectsVideoFrameParam()
        param.setWidth(width)
        param.setHeight(height)
        param.setFormat(ZegoEffectsVideoFrameFormat.RGBA32)
        return effects.processTexture(textureID, param)
    }

    fun stop() {
        filterJob?.cancel()
        filterJob = null
        effects?.let {
            it.uninitEnv()
            it.destroy()
        }
        effects = null
    }
}
