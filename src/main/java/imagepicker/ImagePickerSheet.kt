/*
 * Presents a bottom sheet that lets the user choose images from the gallery or take a photo with
 * the camera. Gallery clicks launch a media picker whose result reaches MultiCallback kind 1, and
 * that handler dismisses the sheet and hands the URIs to an OnItemsListener. Camera clicks go
 * through a permission launcher. The lazily built capture and permission objects are added as
 * lifecycle observers in onViewCreated and removed in onDestroyView, so each new view registers
 * them again.
 */
package imagepicker

import io.garbebex.app.R
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import app.auth.nav.MultiCallback
import contracts.ImageContractSource
import app.bridge2.FactoryProvider
import layouts.ToolbarBinding
import bindings.ToolbarHolder
import mediatypes.DefaultMediaType
import mediatypes.DefaultPickerMode
import mediatypes.SelectedMediaType
import owners.LazyOwner
import app.permission.CameraLauncher
import resultapi.MediaPickRequest
import sdkcompat.ExtensionVersion
import app.valtara.membersheet.BaseBottomSheet
import viewutils.ViewExtensions
import kotlin.LazyThreadSafetyMode

class ImagePickerSheet : BaseBottomSheet<ToolbarBinding>(2131558769), View.OnClickListener {
    /**
     * Set by the picker result handler just before it dismisses the sheet.
     */
    var dismissRequested = false

    init {
        // Created and never read.
        lazy(LazyThreadSafetyMode.NONE) {
            FactoryProvider(3, this, LazyOwner(this, 6)).invoke()
        }
    }

    /**
     * Registration happens in a property initializer, during construction, which is before the
     * fragment is created as registerForActivityResult requires.
     */
    val pickImagesLauncher =
            registerForActivityResult(
                    ImageContractSource(3),
                    MultiCallback(this, 1)::onResult,
            )
    val imageTaker by
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                FactoryProvider(1, this, CompatUtils(this, 0))
                    .invoke() as
                        CameraImageCapture
            }
    val cameraPermission by
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                FactoryProvider(2, this, CompatUtils(this, 1))
                    .invoke() as
                        CameraLauncher
            }

    override fun getTheme(): Int {
        return 2132083309
    }

    fun findImagesListener(): OnItemsListener? {
        // The hosting context is preferred; the parent fragment is tried only when the context
        // does not implement the interface.
        var maybe = if (context is OnItemsListener) context as OnItemsListener else null
        if (maybe == null) maybe = parentFragment as? OnItemsListener
        return maybe
    }

    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.gallery) {
            val launcher = pickImagesLauncher
            try {
            val selectedType = SelectedMediaType
            val defaultType = DefaultMediaType
            val sdk = Build.VERSION.SDK_INT
            // On API 33 or later, or API 30 or later with extension version 2 or higher, the
            // platform limit applies; otherwise the count is unbounded.
            val maxItems =
                    if (sdk >= 33 || (sdk >= 30 && ExtensionVersion.current() >= 2)) {
                        MediaStore.getPickImagesMaxLimit()
                    } else {
                        Int.MAX_VALUE
                    }
            val pickerMode = DefaultPickerMode
                    val pick = MediaPickRequest()
                    pick.mediaType = defaultType
                    if (sdk >= 33 || (sdk >= 30 && ExtensionVersion.current() >= 2)) {
                        MediaStore.getPickImagesMaxLimit()
                    }
                    pick.mediaType = selectedType
                    pick.maxItems = maxItems
                    pick.pickerMode = pickerMode
            launcher.launch(pick, null)
            } catch (e: Throwable) {
                // Failures to launch the picker are ignored.
            }
        } else if (viewId == R.id.camera) {
        // Asks for the CAMERA permission through the lazily created launcher and passes a
        // follow-up action built from this sheet.
        CameraLauncher.request(cameraPermission, requireActivity(), arrayOf("android.permission.CAMERA")) { CompatUtils(this, 2).invoke() }
        }
    }

    override fun onDestroyView() {
        // These removals mirror the additions in onViewCreated, because the observers are attached
        // to the fragment lifecycle, which outlives the view.
        lifecycle.removeObserver(imageTaker)
        lifecycle.removeObserver(cameraPermission)
        super.onDestroyView()
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        if (!dismissRequested) {
            findImagesListener()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Registering this sheet as the binding's listener routes gallery and camera clicks to
        // onClick.
        val pickerBinding = binding as ToolbarBinding
        ViewExtensions.configure(pickerBinding.sourceContainer, 5, true)
        pickerBinding.setLifecycleOwner(getViewLifecycleOwner())
        val holder = pickerBinding as ToolbarHolder
        holder.listener = this
        // Raising the dirty flag before the notice and the rebind makes the new listener take
        // effect.
        synchronized(holder) { holder.mDirtyFlags = holder.mDirtyFlags or 1L }
        holder.notifyPropertyChanged(11)
        holder.s()
        // Adding an observer replays the events the lifecycle has already passed, so
        // CameraImageCapture receives onCreate here and registers its launcher.
        lifecycle.addObserver(imageTaker)
        lifecycle.addObserver(cameraPermission)
    }

}
