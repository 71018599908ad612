/*
 * Builds the review header inside a constraint layout scope that the caller supplies. It has a
 * content row with the avatar, name and review body, and the formatted creation date at the
 * top-end corner. Each invoke writes the shared Unit state, reads the helpers hash, resets the
 * scope, declares the two constrained children, and schedules onToggle if the hash changed. The
 * file-level suppression gives access to scope members that the library does not make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.profile.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import avatar.ImageWithOverlay
import app.ui.avatar.FallbackInfo
import feed.FeedCategoriesRepositoryImpl
import io.profile.domain.entity.ProfileReview
import spec.TextSpec
import text.BodyText
import theme.nameStyle

/**
 * Function that creates a Header for the Review in a Constraint Layout, providing the composable content of the Review Header.
 */
class ReviewHeaderContent(
    expandedState: MutableState<Unit>,
    measurer: ConstraintLayoutScope,
    onToggle: () -> Unit,
    formatter: FeedCategoriesRepositoryImpl,
    review: ProfileReview
) {
    /**
     * invoke writes this on every pass. The value is always Unit, so whether readers are
     * invalidated depends on the state's equality policy.
     */
    private val expandedState: MutableState<Unit> = expandedState
    private val measurer: ConstraintLayoutScope = measurer
    private val onToggle: () -> Unit = onToggle
    private val formatter: FeedCategoriesRepositoryImpl = formatter
    private val review: ProfileReview = review

    @Composable
    operator fun invoke() {
        expandedState.value = Unit
        // Read the hash before reset clears the previous pass's record. Comparing it after the
        // children are declared shows whether the helpers changed.
        val previousHelpersHashCode = measurer.helpersHashCode
        measurer.reset()

        with(measurer) {
            val (contentRef, dateRef) = createRefs()

            // The row fills the space between the parent's start and the date text's start. For
            // example, in a 360dp parent a 60dp date leaves the row 300dp.
            Row(
                modifier = Modifier.constrainAs(contentRef) {
                    start.linkTo(parent.start)
                    end.linkTo(dateRef.start)
                    width = Dimension.fillToConstraints
                },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageWithOverlay(
                    imageUrl = review.avatarUrl,
                    placeholderColor = Color(0xFFD9D9D9),
                    fallbackInfo = FallbackInfo(name = review.userName, uid = review.userId),
                    size = 36.dp
                )
                Column {
                    Text(
                        text = review.userName,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = nameStyle(MaterialTheme.typography.bodyLarge)
                    )
                    BodyText(Modifier.padding(top = 1.dp), review.text, TextSpec(14, 4, 1))
                }
            }

            // formatter.format turns createdAt into the shown text. Because constrainAs comes
            // before padding, the 2dp top padding falls inside the constrained bounds and moves
            // the text down from the parent's top.
            Text(
                text = formatter.format(review.createdAt),
                modifier = Modifier
                    .constrainAs(dateRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .padding(top = 2.dp),
                color = MaterialTheme.colorScheme.outline,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // SideEffect defers onToggle until this composition has been applied. If the hash is
        // unchanged, nothing is scheduled.
        if (measurer.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onToggle)
        }
    }
}
