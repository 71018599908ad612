/*
 * Drives a dialog that creates or edits one room of a fixed media type. It keeps a bindable
 * CreateRoomModel form and observable flags for editing, connectivity and loading. On construction
 * it either fills the form from the passed room, or, when online, loads the user's own rooms and
 * edits the first one found or prefills a fresh form. createRoom, save and selectImage read the
 * form's input fields and call the audio or video repository chosen by mediaType. Request progress
 * and results reach the UI as RoomDialogState events.
 */
package io.garbebex.valtara.ui.create

import app.roomimage.RoomImageStorage
import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import app.valtara.createroom.CreateRoomModel
import app.valtara.createroom.DismissedState
import app.valtara.createroom.EmptyState
import app.valtara.createroom.ConfirmedState
import app.valtara.createroom.MessageState
import app.valtara.createroom.RetryState
import app.valtara.createroom.RoomDialogState
import app.common.viewmodel.EventLiveData
import io.garbebex.valtara.component.live.core.scenario.UploadDefaultRoomImage
import io.garbebex.valtara.data.repository.impl.AudioRoomsRepositoryImpl
import io.garbebex.valtara.data.repository.impl.VideoRoomsRepositoryImpl
import io.garbebex.valtara.domain.providers.rooms.MyAudioRoomsProvider
import io.garbebex.valtara.domain.providers.rooms.MyVideoRoomsProvider
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.launch
import repository.AudioRoomsRepository
import repository.VideoRoomsRepository

