package app.messaging

import analytics.AnalyticsConnector
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.ImageView
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.G_2
import androidx.compose.material3.Q_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.ResourceResolutionException
import androidx.lifecycle.e0_2
import androidx.lifecycle.i0_2
import builtins.BuiltIns
import builtins.BuiltinNames
import cacheconfig.CacheConstants
import caches.PrimaryUrlCache
import caches.SecondaryUrlCache
import carinfo.CarInfoContent
import carinfo.CarInfoScreenUpdate
import app.racing2.RacingCarInfoState
import chips.EffectMapper
import com.clevertap.android.sdk.inapp.data.CtCacheType
import com.google.android.datatransport.Priority
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.reporting.MessagingClientEvent.MessageType
import descriptorapi.CallableDescriptor
import descriptorapi.ClassDescriptor
import descriptorapi.ConstructorDescriptor
import descriptorapi.FunctionDescriptor
import descriptors.NamedDescriptor
import descriptors.PropertyAccessorDescriptor
import descriptors.SimpleFunctionDescriptor
import descriptors.VariableDescriptorImpl
import app.diamonds.currency.DiamondHomeIntentFactory
import dimens.DimenResources
import app.dispatch.RetryPolicy
import dispatch.SharedHelpers
import events.EncodingSpec
import events.ProductData
import events.TransportEvent
import events.TransportFactory
import factories.ScopedViewModelFactory
import app.executors.FirebaseAppInfo
import fonts.FontStyleValue
import fonts.FontWeightValue
import functions.Action
import helpers.ResourceHelpers
import imageloading.ViewAttachListener
import imaging.BitmapImage
import imaging.ColorDefaults
import installations.InstallationsApi
import installations.InstallationsImpl
import io.garbebex.games.ui.racing.carinfo.RacingCarInfoViewModel
import io.diamonds.api.navigation.DiamondsDiscoverPage
import io.profile.data.repository.ProfileRepositoryImpl
import `j$`.util.DesugarCollections
import jvmtypes.TypeMappingMode
import lambdas.ComposableLambdas
import languages.LanguageChipsUpdate
import layoutscope.BoxScopeImpl
import layoutscope.ColumnPolicies
import layoutscope.RowPolicies
import layoutscope.RowScopeImpl
import layoutscope.WindowInsetsHolder
import lists.ListUtils
import logger.Logger
import logging.LogUtils
import app.ui.layout2.AlignmentConstants
import app.ui.layout2.EmptyModifier
import network.NetworkRequestCompat
import notifications.NotificationPayloads
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import painting.BitmapImagePainter
import painting.ImagePainter
import parameters.ParametersHolder
import app.dispatch2.ComposeScreenLambda
import profile.ProfileRepository
import providers.ViewModelFactory
import qualifiers.Qualifier
import reflect.KClassRef
import reporting.MessagingClientEventData
import reporting.MessagingClientEventWrapper
import res.ResourceIdCache
import res.VectorCache
import res.VectorCacheKey
import res.VectorEntry
import resolve.DescriptorChecks
import runtime.SlotSentinels
import scopes.Scope
import app.belmenex.NavArgsLazy
import sheets.BindingAdapters
import signatures.SignatureBuilder
import stats.StatsUpdate
import strings.StringConcat
import app.functions.StringUtils
import app.functions.StringUtils2
import textalign.TextAlignValue
import textstyle.TextOptions
import textstyle.TextStyleSpec
import theme.TypographySet
import themed.ThemedContentUpdate
import transformers.PayloadTransformer
import transport.TransportFactoryImpl
import typemapping.TypeMapper
import types.TypeChecks
import typesystem.TypeContext
import units.TextUnits
import vectors.VectorPainters
import viewmodel.ViewModelExtras
import java.io.Serializable
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation

/**
 * Shared helpers: JSON conversion, compose screens, FCM delivery metrics and bitmap decoding.
 */
abstract class MessagingUtils {

