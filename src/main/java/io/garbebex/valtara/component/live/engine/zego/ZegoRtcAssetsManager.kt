/*
 * Copies the beauty-effect models and resource bundles shipped in the app's assets into a
 * per-version folder in app storage, and hands back absolute paths to them. extractResources is
 * the entry point: it stores the version, may wipe the whole cached root, copies each listed asset
 * that is not already on disk, and returns the paths of the models and shared bundles. The copy
 * walks asset directories recursively and treats any entry with no listed children as a file.
 * getFilterPath reads the version stored by extractResources, so it must be called after that
 * method.
 */
package io.garbebex.valtara.component.live.engine.zego

import android.content.Context
import android.util.Log
import io.garbebex.valtara.domain.entity.filter.RtcFilterName
import java.io.File
import java.io.FileOutputStream

class ZegoRtcAssetsManager(private val context: Context) {

    companion object {
        /**
         * Root name used both as the top folder inside the assets and under the storage folder, so
         * asset paths and cached paths share the same relative layout.
         */
        private const val ZEGO_ROOT_FOLDER_NAME = "zego"

        /**
         * Builds the folder name by replacing every dot, e.g. "3.1.0" becomes "3_1_0", which gives
         * the asset and cache folder zego/3_1_0.
         */
        private fun getVersionedAssetFolderName(zegoVersion: String): String {
            return zegoVersion.replace('.', '_')
        }

        // asset folders
        private const val ZEGO_MODEL_SEGMENTATION = "Models/SegmentationModel.model"
        private const val ZEGO_MODEL_FACE_DETECTION = "Models/FaceDetectionModel.model"
        private const val ZEGO_RESOURCE_COLORFUL_STYLE_BRIGHTEN = "Resources/ColorfulStyleResources/Brighten.bundle"
        private const val ZEGO_RESOURCE_COLORFUL_STYLE_FRESH = "Resources/ColorfulStyleResources/Fresh.bundle"
        private const val ZEGO_RESOURCE_COLORFUL_STYLE_AUTUMN = "Resources/ColorfulStyleResources/Autumn.bundle"
        private const val ZEGO_RESOURCE_COLORFUL_STYLE_COZILY = "Resources/ColorfulStyleResources/Cozily.bundle"
        private const val ZEGO_RESOURCE_COLORFUL_STYLE_COOL = "Resources/ColorfulStyleResources/Cool.bundle"
        private const val ZEGO_RESOURCE_COLORFUL_STYLE_FILM = "Resources/ColorfulStyleResources/Film-like.bundle"
        private const val ZEGO_RESOURCE_COLORFUL_STYLE_NIGHT = "Resources/ColorfulStyleResources/Night.bundle"
        private const val ZEGO_RESOURCE_COLORFUL_STYLE_SUNSET = "Resources/ColorfulStyleResources/Sunset.bundle"
        private const val ZEGO_RESOURCE_COLORFUL_STYLE_CREAMY = "Resources/ColorfulStyleResources/Creamy.bundle"
        private const val ZEGO_RESOURCE_COLORFUL_STYLE_SWEET = "Resources/ColorfulStyleResources/Sweet.bundle"
        private const val ZEGO_RESOURCE_MAKEUP_VULNERABLE = "Resources/MakeupResources/makeupdir/makeupdir_vulnerable_and_innocenteyes.bundle"
        private const val ZEGO_RESOURCE_MAKEUP_SEXY = "Resources/MakeupResources/makeupdir/makeupdir_pure_and_sexy.bundle"
        private const val ZEGO_RESOURCE_MAKEUP_FLAWLESS = "Resources/MakeupResources/makeupdir/makeupdir_flawless.bundle"
        private const val ZEGO_RESOURCE_MAKEUP_CUTIE = "Resources/MakeupResources/makeupdir/makeupdir_cutie_and_cool.bundle"
        private const val ZEGO_RESOURCE_MAKEUP_MILKYEYES = "Resources/MakeupResources/makeupdir/makeupdir_milky_eyes.bundle"
        private const val ZEGO_FACE_WHITENING = "Resources/FaceWhiteningResources.bundle"
        private const val ZEGO_PENDANT_RESOURCES = "Resources/PendantResources.bundle"
        private const val ZEGO_ROSY_RESOURCES = "Resources/RosyResources.bundle"
        private const val ZEGO_TEETH_WHITENING_RESOURCES = "Resources/TeethWhiteningResources.bundle"
        private const val ZEGO_COMMON_RESOURCES = "Resources/CommonResources.bundle"
        private const val ZEGO_CLARITY_RESOURCES = "Resources/ClarityResources.bundle"
        private const val ZEGO_SKIN_CHANGE_FOLDER = "Resources/SkinColorResources"
    }

    /**
     * Set only by extractResources and read by getResources and getFilterPath, so extractResources
     * has to run before either of them.
     */
    private var zegoVersion: String = ""