class CreateRoomViewModel(
    application: Application,
    private val roomRepository: AudioRoomsRepository,
    private val remoteRepository: VideoRoomsRepository,
    val networkMonitor: ConnectionListenerImp,
    private val myRoomProvider: MyAudioRoomsProvider,
    private val roomsProvider: MyVideoRoomsProvider,
    val analyticsTracker: RoomImageStorage,
    private val profileRepository: UserSessionStore,
    room: RoomShort?,
    private val mediaType: RoomMediaType,
    private val imagePathResolver: UploadDefaultRoomImage
) : ApplicationViewModel(application) {

    /**
     * The room being edited. It is set by populateFromRoom and by a successful createRoom, and
     * cleared when the initial load finds no room.
     */
    var myRoom: RoomShort? = null
    val events = EventLiveData<RoomDialogState>()
    var roomLoaded = false

    /**
     * Starts true only when a room was passed in. The initial load and populateFromRoom can change
     * it later.
     */
    val isEditing = ObservableBoolean(room != null)
    /**
     * Starts true and is refreshed from networkMonitor only in init, and only when no room was
     * passed.
     */
    val isConnected = ObservableBoolean(true)
    val isLoading = ObservableBoolean(false)

    /**
     * Both this flag and isAudioOnly are true exactly when mediaType is Audio.
     */
    val isAudio = ObservableBoolean(mediaType == RoomMediaType.Audio)
    val isInitialized = ObservableBoolean(false)
    val isAudioOnly = ObservableBoolean(mediaType == RoomMediaType.Audio)

    // Numbers passed to notifyPropertyChanged are data-binding property ids.
    val form = CreateRoomModel().also { model ->
        val roomType = RoomMediaType.Unknown
        // Every field is reset to an empty default with Unknown media type before any room data is
        // applied.
        model.imageUrl = ""
        model.roomName = ""
        model.announcement = ""
        model.mediaType = roomType
        model.announcementInput = ""
        model.imageUrlInput = ""
        model.imageUri = Uri.EMPTY
        model.mediaTypeInput = roomType
        model.nameInput = ""
        model.nameEdited = true
        // The flags are derived from the room as follows. Private privacy sets announcementEdited,
        // canReceiveComments sets nameEdited, and a non-empty announcement sets mediaRequired. A
        // null onlyPandaHolders counts as false.
        if (room != null) {
            model.setRoomName(room.name)
            model.setAnnouncement(room.announcement)
            model.setImageUrl(room.image)
            model.announcementEdited = room.privacy == RoomPrivacy.Private
            model.notifyPropertyChanged(81)
            model.nameEdited = room.canReceiveComments()
            model.notifyPropertyChanged(10)
            model.mediaTypeInput = room.mediaType
            model.notifyPropertyChanged(51)
            model.mediaRequired = room.announcement.isNotEmpty()
            model.imageEdited = room.onlyPandaHolders ?: false
            model.notifyPropertyChanged(63)
        }
        // This runs after the room branch, so mediaTypeInput always ends as the constructor's
        // mediaType. For example, a Video room passed to an Audio view model still leaves Audio
        // here.
        model.mediaTypeInput = mediaType
        model.notifyPropertyChanged(51)
    }

    /**
     * Kotlin runs initializers in declaration order, so form is already built when this block
     * runs. The passed-room case then fills it again through populateFromRoom.
     */
    init {
        if (room != null) {
            populateFromRoom(room)
        } else {
            // When offline with no room, nothing is loaded and the form keeps its defaults.
            isConnected.set(networkMonitor.isConnected)
            if (isConnected.get()) {
                viewModelScope.launch {
                    events.postEvent(DismissedState.instance)

                    // Any type other than Audio, including Unknown, goes to the video provider.
                    val result =
                        if (mediaType != RoomMediaType.Audio) roomsProvider.loadMyRooms() else myRoomProvider.loadMyRooms()
                    if (result.isSuccess) {
                        // Only the first returned room is used, even when the user has several.
                        val myRoom = result.getValue().firstOrNull()
                        if (myRoom != null) {
                            populateFromRoom(myRoom)
                        } else {
                            // With no existing room, the dialog switches to creation mode and
                            // prefills the name from the user's profile.
                            isEditing.set(false)
                            this@CreateRoomViewModel.myRoom = null
                            val name = profileRepository.getUserName()
                            form.setRoomName(name)

                            // isLoading stays true only while the default image path is resolved
                            // in this inner coroutine.
                            viewModelScope.launch {
                                isLoading.set(true)

                                form.setImageUrl(imagePathResolver.execute(getApplication()))

                                isLoading.set(false)
                            }
                        }
                        // RetryState is posted after every successful load, whether or not a room
                        // was found.
                        events.postEvent(RetryState.instance)
                    }

                    // On failure, the exception's localized message is shown, falling back to a
                    // string resource when the message is null.
                    result.exceptionOrNull()?.also {
                        val message = it.localizedMessage ?: getString(2132017356)
                        events.postEvent(MessageState(message))
                    }
                }
            }
        }
    }

    /**
     * The form's name comes from the profile's user name. The other fields come from the room
     * itself, and mediaRequired is set last without a change notification.
     */
    private fun populateFromRoom(room: RoomShort) {
        myRoom = room

        isEditing.set(true)

        val name = profileRepository.getUserName()
        form.setRoomName(name)
        form.setAnnouncement(room.announcement)
        form.setImageUrl(room.image)
        form.announcementEdited = room.privacy == RoomPrivacy.Private
        form.notifyPropertyChanged(81)
        form.nameEdited = room.canReceiveComments()
        form.notifyPropertyChanged(10)
        form.mediaTypeInput = room.mediaType
        form.notifyPropertyChanged(51)
        form.imageEdited = room.onlyPandaHolders ?: false
        form.notifyPropertyChanged(63)
        form.mediaRequired = room.announcement.isNotEmpty()
    }

    /**
     * The announcement is sent only when mediaRequired is set, otherwise as an empty string.
     * Privacy is sent as the lowercase enum name, so announcementEdited true gives "private". The
     * video call passes an empty last argument, while the audio call passes imageEdited and
     * nameEdited.
     */
    fun createRoom() {
        viewModelScope.launch {
            // EmptyState is posted before the request starts, so the UI can react while the call
            // is pending.
            events.postEvent(EmptyState())

            val result = if (mediaType != RoomMediaType.Audio) {
                (remoteRepository as VideoRoomsRepositoryImpl).addRoom(
                    form.imageUrlInput,
                    form.nameInput,
                    if (form.mediaRequired) form.announcementInput else "",
                    if (form.announcementEdited) RoomPrivacy.Private.name.lowercase() else RoomPrivacy.Public.name.lowercase(),
                    ""
                )
            } else {
                (roomRepository as AudioRoomsRepositoryImpl).addRoom(
                    form.imageUrlInput,
                    form.nameInput,
                    if (form.mediaRequired) form.announcementInput else "",
                    if (form.announcementEdited) RoomPrivacy.Private.name.lowercase() else RoomPrivacy.Public.name.lowercase(),
                    form.imageEdited,
                    form.nameEdited
                )
            }
            // On success, the returned room becomes myRoom and ConfirmedState.instance is posted.
            if (result.isSuccess()) {
                myRoom = result.getValue()

                events.postEvent(ConfirmedState.instance)
            }

            result.exceptionOrNull()?.also {
                val message = it.localizedMessage ?: getString(2132017354)
                events.postEvent(MessageState(message))
            }
        }
    }

    /**
     * Edits the room with the given roomId using form.imageUri rather than the uploaded URL. The
     * announcement and privacy fields follow the same rules as in createRoom.
     */
    fun save(roomId: String) {
        viewModelScope.launch {
            events.postEvent(EmptyState())

            val roomResult = if (mediaType != RoomMediaType.Audio) {
                remoteRepository.editRoom(
                    form.imageUri,
                    form.nameInput,
                    if (form.mediaRequired) form.announcementInput else "",
                    roomId,
                    if (form.announcementEdited) RoomPrivacy.Private.name.lowercase() else RoomPrivacy.Public.name.lowercase()
                )
            } else {
                roomRepository.updateRoom(
                    form.imageUri ?: Uri.EMPTY,
                    roomId,
                    form.nameInput,
                    if (form.mediaRequired) form.announcementInput else "",
                    if (form.announcementEdited) RoomPrivacy.Private.name.lowercase() else RoomPrivacy.Public.name.lowercase(),
                    form.imageEdited,
                    form.nameEdited,
                    null
                )
            }
            // A successful save posts ConfirmedState.secondaryInstance, which lets the UI tell it
            // apart from a creation.
            if (roomResult.isSuccess()) {
                val myRoom = roomResult.getValue()
                events.postEvent(ConfirmedState.secondaryInstance)
            }

            // Save failures fall back to a different string resource than creation failures do.
            roomResult.exceptionOrNull()?.also {
                val message = it.localizedMessage ?: getString(2132017371)
                events.postEvent(MessageState(message))
            }
        }
    }

    /**
     * In editing mode, the uri is only stored and the form revalidated, and the image is sent
     * later by save. In creation mode, the file is uploaded at once through the video repository
     * whatever the mediaType. A failed upload keeps the previous image URL and posts no event.
     */
    fun selectImage(uri: Uri) {
        viewModelScope.launch {
            val myRoomRef = form
            if (isEditing.get()) {
                myRoomRef.imageUri = uri
                myRoomRef.valid = myRoomRef.isInputValid()
                myRoomRef.notifyPropertyChanged(15)
                myRoomRef.notifyPropertyChanged(28)
            } else {
                isLoading.set(true)
                val result = (remoteRepository as VideoRoomsRepositoryImpl).uploadFile(uri)
                if (result.isSuccess()) {
                    form.setImageUrl(result.getValue())
                }
                isLoading.set(false)
            }
        }
    }
}
