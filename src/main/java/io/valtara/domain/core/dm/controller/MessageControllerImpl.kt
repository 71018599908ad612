/*
 * Keeps the message list for one direct-message room and sends new messages through the scenario's
 * message sender. Each public call launches a coroutine on the IO dispatcher. The internal
 * sendMessage lists a message at once via processNewMessage, sends it, and then swaps it in place
 * through replaceMessage: on success it gains flag 1, and on failure it gains flag 16 and the
 * error text goes to errorReasons. The list is replaced rather than mutated, under the object's
 * lock, and each new version is emitted to messagesFlow. Reward messages by the current member go
 * to statesFlow instead, and gifts without flag 48 also go to eventsFlow.
 */
package io.valtara.domain.core.dm.controller

import android.content.Context
import android.net.Uri
import chat.paid.AstroMessage
import chat.paid.Attachment
import chat.paid.Attributes
import chat.paid.VelveTraMessage as DMMessage
import chat.paid.RewardMessage
import invite.InviteState
import io.valtara.domain.core.dm.DmSessionStore
import io.valtara.domain.core.dm.MessageController
import io.valtara.domain.core.dm.MessageController.State
import io.valtara.domain.core.dm.scenario.VelveTraScenarioDispatcher
import io.valtara.domain.core.storage.CallStorage
import io.valtara.domain.entity.dm.message.VelveTraMessage
import io.profile.api.domain.entity.AstroProfile
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import repository.PaidDMRepository
import room2.RoomMessage
import session.DMSession

