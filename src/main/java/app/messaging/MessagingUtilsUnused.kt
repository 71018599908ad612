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
import androidx.compose.runtime.Composer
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
import org.koin.core.parameter.ParametersHolder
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
import org.koin.core.scope.Scope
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
 * The members of MessagingUtils' companion that nothing in the tree calls: library internals (CleverTap's URL cache,
 * kotlin-reflect signatures, Firebase messaging and performance helpers) that a shrinker merged into it. Moved here
 * unchanged; this file stays out of the build (build/sources/left-out.txt, README).
 */
internal object MessagingUtilsUnused {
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
