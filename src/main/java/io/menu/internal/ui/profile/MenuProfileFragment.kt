/*
 * Shows the profile menu screen in Compose and routes its callbacks to other screens. DrawContent
 * collects the view model's profile state and passes it, a fixed list of four menu items and the
 * injected menu settings to TextProvider.MenuContent, along with three handlers. The handlers open
 * the followings screen, show a share dialog with a profile link, or start the activity for the
 * tapped item. Each handler that starts an activity first checks that the fragment still has a
 * context and does nothing without one.
 */
package io.menu.internal.ui.profile

import org.koin.core.parameter.ParametersHolder
import app.viewmodel2.SwitchLambda
import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.fragment.ComposeBaseFragment
import io.garbebex.profile.ui.gallery.GalleryActivity
import io.garbebex.profile.ui.review.ReviewActivity
import io.common.resources.TextProvider
import io.menu.internal.domain.entity.astro.MenuProfileSettings
import io.profile.domain.entity.profile.UserProfileV2
import navigation.ActivityNavigator
import navigation.BottomNavigationHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.follow.factory.FollowerIntentFactory
import router.GalleryAnalytics
import router.ReviewAnalytics
import app.listeners.ViewEventSink as RoomsShareDialog
import callbacks.HomeToolbarListener as MenuSettings

class MenuProfileFragment : ComposeBaseFragment<MenuProfileViewModel>() {
   private val viewModel: MenuProfileViewModel by viewModel()
   val navigationHelper: ActivityNavigator by inject()
   private val shareFactory: FollowerIntentFactory by inject()
   private val galleryAnalytics: GalleryAnalytics by inject()
   private val reviewAnalytics: ReviewAnalytics by inject()
   private val shareDialog: RoomsShareDialog by inject()
   /**
    * The injection parameters come from SwitchLambda built with this fragment. The cast to
    * ParametersHolder is checked when the lazy value is first read in DrawContent.
    */
   private val menuSettings: MenuSettings by inject { SwitchLambda(this, 18).invoke() as ParametersHolder }

   @Composable
   override fun DrawContent() {
      // Collection stops and starts with the lifecycle, and each new profile value recomposes this
      // content.
      val userProfile = viewModel.profile.collectAsStateWithLifecycle()
      val density = LocalDensity.current
      val activity = requireActivity()
      // Leave room for the bottom navigation of the hosting activity, if it has one.
      val bottomPadding = if (activity is BottomNavigationHost) {
         // The host reports its navigation height in pixels, and it is converted to dp with the
         // current density, so 168 px at density 2.0 becomes 84 dp.
         with(density) { activity.getBottomNavigationHeight().toDp() }
      } else {
         0.dp
      }
      val modifier = Modifier.padding(bottom = bottomPadding)
      val settings = menuSettings
      // Only these four items are shown; GiftsItem and TemplateItem are handled in onItemPressed
      // but are not offered here.
      TextProvider.MenuContent(
         modifier,
         userProfile.value,
         listOf(
            profile.menu.GalleryItem.INSTANCE,
            profile.menu.ReviewsItem.INSTANCE,
            profile.menu.BankAccountItem.INSTANCE,
            profile.menu.DocumentsItem.INSTANCE
         ),
         settings,
         ::openFollowings,
         ::onSharePressed,
         ::onItemPressed
      )
   }

   private fun openFollowings() {
      val context = context
      if (context != null) {
         // The followings intent is built for the current user id from the profile repository.
         val intent = shareFactory.createIntent(context, viewModel.profileRepository.getUserId(), false)
         startActivity(intent, navigationHelper.transitionOptions(context))
      }
   }

   private fun onSharePressed(profile: UserProfileV2) {
      // The link is the scheme, the account host, one slash and the profile's userId, with no
      // trailing slash.
      val url = "https://" + viewModel.accountRepository.host + '/' + profile.userId
      val fragmentManager = childFragmentManager
      // Using the child fragment manager ties the dialog to this fragment rather than to the
      // activity.
      shareDialog.showShareDialog(fragmentManager, url)
   }

   private fun onItemPressed(item: MenuProfileSettings) {
      when (item) {
         profile.menu.GalleryItem.INSTANCE -> {
            val context = context
            if (context != null) {
               // resolves the injected dependency before opening the screen
               galleryAnalytics
               val intent = Intent(context, GalleryActivity::class.java)
               // Casting null to String? picks the String overload of putExtra, so the key is
               // present with a null value.
               intent.putExtra("EXTRA_USER_ID", null as String?)
               intent.putExtra("_animation_enabled", true)
               startActivity(intent, navigationHelper.transitionOptions(context))
            }
         }
         profile.menu.ReviewsItem.INSTANCE -> {
            val context = context
            if (context != null) {
               // resolves the injected dependency before opening the screen
               reviewAnalytics
               val intent = Intent(context, ReviewActivity::class.java)
               intent.putExtra("EXTRA_USER_ID", null as String?)
               intent.putExtra("_animation_enabled", true)
               startActivity(intent, navigationHelper.transitionOptions(context))
            }
         }
         profile.menu.BankAccountItem.INSTANCE -> {
            val context = context
            if (context != null) {
               // The navigator builds the intent, and the same transition options are used as for
               // the other menu screens.
               startActivity(navigationHelper.bankDetailsIntent(context), navigationHelper.transitionOptions(context))
            }
         }
         profile.menu.DocumentsItem.INSTANCE -> {
            val context = context
            if (context != null) {
               startActivity(navigationHelper.documentsIntent(context), navigationHelper.transitionOptions(context))
            }
         }
         // These items are matched explicitly so that tapping them does nothing.
         profile.menu.GiftsItem.INSTANCE, profile.menu.TemplateItem.INSTANCE -> Unit
      }
   }
}