class MessageControllerImpl(
    internal val scenario: VelveTraScenarioDispatcher,
    internal val session: DMSession,
    internal val member: DmSessionStore,
    internal val storage: CallStorage,
    internal val userProvider: PaidDMRepository,
    internal val context: Context,
) : MessageController, CoroutineScope {

    /**
     * The getter runs on every launch, so each coroutine gets a new SupervisorJob on the IO
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    /**
     * Holds the last load job so loadMessages can skip starting a second one while it is active.
     */
    private var job: Job? = null
    /**
     * Starts at -1 because getNextLocalId pre-increments, so the first id is "Local_0".
     */
    private var localIdCounter = -1
    /**
     * Treated as copy-on-write: writers assign a new ArrayList, so a list already emitted to
     * collectors is not changed afterwards.
     */
    internal var messages = ArrayList<DMMessage>()
    /**
     * With replay 1, a new collector gets the latest list at once. With DROP_OLDEST and a buffer
     * of 5, tryEmit never suspends; slow collectors may skip older versions.
     */
    internal val messagesFlow = MutableSharedFlow<List<DMMessage>>(
        replay = 1,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * This is a rendezvous channel, so trySend in addMessage delivers only if a collector is
     * already waiting, and otherwise drops the gift.
     */
    private val giftChannel = Channel<DMMessage>()
    /**
     * No replay, and only the newest undelivered message is buffered; statesFlow collectors see
     * only emissions made after they subscribe.
     */
    private val pendingMessages = MutableSharedFlow<DMMessage>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * receiveAsFlow hands each gift to only one collector, even if several collect eventsFlow.
     */
    private val giftFlow = giftChannel.receiveAsFlow()
    private val pendingMessagesFlow = pendingMessages
    internal val errorReasons = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun messagesFlow(): SharedFlow<List<DMMessage>> {
        return messagesFlow
    }

    override fun loadMessages() {
        // Returns early while a previous load is still running.
        if (job != null && job!!.isActive) {
            return
        }
        job = launch { loadMessagesBlock() }
    }

    override fun sendMessage(
        imageFiles: List<String>,
        type: VelveTraMessage.Data.Attachment.Type,
    ) {
        // Each string is parsed as a Uri before the attachment is sent.
        launch { sendAttachmentsBlock(imageFiles.map(Uri::parse), type) }
    }

    override fun statesFlow(): SharedFlow<DMMessage> {
        return pendingMessagesFlow
    }

    override fun sendGiftMessage(raw: String, state: State?) {
        launch { sendGiftMessageBlock(state, raw) }
    }

    override fun sendMessage(kundli: List<AstroProfile>) {
        launch { internalSendKundli(kundli) }
    }

    override fun getErrorReason(): SharedFlow<String> {
        return errorReasons
    }

    override fun changeTyping(isTyping: Boolean) {
        launch { changeTypingBlock(isTyping) }
    }

    override fun sendMessage(comment: String) {
        launch { sendMessageBlock(comment) }
    }

    override fun eventsFlow(): Flow<DMMessage> {
        return giftFlow
    }

    override fun updateMessagesSeen(from: Int, to: Int) {
        launch { updateMessagesSeenBlock(from, to) }
    }

    // Temporary id for a message created on this device.
    @Synchronized
    internal fun getNextLocalId(): String {
        // @Synchronized keeps concurrent callers from getting the same number, for example two
        // sends racing for "Local_3".
        return "Local_${++localIdCounter}"
    }

    // Reward messages written by the current member go to the pending flow; everything else is listed.
    internal fun processNewMessage(message: DMMessage, roomId: String) {
        // roomId is not read in this method.
        val data = message.data
        if (data is RewardMessage) {
            val userId = member.self.userId
            val authorId = message.author.userId
            if (userId == authorId) {
                pendingMessages.tryEmit(message)
                return
            }
        }
        addMessage(message)
    }

    @Synchronized
    private fun addMessage(message: DMMessage) {
        // Copies, appends and emits the list, then launches sendKundliIfPresentBlock on every
        // added message.
        messages = ArrayList(messages).apply { add(message) }
        messagesFlow.tryEmit(messages)
        launch { sendKundliIfPresentBlock() }
        if (message.type == VelveTraMessage.Type.Gift) {
            // Only gifts without flag 48 are pushed as events.
            if (!message.attributes.hasFlag(48)) {
                giftChannel.trySend(message)
            }
        }
    }

    internal fun findLastLocalMessage(): DMMessage? {
        // Reads the list without the lock; the result is the newest gift whose id still has the
        // "Local_" prefix.
        return messages.lastOrNull { msg ->
            msg.type == VelveTraMessage.Type.Gift && msg.messageId.startsWith("Local_")
        }
    }

    @Synchronized
    internal fun removeLocalMessage(message: DMMessage) {
        // Matches by data, not by id, so the last local entry with equal data is removed. The new
        // list is not emitted here.
        val index = messages.lastOrNull { msg ->
            msg.messageId.startsWith("Local_") && msg.data == message.data
        }
        if (index != null) {
            messages = ArrayList(messages).apply { remove(index) }
        }
    }

    internal suspend fun internalSendKundli(messages: List<AstroProfile>) {
        // Each profile becomes its own Onboarding message with a fresh local id, sent one after
        // another, each awaiting its result.
        messages.forEach { profile ->
            val message = DMMessage(
                messageId = getNextLocalId(),
                author = member.self,
                type = VelveTraMessage.Type.Onboarding,
                data = AstroMessage(profile),
                createdAt = getCurrentTimestamp(),
            )
            sendMessage(message)
        }
    }

    internal suspend fun sendAttachmentMessage(
        message: DMMessage,
        data: Attachment,
    ) {
        // Clears flag 32 on the original message's own attributes object before anything is sent.
        message.attributes.setFlag(32, false)
        // This requires session.roomState to be an InviteState; any other state makes the cast
        // throw.
        val roomId = (session.roomState as InviteState).roomId()
        val updatedMessage = message.copy(data = data)
        val sendResult = scenario.messageSender.send(RoomMessage(updatedMessage, roomId))
        if (sendResult.isSuccess()) {
            // Fresh Attributes are built from the original's fields, so adding flag 1 does not
            // touch the attributes object the listed message holds.
            val newAttributes = Attributes(
                messageId = message.attributes.messageId,
                flags = message.attributes.flags,
                message = message.attributes.message,
            )
            newAttributes.addFlag(1)
            val finalMessage = updatedMessage.copy(attributes = newAttributes)
            // The listed original is matched by == and replaced with the attachment copy.
            replaceMessage(message, finalMessage)
        }
        sendResult.exceptionOrNull()?.let { err ->
            errorReasons.tryEmit(err.message ?: "")
            val errorAttributes = Attributes(
                messageId = message.attributes.messageId,
                flags = message.attributes.flags,
                message = message.attributes.message,
            )
            errorAttributes.addFlag(16)
            replaceMessage(message, message.copy(attributes = errorAttributes))
        }
    }

    internal fun getCurrentTimestamp(): String {
        // Formats the current moment in UTC with milliseconds and a literal trailing Z; the Locale
        // only affects how digits are rendered.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date())
    }

    internal suspend fun sendMessage(message: DMMessage) {
        // Lists the message before sending, so it shows up with its local id while the send is in
        // flight.
        processNewMessage(message, (session.roomState as InviteState).roomId())
        val roomId = (session.roomState as InviteState).roomId()
        val sendResult = scenario.messageSender.send(RoomMessage(message, roomId))
        if (sendResult.isSuccess()) {
            // On success the sender's returned message, not the local one, replaces the listed
            // entry; a success is expected to carry a value.
            val resultMessage = sendResult.getValue()!!
            // Flags 16 and 32 are cleared on the returned message before flag 1 is added to a copy
            // of its attributes.
            resultMessage.attributes.setFlag(16, false)
            resultMessage.attributes.setFlag(32, false)
            val newAttributes = Attributes(
                messageId = resultMessage.attributes.messageId,
                flags = resultMessage.attributes.flags,
                message = resultMessage.attributes.message,
            )
            newAttributes.addFlag(1)
            val finalMessage = resultMessage.copy(attributes = newAttributes)
            replaceMessage(message, finalMessage)
        }
        sendResult.exceptionOrNull()?.let { err ->
            errorReasons.tryEmit(err.message ?: "")
            val errorAttributes = Attributes(
                messageId = message.attributes.messageId,
                flags = message.attributes.flags,
                message = message.attributes.message,
            )
            errorAttributes.addFlag(16)
            // On failure the local message stays listed with its local id, now carrying flag 16.
            replaceMessage(message, message.copy(attributes = errorAttributes))
        }
    }

    @Synchronized
    private fun replaceMessage(oldMessage: DMMessage, newMessage: DMMessage) {
        // Every entry equal to oldMessage is replaced. If none match, an unchanged copy is still
        // emitted.
        messages = ArrayList(
            messages.map { msg ->
                if (msg == oldMessage) newMessage else msg
            }
        )
        messagesFlow.tryEmit(messages)
    }
}