    /**
     * Ensure assets are extracted properly.
     * This method runs synchronously, so if there are too many assets, set it to run on bg thread.
     */
    fun extractResources(zegoVersion: String, forceReload: Boolean = true): ArrayList<String> {
        // Stored before any copying because getResources, called at the end, builds its paths from
        // this field rather than from the parameter.
        this.zegoVersion = zegoVersion
        val cacheFolder = getCacheFolder()
        val assetFolder = getAssetFolder(zegoVersion)

        // Destination for this version, e.g. <files dir>/zego/3_1_0.
        val versionedFolder = File(cacheFolder, assetFolder)
        // With the default forceReload of true, the cache is wiped on every call and all assets
        // are copied again. Pass false to keep an existing versioned folder and copy only the
        // entries missing from it.
        if (!versionedFolder.exists() || forceReload) {
            // clean cache folder
            val zegoCacheFolder = versionedFolder.parentFile

            // if all version, should clean all.
            zegoCacheFolder?.let {
                // Deletes the parent zego folder, not just this version's folder, so cached copies
                // of every other version are removed too.
                it.deleteRecursively()
            }
        }

        // Runs in both branches: after a wipe every entry is copied, and otherwise copyAsset skips
        // entries that already exist.
        copyAssets(cacheFolder, assetFolder)

        // return resources list
        return getResources()
    }

    /**
     * Returns nine paths: the two models, the shared bundles and the skin colour folder. The
     * colourful style and makeup bundles are copied but not listed here; they are looked up
     * through getFilterPath instead.
     */
    private fun getResources(): ArrayList<String> {
        return arrayListOf(
            getCachedFilePath(zegoVersion, ZEGO_MODEL_FACE_DETECTION),
            getCachedFilePath(zegoVersion, ZEGO_MODEL_SEGMENTATION),
            getCachedFilePath(zegoVersion, ZEGO_FACE_WHITENING),
            getCachedFilePath(zegoVersion, ZEGO_PENDANT_RESOURCES),
            getCachedFilePath(zegoVersion, ZEGO_ROSY_RESOURCES),
            getCachedFilePath(zegoVersion, ZEGO_TEETH_WHITENING_RESOURCES),
            getCachedFilePath(zegoVersion, ZEGO_COMMON_RESOURCES),
            getCachedFilePath(zegoVersion, ZEGO_CLARITY_RESOURCES),
            getCachedFilePath(zegoVersion, ZEGO_SKIN_CHANGE_FOLDER))
    }

    private fun getCacheFolder(): File {
        // getExternalFilesDir returns null when shared storage is unavailable, and in that case
        // the internal cache directory is used.
        return context.getExternalFilesDir(null) ?: context.cacheDir
    }

    private fun getAssetFolder(zegoVersion: String): String {
        // Relative path such as zego/3_1_0, used both as the asset source prefix and as the
        // subfolder under the storage folder.
        return ZEGO_ROOT_FOLDER_NAME + File.separator + getVersionedAssetFolderName(zegoVersion)
    }

    private fun getCachedFilePath(zegoVersion: String, relativeFilePath: String): String {
        // Builds the same absolute path that copyAsset writes to, e.g. <files
        // dir>/zego/3_1_0/Resources/CommonResources.bundle.
        return File(File(getCacheFolder(), getAssetFolder(zegoVersion)), relativeFilePath).absolutePath
    }

