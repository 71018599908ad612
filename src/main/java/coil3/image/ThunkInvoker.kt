/*
 * Packs a branch id, a target and an argument into one no-argument provider. On invoke it casts
 * target and argument to the types that id expects and runs that branch. The branches build a main
 * dispatcher or serialization descriptors, decode an animated image, map JSON suggested names to
 * indices and read boolean feature flags. Others feed lists to adapters, forward items to
 * callbacks or screens, and format playback time. Because the casts happen only inside invoke, a
 * mismatched target or argument fails there and not at construction.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coil3.image

import androidx.compose.foundation.text.input.clearText
import android.graphics.ImageDecoder
import android.text.TextUtils
import banner.BannerModel
import cache.BoundedCache
import app.webview.base.DispatchingCallback
import coil3.gif.AnimatedImageDecoder
import com.bumptech.glide.ImageSources
import common.ApplicationProvider
import app.config7.RequestConfigPair
import decode.DecodeHeaderCallback
import descriptors.Descriptor
import descriptors.EnumKindType
import descriptors.PolymorphicKindType
import descriptors.StructureKindType
import app.dialogs.MultiTypeAdapter
import dispatch.DispatcherFactory
import dispatch.create
import dispatch.immediate
import dispatch.isMissing
import dispatch.verify
import app.executors.Dispatcher
import fetch.FetcherFactory
import app.help.model.HelpCategory
import app.games.ui2.GameUiHelper
import androidx.compose.foundation.text.input.TextFieldState as MessageFieldState
import io.garbebex.app.ui.profile.UserProfileActivity
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.garbebex.astro.ui.home.ViewAllType
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.featureconfig.exceptions.MockConfigUnavailableException
import io.garbebex.games.domain.entity.GameRacingMyHistory
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.gifts.DMGiftsDialog
import io.garbebex.valtara.ui.gifts.RoomGiftsDialog
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewModel
import io.garbebex.profile.ui.details.ProfileArgument
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.manager.CallController
import io.profile.api.launcher.ProfileTab
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Locale
import json.JsonInstance
import json.SuggestedNames
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import json.JsonException
import profile.launcher.createProfileIntent
import app.room.member.RoomMembersAdapter
import profile.menu.MainMenuItem
import profile.menu.SideMenuItem
import naming.NamingRules
import descriptors.elementAnnotations
import descriptors.elementCount
import descriptors.elementName
import descriptors.kind
import app.player.ui.ChatInputListener
import app.player.ui.InputState
import remoteconfig.ParameterHandler
import remoteconfig.parameterHandler
import schema.EnumTypeDescriptor
import schema.ViewModelDefinitionE
import serializers.PolymorphicDescriptorBuilder
import serializers.PolymorphicValueSerializer
import state.ValueHolder
import app.state.TicketCardModel
import app.today.AstroDashboard
import app.today.AstroTool
import app.today.TodayRevenue
import valtara.adapter.RoomAssetAdapter
import waitlist.WaitlistAdapter

/**
 * The three values must be built as a matching set: id alone decides how target and argument are
 * cast. Any id outside 0 to 28 falls through to the help-category listener branch.
 */
