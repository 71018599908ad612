package io.garbebex.profile.ui.edit.root

import io.garbebex.profile.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.binding.ProfileEditBinding
import app.dispatch3.DependencyLambda
import app.flow.SearchPlaceDialogLauncher
import app.permission.CameraLauncher
import app.profile.edit2.EditProfileResultListener
import app.profile.edit2.ProfileActionProvider
import app.profile.edit2.ProfileBackCallback
import app.profile.edit2.ProfileDependencyProvider
import app.profile.edit2.ProfileFieldObserver
import app.profile.edit2.ValueChanged
import android.widget.Toast
import app.profile.launchers.BirthdayDialogLauncher
import app.profile.launchers.ImageViewerLauncher
import callbacks.HomeToolbarListener
import app.state2.HomeToolbarConfiguration
import app.state2.TextProviderFactory
import io.common.resources.TextProvider
import common.BaseBinding
import io.profile.api.domain.entity.UserGender
import io.profile.api.editor.EditProfileProxy
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import imagepicker.CameraImageCapture as ProfileEditService
import profilestate.LoadingAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActionEvent
import navigation.navigateTo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The edit profile form (fragment_root_edit_profile). Its pickers, launchers and observers live in
 * app.profile.edit2 (ProfileActionProvider, ProfileFieldObserver, ProfileDependencyProvider,
 * EditProfileResultListener, ProfileBackCallback kind 0) and read this fragment's members.
 */
class EditProfileRootFragment : Fragment() {

    lateinit var binding: ProfileEditBinding

    // ProfileActionProvider kind 2 gives the edit conditions from the activity's intent and this
    // fragment.
    val viewModel: EditProfileRootViewModel by viewModel(parameters = {
        ProfileActionProvider(this, 2).invoke() as ParametersHolder
    })

    val imageViewerLauncher: Lazy<ImageViewerLauncher> = lazy(LazyThreadSafetyMode.NONE) {
        ProfileDependencyProvider(this, 0).invoke() as ImageViewerLauncher
    }

    val birthdayLauncherLazy: Lazy<BirthdayDialogLauncher> = lazy(LazyThreadSafetyMode.NONE) {
        ProfileDependencyProvider(this, 1).invoke() as BirthdayDialogLauncher
    }

    val searchPlaceLauncher: SearchPlaceDialogLauncher by lazy(LazyThreadSafetyMode.NONE) {
        ProfileDependencyProvider(this, 2).invoke() as SearchPlaceDialogLauncher
    }

    // The camera permission request, built with the activity's result registry (ProfileActionProvider
    // kind 3), as CameraLauncher's definition takes it.
    val connectivityObserver: Lazy<CameraLauncher> = lazy(LazyThreadSafetyMode.NONE) {
        getKoinScope().get<CameraLauncher>(CameraLauncher::class, null) {
            ProfileActionProvider(this, 3).invoke() as ParametersHolder
        }
    }

    // Takes the photo once the camera is allowed; DependencyLambda kind 22 builds it with the
    // activity's result registry (ProfileActionProvider kind 4).
    val cameraLazy: Lazy<ProfileEditService> = lazy(LazyThreadSafetyMode.NONE) {
        DependencyLambda(22, this, ProfileActionProvider(this, 4)).invoke() as ProfileEditService
    }

