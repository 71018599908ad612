/*
 * Forwards a value to the audio category fragment, the constructor index choosing the action:
 * update the sign-in action, launch a banner link, or stop refreshing and show or hide the
 * shimmer. Index 1 expects a BannerModel and every other index a Boolean, and the result is always
 * Unit.
 */
package app.category

import app.di17.FeedAdapter
import banner.BannerModel
import callbacks.ValueCallback2
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment
import io.common.ui.views.shimmer.ShimmerController

class AudioCategoryCallback(val audioCategoryFragment: AudioCategoryFragment, val i: Int) : ValueCallback2 {
    override fun invoke(p1: Any?): Any {
        when(i){
            0->{
                // Branch 0 passes p1 as the first flag and treats a null loading value as true;
                // branch 2 swaps roles, passing p1 second and treating a null fetching-more value
                // as false.
                audioCategoryFragment.showSignInAction(
                    p1 as Boolean,
                    audioCategoryFragment.viewModel.isLoading.value ?: true
                )
            }
            1->{

                audioCategoryFragment.analyticsTracker.value.launch(audioCategoryFragment.requireContext(),(p1 as BannerModel).link)
            }
            2->{
                audioCategoryFragment.showSignInAction(
                    audioCategoryFragment.viewModel.isFetchingMore.value ?: false,
                    p1 as Boolean
                )
            }
            else->{

                val x = audioCategoryFragment
                val b = x.binding

                b.refreshLayout.setRefreshing(false)
                val isRefreshing = p1 as Boolean
                val feedAdapter = x.binding.listView.adapter as? FeedAdapter
                val shimmer = x.shimmerHelper
                // The shimmer shows only if p1 is true and a FeedAdapter holds an empty list; any
                // other case hides it.
                val isEmpty = if (isRefreshing && feedAdapter != null) {
                    feedAdapter.currentList
                } else {
                    null
                }
                if (isEmpty != null && isEmpty.isEmpty()) {
                    shimmer.showWithAnim(x.getShimmerLayout())
                } else {
                    shimmer.hide(x.getShimmerLayout())
                }
            }
        }
        return Unit
    }
}
