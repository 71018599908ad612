/*
 * Hosts one page of a room pager by choosing a room screen for a join config, adding it as a child
 * fragment in the container, and removing it again on cancel, mute or reset. Until the room screen
 * covers it, a placeholder is painted from a drawable resource or from a cover image fetched off
 * the main thread and blurred. Calls that arrive before attach or before resume are queued in two
 * lists and replayed in order by onAttach and onResume. Room control callbacks are forwarded to
 * the first resumed fragment under the parent that implements RoomControlCallback.
 */
package io.garbebex.valtara.ui.live

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.valtara.preview.CylaRaPreviewFragmentArgs
import app.audio2.CylaRaFragmentArgs
import app.ui.binding2.BaseBindingFragment
import blur.BlurOptions
import com.bumptech.glide.Glide
import app.databinding3.LottieOverlayBinding
import app.featureconfig.RemoteFeatureConfig
import fragmentutils.collectFragments
import app.game.room.GameRoomFragmentArgs
import imaging.DrawableUtils
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.ext.loadBitmap
import io.garbebex.valtara.ui.LiveBaseFragment
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.audio.preview.CylaRaPreviewFragment
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewAmbientFragment
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewFragment
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.liveroom.navargs.LiveHostFragmentArgs
import app.liveroom.navargs.RoomControlCallback
import org.koin.android.ext.android.inject
import app.notify2.SessionRepository
import app.liveroom.preview.LiveRoomPreviewAmbientFragmentArgs
import app.liveroom.preview.LiveRoomPreviewFragmentArgs
import app.di25.VideoRoomFragmentArgs

/**
 * Holds at most one room screen at a time, in roomFragment; showRoomFragment and
 * removeRoomFragment are the only places that change it.
 */