    // A picked gallery image goes to EditProfileResultListener, which starts cropping it.
    val activityLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) EditProfileResultListener(this).onResult(uri)
        }

    // The time shown in emailInput (ProfileActionProvider kind 9, ProfileFieldObserver kind 7).
    val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    // While the view model runs an update, back ends the activity without a result profile.
    val isUpdating: Boolean
        get() = viewModel.uiState.value is LoadingAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_root_edit_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dataModel = viewModel
        binding.setClickListener(EditProfileRootClickListener(this))
        lifecycle.addObserver(connectivityObserver.value)
        lifecycle.addObserver(cameraLazy.value)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ProfileBackCallback(this, 0))
        // The gender field (the one whose arrow ProfileActionProvider kinds 1 and 7 swap) opens the
        // gender picker; the loaded profile's proxy, which the pickers read, fills the form's fields.
        binding.dobInput.setOnClickListener { ProfileActionProvider(this, 1).invoke() }
        viewModel.proxyLiveData.observe(viewLifecycleOwner, ::showProfile)
        // The place field (the astro form's place field's id, whose popup ProfileFieldObserver kind 3 fills) opens the
        // place search (ProfileActionProvider's last branch).
        binding.nicknameInput.setOnClickListener { ProfileActionProvider(this, 10).invoke() }
        // The birthday field (which ProfileFieldObserver kind 9 fills) opens the birthday picker; the birth-time
        // field (which ProfileActionProvider kind 9 reads and ProfileFieldObserver kind 7 fills) the time picker.
        binding.mobileInput.setOnClickListener { ProfileActionProvider(this, 0).invoke() }
        binding.emailInput.setOnClickListener { ProfileActionProvider(this, 9).invoke() }
        // The phone field (tappable while no number is linked, ProfilePhoneInputView.setPhone) opens the number-linking
        // page, this graph's phone page (the privacy screen's link-account page).
        binding.phoneInputView.setOnClickListener { navigateTo(ActionEvent(R.id.connected_accounts_fragment)) }
        // The phone field shows the form's country (ProfileFieldObserver kind 4): the saved one (setCountryCode's
        // fallback) until the country picker or the number-linking page gives another, which the linked number
        // goes into the form with.
        viewModel.countryCode.observe(viewLifecycleOwner) { ProfileFieldObserver(this, 4).invoke(it) }
        if (viewModel.countryCode.value == null) viewModel.setCountryCode(null)
        // The country picker (shown in this form's child manager) and the number-linking page (this form's sibling in
        // the graph, which answers on its parent manager) answer through fragment results.
        val results = EditProfileResultListener(this)
        childFragmentManager.setFragmentResultListener("extra_country_key", viewLifecycleOwner) { requestKey, bundle ->
            results.h(bundle, requestKey)
        }
        parentFragmentManager.setFragmentResultListener("EXTRA_NO_LINKING_KEY", viewLifecycleOwner) { requestKey, bundle ->
            results.h(bundle, requestKey)
        }
        // The first name, username, last name and bio fields hand what is typed (or shown) to the view model's fields
        // that its update compares with the profile's name, nickname, last name and bio (ProfileFieldObserver kinds 13,
        // 0, 11 and 8); a refused save shows the view model's message (ValueChanged).
        binding.stateInput.setOnTextChangeListener(ProfileFieldObserver(this, 13))
        binding.referralInput.setOnTextChangeListener(ProfileFieldObserver(this, 0))
        binding.addressInput.setOnTextChangeListener(ProfileFieldObserver(this, 11))
        binding.nameInput.setOnTextChangeListener(ProfileFieldObserver(this, 8))
        viewModel.uiState.observe(viewLifecycleOwner) { if (it is ValueChanged) Toast.makeText(requireContext(), it.value, Toast.LENGTH_LONG).show() }
        // A saved profile is this screen's result however it closes (back, or the toolbar's back, kind 8's finish).
        viewModel.proxyLiveData.observe(viewLifecycleOwner) { requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("EDIT_PROFILE_RESULT", it)) }
        // The toolbar (its title and back icon, as the astro form's) and its actions (AppNavigator) from kind 5's
        // parameters: its back closes the transition (kind 8).
        binding.toolbar.setConfiguration(HomeToolbarConfiguration(TextProvider.ResText(R.string.edit_profile), TextProviderFactory()))
        binding.toolbar.setListener(get<HomeToolbarListener> { ProfileActionProvider(this, 5).invoke() as ParametersHolder })
    }

    /**
     * Extra value handed to the toolbar transition (ProfileActionProvider kind 5): the activity's login flow, the third
     * parameter of the toolbar's actions (AppNavigator).
     */
    fun extraParameter(): Any? = (requireActivity() as app.base3.BaseDataBindingActivity<*>).loginFlow

    /**
     * Crops the picked image with the project's crop request (BaseBinding.cropIntent, at most
     * 1024 px a side); the result comes back in onActivityResult under request code 69.
     */
    fun startCrop(uri: Uri) {
        val destination = Uri.fromFile(File(requireContext().cacheDir, "profile_crop_${System.currentTimeMillis()}.jpg"))
        val request = BaseBinding.cropIntent(uri, destination)
        request.setMaxSize()
        request.startCrop(requireActivity(), this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 69 && resultCode == Activity.RESULT_OK && data != null) {
            // As with a removed photo (EditProfileActionHandler), the upload runs on the IO dispatcher.
            data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")?.let { uri ->
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.updateProfilePicture(uri) }
            }
        }
    }

    /** The camera permission's answer: the photo is taken only when it is granted. */
    fun handleCameraResult(granted: Boolean) {
        if (granted) ProfileActionProvider(this, 6).invoke()
    }

    /**
     * Shows the loaded [profile] in the form's fields. The fields that share their ids with the astro form's
     * (EditAstroProfileFragment) show what that form shows there: first and last name, birth date and time, place,
     * gender; the phone field the number. The others by the order the binding takes them in (a guess): bio
     * (nameInput), email (bioInput), city (cityInput), username (referralInput).
     */
    fun showProfile(profile: EditProfileProxy) {
        binding.stateInput.setInput(profile.name)
        binding.addressInput.setInput(profile.lastName)
        binding.mobileInput.setInput(profile.birthDate)
        // The birth time comes as the view model sends it (HH:mm:ss and the zone); the field shows it as its picker does.
        binding.emailInput.setInput(try {
            timeFormat.format(SimpleDateFormat("HH:mm:ssXXX", Locale.getDefault()).parse(profile.birthTime)!!)
        } catch (e: Exception) {
            profile.birthTime
        })
        binding.nicknameInput.setInput(profile.place)
        binding.phoneInputView.setPhone(profile.contactNumber)
        binding.nameInput.setInput(profile.bio)
        binding.bioInput.setInput(profile.email)
        binding.cityInput.setInput(profile.city)
        binding.referralInput.setInput(profile.nickname)
        setGenderInput(profile.gender)
    }

    /**
     * Shows [gender] in the gender field with the gender picker's labels; UNKNOWN clears it.
     */
    fun setGenderInput(gender: UserGender) {
        val genderString = when (gender) {
            UserGender.MALE -> getString(R.string.male)
            UserGender.FEMALE -> getString(R.string.female)
            UserGender.OTHER -> getString(R.string.others)
            else -> ""
        }
        binding.dobInput.setInput(genderString)
    }
}
