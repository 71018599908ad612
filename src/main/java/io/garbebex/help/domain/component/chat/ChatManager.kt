/*
 * Keeps the message list of one help ticket chat and publishes it, with the ticket, as a ChatState
 * flow. loadInitialMessages fetches the first page and loadMoreMessages adds older pages, both
 * through getMessages and applyPage while holding loadMutex. onMessageVisible records other users'
 * unseen messages for a background routine and asks for more pages when the view nears the top.
 * sendMessage appends a pending local entry, then swaps it for the server's message or marks it
 * failed. Each reassignment of messages is followed by updateState, which starts link preview
 * fetches, restarts the audio routine and publishes a fresh ChatState.
 */
package io.garbebex.help.domain.component.chat

import android.content.Context
import android.net.Uri
import cache.HelpCache
import app.chat3.ChatEntity
import app.chat3.ChatState
import io.garbebex.help.data.HelpRepository
import help.ticket.TicketEntity
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.chat.message.AudioMessage
import app.chat.message.ImageMessage
import app.chat.message.MediaMessage
import app.chat.message.MessageAttribute
import app.chat.message.MessageEntity
import app.chat.message.MyEntity
import app.chat.message.RegularMessage
import state.ChatTicketPayload
import state.FileError as TicketError
import state.TicketLoading
import java.security.InvalidParameterException
import java.util.UUID

