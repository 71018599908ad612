/*
 * Returns one value per call, chosen by factoryId: holders and view models, shared instances,
 * kotlinx.serialization serializers for sealed and enum types, and fixed results such as null, 3
 * or a thrown UnknownKoinContext. Any id not listed, including negatives and anything above 28,
 * falls to the GameReward serializer. Constructed values are new on every call, while referenced
 * objects and FirebaseAuth's default instance are shared. The file-level suppression and opt-in
 * let the code call serializer internals such as ObjectSerializer and createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.modules

import androidx.lifecycle.K_2
import app.common.viewmodel.InvitationAlertViewModel
import app.games.ui2.BattleNavManager
import app.liveroom.event.ObteVan
import app.message.Message
import app.prilero.PrileRoAdapter
import app.sms.SmsListener
import com.google.firebase.auth.FirebaseAuth
import io.garbebex.valtara.domain.entity.ObteVanReason
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.common.resources.TextProvider
import io.common.ui.auth.AuthenticationMethod
import org.koin.compose.error.UnknownKoinContext
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

class DependencyFactory(val factoryId: Int) : () -> Any? {

    // Each id selects one value provider.
    override fun invoke(): Any? = when (factoryId) {
        // Ids 0, 1, 2, 15 and 16 all build the same kind of K_2 instance, and each call returns a
        // new one.
        0 -> K_2<Any?>()
        1 -> K_2<Any?>()
        2 -> K_2<Any?>()
        3 -> InvitationAlertViewModel()
        4 -> InvitationAlertViewModel()
        // BattleNavManager is referenced rather than constructed, so every call returns the same
        // instance.
        5 -> BattleNavManager
        // The subclass array and the serializer array are paired by index, so their order must
        // match: index 0 is Notice with Notice.serializer(), index 1 is Prompt, and index 2 is
        // Warning.
        6 -> SealedClassSerializer(
            "io.garbebex.valtara.domain.entity.ObteVan",
            ObteVan::class,
            arrayOf(ObteVan.Notice::class, ObteVan.Prompt::class, ObteVan.Warning::class),
            arrayOf(ObteVan.Notice.serializer(), ObteVan.Prompt.serializer(), ObteVan.Warning.serializer()),
            emptyArray<Annotation>()
        )
        // The enum values go in declaration order, as values() returns them, under the given
        // serial name.
        7 -> createSimpleEnumSerializer("io.garbebex.valtara.domain.entity.ObteVanReason", ObteVanReason.values())
        8 -> RoomMemberRole.serializer()
        9 -> SealedClassSerializer(
            "io.common.resources.TextProvider",
            TextProvider::class,
            arrayOf(TextProvider.FormatResText::class, TextProvider.ResText::class, TextProvider.Text::class),
            arrayOf(
                TextProvider.FormatResText.serializer(),
                TextProvider.ResText.serializer(),
                TextProvider.Text.serializer()
            ),
            emptyArray<Annotation>()
        )
        // Ids 10 to 13, 23 and 24 were libraries' own lazy initializers merged in by the shrinker (coil's OkHttp network
        // client, Balloon's lazies, coil's service-loader fetcher and decoder lists); they reached only those libraries'
        // internals and nothing builds them, so they were removed (the libraries hold that work). They give null.
        10, 11, 12, 13, 23, 24 -> null
        // Returns the default FirebaseAuth instance, which needs the default Firebase app to be
        // initialised before this id is used.
        14 -> FirebaseAuth.getInstance()
        15 -> K_2<Any?>()
        16 -> K_2<Any?>()
        17 -> SealedClassSerializer(
            "io.common.ui.auth.AuthenticationMethod",
            AuthenticationMethod::class,
            arrayOf(
                AuthenticationMethod.Google::class,
                AuthenticationMethod.Phone::class,
                AuthenticationMethod.TrueCaller::class
            ),
            arrayOf(
                AuthenticationMethod.Google.serializer(),
                AuthenticationMethod.Phone.serializer(),
                AuthenticationMethod.TrueCaller.serializer()
            ),
            emptyArray<Annotation>()
        )
        18 -> PrileRoAdapter()
        19 -> {
            // The three object subclasses get ObjectSerializers built right here, so each call
            // creates new ones rather than sharing those from ids 20 to 22.
            val deleted = ObjectSerializer(
                "io.garbebex.valtara.domain.entity.message.Message.Deleted",
                Message.Deleted,
                emptyArray<Annotation>()
            )
            val progress = ObjectSerializer(
                "io.garbebex.valtara.domain.entity.message.Message.Progress",
                Message.Progress,
                emptyArray<Annotation>()
            )
            val unknown = ObjectSerializer(
                "io.garbebex.valtara.domain.entity.message.Message.Unknown",
                Message.Unknown,
                emptyArray<Annotation>()
            )
            // Ten classes pair with ten serializers by position. For example, index 2,
            // Message.Deleted, pairs with deleted, and index 9, Message.Unknown, pairs with
            // unknown.
            SealedClassSerializer(
                "io.garbebex.valtara.domain.entity.message.Message",
                Message::class,
                arrayOf(
                    Message.Announcement::class, Message.Chat::class, Message.Deleted::class,
                    Message.Gift::class, Message.Join::class, Message.Progress::class,
                    Message.Reaction::class, Message.Sticker::class, Message.Text::class,
                    Message.Unknown::class
                ),
                arrayOf(
                    Message.Announcement.serializer(), Message.Chat.serializer(), deleted,
                    Message.Gift.serializer(), Message.Join.serializer(), progress,
                    Message.Reaction.serializer(), Message.Sticker.serializer(), Message.Text.serializer(),
                    unknown
                ),
                emptyArray<Annotation>()
            )
        }
        20 -> ObjectSerializer(
            "io.garbebex.valtara.domain.entity.message.Message.Deleted",
            Message.Deleted,
            emptyArray<Annotation>()
        )
        21 -> ObjectSerializer(
            "io.garbebex.valtara.domain.entity.message.Message.Progress",
            Message.Progress,
            emptyArray<Annotation>()
        )
        22 -> ObjectSerializer(
            "io.garbebex.valtara.domain.entity.message.Message.Unknown",
            Message.Unknown,
            emptyArray<Annotation>()
        )
        // Ids 25 and 26 never return a value; each call throws.
        25 -> throw UnknownKoinContext()
        26 -> throw UnknownKoinContext()
        // Returns the plain Int 3, boxed as Any.
        27 -> 3
        28 -> SmsListener()
        // The sealed GameReward serializer as the serialization plugin builds it for GameReward's companion (with the
        // class's serial annotations): its generated serializer() is that same instance.
        else -> GameReward.serializer()
    }
}
