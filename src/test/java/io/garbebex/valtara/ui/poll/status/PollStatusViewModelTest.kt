package io.garbebex.valtara.ui.poll.status

import android.content.Context
import android.os.Looper
import app.config7.RequestConfigPair
import app.featureconfig.RemoteFeatureConfig
import app.holders.ServiceHolder
import app.mapper.bramevik.BramevikMapperHolder
import app.mapper.bramevik.BramevikMapperPair
import app.mapper.bramevik.BramevikMapperPairAlt
import app.mapper.bramevik.EmptyBramevikHolder
import app.mapper.bramevik.PollMapper
import app.mapper.bramevik.PollStateParser
import app.mapper.bramevik.SessionHolder
import app.mapper.bramevik.TopBramevikMapper
import app.network3.NetworkEnvironmentResolver
import app.polls.PollServiceHolder
import app.settings.AppSettings
import app.widget.LanguageWidgetPrefs
import auth.ColorScheme
import auth.SettingsRepository
import ads2.ConfigProvider
import com.google.gson.Gson
import environment.EnvironmentResolver
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent
import io.garbebex.valtara.component.live.core.scenario.collector.PollEventsCollector
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Member
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.poll.Poll
import io.garbebex.valtara.domain.entity.poll.PollAttributes
import io.garbebex.valtara.domain.entity.poll.PollConfiguration
import io.garbebex.valtara.domain.entity.poll.PollOption
import io.garbebex.valtara.domain.entity.poll.PollState
import io.garbebex.valtara.domain.entity.poll.TopBramevik
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import socket.SocketEndpoint
import java.lang.reflect.Proxy

/** An audio room's poll: the room socket's poll updates reach the poll screen through the poll session. */
@RunWith(RobolectricTestRunner::class)
class PollStatusViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val socket = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    private val me = ChatParticipant("me", "m1", "me", "Me", "", RoomMemberRole.Listener)

    private fun endpoint(flow: Flow<Any>) = Proxy.newProxyInstance(SocketEndpoint::class.java.classLoader, arrayOf(SocketEndpoint::class.java)) { _, method, _ ->
        if (method.name == "getFlow") flow else null
    } as SocketEndpoint

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun sessionWith(poll: Poll): PollSession {
        val prefs = context.getSharedPreferences("poll", Context.MODE_PRIVATE)
        val environment = EnvironmentResolver(ServiceHolder(NetworkEnvironmentResolver(AppSettings(context)), RemoteFeatureConfig(RequestConfigPair(null, null))))
        val sockets = RoomSocketManager(
            endpoint(socket), endpoint(emptyFlow()), unused<SettingsRepository>(), environment, unused<ColorScheme>(),
            UserSessionStore(LanguageWidgetPrefs(prefs, 0)), unused<ConfigProvider>()
        )
        val gifters = TopBramevikMapper(environment)
        val collector = PollEventsCollector(
            sockets, PollMapper(EmptyBramevikHolder(), SessionHolder(environment), BramevikMapperPairAlt(gifters, PollStateParser)),
            BramevikMapperPair(gifters, PollStateParser), BramevikMapperHolder(gifters), gifters
        )
        return PollSession(collector, PollServiceHolder(null)).also { it.updatePoll(poll, me) }
    }

    private fun poll(state: PollState, gifters: List<TopBramevik>, myDiamonds: Int) = Poll(
        7, Member("owner", "m0", "Owner", ""), "Best song?", listOf(PollOption("o1", "A"), PollOption("o2", "B")),
        PollAttributes(state, 0L, gifters, 0, myDiamonds), PollConfiguration(30L, 10L)
    )

    @Test
    fun aSocketUpdateOfThePollReachesTheScreen() {
        val session = sessionWith(poll(PollState.Active, emptyList(), 0))
        val viewModel = PollStatusViewModel(session, me, context)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PollState.Active, viewModel.pollState.value)

        socket.tryEmit(Gson().fromJson(
            """{"attributes":{"state":"Answering","currentPollTime":5000,"topGifters":[{"userId":"me","memberId":"m1","name":"Me","rank":1,"diamonds":500.0}]}}""",
            RoomSocketEvent.PollAttributesChanged::class.java
        ))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PollState.Answering, viewModel.pollState.value)
        assertEquals(true, viewModel.isTopBramevik.value)
        assertEquals(500, session.poll.attributes.diamonds)
        assertEquals(1, session.poll.attributes.rank)
    }

    @Test
    fun aViewerBelowTheTopGifterSeesTheDiamondsLeftOnlyWhileThePollIsActive() {
        val top = listOf(TopBramevik("u9", "m9", "", "Top", 1, 500))
        val active = PollStatusViewModel(sessionWith(poll(PollState.Active, top, 320)), me, context)
        assertEquals("180", active.diamondsLeftText.value)

        val answering = PollStatusViewModel(sessionWith(poll(PollState.Answering, top, 320)), me, context)
        assertEquals("", answering.diamondsLeftText.value)
    }
}
