/*
 * Shows a bottom sheet where the user picks an audio call, a video call or a chat for a direct
 * call, with each option's price or a free label. onViewCreated sets which placeholder rows are
 * visible from the filter argument, starts the profile fetch and binds the feature rows straight
 * away from the view model's feature. When the fetch either succeeds or fails, the placeholder is
 * hidden, the real container is shown and the rows get their click listeners. A tapped row is
 * matched to a feature, that feature goes to the call controller's startCall, and the sheet
 * dismisses itself.
 */
package io.garbebex.valtara.ui.oto.chooser

import io.garbebex.valtara.R
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TintableCompoundDrawablesView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.valtara.membersheet.BaseBottomSheet
import app.room.chooser.ChooserViewModel as CallChooserViewModel
import app.databinding3.BattleRoomCardBinding
import drawables.DrawableUtils
import app.images.CircleCropRequest
import app.images.ImageLoader
import app.images.RoomIconRequest
import imaging.ImageRequest
import io.common.ui.views.background.GarbebexConstraintLayout
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.manager.CallController
import io.profile.domain.entity.profile.UserV2Profile
import app.support.utils.AppUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import insets.setEdgePadding

class CallChooserFragment() : BaseBottomSheet<BattleRoomCardBinding>(R.layout.fragment_call_chooser), View.OnClickListener {
    /**
     * Used both to decide premium pricing in bindCallFeatures and to start the chosen call in
     * onFeatureSelected.
     */
    val callManager: CallController by inject()

    private val imageLoader: ImageLoader by inject()

    /**
     * Read once from "arg_filter". It is null when the argument is missing or is not a FilterType,
     * and then both allow functions return false, so every row stays hidden.
     */
    private val filterType: CallController.FilterType? by lazy {
        arguments?.getSerializable("arg_filter") as? CallController.FilterType
    }

    /**
     * The feature is handed to the view model when it is created. It is null when "args_chooser" is
     * absent.
     */
    val viewModel: CallChooserViewModel by viewModel {
        parametersOf(arguments?.getParcelable<CallFeature>("args_chooser"))
    }

    /**
     * Second list searched by findFeature when the view model's feature has no match.
     */
    var features: List<CallFeature.Feature?> = emptyList()

    /**
     * Video and audio rows share this gate, so they are always shown or hidden together: true only
     * for CallOrAudio or All.
     */
    public fun allowToDisplayCallAndAudio() : kotlin.Boolean {
        return (filterType == CallController.FilterType.CallOrAudio) || (filterType == CallController.FilterType.All)
    }

    /**
     * The chat row is shown only for the Chat or All filter.
     */
    public fun allowToDisplayChat() : kotlin.Boolean {
        return (filterType == CallController.FilterType.Chat) || (filterType == CallController.FilterType.All)
    }

