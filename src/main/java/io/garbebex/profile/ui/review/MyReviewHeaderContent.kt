/*
 * Builds the user's own review header inside a constraint layout scope that the caller supplies,
 * and tells the caller when the scope's helpers change. Each invoke writes the shared Unit state,
 * reads the helpers hash, resets the scope, declares a content row and a menu box, and then
 * schedules onPin if the hash changed. The row stretches up to the menu box, which sits at the
 * top-end corner. The file-level suppression gives access to scope members that the library does
 * not make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.profile.ui.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import avatar.ImageWithOverlay
import app.ui.avatar.FallbackInfo
import io.profile.domain.entity.ProfileReview
import spec.TextSpec
import text.BodyText
import theme.compactNameStyle

/**
 * Function that creates a Header for the Review in a Constraint Layout, providing the composable content of the Review Header.
 */
class MyReviewHeaderContent(
    expandedState: MutableState<Unit>,
    measurer: ConstraintLayoutScope,
    onPin: () -> Unit,
    review: ProfileReview,
    onOverlayOptionSelected: (Boolean) -> Unit,
    isReviewPinned: Boolean,
    onHide: () -> Unit,
    onReport: () -> Unit
) {
    /**
     * invoke writes this at the start of every pass. The value is always Unit, so whether the
     * write invalidates readers depends on the equality policy the state was created with.
     */
    private val expandedState: MutableState<Unit> = expandedState
    private val measurer: ConstraintLayoutScope = measurer
    private val onPin: () -> Unit = onPin
    private val review: ProfileReview = review
    private val onOverlayOptionSelected: (Boolean) -> Unit = onOverlayOptionSelected
    private val isReviewPinned: Boolean = isReviewPinned
    private val onHide: () -> Unit = onHide
    private val onReport: () -> Unit = onReport

    @Composable
    operator fun invoke() {
        expandedState.value = Unit
        // Read the hash before reset, because reset clears what the previous pass recorded.
        // Comparing it after the children are declared shows whether this pass created a different
        // set of helpers.
        val previousHelpersHashCode = measurer.helpersHashCode
        measurer.reset()

        with(measurer) {
            val (contentRef, menuRef) = createRefs()

            // With fillToConstraints the row takes exactly the gap between the parent's start and
            // the menu box's start. For example, a 360dp parent and a 24dp menu box leave 336dp.
            Row(
                modifier = Modifier.constrainAs(contentRef) {
                    start.linkTo(parent.start)
                    end.linkTo(menuRef.start)
                    width = Dimension.fillToConstraints
                },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // spacedBy(8dp) places the column 44dp from the row's start, after the 36dp
                // avatar.
                ImageWithOverlay(
                    imageUrl = review.avatarUrl,
                    placeholderColor = Color(0xFFD9D9D9),
                    fallbackInfo = FallbackInfo(name = review.userName, uid = review.userId),
                    size = 36.dp
                )
                Column {
                    Row {
                        Text(
                            text = review.userName,
                            modifier = Modifier.padding(top = 2.dp, end = 6.dp, bottom = 6.dp),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = compactNameStyle(MaterialTheme.typography.labelMedium)
                        )
                        // Pinned badge, or an empty slot of the same width.
                        if (review.isPinned) {
                            Image(
                                painter = painterResource(2131232505),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                        } else {
                            Spacer(Modifier.width(16.dp))
                        }
                    }
                    BodyText(Modifier.padding(top = 1.dp), review.text, TextSpec(14, 4, 1))
                }
            }

            // Only the top and end are linked, so the box keeps its measured size and sets where
            // the content row stops.
            Box(
                modifier = Modifier.constrainAs(menuRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            ) {
                // Tapping the icon reports true. The options menu in the same box is given a
                // callback that reports false.
                Icon(
                    painter = painterResource(2131232506),
                    contentDescription = "",
                    modifier = Modifier.clickable { onOverlayOptionSelected(true) }
                )
                // The menu gets the separate isReviewPinned flag, while the badge above reads
                // review.isPinned.
                ReviewOptionsMenu(review, isReviewPinned, { onOverlayOptionSelected(false) }, onHide, onReport)
            }
        }

        // SideEffect runs onPin only after this composition has been applied. If the hash is
        // unchanged, nothing is scheduled.
        if (measurer.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onPin)
        }
    }
}