class ThunkInvoker(
    val id: Int,
    val target: Any?,
    val argument: Any?,
) : functions.Provider {

    // The test factory only selects this constructor; it is not stored.
    constructor(
        factory: DispatcherFactory,
        factories: ArrayList<*>,
        testFactory: TestMainDispatcherFactory,
    ) : this(1, factory, factories)

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val holder = target as FetcherFactory<*>
                val ref = argument as KClass<*>
                // Pairs the fetcher factory with its class key and returns whatever
                // ApplicationProvider.of builds from that pair.
                return ApplicationProvider.of(holder to ref)
            }
            1 -> {
                val factory = target as DispatcherFactory
                @Suppress("UNCHECKED_CAST")
                val deps = argument as ArrayList<Nothing>
                // Any Throwable from building the dispatcher is rethrown as IllegalStateException,
                // with the original kept as the cause.
                val result = try {
                    factory.create(deps)
                } catch (e: Throwable) {
                    throw IllegalStateException(
                        "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                        e
                    )
                }
                // The dispatcher is returned only when its immediate form is not missing;
                // otherwise the code falls through to the error below.
                if (!result.immediate().isMissing()) {
                    return result
                }
                throw IllegalStateException(
                    "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                    runCatching {
                        // verify runs only to obtain a cause: its exception, if any, becomes the
                        // cause of the thrown error, and a normal return leaves the cause null.
                        result.verify(result, BoundedCache(1))
                    }.exceptionOrNull()
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (GameRacingMyHistory) -> Unit
                // Forwards the history entry to the callback and returns Unit; ids 6, 7, 18, 19,
                // 25 and the fallback branch do the same for their own item types.
                action.invoke(argument as GameRacingMyHistory)
                return Unit
            }
            3 -> {
                val serializer = PolymorphicKindType.DEFAULT
                val descendants = emptyArray<Descriptor>()
                val trigger = argument as PolymorphicValueSerializer
                val annotations = PolymorphicDescriptorBuilder(trigger, 0)
                // Builds a polymorphic class descriptor named by the target string, with no child
                // descriptors and a builder around the given serializer.
                return GameUiHelper.buildClassDescriptor(target as String, serializer, *descendants, builder = annotations)
            }
            4 -> {
                val dialog = target as DMGiftsDialog
                @Suppress("UNCHECKED_CAST")
                val categories = argument as List<Nothing>?
                runCatching {
                    // A null category list makes !! throw inside runCatching, so both that case
                    // and any failure in loadGifts are swallowed and the branch still returns
                    // Unit.
                    dialog.loadGifts(categories!!)
                }
                return Unit
            }
            5 -> {
                val dialog = target as RoomGiftsDialog
                @Suppress("UNCHECKED_CAST")
                val categories = argument as List<Nothing>?
                runCatching {
                    // Same handling as id 4: a null list or a failure in bindCategories is
                    // swallowed by runCatching.
                    dialog.bindCategories(categories!!)
                }
                return Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (SideMenuItem) -> Unit
                action.invoke(argument as SideMenuItem)
                return Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (MainMenuItem) -> Unit
                action.invoke(argument as MainMenuItem)
                return Unit
            }
            8 -> {
                val properties = target as ViewModelDefinitionE
                // An existing descriptor is returned as is, and one that is not an
                // EnumTypeDescriptor fails this cast. When it is null, a new descriptor named by
                // the argument is built with one element per enum constant, in declaration order.
                // For example, constants A and B give elements "A" and "B".
                return (properties.descriptor as EnumTypeDescriptor? ?: run {
                    @Suppress("UNCHECKED_CAST")
                    val entries = properties.values as Array<Enum<*>>
                    EnumTypeDescriptor(argument as String, entries.size).also { desc ->
                        for (entity in entries) {
                            desc.addElement(entity.name, false)
                        }
                    }
                })
            }
            9 -> {
                val serializer = StructureKindType.DEFAULT
                val descendants = emptyArray<Descriptor>()
                val trigger = argument as ViewModelDefinitionE
                val annotations = DispatchingCallback(trigger, 14)
                // Same construction as id 3, but with a structure kind and a DispatchingCallback
                // builder over the definition.
                return GameUiHelper.buildClassDescriptor(target as String, serializer, *descendants, builder = annotations)
            }
            10 -> {
                // A Ref.BooleanRef is a mutable box shared with the caller, so the header callback
                // can set a flag that the caller sees after decoding.
                val baseSize = argument as Ref.BooleanRef
                val props = target as AnimatedImageDecoder
                // use closes the wrapped source once decoding ends, whether it ends normally or by
                // an exception.
                return ImageSources.wrapForFrameDelay(props.source, props.enforceMinimumFrameDelay).use { buffer ->
                    val source = Dispatcher.toDecoderSource(buffer, props.options, true) ?: ImageDecoder.createSource(
                        buffer.source().use { reader ->
                            reader.request(Long.MAX_VALUE)
                            // request(Long.MAX_VALUE) makes the reader buffer until the stream
                            // ends, so the buffer size is the whole remaining length and the
                            // direct ByteBuffer fits it exactly.
                            val bytes = ByteBuffer.allocateDirect(reader.buffer.size.toInt())
                            while (!reader.buffer.exhausted()) {
                                reader.buffer.read(bytes)
                            }
                            (bytes as Buffer).flip()
                            bytes
                        }
                    )
                    // The in-memory copy is used only when toDecoderSource returns null; otherwise
                    // its own source is decoded directly.
                    ImageDecoder.decodeDrawable(source, DecodeHeaderCallback(props, baseSize, 1))
                }
            }
            11 -> {
                val options = argument as JsonInstance
                val configuration = options.configuration
                val descriptor = target as Descriptor
                // Validation runs before any mapping, so a descriptor it rejects never reaches the
                // loop.
                NamingRules.validate(descriptor, options)
                return mutableMapOf<String, Int>().apply {
                    val siz = descriptor.elementCount()
                    for (index in 0 until siz) {
                        // Only the first SuggestedNames annotation of each element is read.
                        val annotations = descriptor.elementAnnotations(index).filterIsInstance<SuggestedNames>().firstOrNull()
                        if (annotations != null) {
                            val suggestedNames = annotations.names
                            if (suggestedNames != null) {
                                for (suggestedName in suggestedNames) {
                                    val kind = if (descriptor.kind() == EnumKindType.ENUM) "enum value" else "property"
                                    // A name already claimed by any element, including the same
                                    // one, throws JsonException naming both elements. For example,
                                    // element 0 suggesting "a" and "b" and element 2 suggesting
                                    // "c" give {a=0, b=0, c=2}. If element 2 also suggested "a",
                                    // the call would throw.
                                    if (containsKey(suggestedName)) {
                                        throw JsonException(
                                            "The suggested name '$suggestedName' for $kind ${descriptor.elementName(index)} is already one of the names for $kind " +
                                                    "${descriptor.elementName(getValue(suggestedName))} in $descriptor"
                                        )
                                    }
                                    put(suggestedName, index)
                                }
                            }
                        }
                    }
                }
                    .ifEmpty { emptyMap() }
            }
            12 -> {
                val adapter = target as WaitlistAdapter
                @Suppress("UNCHECKED_CAST")
                val newData = argument as List<Nothing>
                // Hands the new list to the adapter; the List<Nothing> cast is unchecked, so
                // element types are not checked here. Ids 21, 26 and 28 do the same for their
                // adapters.
                adapter.submitList(newData)
                return Unit
            }
            13 -> {
                val fragment = target as AstroHomeFragment
                val feature = argument as CallFeature
                val vm = fragment.viewModel
                val manager = vm.liveRoomManager
                // Only a feature list holding exactly one entry, and that entry Chat, starts a
                // chat. A list with more entries, or an empty list, starts a call; both paths tag
                // the source as "HOME".
                if (feature.features.size == 1 && feature.features.first() is CallFeature.Feature.Chat) {
                    manager.startFilteredChat(feature, "HOME")
                } else {
                    manager.startFilteredCall(feature, source = "HOME")
                }
                return Unit
            }
            14 -> {
                val fragment = target as AstroHomeFragment
                val features = argument as BannerModel
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this runs.
                fragment.chatLauncherProvider.value.launch(fragment.requireContext(), features.destination)
                return Unit
            }
            15 -> {
                val fragment = target as AstroHomeFragment
                val dashboard = argument as AstroDashboard
                // Today's earning is converted to Float and sent to the fragment as a TodayRevenue
                // menu action.
                fragment.handleMenuAction(TodayRevenue(dashboard.todayEarning.toFloat()))
                return Unit
            }
            16 -> {
                val fragment = target as AstroHomeFragment
                val type = argument as ViewAllType
                // Passes the selected view-all type straight to the fragment.
                fragment.onViewAllSelected(type)
                return Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as (Any?) -> Unit
                // Only the pair's second value reaches the listener; the first is ignored.
                val second = (argument as Pair<*, *>).second
                listener.invoke(second)
                return Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (BannerModel) -> Unit
                val bannerItem = argument as BannerModel
                callback.invoke(bannerItem)
                return Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (AstroTool) -> Unit
                val tool = argument as AstroTool
                action.invoke(tool)
                return Unit
            }
            20 -> {
                val activity = target as GarbebexHomeActivity
                val tab = argument as ProfileTab.Info
                val initialTabIndex = UserProfileActivity.initialTabIndex
                // Opens the profile screen for the current user on the given tab, starting from
                // this activity.
                activity.startActivity(createProfileIntent(activity, ProfileArgument.Me, tab, false))
                return Unit
            }
            21 -> {
                val adapter = target as RoomMembersAdapter
                @Suppress("UNCHECKED_CAST")
                val newData = argument as List<Nothing>
                adapter.submitList(newData)
                return Unit
            }
            22 -> {
                val holder = target as MessageFieldState
                // Blank text, such as spaces only, leaves the field untouched and calls nothing.
                // Otherwise the handler gets the text before the field is cleared, so it sees the
                // full string.
                if (holder.text.isNotBlank()) {
                    val text = holder.text.toString()
                    @Suppress("UNCHECKED_CAST")
                    val handler = argument as (String) -> Unit
                    handler.invoke(text)
                    holder.clearText()
                }
                return Unit
            }
            23 -> {
                val vm = target as ChatInputViewModel
                // The listener gets the pending file path only when one is set, but finish runs in
                // both cases.
                vm.pendingFilePath?.let { pendingPath ->
                    val action = argument as ChatInputListener
                    action.onMessageSelected(pendingPath)
                }
                vm.finish()
                return Unit
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val stateHolder = argument as ValueHolder<InputState>
                val state = stateHolder.value
                val vm = target as ChatInputViewModel
                // A null pending path becomes an empty string before the player is asked for its
                // progress.
                val pendingPath = vm.pendingFilePath.orEmpty()
                val mediaInfo = state.mediaInfo
                val totalMs = mediaInfo.duration
                return when {
                    // A duration of zero or less shows "00:00" without asking the player for
                    // progress.
                    totalMs <= 0L -> "00:00"
                    else -> {
                        val playerState = state.playerState
                        // A progress result of -1 is shown as the full duration; any other value
                        // is used as a fraction of it.
                        val pct = when (val res = playerState.progressOf(pendingPath)) {
                            -1f -> 1f
                            else -> res
                        }
                        // Elapsed seconds come from duration times fraction, truncated. For
                        // example, 90000 ms at 0.5 gives 45 s, shown as "00:45".
                        val elapsed = (totalMs * pct).toLong() / 1000
                        val totalSeconds = totalMs / 1000

                        val hours = elapsed / 3600
                        val minutes = (elapsed % 3600) / 60
                        val seconds = elapsed % 60

                        // The hours field appears only when the total duration reaches one hour.
                        // For example, 4000000 ms at full progress gives 4000 s, which is 1 h 6
                        // min 40 s, shown as "01:06:40".
                        val isLongDuration = totalSeconds / 3600 > 0

                        if (isLongDuration) {
                            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                        } else {
                            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                        }
                    }
                }
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (TicketCardModel) -> Unit
                val ticket = argument as TicketCardModel
                action.invoke(ticket)
                return Unit
            }
            26 -> {
                val adapter = target as MultiTypeAdapter
                @Suppress("UNCHECKED_CAST")
                val newData = argument as List<Nothing>
                adapter.submitList(newData)
                return Unit
            }
            27 -> {
                val holder = target as RequestConfigPair
                val key = argument as GarbebexFeature
                val remoteConfig = holder.config
                // Three paths: the feed URL key checks for a non-empty string, a key with a
                // Boolean default reads the flag, and any other key gives false.
                if (key.key == "feed_url") {
                    val feedFeature = GarbebexFeature.FEED_URL
                    val value = try {
                        holder.options.getFeatureString(feedFeature)
                    } catch (e: MockConfigUnavailableException) {
                        val featureKey = feedFeature.key
                        if (featureKey == "SOCIAL_LINK_LINKTREE") {
                            val link = remoteConfig.getString(featureKey)
                            if (link.isBlank()) "https://links.example/app" else link
                        } else {
                            remoteConfig.getString(featureKey)
                        }
                    }
                    // TextUtils.isEmpty is true for null or zero length, so only a non-empty value
                    // counts as enabled.
                    return !TextUtils.isEmpty(value)
                } else if (key.default is Boolean) {
                    val handler = remoteConfig.parameterHandler
                    val featureKey = key.key
                    val activated = handler.activatedCache
                    // An activated value that matches the true or false pattern wins, and
                    // listeners are told which value applied.
                    val activatedValue = ParameterHandler.readString(activated, featureKey)
                    if (activatedValue != null) {
                        if (ParameterHandler.TRUE_PATTERN.matcher(activatedValue).matches()) {
                            handler.notifyListeners(featureKey, activated.current())
                            return true
                        }
                        if (ParameterHandler.FALSE_PATTERN.matcher(activatedValue).matches()) {
                            handler.notifyListeners(featureKey, activated.current())
                            return false
                        }
                    }
                    // Defaults are consulted only when the activated value is missing or matches
                    // neither pattern. A default that matches true returns without notifying
                    // listeners.
                    val defaultValue = ParameterHandler.readString(handler.defaultsCache, featureKey)
                    if (defaultValue != null) {
                        if (ParameterHandler.TRUE_PATTERN.matcher(defaultValue).matches()) {
                            return true
                        }
                        if (!ParameterHandler.FALSE_PATTERN.matcher(defaultValue).matches()) {
                            // A default that matches neither pattern, or a missing default, is
                            // logged as a missing Boolean, and the result is false.
                            ParameterHandler.logMissing(featureKey, "Boolean")
                        }
                    } else {
                        ParameterHandler.logMissing(featureKey, "Boolean")
                    }
                    return false
                } else {
                    return false
                }
            }
            28 -> {
                val adapter = target as RoomAssetAdapter
                @Suppress("UNCHECKED_CAST")
                val newData = argument as List<Nothing>
                adapter.submitList(newData)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as (HelpCategory) -> Unit
                val category = argument as HelpCategory
                listener.invoke(category)
                return Unit
            }
        }
    }
}