    /**
     * A null feature always hides the row, whatever isAllowed says. When locked, the row shows the
     * free text and drops the coin icon that tintSubText put on the left. Otherwise the price text
     * is formatted from feature.price.
     */
    public fun bindFeatureRow(feature: CallFeature.Feature?,  isLocked: kotlin.Boolean,  layout: GarbebexConstraintLayout,  subTxt: TextView,  isAllowed: () -> kotlin.Boolean){
        if(feature != null){
            if (isAllowed.invoke()){
                layout.setVisibility(View.VISIBLE);
            }else{
                layout.setVisibility(View.GONE);
            }
            var text : String = "";

            if(isLocked){
                text = getString(R.string.free);
            }else{
                // A null price is formatted as 0 rather than hiding the row.
                text = getString(R.string.call_feature_price, AppUtils.formatDecimal(feature.price ?: 0))
            }
            subTxt.text = text;
            // When the row is not locked, the coin icon set earlier by tintSubText stays. This
            // relies on bindCallFeatures tinting the sub texts before it calls this method.
            if(isLocked){
                subTxt.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }

        }else{
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the sub texts and icon backgrounds in both the real rows and the shimmer placeholder,
     * then fills rows, avatar and name. The filling happens only for Direct call types; any other
     * type returns after the styling.
     */
    public fun bindCallFeatures(feature: CallFeature) {
        var colorStateList = ContextCompat.getColorStateList(requireContext(), R.color.not_yet_message_color)
        var coinDrawable = DrawableUtils.getDrawable(requireContext(),R.drawable.ic_coin_garbebex)
        var textColor = ContextCompat.getColor( requireContext(), R.color.not_yet_message_color)
        // One drawable instance is set as the background of all six icon views below.
        var drawable = DrawableUtils.getDrawable(requireContext(), R.drawable.bg_oto_cost)
        val binding = binding as BattleRoomCardBinding
        binding.chooserAudioCallSubText.tintSubText(coinDrawable, colorStateList, textColor)
        binding.chooserVideoCallSubText.tintSubText(coinDrawable, colorStateList, textColor)
        binding.chooserChatCallSubText.tintSubText(coinDrawable, colorStateList, textColor)

        binding.imageView.background = drawable;
        binding.fourthImage.background = drawable;
        binding.secondImage.background = drawable;

        // model holds the placeholder views. showCallContainer hides their root once the profile
        // result arrives.
        val root = binding.model
        root.chooserShimmerAudioCallSubText.tintSubText(coinDrawable, colorStateList, textColor)
        root.chooserShimmerVideoCallSubText.tintSubText(coinDrawable, colorStateList, textColor)
        root.chooserShimmerChatCallSubText.tintSubText(coinDrawable, colorStateList, textColor)

        root.firstIcon.background = drawable;
        root.thirdIcon.background = drawable;
        root.secondIcon.background = drawable;

        when (val callType = feature.callType) {
            is CallFeature.CallType.Direct -> {
                // Premium users calling a user that requires premium see the rows as free
                val isPremiumFeature =
                    callType.isFree == true && callManager.isPremium() == true
                // Takes the first Video entry, or null if there is none.
                val videoFeature = feature.features.firstOrNull { it is CallFeature.Feature.Video } as CallFeature.Feature?
                val videoCallRate = videoFeature.takeUnless { it?.price == -1 }

                val audioFeature = feature.features.firstOrNull { it is CallFeature.Feature.Audio } as CallFeature.Feature?
                val audioCallRate = audioFeature.takeUnless { it?.price == -1 }
                val chatFeature = feature.features.firstOrNull { it is CallFeature.Feature.Chat } as CallFeature.Feature?

                val chatCallRate = chatFeature.takeUnless { it?.price == -1 }

                // isPremiumFeature is passed as isLocked. When isFree and isPremium are both true,
                // all three rows read "free" and lose the coin icon.
                bindFeatureRow(
                    videoCallRate,
                    isPremiumFeature,
                    binding.chooserVideoCallContainer,
                    binding.chooserVideoCallSubText,
                    ::allowToDisplayCallAndAudio
                )

                bindFeatureRow(
                    audioCallRate,
                    isPremiumFeature,
                    binding.chooserAudioCallContainer,
                    binding.chooserAudioCallSubText,
                    ::allowToDisplayCallAndAudio
                )

                bindFeatureRow(
                    chatCallRate,
                    isPremiumFeature,
                    binding.chooserChatCallContainer,
                    binding.chooserChatCallSubText,
                    ::allowToDisplayChat
                )

                // Loads the photo into the avatar, with icon_profile_image_small as the fallback
                // image. The request chain builds a room icon from the id, photo and name, then
                // crops it to a circle.
                imageLoader.loadImage(
                    binding.chooserAvatar,
                    callType.photo,
                    ImageRequest(
                        true,
                        R.drawable.icon_profile_image_small,
                        listOf(
                            RoomIconRequest(callType.userId, callType.photo, callType.name),
                            CircleCropRequest
                        )
                    )
                )

                binding.subtitleText.text = callType.name
            }
            else -> return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as BattleRoomCardBinding
        val root = binding.model
        // The placeholder rows use the same filter gates as the real rows, so the loading layout
        // matches the rows that will appear.
        root.chooserShimmerVideoCallContainer.setVisibility(if (allowToDisplayCallAndAudio()) View.VISIBLE else View.GONE)
        root.chooserShimmerAudioCallContainer.setVisibility(if (allowToDisplayCallAndAudio()) View.VISIBLE else View.GONE)
        root.chooserShimmerChatCallContainer.setVisibility(if (allowToDisplayChat()) View.VISIBLE else View.GONE)

        binding.chooserBody.setEdgePadding(5, true);

        // Success and failure both go to showCallContainer and enableCallOptions, so the options
        // become usable whether or not the profile loads.
        viewModel.statusLiveData.observe(viewLifecycleOwner, Observer(::onProfileReceive));
        viewModel.eventChannel.observe(viewLifecycleOwner, Observer(::onProfileFailure));

        when (val callType = viewModel.feature.callType) {
            is CallFeature.CallType.Direct -> {

                val userId = callType.userId
                // A missing or wrongly typed "arg_source" falls back to Source.DEFAULT.
                val source = (arguments?.getSerializable("arg_source") as? CallFeature.Source)
                    ?: CallFeature.Source.DEFAULT
                // Launched in the view lifecycle scope, so the fetch is cancelled when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch { viewModel.fetchProfile(userId, source) }
            }
            else -> Unit
        }

        // Runs right after the fetch is launched, without waiting for its result, using only the
        // feature passed in through the arguments.
        bindCallFeatures(viewModel.feature)
    }

    private fun onProfileReceive(profile: UserV2Profile) {
        showCallContainer()
        enableCallOptions()
    }

    private fun onProfileFailure(throwable: Throwable) {
        showCallContainer()
        enableCallOptions()
    }

    /**
     * Maps row ids to feature kinds: secondRow to Audio, thirdRow to Video, fourthRow to Chat. Any
     * other id is ignored.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.secondRow) {
            val callCost = findFeature{ it -> it is CallFeature.Feature.Audio }
            onFeatureSelected(callCost)
        } else if (view.id == R.id.thirdRow) {
            val callCost = findFeature{ it -> it is CallFeature.Feature.Video }
            onFeatureSelected(callCost)
        } else if (view.id == R.id.fourthRow) {
            val callCost = findFeature{ it -> it is CallFeature.Feature.Chat }
            onFeatureSelected(callCost)
        }
    }

    // Searches the current call feature first, then falls back to the stored feature list
    private fun findFeature(predicate: (CallFeature.Feature?) -> kotlin.Boolean): CallFeature.Feature? {
        return viewModel.feature.features.firstOrNull(predicate) ?: features.firstOrNull(predicate)
    }

    fun showCallContainer() {
        val binding = binding as BattleRoomCardBinding
        val root = binding.model
        root.root.setVisibility(View.GONE)
        binding.chooserCallContainer.setVisibility(View.VISIBLE)
    }

    /**
     * Click listeners are attached only here, after a profile result, so no row can start a call
     * before then.
     */
    fun enableCallOptions() {
        val binding = binding as BattleRoomCardBinding
        binding.chooserAudioCall.isEnabled = true
        binding.chooserVideoCall.isEnabled = true
        binding.chooserChatCall.isEnabled = true
        binding.chooserAudioCallContainer.setOnClickListener (this)
        binding.chooserVideoCallContainer.setOnClickListener (this)
        binding.chooserChatCallContainer.setOnClickListener (this)

    }

    private fun onFeatureSelected(feature: CallFeature.Feature?) {
        // If no feature matched the tapped row, nothing happens and the sheet stays open.
        feature ?: return
        callManager.startCall(
            feature = viewModel.feature,
            featureType = feature,
            source = arguments?.getString("arg_analytic_source", "")
                ?: ""
        )
        // Dismisses with state loss allowed, so the dismissal still goes through if the fragment
        // state has already been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Puts the drawable at the start, clears the other three sides and sets the text color. The
     * tint uses the platform API on N and later, and the compat interface on older versions only
     * if the view implements it. Otherwise the icon stays untinted.
     */
    fun TextView.tintSubText(drawable: Drawable?, colorStateList: ColorStateList?, color: Int) {
        this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.setCompoundDrawableTintList(colorStateList)
        } else if (this is TintableCompoundDrawablesView) {
            this.setSupportCompoundDrawablesTintList(colorStateList)
        }
        setTextColor(color)
    }

    /**
     * Places the resource on the left or the right, with 0 leaving the other sides empty.
     */
    fun AppCompatTextView.setCompoundIcon(isLeft: kotlin.Boolean, @DrawableRes drawableId: Int) {
        setCompoundDrawablesWithIntrinsicBounds(
            if (isLeft) drawableId else 0, 0, if (isLeft) 0 else drawableId, 0
        )
    }

    /**
     * Gives this sheet its own bottom sheet style instead of the default dialog theme.
     */
    override fun  getTheme() : Int {
        return R.style.Base_LastSeenBottomSheet
    }
}