    /**
     * Decodes the source as RGB_565, decoding a second time if the first pass only read the bounds.
     */
    fun decodeBitmap(serializable: Serializable): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val tmp = decodeBitmapWithOptions(serializable, options)
        if (options.inJustDecodeBounds) {
            options.inSampleSize = 1
            options.inJustDecodeBounds = false
            return decodeBitmapWithOptions(serializable, options)
        }
        return tmp
    }

    abstract fun getContext(): Context

    abstract fun hasFeature(flag: String): Boolean

    /**
     * Decodes a Bitmap object with options.
     */
    abstract fun decodeBitmapWithOptions(serializable: Serializable, options: BitmapFactory.Options): Bitmap?

    companion object {

        const val NO_FLAGS = 0

        /**
         * Converts a JSONObject to a Map recursively.
         * Handles JSONObject and JSONArray values by recursively converting them.
         */
        @JvmStatic
        fun jsonToMap(jsonObject: JSONObject?): HashMap<String, Any?>? {
            if (jsonObject == null) {
                return null
            }
            val map = hashMapOf<String, Any?>()
            for (key in jsonObject.keys()) {
                val rawValue = jsonObject.opt(key)
                val convertedValue = when {
                    rawValue == null || rawValue === JSONObject.NULL -> null
                    rawValue is JSONObject -> jsonToMap(rawValue)
                    rawValue is JSONArray -> jsonArrayToList(rawValue)
                    JSONObject.NULL == rawValue -> null
                    else -> rawValue
                }
                map[key] = convertedValue
            }
            return map
        }

        /**
         * Converts a Map to JSONObject recursively.
         * Handles Map and Iterable values by recursively converting them.
         */
        @JvmStatic
        fun mapToJson(map: Map<*, *>?): JSONObject? {
            if (map == null) {
                return null
            }

            val jsonObject = JSONObject()
            for (entry in map.entries) {
                val key = entry.key as String
                var value: Any? = entry.value
                if (value is Map<*, *>) {
                    value = mapToJson(value)
                } else if (value is Iterable<*>) {
                    value = iterableToJsonArray(value)
                } else if (value is Editable) {
                    value = value.toString()
                } else if (value == null) {
                    value = JSONObject.NULL
                }
                jsonObject.put(key, value)
            }
            return jsonObject
        }

        /**
         * Loads a painter for a drawable resource. Vector XML resources are parsed and cached per theme,
         * any other resource has to be a bitmap drawable.
         *
         * @param id Resource ID of the drawable.
         * @param changed Change flags of the calling composition.
         * @param composer Composer instance.
         * @return Painter instance.
         */
        @JvmStatic
        fun painterResource(id: Int, changed: Int, composer: d_2): ImagePainter {
            val context = composer.consume(AndroidCompositionLocals_androidKt.b_2) as Context
            composer.consume(AndroidCompositionLocals_androidKt.a)
            val resources = context.resources
            val idCache = composer.consume(AndroidCompositionLocals_androidKt.d) as ResourceIdCache

            val typedValue = synchronized(idCache) {
                var cachedValue = idCache.typedValues.get(id) as TypedValue?
                if (cachedValue == null) {
                    cachedValue = TypedValue()
                    resources.getValue(id, cachedValue, true)
                    val map = idCache.typedValues
                    val index = map.findInsertIndex(id)
                    val values = map.values
                    val previous = values[index]
                    map.keys[index] = id
                    values[index] = cachedValue
                }
                cachedValue
            }

            val path = typedValue.string
            val painter: ImagePainter

            if (path != null && StringUtils.endsWith(path, ".xml")) {
                composer.startReplaceGroup(-803040357)

                val theme = context.theme
                val changingConfigurations = typedValue.changingConfigurations
                val vectorCache = composer.consume(AndroidCompositionLocals_androidKt.c) as VectorCache
                val cacheKey = VectorCacheKey(theme, id)

                var entry: VectorEntry? = null
                val weakReference = vectorCache.references.get(cacheKey) as WeakReference<*>?
                if (weakReference != null) {
                    entry = weakReference.get() as VectorEntry?
                }

                if (entry == null) {
                    val parser = resources.getXml(id)
                    var currentToken = parser.next()

                    while (currentToken != 2 && currentToken != 1) {
                        currentToken = parser.next()
                    }

                    if (currentToken != 2) {
                        throw XmlPullParserException("No start tag found")
                    }

                    if (parser.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    entry = ResourceHelpers.loadVector(theme, resources, parser, changingConfigurations)
                    vectorCache.references.put(cacheKey, WeakReference(entry))
                }

                painter = VectorPainters.rememberPainter(entry.imageVector, composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-802884675)

                val theme = context.theme
                val invalid = composer.changed(path) or
                        (((changed and 0xe xor 6) > 4 && composer.changed(id)) || (changed and 6) == 4) or
                        composer.changed(theme)
                var cached = composer.rememberedValue()

                if (invalid || cached === SlotSentinels.EMPTY) {
                    try {
                        val bitmapDrawable = resources.getDrawable(id, null) as BitmapDrawable
                        val bitmap = bitmapDrawable.bitmap
                        cached = BitmapImage(bitmap)
                    } catch (e: Exception) {
                        throw ResourceResolutionException("Error attempting to load resource: $path", e)
                    }
                    composer.updateRememberedValue(cached)
                }

                val image = cached as BitmapImage
                painter = BitmapImagePainter(image, com.bumptech.glide.d_2.b(image.bitmap.width, image.bitmap.height))
                composer.endReplaceGroup()
            }

            return painter
        }

        @JvmStatic
        fun createViewModel(
            kClass: KClassRef,
            viewModelStore: i0_2,
            extras: ViewModelExtras,
            qualifier: Qualifier?,
            scope: Scope,
            parameters: Action?
        ): e0_2 {
            val scopedFactory = ScopedViewModelFactory(kClass, scope, qualifier, parameters)
            val viewModelFactory = ViewModelFactory(viewModelStore, scopedFactory, extras)

            val actualClass = kClass.qualifiedName()
            val factoryKey = qualifier?.let {
                it.value + (if (actualClass == null) "" else "_$actualClass")
            }

            return if (factoryKey != null) {
                viewModelFactory.get(factoryKey, kClass)
            } else {
                val className = kClass.qualifiedName() ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                viewModelFactory.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", kClass)
            }
        }

        @JvmStatic
        fun cacheUrlForType(urlMeta: Pair<String, CtCacheType>, pair: Pair<PrimaryUrlCache, SecondaryUrlCache>) {
            val url = urlMeta.first
            val expiry = System.currentTimeMillis() + CacheConstants.expiryMillis
            val primaryCache = pair.first
            val secondaryCache = pair.second

            when (urlMeta.second.ordinal) {
                0, 1 -> {
                    secondaryCache.store.put(expiry, url)
                    primaryCache.store.put(expiry, url)
                }
                2 -> {
                    primaryCache.store.put(expiry, url)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun formatCount(value: Long?): String {
            val suffixes = ListUtils.listOf(arrayOf("", "k", "M", "G", "T", "P", "E"))
            val v = value!!.toDouble()
            var i = 0
            var num = v
            while (num >= 1000.0 && i < suffixes.size - 1) {
                num /= 1000.0
                i++
            }
            val result = if (num > 0.0) {
                val formatted = String.format("%.1f", num)
                if (StringUtils2.endsWith(formatted, ".0", false)) {
                    StringUtils2.replace(formatted, ".0", "")
                } else {
                    formatted
                }
            } else {
                "0"
            }
            return result + suffixes[i]
        }

        @JvmStatic
        fun isAnalyticsIntent(intent: Intent?): Boolean {
            if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action) {
                return false
            }
            val extras = intent.extras
            val messageType: String? = if (extras != null) {
                extras.getString("google.c.a.e")
            } else {
                null
            }
            return "1" == messageType
        }

        /**
         * Creates an unmodifiable copy of the given list.
         */
        @JvmStatic
        fun immutableList(list: List<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList<Any?>()
                1 -> Collections.singletonList(list.first())
                else -> DesugarCollections.unmodifiableList(ArrayList(list))
            }
        }

        /**
         * Creates an unmodifiable copy of the given map.
         */
        @JvmStatic
        fun immutableMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            return when (map.size) {
                0 -> emptyMap<Any?, Any?>()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> DesugarCollections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        /**
         * Converts a Bundle to a HashMap containing non-null values.
         */
        @JvmStatic
        fun bundleToMap(bundle: Bundle): HashMap<String, Any> {
            val map = hashMapOf<String, Any>()
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                if (value != null) {
                    map[key] = value
                }
            }
            return map
        }

        @JvmStatic
        fun floatToString(value: Float): String {
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"

            val maxDecimalPlaces = Math.max(1, 0)
            val multiplier = Math.pow(10.0, maxDecimalPlaces.toDouble()).toFloat()
            val scaled = value * multiplier
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier

            return if (maxDecimalPlaces > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun loadProfileWithDefaults(
            userRepository: ProfileRepository,
            userId: String?,
            refresh: Boolean?,
            preferCache: Boolean?,
            continuation: Continuation<Any?>,
            flags: Int
        ): Any? {
            val actualRefresh = if (flags and 2 != 0) null else refresh
            val actualPreferCache = if (flags and 4 != 0) null else preferCache
            return (userRepository as ProfileRepositoryImpl).fetchProfile(userId, actualRefresh, actualPreferCache, continuation)
        }

        @JvmStatic
        fun toLinear(color: Float): Float {
            return if (color <= 0.04045f) {
                color / 12.92f
            } else {
                Math.pow(((color + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        @JvmStatic
        fun toSrgb(color: Float): Float {
            return if (color <= 0.0031308f) {
                color * 12.92f
            } else {
                (Math.pow(color.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        @JvmStatic
        fun LanguageChips(
            modifier: EmptyModifier?,
            languages: List<String>,
            composer: d_2,
            changed: Int
        ) {
            var currentModifier = modifier
            composer.startRestartGroup(543622356)
            var dirty = changed or 6
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedInstance(languages)) 32 else 16)
            }

            if (dirty and 0x13 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                currentModifier = EmptyModifier.INSTANCE
                if (languages.isNotEmpty()) {
                    val size = languages.size
                    val spacing = 4f
                    val spacingVal = androidx.compose.foundation.layout.a_2.g(spacing)
                    androidx.compose.foundation.layout.b.b(
                        size,
                        androidx.compose.foundation.layout.a_2.g(spacing),
                        spacingVal,
                        0, 0, null,
                        ComposableLambdas.create(833721520, EffectMapper(languages, 3), composer),
                        composer,
                        (dirty shl 3) and 0x70 or 0xc00d80
                    )
                }
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = LanguageChipsUpdate(currentModifier, languages, changed, 0)
            }
        }

        @JvmStatic
        fun AppThemedContent(
            sheetState: Q_2,
            state: RacingCarInfoState,
            onDismiss: Action,
            composer: d_2,
            changed: Int
        ) {
            composer.startRestartGroup(1595749389)
            var dirty = if (changed and 6 == 0) {
                (if (composer.changed(sheetState)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedInstance(state)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            if (dirty and 0x93 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val insetsCache = WindowInsetsHolder.cache
                val insetsHolder = androidx.compose.foundation.layout.z_2.c(composer)
                val content = ComposableLambdas.create(-1769520495, CarInfoContent(state, 1), composer)
                BindingAdapters.bottomSheet(insetsHolder.insets, sheetState, onDismiss, null, content, composer, (dirty shl 3) and 0x70 or 0x6000 or (dirty and 0x380), 8)
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ThemedContentUpdate(sheetState, changed, state, onDismiss, 23)
            }
        }

        @JvmStatic
        fun CarInfoScreen(carId: String, viewModel: RacingCarInfoViewModel?, onBack: Action, composer: d_2, changed: Int) {
            composer.startRestartGroup(-1398036455)
            val dirty = (if (composer.changed(carId)) 4 else 2) or changed or 0x10 or (if (composer.changedInstance(onBack)) 256 else 128)
            var resolvedViewModel = viewModel
            if (dirty and 0x93 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if (changed and 1 != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(872677808)
                    val carIdChanged = dirty and 0xe == 4
                    var rememberedValue = composer.rememberedValue()
                    val empty = SlotSentinels.EMPTY
                    if (carIdChanged || rememberedValue === empty) {
                        rememberedValue = ComposeScreenLambda(carId, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val parametersProvider = rememberedValue as Action
                    composer.endReplaceGroup()
                    composer.startReplaceableGroup(414512006)
                    val scope = NavArgsLazy.currentScope(composer)
                    val parameters = parametersProvider.invoke() as ParametersHolder
                    composer.startReplaceableGroup(855649166)
                    val inputsChanged = composer.changed(null) or composer.changed(scope) or composer.changed(parameters)
                    var rememberedValue2 = composer.rememberedValue()
                    if (inputsChanged || rememberedValue2 === empty) {
                        val vmClass = kotlin.jvm.internal.j_2.a.b(RacingCarInfoViewModel::class.java)
                        rememberedValue2 = scope.resolve(vmClass, parameters, null)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    resolvedViewModel = rememberedValue2 as RacingCarInfoViewModel
                }

                val contentDirty = dirty and 0x70.inv()
                composer.endDefaults()

                val sheetState = G_2.g(6, 2, composer)
                val uiState = androidx.lifecycle.compose.a_2.c(resolvedViewModel!!.uiState, composer).value as RacingCarInfoState

                AppThemedContent(sheetState, uiState, onBack, composer, contentDirty and 0x380)
            }

            val finalViewModel = resolvedViewModel
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = CarInfoScreenUpdate(carId, changed, finalViewModel, onBack, 0)
            }
        }

        @JvmStatic
        fun StatsRow(firstValue: Int, secondValue: Int, composer: d_2, changed: Int) {
            val boxScope = BoxScopeImpl.INSTANCE
            composer.startRestartGroup(-969267718)
            if (((changed or (if (composer.changed(firstValue)) 32 else 16) or (if (composer.changed(secondValue)) 256 else 128)) and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = EmptyModifier.INSTANCE
                val horizontalAlign = AlignmentConstants.horizontalAlign
                val outerModifier = boxScope.align(modifier, horizontalAlign)
                val rowArrangement = androidx.compose.foundation.layout.a_2.a
                val rowAlign = AlignmentConstants.rowAlign
                val outerPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlign, composer, 0)
                val outerKeyHash = composer.compoundKeyHash
                val outerLocals = composer.currentCompositionLocalMap
                val outerMaterialized = androidx.compose.ui.b.c(composer, outerModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.m(composer, outerPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.m(composer, outerLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    SharedHelpers.setCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.m(composer, outerMaterialized, setModifier)

                // Background box
                val boxModifier = androidx.compose.foundation.layout.w.p(
                    androidx.compose.foundation.layout.w.e(modifier, DimenResources.dimension(2131165341, composer)),
                    DimenResources.dimension(2131165257, composer)
                )
                val boxPolicy = androidx.compose.foundation.layout.e_2.e(AlignmentConstants.boxAlign, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, boxPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    SharedHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, boxMaterialized, setModifier)
                val fillModifier = androidx.compose.foundation.layout.w.c
                androidx.compose.foundation.c_2.b(
                    VectorPainters.rememberPainter(ResourceHelpers.vectorResource(2131232448, 6, composer), composer),
                    "", fillModifier, null, null, 0.0f, composer, 440, 120
                )

                // Row holding both stat columns
                val innerPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlign, composer, 0)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap
                val innerMaterialized = androidx.compose.ui.b.c(composer, fillModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, innerPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, innerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    SharedHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, innerMaterialized, setModifier)
                val rowScope = RowScopeImpl.INSTANCE

                // First stat column
                val firstColumnModifier = rowScope.weight(
                    androidx.compose.foundation.layout.b.q(
                        androidx.compose.foundation.layout.w.c(modifier, 1.0f),
                        DimenResources.dimension(2131165860, composer), 0.0f, 0.0f, 0.0f, 14
                    ),
                    0.35f
                )
                val columnArrangement = androidx.compose.foundation.layout.a_2.c
                val columnAlign = AlignmentConstants.columnAlign
                val firstColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlign, composer, 0)
                val firstColumnKeyHash = composer.compoundKeyHash
                val firstColumnLocals = composer.currentCompositionLocalMap
                val firstColumnMaterialized = androidx.compose.ui.b.c(composer, firstColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, firstColumnPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, firstColumnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != firstColumnKeyHash) {
                    SharedHelpers.setCompositeKeyHash(firstColumnKeyHash, composer, firstColumnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, firstColumnMaterialized, setModifier)
                val firstRowModifier = androidx.compose.foundation.layout.w.c(modifier, 1.0f).then(HorizontalAlignElement(horizontalAlign))
                val firstRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlign, composer, 0)
                val firstRowKeyHash = composer.compoundKeyHash
                val firstRowLocals = composer.currentCompositionLocalMap
                val firstRowMaterialized = androidx.compose.ui.b.c(composer, firstRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, firstRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, firstRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != firstRowKeyHash) {
                    SharedHelpers.setCompositeKeyHash(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, firstRowMaterialized, setModifier)
                val itemAlign = AlignmentConstants.itemAlign
                val firstIconModifier = androidx.compose.foundation.layout.w.l(
                    rowScope.align(modifier, itemAlign),
                    DimenResources.dimension(2131165207, composer)
                )
                androidx.compose.foundation.c_2.b(painterResource(2131232431, 0, composer), "", firstIconModifier, null, null, 0.0f, composer, 48, 120)
                val firstTextModifier = androidx.compose.foundation.layout.b.q(
                    rowScope.align(modifier, itemAlign),
                    DimenResources.dimension(2131165427, composer), 0.0f, 0.0f, 0.0f, 14
                )
                val firstText = ResourceHelpers.formatValue(firstValue)
                val typographyLocal = androidx.compose.material3.k0_2.a
                val firstTextStyle = TextStyleSpec.copy(
                    (composer.consume(typographyLocal) as TypographySet).bodyStyle, 0L, TextUnits.sp(11), null, null, 0L, null, 0L,
                    TextOptions(true), null, 16252925
                )
                val textColor = ColorDefaults.contentColor
                androidx.compose.material3.f0_2.b(
                    firstText, firstTextModifier, textColor, 0L, null, 0L, null, TextAlignValue(3), 0L, 2, false, 1, 0,
                    firstTextStyle, composer, 384, 3120, 54776
                )
                composer.endNode()
                composer.endNode()

                // Second stat column
                val secondColumnModifier = rowScope.weight(androidx.compose.foundation.layout.w.c(modifier, 1.0f), 0.65f)
                val secondColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlign, composer, 0)
                val secondColumnKeyHash = composer.compoundKeyHash
                val secondColumnLocals = composer.currentCompositionLocalMap
                val secondColumnMaterialized = androidx.compose.ui.b.c(composer, secondColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, secondColumnPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, secondColumnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != secondColumnKeyHash) {
                    SharedHelpers.setCompositeKeyHash(secondColumnKeyHash, composer, secondColumnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, secondColumnMaterialized, setModifier)
                val secondRowModifier = androidx.compose.foundation.layout.w.c(modifier, 1.0f).then(HorizontalAlignElement(horizontalAlign))
                val secondRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlign, composer, 0)
                val secondRowKeyHash = composer.compoundKeyHash
                val secondRowLocals = composer.currentCompositionLocalMap
                val secondRowMaterialized = androidx.compose.ui.b.c(composer, secondRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, secondRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, secondRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != secondRowKeyHash) {
                    SharedHelpers.setCompositeKeyHash(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, secondRowMaterialized, setModifier)
                val secondIconModifier = androidx.compose.foundation.layout.w.l(
                    rowScope.align(
                        androidx.compose.foundation.layout.b.q(modifier, DimenResources.dimension(2131165427, composer), 0.0f, 0.0f, 0.0f, 14),
                        itemAlign
                    ),
                    DimenResources.dimension(2131165207, composer)
                )
                androidx.compose.foundation.c_2.b(
                    VectorPainters.rememberPainter(ResourceHelpers.vectorResource(2131232446, 6, composer), composer),
                    "", secondIconModifier, null, null, 0.0f, composer, 56, 120
                )
                val secondTextModifier = androidx.compose.foundation.layout.b.q(
                    rowScope.align(modifier, itemAlign),
                    DimenResources.dimension(2131165549, composer), 0.0f, 0.0f, 0.0f, 14
                )
                val secondText = ResourceHelpers.formatValue(secondValue)
                val secondTextStyle = TextStyleSpec.copy(
                    (composer.consume(typographyLocal) as TypographySet).bodyStyle, 0L, TextUnits.sp(11), null, null, 0L, null, 0L,
                    TextOptions(true), null, 16252925
                )
                androidx.compose.material3.f0_2.b(
                    secondText, secondTextModifier, textColor, 0L, null, 0L, null, TextAlignValue(3), 0L, 2, false, 0, 0,
                    secondTextStyle, composer, 384, 48, 62968
                )
                composer.endNode()
                composer.endNode()
                composer.endNode()
                composer.endNode()
                composer.endNode()
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = StatsUpdate(firstValue, secondValue, changed, 0)
            }
        }

        @JvmStatic
        fun diamondStoreIntent(intentFactory: DiamondHomeIntentFactory, context: Context, source: String?): Intent {
            return intentFactory.createIntent(context, source, DiamondsDiscoverPage.Store)
        }

        /**
         * Builds a JVM method descriptor. Bit 0 of [flags] appends the return type, bit 1 prefixes the name.
         */
        @JvmStatic
        fun methodDescriptor(function: FunctionDescriptor, flags: Int): String {
            val withReturnType = flags and 1 != 0
            val withName = flags and 2 != 0
            val builder = StringBuilder()
            if (withName) {
                val name = if (function is ConstructorDescriptor) {
                    "<init>"
                } else {
                    (function as NamedDescriptor).name.asString()
                }
                builder.append(name)
            }
            builder.append("(")
            val receiver = function.receiverParameter()
            val typeContext = TypeContext.INSTANCE
            if (receiver != null) {
                val type = receiver.type
                builder.append(TypeMapper.mapType(type, TypeMappingMode.DEFAULT, typeContext))
            }
            for (valueParameter in function.valueParameters()) {
                val type = (valueParameter as VariableDescriptorImpl).type
                builder.append(TypeMapper.mapType(type, TypeMappingMode.DEFAULT, typeContext))
            }
            builder.append(")")
            if (withReturnType) {
                if (function !is ConstructorDescriptor) {
                    val returnType = function.returnType!!
                    val unitName = BuiltIns.unitName
                    if (BuiltIns.isTypeOf(returnType, BuiltinNames.unit)) {
                        val unitReturnType = function.returnType!!
                        if (!TypeChecks.isNullableType(unitReturnType) && function !is PropertyAccessorDescriptor) {
                            builder.append("V")
                        } else {
                            builder.append(TypeMapper.mapType(function.returnType!!, TypeMappingMode.DEFAULT, typeContext))
                        }
                    } else {
                        builder.append(TypeMapper.mapType(function.returnType!!, TypeMappingMode.DEFAULT, typeContext))
                    }
                } else {
                    builder.append("V")
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun jvmSignature(descriptor: CallableDescriptor): String? {
            if (DescriptorChecks.isExcluded(descriptor)) return null
            val container = descriptor.containingDeclaration()
            val classDescriptor = container as? ClassDescriptor ?: return null
            if (classDescriptor.name.isSpecial) return null
            val original = descriptor.original()
            val function = original as? SimpleFunctionDescriptor ?: return null
            return SignatureBuilder.jvmSignature(classDescriptor, methodDescriptor(function, 3))
        }

        @JvmStatic
        fun buildNetworkRequest(capabilities: IntArray, transportTypes: IntArray): NetworkRequestCompat {
            val networkRequestBuilder = NetworkRequest.Builder()
            for (capability in capabilities) {
                try {
                    networkRequestBuilder.addCapability(capability)
                } catch (e: IllegalArgumentException) {
                    val logger = Logger.get()
                    val tag = NetworkRequestCompat.TAG
                    val message = "Ignoring adding capability '$capability'"
                    if (logger.minLevel <= 5) {
                        Log.w(tag, message, e)
                    }
                }
            }
            for (transportType in transportTypes) {
                networkRequestBuilder.addTransportType(transportType)
            }
            return NetworkRequestCompat(networkRequestBuilder.build())
        }

        @JvmStatic
        fun isBigQueryExportEnabled(): Boolean {
            try {
                FirebaseAppInfo.getInstance()
            } catch (e: IllegalStateException) {
                Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query")
                return false
            }
            val app = FirebaseAppInfo.getInstance()
            app.checkNotDeleted()
            val context = app.applicationContext
            val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
            if (sharedPreferences.contains("export_to_big_query")) {
                return sharedPreferences.getBoolean("export_to_big_query", false)
            }
            try {
                val pm = context.packageManager
                if (pm != null) {
                    val applicationInfo = pm.getApplicationInfo(context.packageName, 128)
                    if (applicationInfo != null) {
                        val bundle = applicationInfo.metaData
                        if (bundle != null && bundle.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                        }
                    }
                }
            } catch (e2: PackageManager.NameNotFoundException) {
            }
            return false
        }

        @JvmStatic
        fun areEqual(i1: Int, i2: Int): Boolean {
            return i1 == i2
        }

        /**
         * Blends two ARGB colors: alpha is interpolated directly, the color channels in linear space.
         *
         * @param bias Interpolation factor, 0 gives [startColor] and 1 gives [endColor].
         * @return The blended sRGB color.
         */
        @JvmStatic
        fun blendColors(bias: Float, startColor: Int, endColor: Int): Int {
            if (startColor == endColor) return startColor
            if (bias <= 0.0f) return startColor
            if (bias >= 1.0f) return endColor

            val startAlpha = ((startColor shr 24) and 0xff) / 255.0f
            val startRed = toLinear(((startColor shr 16) and 0xff) / 255.0f)
            val startGreen = toLinear(((startColor shr 8) and 0xff) / 255.0f)
            val startBlue = toLinear((startColor and 0xff) / 255.0f)
            val endRed = toLinear(((endColor shr 16) and 0xff) / 255.0f)
            val endGreen = toLinear(((endColor shr 8) and 0xff) / 255.0f)
            val endBlue = toLinear((endColor and 0xff) / 255.0f)

            val alpha = SharedHelpers.lerp(((endColor shr 24) and 0xff) / 255.0f, startAlpha, bias, startAlpha)
            val red = SharedHelpers.lerp(endRed, startRed, bias, startRed)
            val green = SharedHelpers.lerp(endGreen, startGreen, bias, startGreen)
            val blue = SharedHelpers.lerp(endBlue, startBlue, bias, startBlue)

            // Back to sRGB
            val interpolatedR = toSrgb(red) * 255.0f
            val interpolatedG = toSrgb(green) * 255.0f
            val interpolatedB = toSrgb(blue) * 255.0f

            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val redGreenBits = (Math.round(interpolatedR) shl 16) or alphaBits or (Math.round(interpolatedG) shl 8)
            return Math.round(interpolatedB) or redGreenBits
        }

        @JvmStatic
        fun formatDecimal(number: Number): String {
            val floatValue = number.toFloat()
            val bigDecimal = BigDecimal(floatValue.toDouble()).setScale(2, RoundingMode.HALF_UP)

            val strippedDecimal = if (bigDecimal.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                bigDecimal.stripTrailingZeros()
            }

            return if (strippedDecimal.scale() <= 0) {
                // Whole number
                bigDecimal.toInt().toString()
            } else {
                // Decimal number
                val result = String.format(Locale.US, "%.2f", bigDecimal)
                result
            }
        }

        @JvmStatic
        fun jsonStringToMap(jsonString: String?): HashMap<String, Any?>? {
            if (jsonString == null) {
                return null
            }

            try {
                return jsonToMap(JSONObject(jsonString))
            } catch (e: JSONException) {
                LogUtils.logError("Error converting $jsonString from JSON", e)
            }
            return null
        }

        @JvmStatic
        fun getAlignmentFlags(style: Int, weight: FontWeightValue): Int {
            val comparison = weight.compareTo(FontWeightValue.boldThreshold)
            val isBold = comparison >= 0
            val isItalic = FontStyleValue.isSame(style, 1)
            return when {
                isItalic && isBold -> 3
                isBold -> 1
                isItalic -> 2
                else -> 0
            }
        }

        @JvmStatic
        fun getOrCreateAttachListener(imageView: ImageView): ViewAttachListener {
            val existingTag = imageView.getTag(2131362539)
            var listener: ViewAttachListener? = existingTag as? ViewAttachListener
            if (listener == null) {
                synchronized(imageView) {
                    val insideLockTag = imageView.getTag(2131362539)
                    listener = insideLockTag as? ViewAttachListener
                    if (listener == null) {
                        listener = ViewAttachListener(imageView)
                        imageView.addOnAttachStateChangeListener(listener!!)
                        imageView.setTag(2131362539, listener!!)
                    }
                }
            }
            return listener!!
        }

        /**
         * Returns the Firebase console URL of the app's performance page.
         */
        @JvmStatic
        fun performanceConsoleUrl(projectNumber: String?, firebaseAppId: String?): String {
            return StringConcat.concat("https://console.firebase.google.com/project/", projectNumber, "/performance/app/android:", firebaseAppId)
        }

        /**
         * Returns whether this Uri is a content Uri with the "media" authority.
         */
        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        /**
         * Converts a JSONArray to a List, handling nested JSONObject and JSONArray.
         */
        @JvmStatic
        fun jsonArrayToList(jsonArray: JSONArray?): ArrayList<Any?>? {
            if (jsonArray == null) {
                return null
            }
            val list = ArrayList<Any?>(jsonArray.length())
            for (i in 0 until jsonArray.length()) {
                val rawValue = jsonArray.opt(i)
                val convertedValue = when {
                    rawValue == null || rawValue === JSONObject.NULL -> null
                    rawValue is JSONObject -> jsonToMap(rawValue)
                    rawValue is JSONArray -> jsonArrayToList(rawValue)
                    JSONObject.NULL == rawValue -> null
                    else -> rawValue
                }
                list.add(convertedValue)
            }
            return list
        }

        /**
         * Converts an Iterable to JSONArray recursively.
         * Handles Map and Iterable values by recursively converting them.
         */
        @JvmStatic
        fun iterableToJsonArray(iterable: Iterable<*>?): JSONArray? {
            if (iterable == null) {
                return null
            }
            val jsonArray = JSONArray()
            for (item in iterable) {
                var value: Any? = item
                if (value is Map<*, *>) {
                    value = mapToJson(value)
                } else if (value is Iterable<*>) {
                    value = iterableToJsonArray(value)
                } else if (value == null) {
                    value = JSONObject.NULL
                }
                jsonArray.put(value)
            }
            return jsonArray
        }

        @JvmStatic
        fun reportMessageDelivery(intent: Intent?) {
            if (isAnalyticsIntent(intent)) {
                logScionEvent(intent!!.extras, "_nr")
            }

            var priorityLevel = 0
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action && isBigQueryExportEnabled()) {
                val transportFactory = FirebaseMessaging.l.get() as TransportFactory?
                if (transportFactory == null) {
                    Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query")
                } else {
                    var topic: String? = null
                    var clientEventData: MessagingClientEventData? = null
                    if (intent != null) {
                        var extras = intent.extras
                        if (extras == null) {
                            extras = Bundle.EMPTY
                        }
                        val ttlValue = extras!!.get("google.ttl")
                        val timeToLive = if (ttlValue is Int) {
                            ttlValue
                        } else if (ttlValue is String) {
                            try {
                                Integer.parseInt(ttlValue)
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                                0
                            }
                        } else {
                            0
                        }
                        var projectId: String? = extras.getString("google.to")
                        if (TextUtils.isEmpty(projectId)) {
                            try {
                                val app = FirebaseAppInfo.getInstance()
                                val installationsLock = InstallationsImpl.lock
                                Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                                projectId = Tasks.await((app.get(InstallationsApi::class.java) as InstallationsImpl).getId()) as String
                            } catch (e3: ExecutionException) {
                                throw RuntimeException(e3)
                            } catch (e4: InterruptedException) {
                                throw RuntimeException(e4)
                            }
                        }
                        val app = FirebaseAppInfo.getInstance()
                        app.checkNotDeleted()
                        val packageName = app.applicationContext.packageName
                        val messageType = if (NotificationPayloads.isNotification(extras)) {
                            MessageType.DISPLAY_NOTIFICATION
                        } else {
                            MessageType.DATA_MESSAGE
                        }
                        var deliveredPriority = extras.getString("google.delivered_priority")
                        val priority: Int
                        if (deliveredPriority == null && "1" == extras.getString("google.priority_reduced")) {
                            priority = 2
                        } else {
                            if (deliveredPriority == null) {
                                deliveredPriority = extras.getString("google.priority")
                            }
                            priority = if ("high" == deliveredPriority) {
                                1
                            } else if ("normal" != deliveredPriority) {
                                0
                            } else {
                                2
                            }
                        }
                        if (priority == 2) {
                            priorityLevel = 5
                        } else if (priority == 1) {
                            priorityLevel = 10
                        }
                        var messageId = extras.getString("google.message_id")
                        if (messageId == null) {
                            messageId = extras.getString("message_id")
                        }
                        val messageIdOrEmpty = messageId ?: ""
                        val from = extras.getString("from")
                        if (from != null && from.startsWith("/topics/")) {
                            topic = from
                        }
                        val topicOrEmpty = topic ?: ""
                        val collapseKey = extras.getString("collapse_key") ?: ""
                        val messageLabel = extras.getString("google.c.a.m_l") ?: ""
                        val campaignLabel = extras.getString("google.c.a.c_l") ?: ""
                        val parsedNumber: Long = run parse@{
                            if (extras.containsKey("google.c.sender.id")) {
                                try {
                                    return@parse java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                                } catch (e5: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing project number", e5)
                                }
                            }
                            val firebaseApp = FirebaseAppInfo.getInstance()
                            firebaseApp.checkNotDeleted()
                            val options = firebaseApp.options
                            val senderId = options.senderId
                            if (senderId != null) {
                                try {
                                    return@parse java.lang.Long.parseLong(senderId)
                                } catch (e6: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing sender ID", e6)
                                }
                            }
                            firebaseApp.checkNotDeleted()
                            val appId = options.appId
                            if (!appId.startsWith("1:")) {
                                try {
                                    java.lang.Long.parseLong(appId)
                                } catch (e7: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e7)
                                    0L
                                }
                            } else {
                                val parts = appId.split(":")
                                if (parts.size >= 2) {
                                    val projectPart = parts[1]
                                    if (projectPart.isNotEmpty()) {
                                        try {
                                            java.lang.Long.parseLong(projectPart)
                                        } catch (e8: NumberFormatException) {
                                            Log.w("FirebaseMessaging", "error parsing app ID", e8)
                                            0L
                                        }
                                    } else {
                                        0L
                                    }
                                } else {
                                    0L
                                }
                            }
                        }
                        val projectNumber = if (parsedNumber > 0L) parsedNumber else 0L
                        clientEventData = MessagingClientEventData(
                            projectNumber, messageIdOrEmpty, projectId, messageType, packageName, collapseKey,
                            priorityLevel, timeToLive, topicOrEmpty, messageLabel, campaignLabel
                        )
                    }
                    if (clientEventData != null) {
                        try {
                            val productId: Int = intent.getIntExtra("google.product_id", 111881503)
                            val productData = ProductData(productId)
                            val encoding = EncodingSpec("proto")
                            val transformer = PayloadTransformer(4)
                            val transport = (transportFactory as TransportFactoryImpl).getTransport("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                            val eventWrapper = MessagingClientEventWrapper(clientEventData)
                            transport.schedule(TransportEvent(eventWrapper, Priority.DEFAULT, productData), RetryPolicy(7))
                        } catch (exception: RuntimeException) {
                            Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", exception)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun logScionEvent(intentData: Bundle?, eventName: String?) {
            try {
                FirebaseAppInfo.getInstance()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }

            val data = intentData ?: Bundle()

            val bundle = Bundle()
            val campaignId = data.getString("google.c.a.c_id")
            if (campaignId != null) {
                bundle.putString("_nmid", campaignId)
            }

            val campaignLabel = data.getString("google.c.a.c_l")
            if (campaignLabel != null) {
                bundle.putString("_nmn", campaignLabel)
            }

            val messageLabel = data.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(messageLabel)) {
                bundle.putString("label", messageLabel)
            }

            val messageChannel = data.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                bundle.putString("message_channel", messageChannel)
            }

            val fromValue = data.getString("from")
            val topicName = if (fromValue != null && fromValue.startsWith("/topics/")) {
                fromValue
            } else {
                null
            }
            if (topicName != null) {
                bundle.putString("_nt", topicName)
            }

            val timestamp = data.getString("google.c.a.ts")
            if (timestamp != null) {
                try {
                    bundle.putInt("_nmt", Integer.parseInt(timestamp))
                } catch (e2: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e2)
                }
            }

            val useDeviceTimeValue = if (data.containsKey("google.c.a.udt")) {
                data.getString("google.c.a.udt")
            } else {
                null
            }
            if (useDeviceTimeValue != null) {
                try {
                    bundle.putInt("_ndt", Integer.parseInt(useDeviceTimeValue))
                } catch (e3: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e3)
                }
            }

            val messageType = if (NotificationPayloads.isNotification(data)) {
                "display"
            } else {
                "data"
            }

            if ("_nr" == eventName || "_nf" == eventName) {
                bundle.putString("_nmc", messageType)
            }

            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Logging to scion event=$eventName scionPayload=$bundle")
            }

            val analyticsConnector = FirebaseAppInfo.getInstance().get(AnalyticsConnector::class.java) as AnalyticsConnector?
            if (analyticsConnector != null) {
                analyticsConnector.logEvent("fcm", eventName, bundle)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }
    }
}
