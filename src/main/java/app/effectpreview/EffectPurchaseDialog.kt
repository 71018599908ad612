/*
 * Shows a purchase screen for one effect on top of EffectPreviewDialog. onCreateView inflates the
 * binding and onViewCreated fills it from args. Later callbacks rewrite the one main button's
 * text, icon and click handler. Each handler is a PreviewActionListener whose code picks the
 * action. isPlanHidden is set in onViewCreated. When it is true, setSelectedPlan leaves the plan
 * texts and the button alone.
 */
package app.effectpreview

import io.garbebex.app.R

import app.databinding3.QuizResultBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewDialog
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.PreviewPlanClickListener
import kotlin.Pair

 class EffectPurchaseDialog:EffectPreviewDialog() {

     /**
      * Set in onCreateView. A callback that arrives before then throws
      * UninitializedPropertyAccessException.
      */
     lateinit var binding: QuizResultBinding
     var isPlanHidden = false

     /**
      * The layers are ignored. This only hides the progress view.
      */
     override fun setEffects(layers: List<*>) {
         binding.progressView.visibility = View.GONE
     }

     /**
      * While a purchase runs, the button is disabled and blanked. Afterwards its text is not
      * restored here; reselectCurrentPlan is called instead.
      */
     override fun onPurchaseStateChanged(z: Boolean) {
         binding.progressBar.visibility = if (z) View.VISIBLE else View.GONE
         binding.button.isEnabled= !z
         if (z) {
             binding.button.text = ""
             binding.button.icon = null
         }else{
             purchaseViewModel.reselectCurrentPlan()
         }
     }


     /**
      * The sign of second picks the mode. For example, -3 shows time 3, "activate now", and code
      * 1, which clears and dismisses. A value of 0 or more shows the cost with a diamond icon and
      * code 2, which buys.
      */
     override fun setSelectedPlan(pair: Pair<AssetActivePlan, Int>) {
         val a = pair.first
         val intValue = pair.second
         binding.statusText.text = a.description
         // The old handler is removed first. With isPlanHidden true, no new one is set, so the
         // button does nothing.
         binding.button.setOnClickListener(null)

         if (!isPlanHidden) {
             binding.subtitleText.visibility = if (intValue < 0) View.VISIBLE else View.GONE
             binding.timeText.visibility = if (intValue < 0) View.VISIBLE else View.GONE
         }
         if (intValue < 0) {
             if (!isPlanHidden) {
                 val i = intValue * -1
                 binding.button.setOnClickListener(PreviewActionListener(this,1))
                 binding.button.text = getString(R.string.text_activate_now)
                 binding.button.icon = null
                 binding.timeText.text =getString(R.string.render_time_text,i)
                 binding.subtitleText.text = getString(R.string.text_adjust_location_instructions, args.getAsset().effect.title)
             }
         } else{
             if (!isPlanHidden) {
                 binding.button.text = getString(R.string.unlock_item,a.costInInr.toString())
                     binding.button.setIconResource(R.drawable.ic_dia)
                 binding.button.setOnClickListener(PreviewActionListener(this,2))
             }
         }
     }
     /**
      * Code 0 dismisses, then emits the asset.
      */
     override fun onAlreadyPurchased() {
         binding.button.text = getString(R.string.text_save)
         binding.button.icon = null
         binding.group.visibility = View.GONE
         binding.button.setOnClickListener(PreviewActionListener(this,0))
     }
     override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
         // Inflated with no parent and not attached, as the fragment attaches the returned root.
         binding = QuizResultBinding.inflate(inflater, null, false)
         return binding.root
     }

     override fun onViewCreated(view: View, bundle: Bundle?) {
         super.onViewCreated(view, bundle)
         binding.lifecycleOwner = viewLifecycleOwner
         val s = args.getProfileImage()
         // isPlanHidden is set here once. setSelectedPlan calls made before this point see false.
         this.isPlanHidden = AC.p_2.e0(s, "panda", false)
         val asset = args.getAsset()
         binding.effectView.layerListener = this
         binding.effectView.applyEffect(asset.effect.id)
         binding.titleText.text = getString(R.string.text_bottom_selected_hint_handle, asset.effect.title)
         // Code 3 falls to the listener's else branch, which only dismisses.
         binding.iconImage.setOnClickListener(PreviewActionListener(this,3))
         if(!args.getApplyMode())binding.statusText.setOnClickListener(PreviewPlanClickListener(this,0))
         // The avatar preview's one variable (mText) is the profile image url.
         binding.mText = args.getProfileImage()
         // Forces the binding to rebind now with the variables just set.
         binding.invalidateAll()
     }
 }
