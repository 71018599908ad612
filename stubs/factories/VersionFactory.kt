// A stand-in for Firebase's component factory of a library version read from the app's context
// (factories.VersionFactory); kind 3 is the only kind that the app's code makes.
package factories

import android.content.Context
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import versionfactories.VersionExtractor
import versions.LibraryVersion

class VersionFactory(
    private val kind: Int,
    private val name: String,
    private val extractor: VersionExtractor,
) : ComponentFactory<LibraryVersion> {
    override fun create(container: ComponentContainer): LibraryVersion =
        LibraryVersion(name, extractor.extract(container.get(Context::class.java)))
}
