package app.belmenex

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.compose.material3.N_2
import androidx.compose.material3.c0
import androidx.compose.material3.d0
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.ui.draw.shadow
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException
import borders.StrokeFactory
import builders.StringBuilders
import calls.Caller
import carclick.CarClickLambdas
import carcontent.CarCardContent
import carrestart.CarCardRestart
import colors.ColorResources
import components.ComponentDependency
import components.ComponentSpec
import composablelambdas.ComposableLambdas
import app.notifications.ComposeHelpers
import composition.Markers
import contextcompat.ContextDrawables
import debuginfo.CallerInfo
import defaults.DefaultLambdas
import descriptorimpl.PackageFragmentImpl
import viewmodels.PackageFragment
import domerrors.DomError
import factories.VersionFactory
import graphics.Colors
import graphics.OutlineShape
import graphics.Shadows
import androidx.compose.foundation.interaction.InteractionSource
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import io.garbebex.games.domain.entity.Car
import io.diamonds.domain.entity.DiamondsOffer
import io.diamonds.domain.entity.DiamondsOfferPrice
import io.profile.api.domain.entity.ProfileStatus
import keyevents.KeyEventCompat
import keyevents.KeyEventDispatcherComponent
import keyevents.UnhandledKeyEventManager
import lazyvalue.LazyValue
import logging.LogUtils
import lookup.LookupLocation
import lookup.LookupTracker
import material.CardDefaultsCompat
import material.ColorPalette
import material.TypeScale
import mime.MimeTypes
import names.Name
import names.QualifiedName
import names.UnsafeQualifiedName
import painters.PainterFactory
import platform.PoolingListener
import pooling.ListenerHolder
import privacy.PrivacySetting
import profilestatus.ProfileStatusMappings
import purchase.PurchaseListener
import purchaseerrors.DiamondsErrorHandler
import purchaseoptions.PaymentOptions
import querychange.QueryChangeLambdas
import reflectimpl.ImplLookup
import reflection.FunctionRef
import reflection.PropertyRef
import resourcehelpers.ResourceHelpers
import rowlayout.RowPolicies
import rowlayout.RowScopeImpl
import search.SearchActions
import layout.constraints.SearchComposables
import searchbar.SearchBarRestart
import searchfield.SearchFieldRestart
import stringhelpers.StringHelpers
import sudconfig.SudConfig
import support.Dimensions
import support.SpUtils
import textalign.TextAlignment
import textstyle.PlatformStyle
import textstyle.TextStyleSpec
import textunits.TextUnits
import trailingicon.TrailingIconLambdas
import transition.VisibilityScope
import app.factory.Alignments
import app.factory.BaseModifier
import app.factory.UiModifier
import units.UnitDefaults
import versionfactories.ConstantFactory
import versionfactories.VersionExtractor
import versions.LibraryVersion
import workdb.WorkDatabasePaths
import app.preferences.WorkLogger
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URLEncoder
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Callback for dragging a child view: the open members report a drag range of 0 on both axes,
 * ignore capture and pin the vertical position to 0 unless overridden, while capture, horizontal
 * clamping, release, state and position reporting must be supplied by subclasses.
 */
public abstract class AndroidUtils {

    public open fun getViewHorizontalDragRange(child: View): Int {
        return 0
    }

    public open fun getViewVerticalDragRange(child: View): Int {
        return 0
    }

    public open fun onViewCaptured(activePointerId: Int, capturedChild: View) {
    }

    /**
     * Returns 0 whatever top is proposed, so a subclass that wants vertical movement must override
     * it.
     */
    public open fun clampViewPositionVertical(child: View, top: Int): Int {
        return 0
    }

    public abstract fun onViewDragStateChanged(state: Int)

    public abstract fun onViewPositionChanged(
        changedView: View,
        left: Int,
        top: Int,
    )

    public abstract fun onViewReleased(
        releasedChild: View,
        xvel: Float,
        yvel: Float,
    )

    public abstract fun tryCaptureView(pointerId: Int, child: View): Boolean

    /**
     * Takes the proposed left first and the child second, the reverse of
     * clampViewPositionVertical's parameter order; overriders and callers must keep this order.
     */
    public abstract fun clampViewPositionHorizontal(left: Int, child: View): Int