    /**
     * Copies 24 entries in order. Each copy is independent: a failure in one is caught inside the
     * recursive copyAsset, and the rest still run.
     */
    private fun copyAssets(cacheFolder: File, assetFolder: String) {
       createFolderIfNotExist(cacheFolder)
        copyAsset(cacheFolder, assetFolder, ZEGO_MODEL_FACE_DETECTION)
        copyAsset(cacheFolder, assetFolder, ZEGO_MODEL_SEGMENTATION)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_COLORFUL_STYLE_AUTUMN)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_COLORFUL_STYLE_COZILY)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_COLORFUL_STYLE_FRESH)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_COLORFUL_STYLE_NIGHT)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_COLORFUL_STYLE_SWEET)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_COLORFUL_STYLE_COOL)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_COLORFUL_STYLE_FILM)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_COLORFUL_STYLE_CREAMY)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_COLORFUL_STYLE_BRIGHTEN)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_COLORFUL_STYLE_SUNSET)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_MAKEUP_CUTIE)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_MAKEUP_SEXY)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_MAKEUP_FLAWLESS)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_MAKEUP_VULNERABLE)
        copyAsset(cacheFolder, assetFolder, ZEGO_RESOURCE_MAKEUP_MILKYEYES)
        copyAsset(cacheFolder, assetFolder, ZEGO_FACE_WHITENING)
        copyAsset(cacheFolder, assetFolder, ZEGO_PENDANT_RESOURCES)
        copyAsset(cacheFolder, assetFolder, ZEGO_ROSY_RESOURCES)
        copyAsset(cacheFolder, assetFolder, ZEGO_TEETH_WHITENING_RESOURCES)
        copyAsset(cacheFolder, assetFolder, ZEGO_COMMON_RESOURCES)
        copyAsset(cacheFolder, assetFolder, ZEGO_CLARITY_RESOURCES)
        copyAsset(cacheFolder, assetFolder, ZEGO_SKIN_CHANGE_FOLDER)
    }

    private fun copyAsset(cacheFolder: File, assetFolder: String, filePath: String) {
        // Source and destination share the same relative path, e.g. asset
        // zego/3_1_0/Models/SegmentationModel.model goes to <files
        // dir>/zego/3_1_0/Models/SegmentationModel.model.
        val dstFile = File(cacheFolder.absolutePath + File.separator + assetFolder, filePath)
        val srcFile = assetFolder + File.separator + filePath
        // Only the top-level entry is checked; if a bundle folder already exists, its contents are
        // neither compared nor refreshed.
        if (!dstFile.exists()) { // cached file not exist, copy
            copyAsset(srcFile, dstFile.absolutePath)
        }
    }

    private fun createFolderIfNotExist(file: File): File {
        if (!file.exists()) {
            file.mkdirs()
        }

        return file
    }

    /**
     *  Copy dir and files from assets
     *
     * @param assetsFilePath Copy source path of assets
     * @param targetFileFullPath Target of copying
     */
    private fun copyAsset(assetsFilePath: String, targetFileFullPath: String) {
        // failures are logged, and a partly written target is removed so a later run copies it again
        runCatching {
            // AssetManager.list returns the entries of an asset directory and an empty array for a
            // plain file, so an empty result is handled as a file. The elvis operator guards
            // against a null result.
            val children = context.assets.list(assetsFilePath) ?: arrayOf()
            if (children.isNotEmpty()) {
                // The directory is created before recursing so that each child file has a parent
                // to be written into.
                File(targetFileFullPath).mkdirs()
                for (child in children) {
                    // Each child runs through its own runCatching, so a failed child is logged and
                    // removed while its siblings are still copied.
                    copyAsset(
                        assetsFilePath + File.separator + child,
                        targetFileFullPath + File.separator + child
                    )
                }
            } else {
                // Leaf case: open throws if the path is not a readable asset file, and that
                // exception lands in onFailure.
                File(targetFileFullPath).let { file ->
                    context.assets.open(assetsFilePath).use { input ->
                        file.parentFile?.mkdirs()
                        file.createNewFile()
                        // FileOutputStream replaces any existing content, and use closes both
                        // streams even when copyTo throws.
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                    }
                }
            }
        }.onFailure {
            Log.w("ZegoRtcAssetsManager", "Asset copy failed: $assetsFilePath", it)
            // deleteRecursively handles both a single file and a partly filled folder. Nothing is
            // rethrown, so the caller goes on to the next entry.
            File(targetFileFullPath).deleteRecursively()
        }
    }

    /**
     * Maps a filter name to the cached absolute path of its colourful style or makeup bundle;
     * names without a case take the else branch. The path is built from the version stored by
     * extractResources, and the file's existence is not checked.
     */
    fun getFilterPath(filterName: RtcFilterName): String {
        val filterPath = when (filterName) {
            RtcFilterName.CreamyFilter -> ZEGO_RESOURCE_COLORFUL_STYLE_CREAMY
            RtcFilterName.BrightenFilter -> ZEGO_RESOURCE_COLORFUL_STYLE_BRIGHTEN
            RtcFilterName.FreshFilter -> ZEGO_RESOURCE_COLORFUL_STYLE_FRESH
            RtcFilterName.AutumnFilter -> ZEGO_RESOURCE_COLORFUL_STYLE_AUTUMN
            RtcFilterName.CoolFilter -> ZEGO_RESOURCE_COLORFUL_STYLE_COOL
            RtcFilterName.NightFilter -> ZEGO_RESOURCE_COLORFUL_STYLE_NIGHT
            RtcFilterName.FilmLikeFilter -> ZEGO_RESOURCE_COLORFUL_STYLE_FILM
            RtcFilterName.SunsetFilter -> ZEGO_RESOURCE_COLORFUL_STYLE_SUNSET
            RtcFilterName.CozilyFilter -> ZEGO_RESOURCE_COLORFUL_STYLE_COZILY
            RtcFilterName.SweetFilter -> ZEGO_RESOURCE_COLORFUL_STYLE_SWEET
            RtcFilterName.CutieCoolFilter -> ZEGO_RESOURCE_MAKEUP_CUTIE
            RtcFilterName.PureSexyFilter -> ZEGO_RESOURCE_MAKEUP_SEXY
            RtcFilterName.FlawlessFilter -> ZEGO_RESOURCE_MAKEUP_FLAWLESS
            RtcFilterName.VulInCryFilter -> ZEGO_RESOURCE_MAKEUP_VULNERABLE
            RtcFilterName.MirWhiFilter -> ZEGO_RESOURCE_MAKEUP_MILKYEYES
            else -> ""
        }
        return getCachedFilePath(zegoVersion, filterPath)
    }

}
