package app.deeplink

import android.net.Uri
import entrypoint.EntryPointStore
import io.valtara.domain.entity.call.CallFeature

/**
 * Route of the call kind: its deeplink goes to CallController.dispatchCall with the chooser. No
 * link path of it is known, so it matches no uri yet (NEEDS its path); a link names no user, so it
 * resolves to a random call offering every feature (GUESS).
 */
class CallDeeplinkHandler : DeeplinkResolver {
    override fun canHandle(uri: Uri): Boolean = false

    override fun resolve(uri: Uri, map: Map<String, String>): EntryPointStore = CallFeatureDeeplink(
        uri,
        CallFeature(
            CallFeature.CallType.Random,
            CallFeature.Analytic("", CallFeature.Source.DEFAULT),
            listOf(CallFeature.Feature.Audio(), CallFeature.Feature.Video(), CallFeature.Feature.Chat())
        )
    )
}