    public companion object {

        /**
         * Set once the reflected lookup of the action bar's onMenuKeyEvent has been tried, even
         * when it failed, so dispatchKeyEventCompat never repeats the lookup.
         */
        @JvmField
        var menuKeyMethodFetched: Boolean = false

        /**
         * Result of that lookup; stays null when the action bar class has no such public method.
         */
        @JvmField
        var menuKeyMethod: Method? = null

        /**
         * Same once-only guard for reading Dialog's private key-listener field.
         */
        @JvmField
        var dialogKeyListenerFetched: Boolean = false

        /**
         * The reflected field, made accessible when found; stays null if the field does not exist.
         */
        @JvmField
        var dialogKeyListenerField: Field? = null

        /**
         * Cache filled by currentApplication; read before any reflection is attempted and replaced
         * only when reflection returns a different instance.
         */
        @JvmField
        var application: Application? = null

        @JvmField
        var loadTime: Long = 0L

        /**
         * Accepts null and swallows only IOException from close, so finally blocks such as
         * copyFile's can close several resources in a row without one failed close skipping the
         * rest; runtime exceptions still propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * Forwards a catalogue offer to the payment manager with the charged amount taken from the
         * price variant and a fixed currency symbol. Bit 0x40 of mask drops the error handler, so
         * mask 0x40 sends null. Example: a Discount price with original 500 and discounted 399
         * sends originalAmountText "500" and amount 399.0. The options argument is always null on
         * this path.
         */
        @JvmStatic
        fun purchaseDiamonds(
            manager: AcquireDiamondsManagerImpl,
            activity: Activity,
            offer: DiamondsOffer,
            diamondsCount: String,
            listener: PurchaseListener,
            errorHandler: DiamondsErrorHandler?,
            mask: Int = 0,
        ) {
            val handler = if ((mask and 0x40) != 0) null else errorHandler
            val price = offer.price
            val originalAmountText = price.originalAmount.toString()
            val amount = when (price) {
                is DiamondsOfferPrice.Discount -> price.discountedAmount
                is DiamondsOfferPrice.Regular -> price.amount
            }
            val originalAmount = price.originalAmount
            // Only the dynamic-amount product forwards the original amount
            val dynamicAmount = if (offer.sku == "astro_android_dynamic_amount_2024") originalAmount else null
            manager.doPayment(
                activity, offer.sku, offer.id, diamondsCount, originalAmountText, amount.toDouble(), "\u20b9",
                dynamicAmount, listener, null, handler,
            )
        }

        /**
         * Variant for a fragment host that receives the payment fields already split out. Bits of
         * mask blank single arguments: 0x80 sends a null originalAmount and 0x200 sends null
         * options, while the error handler is always passed through. Example: mask 0x280 clears
         * both.
         */
        @JvmStatic
        fun purchaseDiamondsFromFragment(
            manager: AcquireDiamondsManagerImpl,
            activity: androidx.fragment.app.FragmentActivity,
            sku: String,
            id: String,
            diamondsCount: String,
            originalAmountText: String,
            amount: Double,
            originalAmount: Int?,
            listener: PurchaseListener,
            options: PaymentOptions?,
            errorHandler: DiamondsErrorHandler?,
            mask: Int,
        ) {
            manager.doPayment(
                activity, sku, id, diamondsCount, originalAmountText, amount, "\u20b9",
                if ((mask and 0x80) != 0) null else originalAmount, listener,
                if ((mask and 0x200) != 0) null else options, errorHandler,
            )
        }

        /**
         * Picks the first of the primary and secondary ABI that is one of the four accepted names,
         * falling back to arm64-v8a. Example: CPU_ABI "mips" with CPU_ABI2 "armeabi-v7a" yields
         * "armeabi-v7a"; if neither matches, including when both are null, the default is
         * returned.
         */
        @JvmStatic
        fun getCpuAbi(): String {
            val abi = Build.CPU_ABI
            if (abi != null && (abi == "armeabi-v7a" || abi == "arm64-v8a" || abi == "x86" || abi == "x86_64")) {
                return abi
            }
            val abi2 = Build.CPU_ABI2
            if (abi2 != null && (abi2 == "armeabi-v7a" || abi2 == "arm64-v8a" || abi2 == "x86" || abi2 == "x86_64")) {
                return abi2
            }
            return "arm64-v8a"
        }

        /**
         * Empties a directory but keeps the directory itself: files are deleted, subdirectories
         * are emptied recursively and then deleted, and entries that are neither are left alone. A
         * missing path or a plain file only produces the second log line.
         */
        @JvmStatic
        fun deleteFolderAllChilds(path: String) {
            LogUtils.log("PathUtils", "start deleteFolderAllChilds:$path")
            val file = File(path)
            if (file.exists() && file.isDirectory) {
                for (child in file.listFiles()) {
                    if (!child.isFile) {
                        if (!child.isDirectory) {
                            continue
                        }
                        // The child must be emptied first because File.delete fails on a non-empty
                        // directory.
                        deleteFolderAllChilds(child.absolutePath)
                    }
                    child.delete()
                }
                return
            }
            LogUtils.log("PathUtils", "\u76ee\u5f55\u4e0d\u5b58\u5728 deleteFolderAllChilds:$path")
        }

        /**
         * Describes a LibraryVersion component that depends on a Context and is produced by
         * VersionFactory from the given name and extractor; libraryVersionComponent is the variant
         * with no dependency and a fixed value.
         */
        @JvmStatic
        fun libraryVersionFromContext(name: String, extractor: VersionExtractor): ComponentSpec {
            val builder = ComponentSpec.builder(LibraryVersion::class.java)
            builder.type = 1
            builder.add(ComponentDependency.required(Context::class.java))
            builder.factory = VersionFactory(3, name, extractor)
            return builder.build()
        }

        /**
         * Hashes only the first signer's certificate: sha1Hex gives 40 lowercase hex characters,
         * whose bytes in the default charset are then Base64-encoded with flag 2 (NO_WRAP), so the
         * result has no line breaks. Returns null when the package cannot be found or lists no
         * signatures.
         */
        @JvmStatic
        fun getAppSignatureBase64(activity: Activity): String? {
            val signatures = getPackageSignatures(activity, activity.packageName)
            return if (signatures != null && signatures.size != 0) {
                Base64.encodeToString(
                    sha1Hex(signatures[0].toByteArray())!!.toByteArray(Charset.defaultCharset()),
                    2,
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun Caller.arity(): Int {
            return parameterTypes.size
        }

        /**
         * Joins the Base64 SHA-1 of every signer with ':' and always reads the legacy signatures
         * array, unlike getPackageSignatures. A missing package or algorithm yields the empty
         * string, as does an empty signature array.
         */
        @JvmStatic
        fun getSha1Signatures(ctx: Context): String {
            try {
                val signatures = ctx.packageManager.getPackageInfo(ctx.packageName, 64).signatures!!
                val builder = StringBuilder()
                val instance = MessageDigest.getInstance("SHA1")
                for (signature in signatures) {
                    instance.update(signature.toByteArray())
                    // MessageDigest.digest resets the digest, so each signature is hashed on its
                    // own rather than cumulatively. Flag 0 is Base64.DEFAULT, which ends each
                    // encoding with a newline, so entries read like "abc=\n:def=\n".
                    builder.append(Base64.encodeToString(instance.digest(), 0))
                    builder.append(":")
                }
                // Drops the trailing ':' left by the loop; skipped when there were no signatures.
                if (builder.length > 0) {
                    builder.setLength(builder.length - 1)
                }
                return builder.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                return ""
            } catch (e: NoSuchAlgorithmException) {
                return ""
            }
        }

        /**
         * Resolves the backing Java field through ImplLookup's property implementation, reading
         * the holder as a LazyValue so the field is computed on first access. Returns null when
         * this reference has no such implementation.
         */
        @JvmStatic
        fun PropertyRef.javaField(): Field? {
            val propertyImpl = ImplLookup.asPropertyImpl(this)
            return if (propertyImpl != null) (propertyImpl.javaFieldHolder as LazyValue).value as Field? else null
        }

        /**
         * Returns the implementation's caller member only when it is a Method; a null
         * implementation or caller, or a member such as a constructor, yields null.
         */
        @JvmStatic
        fun FunctionRef.javaMethod(): Method? {
            val functionImpl = ImplLookup.asFunctionImpl(this)
            val member = functionImpl?.caller?.member
            return member as? Method
        }

        /**
         * Derives a MIME type from the URL's file extension. The fragment and then the query are
         * cut, the text after the last '/' is taken (the whole path when there is none), and the
         * part after its last '.' is lowercased. Example: "img/Photo.JPG?w=2#top" gives "jpg".
         * Blank input or a name without '.' yields null; a URL made only of a host takes the
         * host's last label as its extension.
         */
        @JvmStatic
        fun getMimeTypeFromUrl(url: String): String? {
            if (url.isBlank()) {
                return null
            }
            var mimeType: String? = null
            // '#' is cut before '?' because a '?' may sit inside a fragment, while a '#' always
            // starts one.
            val path = url.substringBefore('#').substringBefore('?')
            val extension = path.substringAfterLast('/', path).substringAfterLast('.', "")
            if (!extension.isBlank()) {
                val lowerExtension = extension.lowercase(Locale.ROOT)
                // The app's own table is consulted first, so its entries override the platform
                // MimeTypeMap.
                val known = MimeTypes.EXTENSION_TO_MIME.get(lowerExtension) as String?
                mimeType = known ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension)
            }
            return mimeType
        }

        /**
         * Below API 28 returns the legacy signatures array; from 28 it asks for signing info and
         * returns the current signer set from apkContentsSigners. An unknown package returns null
         * rather than throwing.
         */
        @JvmStatic
        fun getPackageSignatures(context: Context, packageName: String): Array<Signature>? {
            val sdkInt = Build.VERSION.SDK_INT
            try {
                if (sdkInt < 28) {
                    return context.packageManager.getPackageInfo(packageName, 64).signatures
                }
                return context.packageManager.getPackageInfo(packageName, 134217728).signingInfo!!.apkContentsSigners
            } catch (e: PackageManager.NameNotFoundException) {
                return null
            }
        }

        /**
         * Attaches one ListenerHolder per view lazily under a fixed tag key, so later calls,
         * including those from releasePoolingContainers, see the same instance.
         */
        @JvmStatic
        fun getListenerHolder(view: View): ListenerHolder {
            var holder = view.getTag(2131364051) as ListenerHolder?
            if (holder == null) {
                holder = ListenerHolder()
                view.setTag(2131364051, holder)
            }
            return holder
        }

        /**
         * Returns the SHA-1 digest as 40 lowercase hex characters, or null if the algorithm is
         * unavailable.
         */
        @JvmStatic
        fun sha1Hex(bytes: ByteArray): String? {
            val instance: MessageDigest
            try {
                instance = MessageDigest.getInstance("SHA-1")
            } catch (e: NoSuchAlgorithmException) {
                return null
            }
            instance.update(bytes)
            val digest = instance.digest()
            val builder = StringBuilder()
            for (b in digest) {
                // Each byte yields two nibbles; the high one is masked after the shift because
                // bytes are signed. Example: byte 0xAB (-85) gives -85 shr 4 = -6, masked to 10
                // ('a'), then -85 and 0xf = 11 ('b').
                builder.append(Integer.toHexString(b.toInt() shr 4 and 0xf))
                builder.append(Integer.toHexString(b.toInt() and 0xf))
            }
            return builder.toString()
        }

        /**
         * Returns the cached Application, otherwise calls ActivityThread.getApplication by
         * reflection on the object from currentActivityThread and caches the result. Reflection
         * errors are printed rather than thrown; the success log line is written only on the
         * reflection path, not on a cache hit.
         */
        @JvmStatic
        fun currentApplication(): Application {
            val cached = application
            if (cached != null) {
                return cached
            }
            var found: Application? = null
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val activityThread = currentActivityThread()
                if (activityThread != null) {
                    val result = activityThreadClass.getMethod("getApplication").invoke(activityThread)
                    if (result != null) {
                        found = result as Application
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (found == null) {
                Log.e("Utils", "app is null.")
            } else {
                val current = application
                if (current == null || current != found) {
                    application = found
                }
            }
            // Reached with a cached value when reflection failed after an earlier success, so only
            // a process that has never resolved the Application gets the NullPointerException.
            if (application == null) {
                throw NullPointerException("reflect failed.")
            }
            Log.i("Utils", CallerInfo.describe() + " reflect app success.")
            return application!!
        }

        /**
         * Creates the directory and any missing ancestors, walking up through parents first.
         * Returns true if it already is a directory, and false as soon as the path or an ancestor
         * is a plain file or a mkdir fails. Example: with /data/x existing, "/data/x/a/b" creates
         * a, then b.
         */
        @JvmStatic
        fun makeDirectories(path: String): Boolean {
            val file = File(path)
            if (file.isDirectory) {
                return true
            }
            // A plain file in the way can never become a directory, so this call and every caller
            // up the chain return false.
            if (file.isFile) {
                return false
            }
            val parent = file.parent
            if (parent != null && !makeDirectories(parent)) {
                return false
            }
            return file.mkdir()
        }

        /**
         * Replaces dst with a copy of src. An existing dst is deleted first and the copy is
         * abandoned if it survives, the parent directory is created when missing, and the bytes
         * move through FileChannel.transferTo. Returns false, with a log line, on a missing
         * source, a parent that cannot be made or an IOException; dst is deleted before the source
         * is checked.
         */
        @JvmStatic
        fun copyFile(src: String, dst: String): Boolean {
            val oldFile = File(dst)
            if (oldFile.exists()) {
                oldFile.delete()
            }
            val target = File(dst)
            // A target that could not be removed cannot be overwritten
            if (target.exists()) {
                return false
            }
            val parentFile = target.parentFile
            // exists is checked before mkdirs because mkdirs returns false for a directory that is
            // already there.
            if (!parentFile.exists() && !parentFile.mkdirs()) {
                Log.e("RuntimeCopy", "Make dir failed: " + parentFile.absolutePath)
                return false
            }
            val source = File(src)
            if (!source.exists()) {
                Log.e("RuntimeCopy", "File not exist: $src")
                return false
            }
            var input: FileInputStream? = null
            var output: FileOutputStream? = null
            var inputChannel: FileChannel? = null
            var outputChannel: FileChannel? = null
            try {
                input = FileInputStream(source)
                output = FileOutputStream(target)
                inputChannel = input.channel
                outputChannel = output.channel
                // Copies from position 0 for the source size measured at this moment.
                inputChannel.transferTo(0L, inputChannel.size(), outputChannel)
                return true
            } catch (e: IOException) {
                Log.e("RuntimeCopy", "File copy failed: $src -> $dst")
                e.printStackTrace()
                return false
            } finally {
                closeQuietly(input)
                closeQuietly(inputChannel)
                closeQuietly(output)
                closeQuietly(outputChannel)
            }
        }

        /**
         * Moves the androidx.work database and its companion files from the database directory
         * into noBackupFilesDir. Existing destinations are overwritten by renameTo with only a
         * warning, and failed renames are logged, not thrown. Nothing happens when the source
         * database is absent.
         */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                WorkLogger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory")
                val sourcePath = context.getDatabasePath("androidx.work.workdb")
                val noBackupFilesDir = context.noBackupFilesDir
                val targetPath = File(noBackupFilesDir, "androidx.work.workdb")
                // Each companion path is the main path plus a suffix from DATABASE_EXTRA_FILES on
                // both sides; for a suffix S, "<databases>/androidx.work.workdb" + S maps to
                // "<noBackupFilesDir>/androidx.work.workdb" + S. The main pair is added last.
                val paths = WorkDatabasePaths.DATABASE_EXTRA_FILES.associate { suffix ->
                    File(sourcePath.path + suffix) to File(targetPath.path + suffix)
                } + (sourcePath to targetPath)
                for ((source, destination) in paths) {
                    if (source.exists()) {
                        if (destination.exists()) {
                            WorkLogger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of $destination")
                        }
                        // On a failed rename the source file stays where it was and only the
                        // failure message is logged.
                        val message = if (source.renameTo(destination)) {
                            "Migrated " + source + "to " + destination
                        } else {
                            "Renaming $source to $destination failed"
                        }
                        WorkLogger.get().debug(WorkDatabasePaths.TAG, message)
                    }
                }
            }
        }

        /**
         * Keeps the keys whose setting is neither hidden nor disabled and for which the callback
         * returns true, in the map's iteration order because the intermediate map is a
         * LinkedHashMap.
         */
        @JvmStatic
        fun Map<String, PrivacySetting?>.filterVisibleKeys(obtainUnhiddenEnabledPrivacies: (String) -> Boolean): ArrayList<String> {
            val filtered = LinkedHashMap<String, PrivacySetting?>()
            for ((key, value) in this) {
                // A null setting is not accepted: the !! on hidden throws NullPointerException.
                if (!value?.hidden!! && !value.disabled) {
                    filtered.put(key, value)
                }
            }
            val result = ArrayList<String>()
            for (key in filtered.keys) {
                if (obtainUnhiddenEnabledPrivacies(key)) {
                    result.add(key)
                }
            }
            return result
        }

        /**
         * Builds the game page address from the fixed base, the optional SudConfig.gamePath, the
         * fixed platform parameter and the code from getNetworkType. Example: gamePath "g/1" on
         * Wi-Fi ends with "g/1?platform=2&netType=100". currentApplication throws rather than
         * returning null, so a failed lookup propagates out of this method.
         */
        @JvmStatic
        fun buildGameUrl(): String {
            val builder = StringBuilder("https://mgp.sud.tech/")
            val gamePath = SudConfig.gamePath
            if (gamePath != null) {
                builder.append(gamePath)
            }
            builder.append("?platform=2")
            val application = currentApplication()
            if (application != null) {
                builder.append("&netType=")
                builder.append(getNetworkType(application))
            }
            return builder.toString()
        }

        /**
         * Deletes the path and everything under it depth first, since a directory can only be
         * deleted once its entries are gone. Each visited path logs File.delete's result; a
         * missing path only logs that fact.
         */
        @JvmStatic
        fun deleteFolderRecursive(path: String) {
            LogUtils.log("PathUtils", "start deleteFolderRecursive:$path")
            val file = File(path)
            val message: String
            if (!file.exists()) {
                message = "\u6587\u4ef6\u4e0d\u5b58\u5728 deleteFolderRecursive:$path"
            } else {
                if (file.isDirectory) {
                    val names = file.list()
                    if (names != null) {
                        for (name in names) {
                            deleteFolderRecursive(file.path + File.separator + name)
                        }
                    }
                }
                message = "end deleteFolderRecursive:" + path + "  result:" + file.delete()
            }
            LogUtils.log("PathUtils", message)
        }

        /**
         * Places value in the upper 32 bits and leaves the lower 32 bits zero. Example: 3 gives
         * 0x0000000300000000; a negative value fills the top bits, so -1 gives 0xFFFFFFFF00000000.
         */
        @JvmStatic
        fun packHigh(value: Int): Long {
            val marker = UnitDefaults.marker
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        /**
         * Emits a car tile: an outer box holding a clickable card with CarCardContent, plus an
         * overlay box aligned bottom-centre with an image and a row of two labels, the win rate
         * with "%" and the odds. The changed mask gives each argument a 3-bit slot whose low bit
         * means the caller vouches the value is unchanged: car 2 or 4, onClick 16 or 32, then 128
         * or 256 and 1024 or 2048.
         */
        @JvmStatic
        fun CarCard(
            car: Car,
            onClick: (Car) -> Unit,
            sharedTransitionScope: androidx.compose.animation.SharedTransitionScope,
            animatedVisibilityScope: VisibilityScope,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(521179779)
            // car, onClick and the visibility scope are compared by instance, the transition scope
            // by equals; the results are ORed onto the caller's bits.
            val dirty = changed or (if (composer.changedInstance(car)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
                (if (composer.changed(sharedTransitionScope)) 256 else 128) or
                (if (composer.changedInstance(animatedVisibilityScope)) 2048 else 1024)
            // Example: all four unchanged gives 2 + 16 + 128 + 1024 = 1170, and mask 0x493 also
            // demands that bit 0 is clear, so the whole tile is skipped when the composer allows
            // it.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = BaseModifier.INSTANCE
                val cardModifier = androidx.compose.foundation.layout.b.f(
                    androidx.compose.foundation.layout.w.d(modifier, 1.0f), 0.76f,
                )
                val topStart = Alignments.topStart
                val boxPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b.c(composer, cardModifier)
                val constructor = androidx.compose.ui.node.d_2.b
                // Node emission: create a node on first composition or reuse it otherwise, then
                // set measure policy, composition locals, compound key hash and modifier; the
                // three nodes opened this way are closed by the three endNode calls at the end.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.m(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.m(composer, localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                // The key hash is rewritten only when inserting or when the remembered hash
                // differs, so unchanged recompositions skip the update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.m(composer, materialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.g_2.a
                val white = Colors.WHITE
                val border = StrokeFactory.of(1, white)
                val cardColors = CardDefaultsCompat.cardColors(
                    ColorResources.colorResource(2131101146, composer), composer, 0,
                )
                val innerModifier = androidx.compose.foundation.layout.b.f(
                    androidx.compose.foundation.layout.w.c(modifier, 1.0f), 0.86f,
                )
                val indication = N_2.a(0.0f, 3, Colors.TRANSPARENT, false)
                // The interaction source is remembered once at this position and reused across
                // recompositions.
                composer.startReplaceGroup(-1845722095)
                val interactionSlot = composer.rememberedValue()
                val empty = Markers.EMPTY
                val interactionSource = (
                    if (interactionSlot == empty) ComposeHelpers.rememberNewInteractionSource(composer) else interactionSlot
                    ) as androidx.compose.foundation.interaction.MutableInteractionSource
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1845719846)
                // 0x70 isolates onClick's slot and 32 means the caller reported a different
                // lambda; that or a changed car, or an empty slot on first composition, builds a
                // new click wrapper.
                val onClickChanged = (dirty and 0x70) == 32
                val invalid = composer.changedInstance(car) or onClickChanged
                var clickSlot = composer.rememberedValue()
                if (invalid || clickSlot == empty) {
                    clickSlot = CarClickLambdas(onClick, car, 1)
                    composer.updateRememberedValue(clickSlot)
                }
                val onCardClick = clickSlot as () -> Unit
                composer.endReplaceGroup()
                // The card receives the clickable modifier built from the remembered source and
                // click wrapper, then its colours, elevation, the 1-unit white border and the
                // content lambda.
                androidx.compose.material3.c_2.c(
                    androidx.compose.foundation.c_2.f(innerModifier, interactionSource, indication, false, null, onCardClick, 28),
                    null,
                    cardColors,
                    CardDefaultsCompat.cardElevation(Dimensions.dimensionResource(2131165549, composer), 62),
                    border,
                    ComposableLambdas.rememberLambda(
                        -1953007989,
                        CarCardContent(sharedTransitionScope, car, animatedVisibilityScope),
                        composer,
                    ),
                    composer,
                    221184,
                    2,
                )
                val overlayModifier = androidx.compose.foundation.layout.b.o(
                    boxScope.a(androidx.compose.foundation.layout.w.d(modifier, 1.0f), Alignments.bottomCenter),
                    Dimensions.dimensionResource(2131165671, composer), 0.0f, 2,
                )
                val overlayPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                val overlayKeyHash = composer.compoundKeyHash
                val overlayLocalMap = composer.currentCompositionLocalMap
                val overlayMaterialized = androidx.compose.ui.b.c(composer, overlayModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, overlayPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, overlayLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, overlayMaterialized, setModifier)
                val imageModifier = androidx.compose.foundation.layout.b.f(
                    androidx.compose.foundation.layout.w.d(modifier, 1.0f), 4.0f,
                )
                androidx.compose.foundation.c_2.b(
                    PainterFactory.rememberPainter(ResourceHelpers.imageResource(2131232487, 6, composer), composer),
                    "", imageModifier, null, null, 0.0f, composer, 440, 120,
                )
                val rowModifier = androidx.compose.foundation.layout.b.q(
                    boxScope.a(androidx.compose.foundation.layout.w.d(modifier, 1.0f), Alignments.center),
                    0.0f, 0.0f, 0.0f, Dimensions.dimensionResource(2131165305, composer), 7,
                )
                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    androidx.compose.foundation.layout.a_2.a, Alignments.centerVertically, composer, 0,
                )
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, rowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, rowMaterialized, setModifier)
                val rowScope = RowScopeImpl.INSTANCE
                val top = Alignments.top
                // Weights 0.65 and 0.4 are relative; in a row that shares width by weight they
                // come to about 62% and 38%.
                val percentModifier = rowScope.weight(
                    androidx.compose.foundation.layout.b.q(
                        rowScope.align(modifier, top), Dimensions.dimensionResource(2131165427, composer),
                        0.0f, 0.0f, 0.0f, 14,
                    ),
                    0.65f,
                )
                // standartWinRate is written as is and followed by '%'; 57 becomes "57%".
                val percentText = StringHelpers.concat(StringBuilder(), car.standartWinRate, "%")
                val typographyKey = k0_2.a
                val percentStyle = TextStyleSpec.derive(
                    (composer.consume(typographyKey) as TypeScale).labelSmall, 0L, TextUnits.sp(11), null, null, 0L, null,
                    0L, PlatformStyle(true), null, 16252925,
                )
                f0_2.b(
                    percentText, percentModifier, white, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    percentStyle, composer, 384, 0, 65016,
                )
                val countModifier = rowScope.weight(
                    androidx.compose.foundation.layout.b.q(
                        rowScope.align(modifier, top), 0.0f, 0.0f, Dimensions.dimensionResource(2131165427, composer),
                        0.0f, 11,
                    ),
                    0.4f,
                )
                val countText = car.standartOdds.toString()
                val countStyle = TextStyleSpec.derive(
                    (composer.consume(typographyKey) as TypeScale).labelSmall, 0L, TextUnits.sp(11), null, null, 0L, null,
                    0L, PlatformStyle(true), null, 16252925,
                )
                f0_2.b(
                    countText, countModifier, white, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    countStyle, composer, 384, 0, 65016,
                )
                // Closes the row, then the overlay box, then the outer box.
                composer.endNode()
                composer.endNode()
                composer.endNode()
            }
            // endRestartGroup returns a scope only when something read during this call can
            // invalidate it; CarCardRestart then re-runs the function with the same arguments and
            // the original changed bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CarCardRestart(car, onClick, sharedTransitionScope, animatedVisibilityScope, changed, 8))
            }
        }

        /**
         * Lays out a full-width box holding SearchField and, while loading is true, one extra
         * child. defaults marks arguments the caller omitted: 4 for onQueryChange, 8 for
         * showLoading and 0x10 for onClear; omitted callbacks are replaced by remembered default
         * lambdas and an omitted loading flag by false.
         */
        @JvmStatic
        fun SearchBar(
            modifier: BaseModifier?,
            searchQuery: String,
            onQueryChange: ((String) -> Unit)?,
            showLoading: Boolean,
            onClear: (() -> Unit)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(519736372)
            // ORing 6 sets the modifier slot to 0b11, so that slot is treated as static and never
            // blocks skipping.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(searchQuery)) 32 else 16)
            }
            val queryDefault = defaults and 4
            var queryChange = onQueryChange
            if (queryDefault != 0) {
                // A defaulted argument's slot is forced to the same static value, since its value
                // is decided inside this function rather than by the caller.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onQueryChange)) 256 else 128)
            }
            val loadingDefault = defaults and 8
            var loading = showLoading
            if (loadingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(showLoading)) 2048 else 1024)
            }
            val clearDefault = defaults and 0x10
            var clear = onClear
            if (clearDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClear)) 16384 else 8192)
            }
            val usedModifier: BaseModifier?
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = BaseModifier.INSTANCE
                val empty = Markers.EMPTY
                // Default lambdas live in their own replace groups and are created only when the
                // slot is empty, so an omitted callback keeps one object across recompositions.
                if (queryDefault != 0) {
                    composer.startReplaceGroup(2105030834)
                    var slot = composer.rememberedValue()
                    if (slot == empty) {
                        slot = DefaultLambdas(5)
                        composer.updateRememberedValue(slot)
                    }
                    queryChange = slot as (String) -> Unit
                    composer.endReplaceGroup()
                }
                if (loadingDefault != 0) {
                    loading = false
                }
                if (clearDefault != 0) {
                    composer.startReplaceGroup(2105032786)
                    var slot = composer.rememberedValue()
                    if (slot == empty) {
                        slot = SearchActions(0)
                        composer.updateRememberedValue(slot)
                    }
                    clear = slot as () -> Unit
                    composer.endReplaceGroup()
                }
                val fillModifier = androidx.compose.foundation.layout.w.d(usedModifier, 1.0f)
                val boxPolicy = androidx.compose.foundation.layout.e_2.e(Alignments.centerStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b.c(composer, fillModifier)
                val constructor = androidx.compose.ui.node.d_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, boxPolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                // The mask keeps the query and onQueryChange slots (bits 4 to 9) and moves the
                // onClear slot from bits 13 to 15 down to 10 to 12, because SearchField has no
                // loading parameter between them. Example: onClear reported unchanged sets 8192,
                // which becomes 1024 in SearchField's onClear slot.
                SearchField(null, searchQuery, queryChange, clear, composer, dirty and 0x3f0 or (dirty shr 3 and 0x1c00))
                // The optional child sits in its own replace group so adding or removing it does
                // not shift the slots of what follows.
                composer.startReplaceGroup(1191582726)
                if (loading) {
                    androidx.compose.material3.L_2.c(
                        0.0f, 0, 6, 0L, 0L, composer,
                        androidx.compose.foundation.layout.w.e(androidx.compose.foundation.layout.w.d(usedModifier, 1.0f), 2),
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the resolved default values together with the original
                // changed and defaults masks.
                scope.updateScope(SearchBarRestart(usedModifier, searchQuery, queryChange, loading, clear, changed, defaults))
            }
        }

        /**
         * Draws a full-width search text field bound to query, with fixed placeholder and leading
         * icon and a trailing element built from onClear. Its colour set uses onSurface at full,
         * 85% and 60% alpha and two transparent slots. The modifier slot is forced static here
         * too, and 1170 under mask 0x493 tests the four parameter slots.
         */
        @JvmStatic
        fun SearchField(
            modifier: BaseModifier?,
            query: String,
            onQueryChange: ((String) -> Unit)?,
            onClear: (() -> Unit)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1737311854)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(query)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onQueryChange)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onClear)) 2048 else 1024) else dirty
            val usedModifier: BaseModifier?
            if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = BaseModifier.INSTANCE
                val empty = Markers.EMPTY
                val fieldModifier = androidx.compose.foundation.layout.w.g(
                    androidx.compose.foundation.layout.w.d(usedModifier, 1.0f), 56, 0.0f, 2,
                )
                val textFieldDefaults = c0.a
                val transparent = Colors.TRANSPARENT
                val colorSchemeKey = androidx.compose.material3.h_2.a
                val colors = c0.c(
                    (composer.consume(colorSchemeKey) as ColorPalette).onSurface,
                    (composer.consume(colorSchemeKey) as ColorPalette).onSurface,
                    (composer.consume(colorSchemeKey) as ColorPalette).onSurface,
                    transparent,
                    transparent,
                    Colors.withAlpha(0.85f, (composer.consume(colorSchemeKey) as ColorPalette).onSurface),
                    Colors.withAlpha(0.6f, (composer.consume(colorSchemeKey) as ColorPalette).onSurface),
                    composer,
                )
                composer.startReplaceGroup(1948373719)
                // 0x380 is onQueryChange's slot and 256 means a different lambda, which rebuilds
                // the wrapper; otherwise the remembered wrapper is reused.
                val queryChanged = if ((dirtyAll and 0x380) == 256) 1 else 0
                var slot = composer.rememberedValue()
                if (queryChanged != 0 || slot == empty) {
                    slot = QueryChangeLambdas(onQueryChange, 4)
                    composer.updateRememberedValue(slot)
                }
                val onValueChange = slot as (String) -> Unit
                composer.endReplaceGroup()
                // The final mask moves the query slot (bits 4 to 6) down to bits 1 to 3, the first
                // parameter's slot in the callee, and ORs in fixed flags for the remaining
                // arguments.
                d0.a(
                    query, onValueChange, fieldModifier, false, null, SearchComposables.placeholder,
                    ComposableLambdas.rememberLambda(-2075375736, TrailingIconLambdas(4, onClear), composer),
                    SearchComposables.leadingIcon, null, null, null, true, 0, 0, null, colors, composer,
                    dirtyAll shr 3 and 0xe or 0x36c00000,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SearchFieldRestart(usedModifier, query, onQueryChange, onClear, changed))
            }
        }

        /**
         * Reads a 33-bit clock value from a transport-stream packet at position for the given PID.
         * Long.MIN_VALUE + 1 is returned as the no-value marker when fewer than 5 bytes remain,
         * the error bit 0x800000 is set, the 13-bit PID in bits 8 to 20 differs, or the adaptation
         * field is missing, shorter than 7 bytes or lacks flag 0x10.
         */
        @JvmStatic
        fun readPes(buffer: parsing.ByteBuffer, position: Int, streamId: Int): Long {
            buffer.setPosition(position)
            if (buffer.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            // The int spans the sync byte, the flag and PID bits and the control byte; example
            // header 0x47010030 has PID 0x100 and bit 0x20 set.
            val header = buffer.readInt()
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            if ((0x1fff00 and header) shr 8 != streamId) {
                return -9223372036854775807L
            }
            // Adaptation field present, long enough and carrying a PCR
            if ((header and 0x20) != 0 && buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7 &&
                (buffer.readUnsignedByte() and 0x10) == 16
            ) {
                val bytes = ByteArray(6)
                buffer.readBytes(0, 6, bytes)
                // Assembles bytes 0 to 3 and the top bit of byte 4 into 33 bits; only the first
                // five of the six bytes read feed the result. Example: bytes 00 00 00 01 80 give
                // (1 shl 1) or (0x80 shr 7) = 3.
                return (bytes[0].toLong() and 0xffL shl 25) or (bytes[1].toLong() and 0xffL shl 17) or
                    (bytes[2].toLong() and 0xffL shl 9) or (bytes[3].toLong() and 0xffL shl 1) or
                    (bytes[4].toLong() and 0xffL shr 7)
            }
            return -9223372036854775807L
        }

        @JvmStatic
        fun LookupTracker.record(from: LookupLocation, scopeOwner: PackageFragment, name: Name) {
            val packageFqName = (scopeOwner as PackageFragmentImpl).fqName.unsafe.value
            name.asString()
        }

        /**
         * Fades the view in or out over 500 ms. Showing sets visibility to VISIBLE (0) before
         * fading alpha to 1; hiding fades alpha to 0 and only then sets GONE (8). Any running
         * animation is cleared and cancelled first, so the latest call wins.
         */
        @JvmStatic
        fun View.setViewVisibleAnimated(visible: Boolean) {
            // The view stays shown until its fade-out ends; showing it meanwhile stops the fade-out.
            if (!visible && this.visibility != 0) {
                return
            }
            clearAnimation()
            animate().cancel()
            if (visible) {
                this.visibility = 0
                animate().alpha(1.0f).setDuration(500L)
            } else {
                animate().alpha(0.0f).setDuration(500L).withEndAction { this.visibility = 8 }
            }
        }

        /**
         * Adds a shadow using the default colour for both ambient and spot when elevation is
         * positive or clipping is requested; otherwise modifier comes back unchanged. Mask bit 4
         * means clip was omitted and defaults to elevation > 0. Example: elevation 0 with bit 4
         * gives no change, elevation 4 with bit 4 gives a clipped shadow.
         */
        @JvmStatic
        fun applyShadow(modifier: UiModifier, elevation: Float, shape: OutlineShape, clip: Boolean, mask: Int): UiModifier {
            var clipValue = clip
            if ((mask and 4) != 0) {
                clipValue = elevation.compareTo(0f) > 0
            }
            val color = Shadows.DEFAULT_COLOR
            return if (elevation.compareTo(0f) > 0 || clipValue) {
                modifier.shadow(androidx.compose.ui.unit.Dp(elevation), shape, clipValue, color, color)
            } else {
                modifier
            }
        }

        @JvmStatic
        fun View.setViewEnabled(enabled: Boolean) {
            isEnabled = enabled
        }

        /**
         * Builds a qualified name whose parent is the root and whose only segment is shortName,
         * keeping the string form next to the Name.
         */
        @JvmStatic
        fun topLevel(shortName: Name): QualifiedName {
            val root = QualifiedName.ROOT
            val unsafeEmpty = UnsafeQualifiedName.EMPTY
            val shortNameString = shortName.asString()
            val parent = QualifiedName.ROOT.unsafe
            val unsafe = UnsafeQualifiedName(shortNameString, parent, shortName)
            return QualifiedName(unsafe)
        }

        @JvmStatic
        fun View.setViewSelected(selected: Boolean) {
            isSelected = selected
        }

        /**
         * Returns one SpUtils per preferences file name, created lazily and cached in
         * SpUtils.CACHE. The cache is checked once without a lock and again inside synchronized on
         * the class, so concurrent first calls create one instance. The preferences open with mode
         * 0 (MODE_PRIVATE) and need currentApplication to succeed.
         */
        @JvmStatic
        fun getSpUtils(): SpUtils {
            var name = "TechLorraDorGlobal.sp"
            val firstCache = SpUtils.CACHE
            var index = 0
            // A name made only of whitespace falls back to the default file
            while (true) {
                if (index >= 19) {
                    name = "spUtils"
                    break
                }
                // Here the first character is not whitespace, so the loop stops at index 0 and the
                // named file is kept.
                if (!Character.isWhitespace("TechLorraDorGlobal.sp"[index])) {
                    break
                }
                index++
            }
            val cache = SpUtils.CACHE
            var spUtils = cache.get(name) as SpUtils?
            if (spUtils == null) {
                synchronized(SpUtils::class.java) {
                    spUtils = cache.get(name) as SpUtils?
                    if (spUtils == null) {
                        val created = SpUtils()
                        created.preferences = currentApplication().getSharedPreferences(name, 0)
                        cache.put(name, created)
                        spUtils = created
                    }
                }
            }
            return spUtils!!
        }

        /**
         * Sets a background and a label for the status through the ordinal switch map in
         * ProfileStatusMappings, which yields cases 1 to 4. Cases 1, 3 and 4 each have their own
         * background, while case 2, a null status and any unmapped case share one. Cases 1 to 4
         * each set a string; otherwise the method returns after the background and the view keeps
         * its previous text.
         */
        @JvmStatic
        fun TextView.bindProfileStatus(status: ProfileStatus?) {
            var textCase = -1
            val backgroundCase = if (status == null) {
                -1
            } else {
                ProfileStatusMappings.`$SwitchMap$io$profile$api$domain$entity$ProfileStatus`[status.ordinal]
            }
            var background: Int
            if (backgroundCase != 1) {
                background = 2131232939
                if (backgroundCase != 2) {
                    if (backgroundCase != 3) {
                        if (backgroundCase == 4) {
                            background = 2131232938
                        }
                    } else {
                        background = 2131232940
                    }
                }
            } else {
                background = 2131232937
            }
            setBackground(ContextDrawables.getDrawable(context, background))
            if (status != null) {
                textCase = ProfileStatusMappings.`$SwitchMap$io$profile$api$domain$entity$ProfileStatus`[status.ordinal]
            }
            val text: Int
            if (textCase != 1) {
                if (textCase != 2) {
                    if (textCase != 3) {
                        if (textCase != 4) {
                            return
                        }
                        text = 2132018936
                    } else {
                        text = 2132018938
                    }
                } else {
                    text = 2132018937
                }
            } else {
                text = 2132018935
            }
            setText(context.getString(text))
        }

        /**
         * For each view the iterator yields, walks its ListenerHolder listeners from last to first
         * and releases each owner, so the most recently added is released first; getListenerHolder
         * attaches an empty holder to a view that had none.
         */
        @JvmStatic
        fun View.releasePoolingContainers() {
            val children = androidx.core.view.b.b(this).iterator()
            while (children.hasNext()) {
                val listeners = getListenerHolder(children.next() as View).listeners
                for (index in listeners.lastIndex downTo 0) {
                    (listeners[index] as PoolingListener).owner.release()
                }
            }
        }

        /**
         * Throws with the component message when instance is null; otherwise returns without
         * effect.
         */
        @JvmStatic
        fun requireNonNullComponent(instance: Any?) {
            if (instance == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        /**
         * Same null check with the message for provider methods.
         */
        @JvmStatic
        fun requireNonNullProvides(instance: Any?) {
            if (instance == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Checks min before max, so if min > max a value below min returns min and anything else
         * returns max. Example: clamp(5f, 0f, 3f) = 3f. A NaN value fails both comparisons and is
         * returned unchanged.
         */
        @JvmStatic
        fun clamp(value: Float, min: Float, max: Float): Float {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Same order of checks for ints; clamp(-2, 0, 10) = 0.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Registers a fixed LibraryVersion(name, version) through a ConstantFactory, with no
         * dependencies.
         */
        @JvmStatic
        fun libraryVersionComponent(name: String, version: String): ComponentSpec {
            val libraryVersion = LibraryVersion(name, version)
            val builder = ComponentSpec.builder(LibraryVersion::class.java)
            builder.type = 1
            builder.factory = ConstantFactory(libraryVersion)
            return builder.build()
        }

        /**
         * Turns a credential error type string into an exception. Each known DOM error type yields
         * a DomError that goes to createDomException with the message and a fallback built with
         * the same code as the unknown-error branch, and the result is cast to
         * GetCredentialException. Any other string throws FrameworkClassParsingException inside
         * the try and becomes GetCredentialCustomException with the original type and message.
         */
        @JvmStatic
        fun createGetCredentialException(type: String, message: String?): GetCredentialException {
            var exception: GetCredentialException
            try {
                val fallback = GetPublicKeyCredentialDomException(DomError(26), null)
                val created: Exception = when (type) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                        ResourceHelpers.createDomException(DomError(0), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                        ResourceHelpers.createDomException(DomError(1), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_DATA_CLONE_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                        ResourceHelpers.createDomException(DomError(3), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                        ResourceHelpers.createDomException(DomError(4), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                        ResourceHelpers.createDomException(DomError(10), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_NAMESPACE_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                        ResourceHelpers.createDomException(DomError(12), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                        ResourceHelpers.createDomException(DomError(14), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_NOT_FOUND_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                        ResourceHelpers.createDomException(DomError(16), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                        ResourceHelpers.createDomException(DomError(17), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_OPERATION_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_OPT_OUT_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_READ_ONLY_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                        ResourceHelpers.createDomException(DomError(22), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_SYNTAX_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                        ResourceHelpers.createDomException(DomError(24), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                        ResourceHelpers.createDomException(DomError(26), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_VERSION_ERROR"), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                        ResourceHelpers.createDomException(DomError("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"), message, fallback)
                    else -> throw FrameworkClassParsingException()
                }
                exception = created as GetCredentialException
            } catch (e: FrameworkClassParsingException) {
                exception = GetCredentialCustomException(type, message)
            }
            return exception
        }

        /**
         * Handles unhandled key dispatch below API 28; from 28 it returns false without looking at
         * the event.
         */
        @JvmStatic
        fun preDispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            val listenerCache = KeyEventCompat.listenerCache
            val sdkInt = Build.VERSION.SDK_INT
            var handled = false
            if (sdkInt < 28) {
                val registeredViews = UnhandledKeyEventManager.REGISTERED_VIEWS
                // One manager per view, attached lazily under a tag, holds the captured keys and a
                // weak reference to the last event seen.
                var manager = view.getTag(2131365010) as UnhandledKeyEventManager?
                var reference: Reference<*>? = null
                if (manager == null) {
                    manager = UnhandledKeyEventManager()
                    manager.viewsWithListeners = null
                    manager.capturedKeys = null
                    manager.lastDispatchedEvent = null
                    view.setTag(2131365010, manager)
                }
                val lastEvent = manager.lastDispatchedEvent
                // Identity compare: when the same event object is passed again, all processing is
                // skipped and the method returns false.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.lastDispatchedEvent = WeakReference(event)
                    if (manager.capturedKeys == null) {
                        manager.capturedKeys = SparseArray()
                    }
                    val capturedKeys = manager.capturedKeys!!
                    // Action 1 is ACTION_UP: the capture for this key is taken out so it ends with
                    // the key's release.
                    if (event.action == 1) {
                        val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                        if (indexOfKey >= 0) {
                            reference = capturedKeys.valueAt(indexOfKey) as WeakReference<*>
                            capturedKeys.removeAt(indexOfKey)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131365011) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    // Registered listeners cannot be of the expected type here
                                    listeners[last]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        // True whenever a capture exists for the key, even if its view has been
                        // collected or is detached.
                        handled = true
                    }
                }
            }
            return handled
        }

        /**
         * Routes a key event the way a window callback would below API 28; from 28 the component
         * decides, and a null component returns false. For an Activity, user interaction is
         * reported, then the action bar gets the menu key, then the window, the unhandled-key hook
         * and KeyEvent.dispatch. A Dialog gives its key listener the first chance; any other
         * callback tries the hook on view, then the component.
         */
        @JvmStatic
        fun dispatchKeyEventCompat(
            component: KeyEventDispatcherComponent?,
            view: View?,
            callback: Window.Callback?,
            event: KeyEvent,
        ): Boolean {
            // Starts true so each stage that consumed the event reports it as handled; only
            // event.dispatch and the final fallback can make the result false.
            var handled = true
            var menuHandled = false
            if (component == null) {
                return false
            }
            if (Build.VERSION.SDK_INT >= 28) {
                return component.superDispatchKeyEvent(event)
            }
            val isActivity = callback is Activity
            val state: KeyEvent.DispatcherState? = null
            if (isActivity) {
                val activity = callback as Activity
                activity.onUserInteraction()
                val window = activity.window
                // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU; only
                // then is the action bar asked first.
                if (window.hasFeature(8)) {
                    val actionBar = activity.actionBar
                    if (event.keyCode == 82 && actionBar != null) {
                        // The lookup runs once per process; afterwards a missing method is
                        // remembered as null.
                        if (!menuKeyMethodFetched) {
                            try {
                                menuKeyMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                            }
                            menuKeyMethodFetched = true
                        }
                        val method = menuKeyMethod
                        if (method != null) {
                            try {
                                val result = method.invoke(actionBar, event)
                                if (result != null) {
                                    menuHandled = result as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {
                            }
                        }
                        if (menuHandled) {
                            return handled
                        }
                    }
                }
                // The view hierarchy tries first through superDispatchKeyEvent; the unhandled hook
                // and KeyEvent.dispatch run only if it declined.
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!KeyEventCompat.dispatchUnhandledBeforeHierarchy(decorView, event)) {
                        handled = event.dispatch(
                            activity,
                            if (decorView != null) decorView.keyDispatcherState else state,
                            activity,
                        )
                    }
                }
                return handled
            }
            if (callback is Dialog) {
                val dialog = callback
                // Dialog keeps its key listener in the private field mOnKeyListener and has no
                // getter for it, so it is read by reflection; the lookup runs once.
                if (!dialogKeyListenerFetched) {
                    try {
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        dialogKeyListenerField = field
                        field.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                    }
                    dialogKeyListenerFetched = true
                }
                val field = dialogKeyListenerField
                val listener: DialogInterface.OnKeyListener? = if (field != null) {
                    try {
                        field.get(dialog) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
                // A listener that returns true consumes the event, and the method returns true
                // without involving the window.
                if (listener == null || !listener.onKey(dialog, event.keyCode, event)) {
                    val window = dialog.window!!
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!KeyEventCompat.dispatchUnhandledBeforeHierarchy(decorView, event)) {
                            handled = event.dispatch(
                                dialog,
                                if (decorView != null) decorView.keyDispatcherState else state,
                                dialog,
                            )
                        }
                    }
                }
                return handled
            }
            // Returns false only when neither the unhandled hook on view (skipped when view is
            // null) nor the component consumed the event.
            return if ((view == null || !KeyEventCompat.dispatchUnhandledBeforeHierarchy(view, event)) &&
                !component.superDispatchKeyEvent(event)
            ) {
                false
            } else {
                handled
            }
        }

        /**
         * Adding 0.5 before truncation rounds positive results to the nearest pixel. Example: 10
         * dp at density 2.75 gives 27.5 + 0.5 = 28 px.
         */
        @JvmStatic
        fun dpToPx(dp: Int, context: Context): Int {
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Maps the current connection to a code: 1 when an Ethernet network (type 9) is connected
         * or connecting, 100 for Wi-Fi (type 1), 2 to 5 for mobile (type 0) by subtype, and 0 for
         * other available types or unmatched subtypes. 999 comes back when there is no available
         * active network or the network-state permission is missing.
         */
        @JvmStatic
        fun getNetworkType(application: Application): Int {
            // checkPermission returns 0 for PERMISSION_GRANTED; without the permission both probes
            // are skipped and 999 results.
            if (application.checkPermission(
                    "android.permission.ACCESS_NETWORK_STATE", Process.myPid(), Process.myUid(),
                ) == 0
            ) {
                val systemService = application.applicationContext.getSystemService("connectivity") as ConnectivityManager?
                if (systemService != null) {
                    val networkInfo = systemService.getNetworkInfo(9)
                    if (networkInfo != null) {
                        val state = networkInfo.state
                        if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                            return 1
                        }
                    }
                }
            }
            var activeNetworkInfo: NetworkInfo? = null
            if (application.checkPermission(
                    "android.permission.ACCESS_NETWORK_STATE", Process.myPid(), Process.myUid(),
                ) == 0
            ) {
                val systemService = application.applicationContext.getSystemService("connectivity") as ConnectivityManager?
                if (systemService != null) {
                    activeNetworkInfo = systemService.activeNetworkInfo
                }
            }
            // An active network that is not available counts as none and gives 999.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                if (activeNetworkInfo.type == 1) {
                    return 100
                }
                if (activeNetworkInfo.type == 0) {
                    return when (activeNetworkInfo.subtype) {
                        // Subtypes follow TelephonyManager's NETWORK_TYPE values: GPRS, EDGE,
                        // CDMA, 1xRTT, IDEN and GSM give 2; UMTS, the EVDO and HSPA families,
                        // EHRPD and TD_SCDMA give 3; LTE (13) and IWLAN (18) give 4; NR (20) gives
                        // 5.
                        1, 2, 4, 7, 11, 16 -> 2
                        3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> 3
                        13, 18 -> 4
                        20 -> 5
                        else -> {
                            // Unlisted subtypes fall back to their name, where TD-SCDMA, WCDMA and
                            // CDMA2000, matched ignoring case, give 3.
                            val subtypeName = activeNetworkInfo.subtypeName!!
                            if (!subtypeName.equals("TD-SCDMA", ignoreCase = true) &&
                                !subtypeName.equals("WCDMA", ignoreCase = true) &&
                                !subtypeName.equals("CDMA2000", ignoreCase = true)
                            ) {
                                0
                            } else {
                                3
                            }
                        }
                    }
                }
                return 0
            }
            return 999
        }

        /**
         * Assembles length bytes starting at offset with the first byte lowest. Example: bytes
         * 0x01 0x02 with length 2 give 0x0201 = 513, and length 0 gives 0. Lengths above 8 are
         * rejected because the shifts would go past 64 bits.
         */
        @JvmStatic
        fun readLongLittleEndian(offset: Int, length: Int, bytes: ByteArray): Long {
            if (length > 8) {
                throw IllegalArgumentException("Can't read more than eight bytes into a long value")
            }
            var value = 0L
            for (index in 0 until length) {
                // Masking with 0xff stops a negative byte from sign-extending over the higher
                // bytes already set.
                value = value or ((bytes[offset + index].toLong() and 0xffL) shl index * 8)
            }
            return value
        }

        /**
         * Finds the runtime's ActivityThread by reflection, first through its static field
         * sCurrentActivityThread and then through its static method currentActivityThread. Each
         * failure is caught and the next way is tried; null comes back when both fail.
         */
        @JvmStatic
        fun currentActivityThread(): Any? {
            var thread: Any? = null
            var fromField: Any?
            try {
                // The field is not public, so it is made accessible before reading it with a null
                // receiver.
                val declaredField = Class.forName("android.app.ActivityThread").getDeclaredField("sCurrentActivityThread")
                declaredField.isAccessible = true
                fromField = declaredField.get(null)
            } catch (e: Exception) {
                com.google.android.recaptcha.internal.a_2.A(
                    e, StringBuilder("getActivityThreadInActivityThreadStaticField: "), "UtilsActivityLifecycle",
                )
                fromField = null
            }
            if (fromField != null) {
                return fromField
            }
            try {
                thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null)
            } catch (e: Exception) {
                com.google.android.recaptcha.internal.a_2.A(
                    e, StringBuilder("getActivityThreadInActivityThreadStaticMethod: "), "UtilsActivityLifecycle",
                )
            }
            return thread
        }

        /**
         * Formats an intent as "Intent { act=… cat=[…] dat=… typ=… flg=0x… pkg=… cmp=… bnds=…
         * ClipData.Item {…} extras={…} sel={…} }", writing only the parts that are present. first
         * records whether anything has been written, so each later part gets exactly one leading
         * space. Example: action A with flags 0x10000000 gives "Intent { act=A flg=0x10000000 }".
         */
        @JvmStatic
        fun intentToString(intent: Intent): String {
            val builder = StringBuilder(128)
            builder.append("Intent { ")
            val action = intent.action
            var first: Boolean
            if (action != null) {
                builder.append("act=")
                builder.append(action)
                first = false
            } else {
                first = true
            }
            val categories = intent.categories
            if (categories != null) {
                if (!first) {
                    builder.append(' ')
                }
                builder.append("cat=[")
                var firstCategory = true
                for (category in categories) {
                    if (!firstCategory) {
                        builder.append(',')
                    }
                    builder.append(category)
                    firstCategory = false
                }
                builder.append("]")
                first = false
            }
            val data = intent.data
            if (data != null) {
                if (!first) {
                    builder.append(' ')
                }
                builder.append("dat=")
                builder.append(data)
                first = false
            }
            val type = intent.type
            if (type != null) {
                if (!first) {
                    builder.append(' ')
                }
                builder.append("typ=")
                builder.append(type)
                first = false
            }
            val flags = intent.flags
            if (flags != 0) {
                if (!first) {
                    builder.append(' ')
                }
                builder.append("flg=0x")
                builder.append(Integer.toHexString(flags))
                first = false
            }
            val packageName = intent.`package`
            if (packageName != null) {
                if (!first) {
                    builder.append(' ')
                }
                builder.append("pkg=")
                builder.append(packageName)
                first = false
            }
            val component = intent.component
            if (component != null) {
                if (!first) {
                    builder.append(' ')
                }
                builder.append("cmp=")
                builder.append(component.flattenToShortString())
                first = false
            }
            val sourceBounds = intent.sourceBounds
            if (sourceBounds != null) {
                if (!first) {
                    builder.append(' ')
                }
                builder.append("bnds=")
                builder.append(sourceBounds.toShortString())
                first = false
            }
            val clipData = intent.clipData
            if (clipData != null) {
                if (!first) {
                    builder.append(' ')
                }
                // Only the first clip item is shown, as html text, plain text, uri or nested
                // intent, in that order of preference.
                val item = clipData.getItemAt(0)
                if (item != null) {
                    builder.append("ClipData.Item { ")
                    val htmlText = item.htmlText
                    if (htmlText != null) {
                        StringBuilders.appendAll(builder, "H:", htmlText, "}")
                    } else {
                        val text = item.text
                        if (text != null) {
                            builder.append("T:")
                            builder.append(text)
                            builder.append("}")
                        } else {
                            val uri = item.uri
                            if (uri != null) {
                                builder.append("U:")
                                builder.append(uri)
                                builder.append("}")
                            } else {
                                val nested = item.intent
                                if (nested == null) {
                                    builder.append("NULL}")
                                } else {
                                    builder.append("I:")
                                    builder.append(intentToString(nested))
                                    builder.append("}")
                                }
                            }
                        }
                    }
                } else {
                    builder.append("ClipData.Item {}")
                }
                first = false
            }
            val extras = intent.extras
            // firstBeforeSelector stays false after extras were written, so the selector gets a
            // separating space; without extras it inherits first.
            var firstBeforeSelector = false
            if (extras != null) {
                if (!first) {
                    builder.append(' ')
                }
                builder.append("extras={")
                builder.append(bundleToString(extras))
                builder.append('}')
            } else {
                firstBeforeSelector = first
            }
            val selector = intent.selector
            if (selector != null) {
                if (!firstBeforeSelector) {
                    builder.append(' ')
                }
                builder.append("sel={")
                // An intent that is its own selector is named instead of formatted, which stops
                // endless recursion.
                builder.append(if (selector === intent) "(this Intent)" else intentToString(selector))
                builder.append("}")
            }
            return builder.append(" }").toString()
        }

        /**
         * Formats the bundle as "Bundle { k1=v1, k2=v2 }" in key-set order, or "Bundle {}" when it
         * is empty. Nested bundles are formatted recursively, with a guard for a bundle that
         * contains itself; other values go through LogUtils.toLogString.
         */
        @JvmStatic
        fun bundleToString(bundle: Bundle): String {
            val iterator = bundle.keySet().iterator()
            if (!iterator.hasNext()) {
                return "Bundle {}"
            }
            val builder = StringBuilder(128)
            builder.append("Bundle { ")
            while (true) {
                val key = iterator.next()
                val value = bundle.get(key)
                builder.append(key)
                builder.append('=')
                if (value is Bundle) {
                    builder.append(if (value === bundle) "(this Bundle)" else bundleToString(value))
                } else {
                    builder.append(LogUtils.toLogString(value))
                }
                if (!iterator.hasNext()) {
                    return builder.append(" }").toString()
                }
                builder.append(", ")
            }
        }

        /**
         * Keeps characters from '!' to '~' and URL-encodes every other character on its own with
         * URLEncoder's platform default charset, UTF-8 on Android. Example: "a b" gives "a+b" and
         * "é" gives "%C3%A9". Null and empty input are returned unchanged.
         */
        @JvmStatic
        fun encodeUrl(s: String?): String? {
            if (TextUtils.isEmpty(s)) {
                return s
            }
            val builder = StringBuilder()
            val length = s!!.length
            for (index in 0 until length) {
                val charAt = s[index]
                if (charAt > ' ' && charAt < '\u007f') {
                    builder.append(charAt)
                } else {
                    builder.append(URLEncoder.encode("" + charAt))
                }
            }
            return builder.toString()
        }
    }
}
