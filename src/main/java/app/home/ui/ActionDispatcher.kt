package app.home.ui

import AC.p_2
import AC.w
import K6.A_2
import WA.l_2
import Yl.u_2
import android.content.Context
import android.graphics.RectF
import android.view.View
import androidx.lifecycle.k_2
import app.cylara.invite.CylaRaInviteUserDialogArgs
import app.liveroom.navargs.PollLeaderboardDialogArgs
import app.nav.style.RoomStyleFragmentArgs
import app.valtara.waitlist2.WaitListDialogArgs
import com.caverock.androidsvg.j_2
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.garbebex.auth.domain.manager.authentication.GoogleAuthorization as AuthenticationManager
import io.garbebex.auth.domain.manager.otp.OtpManager
import io.garbebex.auth.domain.manager.phone.PhoneManager
import io.garbebex.help.ui.CategoryActivity
import io.garbebex.home.ui.root.GarbebexHomeViewModel as RootViewModel
import io.garbebex.valtara.component.oto.SelveRenServiceController as OtoComponent
import io.garbebex.valtara.ui.audio.invite.CylaRaInviteUserDialog
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog
import io.garbebex.valtara.ui.audio.waitlist.admin.tabs.AdminWaitListTab
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs.RoomStyleFragment
import io.garbebex.valtara.ui.poll.create.CreatePollDialog
import io.garbebex.valtara.ui.poll.king.PollYouAreKingDialog
import io.garbebex.valtara.ui.poll.leaderboard.PollLeaderboardDialog
import io.garbebex.valtara.ui.view.astro.AstroProfileView
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputController
import io.garbebex.settings.ui.privacy.block.PrivacyAndSafetyBlockFragment
import io.garbebex.settings.ui.privacy.block.PrileRoListener
import io.valtara.domain.core.controller.ServiceController
import java.io.File
import java.net.URI
import java.util.Collections
import javax.net.ssl.HttpsURLConnection
import room.members.MembersAdminDialogArgs
import scroll.LoadMoreScrollListener
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Each kind casts target to its own type, so a kind paired with the wrong target fails with
 * ClassCastException only when invoked.
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * The result type depends on the branch; some branches return Unit or false rather than a
     * value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val list = l_2.R0(arrayOf<Any?>(k_2.m(target as RootViewModel)))
            uD.a_2(2, list)
        }

        1 -> {
            val list = l_2.R0(arrayOf<Any?>(k_2.m(target as ProfileViewModel)))
            uD.a_2(2, list)
        }

        2 -> {
            val dialog = target as CreatePollDialog
            try {
                mB.a_2.J(dialog)
                val messageHelper = (dialog.messageHelper as Lazy<*>).value as Go.d_2
                val context = dialog.requireContext()
                val string = dialog.getString(2132018246)
                messageHelper.c(context, string)
            } catch (e: Throwable) {
                // Any failure while showing the message is caught, so this branch always returns
                // Unit.
                kotlin.b.a(e)
            }
            Unit
        }

        3 -> (target as coil3.a_2).a.d.value as S4.g_2

        4 -> {
            val resourceFileSystem = target as aD.e_2
            val classLoader = resourceFileSystem.c
            val systemFileSystem = resourceFileSystem.d

            // Plain directories on the classpath become file-system roots.
            val obreNor = ArrayList<Any?>()
            for (url in Collections.list(classLoader.getResources(""))) {
                // URLs with any other protocol, such as entries inside jars, are skipped here.
                val pair = if (url.protocol == "file") {
                    val path = File(url.toURI()).toString()
                    Pair(systemFileSystem, Pg.k_2.h(path))
                } else {
                    null
                }
                if (pair != null) {
                    obreNor.add(pair)
                }
            }

            // Jar files are found through their manifests and opened as zip file systems.
            val jarRoots = ArrayList<Any?>()
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val urlString = url.toString()
                var pair: Pair<Any?, Any?>? = null
                // Only jars on the local file system are mounted; other jar URL schemes are
                // ignored.
                if (w.b0(urlString, "jar:file:", false)) {
                    // A manifest URL with no "!" separator has no jar path and is skipped.
                    val separatorIndex = p_2.u0(urlString, "!", 0, 6)
                    if (separatorIndex != -1) {
                        // Index 4 drops the "jar:" prefix, so
                        // "jar:file:/x/a.jar!/META-INF/MANIFEST.MF" gives "file:/x/a.jar".
                        val jarUri = urlString.substring(4, separatorIndex)
                        val jarPath = File(URI.create(jarUri)).toString()
                        val zipFileSystem = aD.b.d(Pg.k_2.h(jarPath), systemFileSystem, u_2(15))
                        pair = Pair(zipFileSystem, aD.e_2.f)
                    }
                }
                if (pair != null) {
                    jarRoots.add(pair)
                }
            }
            kotlin.collections.a_2.H0(jarRoots, obreNor)
        }

        5 -> O7.i_2.T(CylaRaInviteUserDialogArgs.fromBundle((target as CylaRaInviteUserDialog).requireArguments()).roomId)

        6 -> {
            val list = l_2.R0(arrayOf<Any?>((target as AdminWaitListTab).injectionParameter()))
            uD.a_2(2, list)
        }

        7 -> {
            val astroGender = (target as AstroProfileView).binding.astroGender
            astroGender.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131232101, 0)
            Unit
        }

        // Balloon's runIfReachedShowCounts(Runnable) wrapper and viewProperty's invalidator, by their public work.
        8 -> (target as Runnable).run()
        9 -> (target as View).invalidate()
        10 -> O7.i_2.T(target as cw.d_2)
        11 -> O7.i_2.T(target as cw.f_2)
        12 -> O7.i_2.T(target as cw.i_2)

        13 -> {
            val context = (target as AuthenticationManager).fragment.requireContext()
            androidx.credentials.CredentialManager.create(context)
        }

        14 -> {
            val list = l_2.R0(arrayOf<Any?>(MembersAdminDialogArgs.fromBundle((target as MembersAdminDialog).requireArguments()).room))
            uD.a_2(2, list)
        }

        15 -> O7.i_2.T(RoomStyleFragmentArgs.fromBundle((target as RoomStyleFragment).requireArguments()).assetType)

        16 -> {
            (target as PollYouAreKingDialog).closePollInRoom()
            false
        }

        17 -> {
            val controller = target as ChatInputController
            controller.refresh()
            // The flag is set only after refresh returns, so it stays unchanged if refresh throws.
            controller.refreshed = true
            Unit
        }

        18 -> {
            val list = l_2.R0(arrayOf<Any?>(WaitListDialogArgs.fromBundle((target as WaitListDialog).requireArguments()).room))
            uD.a_2(2, list)
        }

        19 -> O7.i_2.T(PollLeaderboardDialogArgs.fromBundle((target as PollLeaderboardDialog).requireArguments()).myMember)
        20 -> SmsRetriever.getClient((target as OtpManager).context)

        21 -> {
            val decoder = target as U4.e_2
            val source = decoder.b.Z()

            // Parse the document and always close the source, keeping the first failure.
            var svgHolder: eb.c_2? = null
            var failure: Throwable? = null
            try {
                svgHolder = O7.c_2.B(source)
            } catch (e: Throwable) {
                try {
                    source.close()
                } catch (closeError: Throwable) {
                    jB.a_2.c(e, closeError)
                }
                failure = e
            }
            if (failure == null) {
                try {
                    source.close()
                } catch (e: Throwable) {
                    failure = e
                }
            }
            failure?.let { throw it }
            // A null failure means parsing completed, so the holder is set here.
            val holder = svgHolder!!

            val root = (holder.a as j_2).a ?: throw IllegalArgumentException("SVG document is empty")
            val viewBox = root.o
            val viewBoxRect = if (viewBox == null) {
                null
            } else {
                RectF(viewBox.b, viewBox.c, viewBox.c(), viewBox.d())
            }
            var viewBoxValues: FloatArray? = null
            if (viewBoxRect != null) {
                viewBoxValues = floatArrayOf(viewBoxRect.left, viewBoxRect.top, viewBoxRect.right, viewBoxRect.bottom)
            }
            val svg = holder.a as j_2
            val width: Float
            val height: Float
            if (viewBoxValues != null) {
                // The size comes from the viewBox span, so a viewBox of 0 0 24 24 gives 24 by 24.
                width = viewBoxValues[2] - viewBoxValues[0]
                height = viewBoxValues[3] - viewBoxValues[1]
            } else {
                if (svg.a == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                width = svg.a().d
                if (svg.a == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                height = svg.a().e
            }
            // A missing or non-positive dimension falls back to 512.
            val srcWidth = if (width > 0f) width.roundToInt() else 512
            val srcHeight = if (height > 0f) height.roundToInt() else 512

            val options = decoder.c
            val size = options.b
            val maxSize = O4.n.f(options, e5.i_2.b) as f5.g_2
            val scale = options.c
            // Width in the upper 32 bits, height in the lower 32 bits.
            val packedSize = O7.i_2.y(srcWidth, srcHeight, size, scale, maxSize)
            // A packed value of 0x0000020000000100 unpacks to 512 wide and 256 high.
            var dstWidth = (packedSize shr 32).toInt()
            var dstHeight = (packedSize and 0xffffffffL).toInt()
            if (width > 0f && height > 0f) {
                // The per-axis ratios are reduced to one multiplier so the aspect ratio survives.
                // For 24 by 12 into 100 by 100, ordinal 0 takes the larger ratio and gives 200 by
                // 100. Ordinal 1 takes the smaller ratio and gives 100 by 50.
                val widthPercent = dstWidth / width
                val heightPercent = dstHeight / height
                val multiplier = when (scale.ordinal) {
                    0 -> Math.max(widthPercent, heightPercent)
                    1 -> Math.min(widthPercent, heightPercent)
                    else -> throw NoWhenBranchMatchedException()
                }
                dstWidth = (multiplier * width).toInt()
                dstHeight = (multiplier * height).toInt()
                // Without a viewBox, one is set from the intrinsic size so the document can scale
                // once its width and height become 100%.
                if (viewBoxValues == null) {
                    val bounds = floatArrayOf(0f, 0f, width, height)
                    val minX = bounds[0]
                    val minY = bounds[1]
                    val boxWidth = bounds[2] - minX
                    val boxHeight = bounds[3] - minY
                    val documentRoot = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                    documentRoot.o = C0.b(minX, minY, boxWidth, boxHeight)
                }
            }
            // Setting width and height to 100% makes the root fill whatever bitmap size it is
            // rendered into.
            val widthRoot = svg.a ?: throw IllegalArgumentException("SVG document is empty")
            widthRoot.r = com.caverock.androidsvg.n.s("100%")
            val heightRoot = svg.a ?: throw IllegalArgumentException("SVG document is empty")
            heightRoot.s = com.caverock.androidsvg.n.s("100%")

            val css = O4.n.f(options, g5.b.a) as String?
            if (css != null) {
                val cssOptions = com.caverock.androidsvg.f_2()
                cssOptions.a(css)
                holder.b = cssOptions
            }
            val renderOptions = holder.b as com.caverock.androidsvg.f_2?
            val bitmap = O4.n.j(g5.c_2(svg, renderOptions, dstWidth, dstHeight))
            R4.e_2(O4.a_2(bitmap), true)
        }

        22 -> {
            val dependencies = target as com.google.firebase.messaging.q_2
            val context = dependencies.a as Context
            val config = dependencies.b as CleverTapInstanceConfig
            val deviceInfo = dependencies.c as A_2
            val logger = config.logger
            val accountId = config.accountId
            val httpClient = K9.j_2(config.u, logger, accountId)
            val domain = K6.d_2.k(context, config, "comms_dmn", null)
            val spikyDomain = K6.d_2.k(context, config, "comms_dmn_spiky", null)
            val d = config.d
            val e = config.e
            val f = config.f
            val accountToken = config.accountToken
            val sdkVersion = deviceInfo.e().l.toString()
            val apiLogger = config.logger
            g7.a_2(httpClient, domain, spikyDomain, config.b, d, e, f, accountId, accountToken, sdkVersion, apiLogger, accountId)
        }

        23 -> Identity.getSignInClient((target as PhoneManager).context)

        24 -> {
            (target as OtoComponent).state = ServiceController.State.Connected
            Unit
        }

        25 -> {
            ((target as Ref.ObjectRef<*>).element as HttpsURLConnection).disconnect()
            Unit
        }

        26 -> {
            (target as CategoryActivity).finish()
            Unit
        }

        27 -> O7.i_2.T(target as oj.a_2)

        28 -> {
            (target as androidx.navigation.NavController).navigate("help/ticket/view", eq.a_2(10))
            Unit
        }

        // PrivacyAndSafetyBlockFragment builds kind 29 for its list's scroll listener and casts it to LoadMoreScrollListener.
        else -> LoadMoreScrollListener(PrileRoListener(target as PrivacyAndSafetyBlockFragment))
    }
}