class ChatManager(
    private val chatRepository: HelpRepository,
    internal val profileRepository: UserSessionStore,
    private val linkPreviewClient: HelpCache,
    internal val audioManager: ChatAudioManager,
    private val context: Context,
) {
    /**
     * Both parts start as TicketLoading; updateState later replaces the whole value, while the
     * load methods change only the messages part.
     */
    @JvmField internal val uiState = MutableStateFlow(ChatState(TicketLoading, TicketLoading))
    /**
     * A read-only view of the same flow, so outside code sees every update but cannot set values.
     */
    val uiStateCopy: StateFlow<ChatState> = uiState

    /**
     * Ordered with older pages before newer ones: applyPage puts older pages in front and
     * sendMessage appends at the end. The list is never changed in place; each change assigns a
     * new list.
     */
    internal var messages = emptyList<MessageEntity>()
    /**
     * Counts only messages received from pages and is used as the offset of the next request. For
     * example, a first page of 20 sets it to 20 and the next page of 20 raises it to 40. Locally
     * sent messages are not counted.
     */
    private var messageOffset = 0

    /**
     * Stays blank until loadInitialMessages runs; while it is blank, loadMoreMessages does nothing
     * and sendMessage throws.
     */
    private var chatId: String = ""
    /**
     * A placeholder that each applied page replaces with chat.ticket; markMessagesAsSeen sends
     * this ticket's id.
     */
    @JvmField internal var ticket: TicketEntity = TicketEntity("", "", 0L, TicketEntity.Status.Open, 0)

    /**
     * Page size for every getMessages request, and the minimum list size before onMessageVisible
     * asks for more.
     */
    private val limit = 20
    /**
     * SupervisorJob keeps a failing launched routine from cancelling the scope and the other
     * routines.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    internal val lock = Any()
    /**
     * Ids of other users' messages found unseen while visible; every access in this code goes
     * through lock, because callers and the IO routines can run on different threads.
     */
    internal val seenMessageIds = mutableSetOf<String>()
    private var pendingJob: Job? = null
    /**
     * Serialises page loads: loadInitialMessages waits for it, while loadMoreMessages and the
     * pagination check in onMessageVisible skip work while it is held.
     */
    private val loadMutex = Mutex()
    private var audioJob: Job? = null

    /**
     * Mark messages as read when they are visible to the user
     */
    suspend fun onMessageVisible(range: Pair<Int,Int>) {
        (range.first .. range.second).forEach scopeLoop@{ index  ->
            val message = messages.getOrNull(index) ?: return@scopeLoop
            // Only messages whose profile.text differs from the current user's id are checked; the
            // user's own messages never go into seenMessageIds.
            if (message.profile.text != profileRepository.getUserId()) {
                // 4 is the "seen" flag
                if (!message.type.attribute.hasFlag(4)) {
                    synchronized(lock) {
                        seenMessageIds.add(message.id)
                    }
                    // Each newly found unseen message cancels the previous launch and starts a new
                    // one, so a burst of visible messages leaves one routine pending. Ids already
                    // added stay in the set across cancellations.
                    pendingJob?.cancel()
                    pendingJob = scope.launch {
                        onMessageVisibleRoutine()
                    }
                }
            }
        }
        // pagination logic
        if (loadMutex.isLocked) return
        // A negative range end means nothing is visible, so pagination is not checked.
        if (messages.isEmpty() || range.second < 0) return
        // Loads more only when at least one full page is held and the first visible index is within
        // 5 of the start, where older pages are added. Index 4 triggers a load; index 5 does not.
        val shouldLoadMore =
            messages.size >= limit &&
                    range.first < 5
        if (shouldLoadMore) loadMoreMessages()
    }


    /**
     * Load initial messages for a chat
     */
    suspend fun loadInitialMessages(chatId: String) {
        // Throws before taking the lock, so a blank id leaves state and lock untouched.
        if (chatId.isBlank()) throw InvalidParameterException("Chat id cannot be blank")
        // Waits for any load in progress to finish before storing chatId, so the first page is
        // always fetched for this chat and no earlier page is applied after it.
        loadMutex.lock()
        this.chatId = chatId
        // The old chat's messages remain in messages until the new page is applied; only the
        // published state switches to loading.
        uiState.update { state -> state.copy(messages = TicketLoading) }
        try {
            // Offset 0, because this page starts the chat over; reset = true then sets
            // messageOffset to the page size.
            val chat = getMessages(limit, 0)
            chat.onSuccess {
                applyPage(it, reset = true)
            }
            // On failure only the published messages part becomes an error; messages,
            // messageOffset and ticket keep their previous values.
            chat.onFailure { throwable ->
                uiState.update { state ->
                    state.copy(
                        messages = TicketError(throwable)
                    )
                }
            }
        } finally {
            // Releases the lock even if getMessages throws, so later loads are not blocked for
            // good.
            loadMutex.unlock()
        }
    }

    /**
     * Load more messages for a chat
     */
    suspend fun loadMoreMessages() {
        if (chatId.isBlank()) return
        // Unlike loadInitialMessages, this returns immediately if any load holds the lock, so
        // repeated scroll triggers do not queue up.
        if (!loadMutex.tryLock()) return
        try {
            val chat = getMessages(limit, messageOffset)
            chat.onSuccess {
                applyPage(it, reset = false)
            }
            // Once anything is loaded, a failed older page keeps the shown list; the error is
            // published only when the list is empty.
            chat.onFailure { throwable ->
                uiState.update { state ->
                    state.copy(
                        messages = if (messages.isEmpty()) TicketError(throwable) else state.messages
                    )
                }
            }
        } finally {
            loadMutex.unlock()
        }
    }

    /**
     * Mark messages as seen in bulk
     */
    suspend fun markMessagesAsSeen(ids: ArrayList<String>) {
        val ticketId = ticket.id
        // The server call comes first, so if it throws, the local list and state stay unchanged.
        // The ids are copied into a new list for the call.
        chatRepository.coreService.seenMessagesInTicketChat(ticketId, ArrayList(ids))
        messages = messages.map { message ->
            if (ids.contains(message.id)) {
                val type = message.type
                // Replaces the flags with 4 outright. A message with pending flag 16, for example,
                // ends with flags 4 and no other bits.
                val attr = type.attribute.copy(
                    flags = 4 // seen
                )
                // Only regular and media messages get the new attribute; any other type is kept as
                // is, flags included.
                message.withType(
                    when(type) {
                        is RegularMessage -> type.copy(attribute = attr).apply {
                            // The copy recalculates its own preview state so observers of that
                            // state see the updated attribute.
                            linkPreviewState.value = toLinkPreviewState()
                        }
                        is MediaMessage -> type.copy(attribute = attr, mediaContent = type.mediaContent).apply {
                            linkPreviewState.value = toLinkPreviewState()
                        }
                        else -> type
                    }
                )
            } else {
                message
            }
        }
        updateState()
    }

    /**
     * Replaces the ticket with the page's ticket, then either starts the list over or puts the
     * page in front. For example, 20 held plus a page of 15 gives 35 messages and an offset of 35.
     */
    private fun applyPage(chat: ChatEntity, reset: Boolean) {
        this.ticket = chat.ticket
        // The page's elements are assumed to be MessageEntity; the cast is not checked per element
        // here.
        @Suppress("UNCHECKED_CAST") val newMessages = chat.list as List<MessageEntity>
        if (reset) {
            messageOffset = newMessages.size
            messages = newMessages
        } else {
            messageOffset += newMessages.size
            messages = newMessages + messages
        }
        updateState()
    }

    /**
     * Reads chatId when called, so a page is always requested for the chat stored at that moment.
     */
    private suspend fun getMessages(
        limit: Int, offset: Int,
    ) = chatRepository.getMessages(limit, offset, chatId)

    fun stopAudio() {
        audioManager.pauseAudio()
    }

    /**
     * Shows the message at once as a local entry, then sends it and updates that entry by its
     * random UUID when the result arrives.
     */
    suspend fun sendMessage(
        message: String,
        path: String,
    ) {
        // Throws before anything is added, so no pending entry is left behind.
        if (chatId.isBlank()) throw InvalidParameterException("Chat id cannot be blank; call loadInitialMessages first")
        // A non-blank path makes a media entry flagged pending (16). Its MIME type comes from the
        // content resolver and is null when the resolver does not know the uri.
        val pendingMessage = if (path.isNotBlank()) {
            val senderId = profileRepository.getUserId()
            val uri = Uri.parse(path)
            val mimeType = context.contentResolver.getType(uri)
            val attachment = app.chat.message.mediaContentOf(null, path, mimeType)
            MessageEntity(
                id = UUID.randomUUID().toString(),
                profile = MyEntity(
                    id = senderId
                ),
                type = MediaMessage(
                    content = message,
                    attribute = MessageAttribute(
                        flags = 16, // pending
                    ),
                    mediaContent = attachment
                ),
                timestamp = System.currentTimeMillis()
            )
        } else {
            MessageEntity(
                profile = MyEntity(
                    id = profileRepository.getUserId()
                ),
                id = UUID.randomUUID().toString(),
                type = if (path.isNotBlank()) {
                    val mms = app.chat.message.mediaContentOf(null, path, null)
                    MediaMessage(
                        content = message,
                        attribute = MessageAttribute(
                            flags = 16, // pending
                        ),
                        mediaContent = mms
                    )
                } else {
                    // A text-only entry gets flags 1 rather than the pending flag.
                    RegularMessage(
                        content = message,
                        attribute = MessageAttribute(
                            flags = 1, // none
                        )
                    )
                },
                timestamp = System.currentTimeMillis()
            )
        }
        // Appended at the end and published before the network call. It is not counted in
        // messageOffset.
        messages = messages + pendingMessage
        updateState()
        // Sends the text and the original path; the pending entry is not passed along.
        val newMessage = chatRepository.sendMessages(chatId, message, path)
        // The pending entry gets flags 8 and the error's message as errorReason, or an empty
        // reason when the message is null. If the entry is no longer in the list, nothing changes.
        newMessage.onFailure { error ->
            messages = messages.map { msg ->
                if (msg.id == pendingMessage.id) {
                    val attr = msg.type.attribute.copy(
                        flags = 8, // failed
                        errorReason = error.message ?: ""
                    )
                    msg.withType(
                        when(val type = msg.type) {
                            is RegularMessage -> type.copy(attribute = attr).apply {
                                linkPreviewState.value = toLinkPreviewState()
                            }
                            is MediaMessage -> type.copy(attribute = attr, mediaContent = type.mediaContent).apply {
                                linkPreviewState.value = toLinkPreviewState()
                            }
                            else -> type
                        }
                    )
                } else {
                    msg
                }
            }
            updateState()
        }.onSuccess {
            // keep the local file path on the media returned by the server
            var sentMessage = it
            val type = sentMessage.type
            // Only image and audio content get the local path; their server id is kept, and any
            // other media content is left as the server returned it.
            if (type is MediaMessage) {
                val media = when (val content = type.mediaContent) {
                    is ImageMessage -> ImageMessage(content.id, path)
                    is AudioMessage -> AudioMessage(content.id, path)
                    else -> content
                }
                sentMessage = sentMessage.withType(type.copy(mediaContent = media))
            }
            // Swaps the pending entry for the server's message in the same position, so the list
            // order stays the same.
            messages = messages.map { msg ->
                if (msg.id == pendingMessage.id) {
                    sentMessage
                } else {
                    msg
                }
            }
            updateState()
        }
    }

    /**
     * Runs after every change to messages: it starts link preview fetches, restarts the audio
     * routine on the new list and publishes ticket and messages as one ChatState.
     */
    private fun updateState() {
        messages.forEach {
            val text = it.type.content
            val linkRegex = Regex("\\b(?:https?|ftp):\\/\\/\\S+")
            val links = linkRegex.findAll(text)
                .map { matchResult -> matchResult.value }
                .toList()
            if (links.isNotEmpty()) {
                // Only the first link of each message is previewed. Every call to updateState
                // requests metadata again for each message that has a link.
                val link = links.first()
                linkPreviewClient.fetchOpenGraphMetadataForLinks(
                    url = link,
                    callback = object : Callback {
                        override fun onSuccess(data: OpenGraphData) {
                            // Writes into the type object of the message captured when the request
                            // started, in place, without building a new list or a new ChatState.
                            // Only the preview state of that object signals the change.
                            when (val type = it.type) {
                                is RegularMessage -> {
                                    type.linkPreview = data.ogData
                                    type.linkPreviewState.value = type.toLinkPreviewState()
                                }
                                is MediaMessage -> {
                                    type.linkPreview = data.ogData
                                    type.linkPreviewState.value = type.toLinkPreviewState()
                                }
                            }
                        }
                        // On error the stored preview is left as it was, and only the preview
                        // state is recalculated.
                        override fun onError(throwable: Throwable) {
                            when (val type = it.type) {
                                is RegularMessage -> {
                                    type.linkPreviewState.value = type.toLinkPreviewState()
                                }
                                is MediaMessage -> {
                                    type.linkPreviewState.value = type.toLinkPreviewState()
                                }
                            }
                        }
                    }
                )
            }
        }
        // A local snapshot, so the launched routine keeps working on this list even if messages is
        // reassigned before it runs.
        val messages = messages
        // Only the routine for the latest snapshot keeps running.
        audioJob?.cancel()
        audioJob = scope.launch {
            updateAudioStateRoutine(
                messages = messages,
            )
        }
        // Publishes both parts as payloads, which replaces any loading or error state set earlier
        // by the load methods.
        uiState.value = ChatState(
            ticket = ChatTicketPayload(ticket),
            messages = ChatTicketPayload(messages)
        )
    }

}