class LiveHostFragment :
    BaseBindingFragment<LottieOverlayBinding>(R.layout.fragment_live_host),
    RoomControlCallback {

    /**
     * The page's join config lives here; onViewCreated reads it for the placeholder and onReady
     * reads it to rebuild the room screen.
     */
    internal val navArgs by navArgs<LiveHostFragmentArgs>()
    /**
     * Each of these three dependencies is resolved from Koin on its first .value read, so nothing
     * is looked up until a room screen or force-update check needs it.
     */
    private val remoteConfigProvider: Lazy<SessionRepository> = inject()
    private val userRepositoryProvider: Lazy<UserSessionStore> = inject()
    private val featureFlagsProvider: Lazy<RemoteFeatureConfig> = inject()

    private var roomFragment: LiveBaseFragment<*>? = null
    /**
     * Keeps only the latest placeholder load; showRoomPlaceholder cancels it before starting
     * another, so a slow earlier load cannot overwrite a newer image.
     */
    private var placeholderJob: Job? = null
    /**
     * Set in onAttach and cleared in onDetach; runWhenAttached uses it to choose between running a
     * block now and queueing it.
     */
    private var attached = false

    // Actions deferred until the fragment is attached / resumed
    private val pendingOnAttach = mutableListOf<() -> Unit>()
    private val pendingOnResume = mutableListOf<() -> Unit>()

    fun runWhenAttached(block: () -> Unit) {
        // Queued blocks run once, in the order they were added, the next time onAttach fires.
        if (attached) block() else pendingOnAttach.add(block)
    }

    /** Runs the block now when resumed, otherwise queues it for onResume (the pager's page actions). */
    fun dispatchAction(block: () -> Unit) {
        if (isResumed) block() else pendingOnResume.add(block)
    }

    /**
     * The pager made this page ready (LiveFragment: the selected page, and the pages two away): the room
     * screen is reset and shown again with the page's config. [GUESS: the host's reset-and-join action
     * (HostFragmentAction state 1: resetRoom, then joinRoom(args.config, null)); nothing else shows the room.]
     */
    fun onReady() {
        // Removal has to come first, because showRoomFragment returns early while a room screen is
        // still held; passing null state makes the new screen start fresh.
        removeRoomFragment()
        showRoomFragment(navArgs.config, null)
    }

    /** The room screen this page shows; null until showRoomFragment adds one. */
    val liveBaseFragment: LiveBaseFragment<*>?
        get() = roomFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
        // attached is already true here, so a replayed block that calls runWhenAttached again runs
        // at once instead of being queued into the list being iterated.
        pendingOnAttach.forEach { it.invoke() }
        pendingOnAttach.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, runWhenAttached queues again until the next attach.
        attached = false
    }

    override fun onResume() {
        super.onResume()
        // Each queued page action runs once and the list is emptied, so a second resume does not
        // repeat them.
        pendingOnResume.forEach { it.invoke() }
        pendingOnResume.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Game rooms get no cover URL and no blur; other rooms get their room image blurred, or
        // the blurred default drawable when the image is missing.
        val isGameRoom = navArgs.config.extra is JoinRoomExtra.GameRoom
        val placeholderUrl = if (isGameRoom) null else navArgs.config.room?.image
        // Example: a game room passes a null URL and useBlur false, so the synchronous branch sets
        // bg_default_game at once; a live room with no image has useBlur true, so bg_default_live
        // is decoded and blurred on a coroutine.
        showRoomPlaceholder(
            if (navArgs.config.extra is JoinRoomExtra.GameRoom) R.drawable.bg_default_game else R.drawable.bg_default_live,
            placeholderUrl,
            isVisible = true,
            useBlur = navArgs.config.extra !is JoinRoomExtra.GameRoom
        )
    }

    /**
     * Video with an authorized user gives VideoRoomFragment; an unauthorized user gets the ambient
     * preview when its feature flag is on, otherwise the plain preview. Audio with a GameRoom
     * extra gives GameRoomFragment whatever the login state. Otherwise an unauthorized user
     * without AR_ALLOW_NON_LOGGED_IN_USER gets CylaRaPreviewFragment, and everyone else gets
     * CylaRaFragment. Any other media type throws.
     */
    fun showRoomFragment(config: RoomJoinConfig, savedState: Bundle?) {
        if (roomFragment != null) return
        roomFragment = when (config.resolveMediaType()) {
            RoomMediaType.Video -> {
                if (userRepositoryProvider.value.isAuthorized()) {
                    val forceUpdateRequired = isForceUpdateRequired(config.resolveMediaType())
                    VideoRoomFragment().apply {
                        // For Video, isForceUpdateRequired always returns false, because only
                        // Audio consults the flag.
                        arguments = bundleOf("config" to config, "forceUpdateRequired" to forceUpdateRequired, "state" to savedState)
                    }
                } else {
                    val isLiveAmbientPreviewEnabled =
                        featureFlagsProvider.value.isEnabled(GarbebexFeature.ROOM_LIVE_AMBIENT_PREVIEW_ENABLED)
                    if (isLiveAmbientPreviewEnabled)
                        LiveRoomPreviewAmbientFragment().apply {
                            // Preview screens receive only the config, with no saved state and no
                            // force-update flag.
                            arguments = bundleOf("config" to config)
                        }
                    else LiveRoomPreviewFragment().apply {
                        arguments = bundleOf("config" to config)
                    }
                }
            }
            RoomMediaType.Audio -> {
                if (config.extra is JoinRoomExtra.GameRoom) {
                    val forceUpdateRequired = isForceUpdateRequired(config.resolveMediaType())
                    GameRoomFragment().apply {
                        arguments = bundleOf("config" to config, "forceUpdateRequired" to forceUpdateRequired, "state" to savedState)
                    }
                } else if (!userRepositoryProvider.value.isAuthorized() && !featureFlagsProvider.value.isEnabled(
                        GarbebexFeature.AR_ALLOW_NON_LOGGED_IN_USER
                    )
                )
                    CylaRaPreviewFragment().apply {
                        arguments = bundleOf("config" to config)
                    }
                else {
                    val forceUpdateRequired = isForceUpdateRequired(config.resolveMediaType())
                    CylaRaFragment().apply {
                        arguments = bundleOf("config" to config, "forceUpdateRequired" to forceUpdateRequired, "state" to savedState)
                    }
                }
            }
            else -> throw Exception("Unknown room media type ${config.resolveMediaType()}")
        }

        val transaction = childFragmentManager.beginTransaction()
        transaction.add(
            R.id.container,
            roomFragment
                ?: return, null
        )
        // commitAllowingStateLoss lets the add go through even after the host's state has been
        // saved, instead of throwing.
        transaction.commitAllowingStateLoss()
    }

    private fun isForceUpdateRequired(roomMediaType: RoomMediaType) =
        when (roomMediaType) {
            // Reads the audio force-update feature flag from the injected repository's feature
            // config; every other media type is treated as not requiring an update.
            RoomMediaType.Audio -> remoteConfigProvider.value.featureConfig.isEnabled(GarbebexFeature.AUDIO_ROOM_FORCE_UPDATE)
            else -> false
        }

    override fun onCancel() {
        // Removal waits for attach so that childFragmentManager belongs to a live host when the
        // transaction is built.
        runWhenAttached {
            removeRoomFragment()
        }
    }

    fun removeRoomFragment() {
        // runCatching swallows any exception. If one is thrown before the assignment below,
        // roomFragment stays set, and a later showRoomFragment returns without adding a screen.
        runCatching {
            // Gives the child a chance to tear down its room before it is taken out of the
            // container.
            roomFragment?.removeRoomFragment()
            val transaction = childFragmentManager.beginTransaction()
            roomFragment?.let {
                transaction.remove(it)
                transaction.commitAllowingStateLoss()
                roomFragment = null
            }
        }
    }

    private fun showRoomPlaceholder(
        @DrawableRes placeholderId: Int,
        placeholderImageUrl: String? = null,
        isVisible: Boolean,
        useBlur: Boolean
    ) {
        placeholderJob?.cancel()
        if (isVisible) {
            // With no URL and no blur there is nothing to fetch or process, so the resource is set
            // directly and the method returns before the final progress line.
            if (placeholderImageUrl.isNullOrBlank() && !useBlur) {
                binding.progress.isVisible = true
                binding.imageView.setImageResource(placeholderId)
                return
            }
            // Runs on IO because the cover fetch and the resource decode block; lifecycleScope
            // cancels the job when the fragment is destroyed.
            placeholderJob = lifecycleScope.launch(Dispatchers.IO) {
                val coverImageUrl = placeholderImageUrl.orEmpty()
                // Fetches the cover at size 400 with a 4000 ms timeout; the result is null when
                // the URL is empty or the context is gone.
                val coverImage =
                    if (coverImageUrl.isNotEmpty()) context?.let {
                        Glide.get(it).loadBitmap(
                            url = coverImageUrl,
                            size = 400,
                            timeoutMills = 4000L,
                        )
                    } else null
                // Falls back to decoding the placeholder drawable when there is no cover image.
                val renderBitmap =
                    coverImage ?: context?.resources?.let { BitmapFactory.decodeResource(it, placeholderId) }

                // View updates must happen on the main thread.
                withContext(Dispatchers.Main) {
                    if (renderBitmap != null) {
                        if (useBlur) {
                            // Any failure while blurring falls back to the unblurred bitmap.
                            runCatching {
                                val blurContext = context
                                View(blurContext).apply {
                                    tag = "a"
                                }
                                // Blurs with radius 20 and colour 0, at the source bitmap's own
                                // width and height.
                                val options = BlurOptions()
                                options.radius = 20
                                options.color = 0
                                with(binding.imageView) {
                                    options.width = renderBitmap.width
                                    options.height = renderBitmap.height
                                    setImageDrawable(
                                        BitmapDrawable(
                                            blurContext!!.resources,
                                            DrawableUtils.blur(
                                                context,
                                                renderBitmap,
                                                options,
                                            )
                                        )
                                    )
                                }
                            }.onFailure {
                                binding.imageView.setImageBitmap(renderBitmap)
                            }
                        } else {
                            binding.imageView.setImageBitmap(renderBitmap)
                        }
                    } else binding.imageView.setImageDrawable(null)
                }
            }
        } else {
            // Hiding the placeholder clears the image.
            binding.imageView.setImageDrawable(null)
        }
        // On the coroutine path this runs right after launch, so the progress view shows while the
        // image is still loading.
        binding.progress.isVisible = isVisible
    }

    override fun setAudioMuted(isMuted: Boolean) {
        // Muting hides both the placeholder image and the progress view, while unmuting only hides
        // the progress view; the room screen is removed in either case.
        if (isMuted) showRoomPlaceholder(
            R.drawable.bg_default_live,
            null,
            isVisible = false,
            useBlur = true
        ) else
            binding.progress.isVisible = false
        findResumedParentListener()?.setAudioMuted(true)
        removeRoomFragment()
    }

    override fun setScreenShared(isShared: Boolean) {
        // These setters only pass the value on to the resumed parent-side listener and do nothing
        // here when none is found.
        findResumedParentListener()?.setScreenShared(isShared)
    }

    override fun setRecording(isRecording: Boolean) {
        findResumedParentListener()?.setRecording(isRecording)
    }

    override fun setVideoEnabled(isEnabled: Boolean) {
        findResumedParentListener()?.setVideoEnabled(isEnabled)
    }

    private fun findResumedParentListener(): RoomControlCallback? {
        val parentFragment = parentFragment
        // From the fragments collectFragments returns for the parent, keeps those that implement
        // RoomControlCallback and are resumed, then takes the first one, or null when none match.
        return collectFragments(parentFragment)
            .mapNotNull { it as? RoomControlCallback }
            .filterIsInstance<Fragment>()
            .filter {
                it.isResumed
            }.firstOrNull() as? RoomControlCallback
    }
}
