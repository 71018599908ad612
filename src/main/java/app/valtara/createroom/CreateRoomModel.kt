package app.valtara.createroom

import android.net.Uri
import androidx.databinding.BaseObservable
import app.functions.StringUtils
import io.valtara.domain.entity.room.RoomMediaType

class CreateRoomModel : BaseObservable() {
    var imageUrl: String = ""
    var roomName = ""
    var announcement = ""
    var mediaType: RoomMediaType? = null
    private val maxRoomName = 25
    private val maxAnnouncement = 140

    var valid = false

    // The numbers passed to notifyPropertyChanged are the generated binding property ids.
    var announcementInput = ""
        set(value) {
            field = value
            // isInputValid returns true when a check fails, so valid is true only when every check
            // passes.
            valid = !isInputValid()
            notifyPropertyChanged(15)
            notifyPropertyChanged(93)
            notifyPropertyChanged(3)
        }

    var imageUrlInput = ""
        set(value) {
            imageUri = Uri.parse(value)
            valid = !isInputValid()
            notifyPropertyChanged(15)
            notifyPropertyChanged(28)
            field = value
            valid = !isInputValid()
            notifyPropertyChanged(15)
            notifyPropertyChanged(29)
        }

    var imageUri: Uri? = null

    var mediaTypeInput: RoomMediaType? = null

    var nameInput = ""
        set(value) {
            field = value
            valid = !isInputValid()
            notifyPropertyChanged(15)
            notifyPropertyChanged(79)
        }

    var nameEdited: Boolean = false

    var mediaRequired: Boolean = false
        set(value) {
            field = value
            // The announcement rule depends on mediaRequired, so changing it must recompute valid.
            valid = !isInputValid()
            notifyPropertyChanged(15)
            notifyPropertyChanged(6)
        }

    var announcementEdited: Boolean = false

    /** Loads a stored name into the form: the stored value and the name input shown for it. */
    @JvmName("loadRoomName")
    fun setRoomName(value: String) {
        roomName = value
        nameInput = value
    }

    /** Loads a stored announcement: the stored value and the announcement input. */
    @JvmName("loadAnnouncement")
    fun setAnnouncement(value: String) {
        announcement = value
        announcementInput = value
    }

    /** Loads a stored or uploaded image url: the stored value and the image input. */
    @JvmName("loadImageUrl")
    fun setImageUrl(value: String) {
        imageUrl = value
        imageUrlInput = value
    }

    var imageEdited: Boolean = false


    /**
     * Name must be non-blank; the announcement must be non-blank only when mediaRequired is set.
     */
    fun isInputValid(): Boolean {
        var isInvalid = false
        if (StringUtils.isBlank(nameInput)) {
            isInvalid = true
        }
        if (StringUtils.isBlank(announcementInput) && mediaRequired) {
            isInvalid = true
        }
        // && binds tighter than ||, so the image check adds a failure only when imageUrlInput is
        // empty and imageUri equals Uri.EMPTY.
        return isInvalid || imageUrlInput.isEmpty() && imageUri == Uri.EMPTY
    }

    /**
     * Only the four stored fields take part; inputs, edited flags and valid are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateRoomModel) return false

        if (!imageUrl.equals(other.imageUrl)) return false
        if (!roomName.equals(other.roomName)) return false
        if (!announcement.equals(other.announcement)) return false
        if (mediaType != other.mediaType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + roomName.hashCode()
        result = 31 * result + announcement.hashCode()
        result = 31 * result + (mediaType?.hashCode() ?: 0)
        // These are constants, so adding them keeps hashCode consistent with equals.
        result = 31 * result + maxRoomName
        result = 31 * result + maxAnnouncement
        return result
    }

    override fun toString(): String {
        return "CreateRoomModel(_imageUrl=$imageUrl, _roomName=$roomName, _announcement=$announcement, _mediaType=$mediaType, maxRoomName=$maxRoomName, maxAnnouncement=$maxAnnouncement)"
    }

}
