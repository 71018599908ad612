/*
 * Builds one ViewPager2 page per sub-category and picks its fragment class from the mode value
 * and, in audio mode, from whether the rules mark the sub-category as a quiz. Each fragment gets
 * an argument Bundle. Quiz pages carry a media type plus the category pair, while every other page
 * carries requiredLocation and requiredAuth flags taken from the rules, along with the same
 * category pair. All object values go into the bundle through a helper that chooses Parcelable or
 * Serializable storage from the declared class.
 */
package app.feed.pager

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment
import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryFragment
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryFragment
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType
import java.io.Serializable
import feedcategory.FeedCategoryRules

/**
 * The mode is a plain Int that is expected to be one of the Mode constants, and nothing here
 * rejects other values.
 */
class FeedCategoryPagerAdapter(
    fragment: Fragment,
    val feedCategory: FeedCategory,
    val subCategories: List<FeedSubCategory>,
    private val rules: FeedCategoryRules,
    private val mode: Int
) : FragmentStateAdapter(fragment) {

    /**
     * This constructor takes rules before subCategories, unlike the primary constructor, and
     * always uses Audio mode.
     */
    constructor(
        fragment: Fragment,
        feedCategory: FeedCategory,
        rules: FeedCategoryRules,
        subCategories: List<FeedSubCategory>
    ) : this(fragment, feedCategory, subCategories, rules, Mode.Audio)

    /**
     * These are Int constants rather than an enum, so any Int reaches the when in createFragment
     * unchecked.
     */
    object Mode {
        const val Audio = 0
        const val Chat = 1
        const val Live = 2
        const val SelveRen = 3
    }

    /**
     * An empty subCategories list gives zero pages, so createFragment is never called.
     */
    override fun getItemCount() = subCategories.size

    override fun createFragment(position: Int): Fragment {
        // A position outside the list's range throws IndexOutOfBoundsException from the list
        // lookup.
        val subCategory = subCategories[position]
        // Any mode value other than Audio, Chat or Live, including unknown ones, falls through to
        // the SelveRen fragment.
        return when (mode) {
            Mode.Audio -> {
                // The quiz check runs first, so a quiz sub-category never gets the location or
                // auth flags, even if the rules would set them.
                if (rules.isQuizCategory(subCategory)) {
                    QuizCategoryFragment().apply {
                        // The media type is always Audio here because this branch is reached only
                        // in Audio mode.
                        arguments = quizArguments(
                            mediaType = RoomMediaType.Audio,
                            category = feedCategory,
                            subCategory = subCategory
                        )
                    }
                } else {
                    AudioCategoryFragment().apply {
                        val requiredLocation = rules.isRequiredLocation(subCategory)
                        val requiredAuth = rules.isRequiredAuth(subCategory)
                        arguments = categoryArguments(
                            requiredLocation = requiredLocation,
                            requiredAuth = requiredAuth,
                            category = feedCategory,
                            subCategory = subCategory
                        )
                    }
                }
            }

            // The Chat, Live and fallback branches build identical bundles, and only the fragment
            // class differs between them.
            Mode.Chat -> {
                val requiredLocation = rules.isRequiredLocation(subCategory)
                val requiredAuth = rules.isRequiredAuth(subCategory)
                val bundle = categoryArguments(
                    requiredLocation = requiredLocation,
                    requiredAuth = requiredAuth,
                    category = feedCategory,
                    subCategory = subCategory
                )
                PaidChatCategoryFragment().apply {
                    arguments = bundle
                }
            }

            Mode.Live -> {
                val requiredLocation = rules.isRequiredLocation(subCategory)
                val requiredAuth = rules.isRequiredAuth(subCategory)
                val bundle = categoryArguments(
                    requiredLocation = requiredLocation,
                    requiredAuth = requiredAuth,
                    category = feedCategory,
                    subCategory = subCategory
                )
                LiveCategoryFragment().apply {
                    arguments = bundle
                }
            }

            else -> {
                val requiredLocation = rules.isRequiredLocation(subCategory)
                val requiredAuth = rules.isRequiredAuth(subCategory)
                val bundle = categoryArguments(
                    requiredLocation = requiredLocation,
                    requiredAuth = requiredAuth,
                    category = feedCategory,
                    subCategory = subCategory
                )
                SelveRenCategoryFragment().apply {
                    arguments = bundle
                }
            }
        }
    }

    private fun quizArguments(
        mediaType: RoomMediaType,
        category: FeedCategory?,
        subCategory: FeedSubCategory?
    ): Bundle {
        // The parameters are nullable, but a null category or sub-category is rejected with
        // IllegalArgumentException before any bundle is created.
        if (category == null) {
            throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
        if (subCategory == null) {
            throw IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.")
        }
        val bundle = Bundle()
        // Whether this value is stored as Parcelable or Serializable depends on how RoomMediaType
        // is declared, and putArgument makes that choice.
        bundle.putArgument("mediaType", mediaType, RoomMediaType::class.java)
        bundle.putArgument("category", category, FeedCategory::class.java)
        bundle.putArgument("subCategory", subCategory, FeedSubCategory::class.java)
        return bundle
    }

    private fun categoryArguments(
        requiredLocation: Boolean,
        requiredAuth: Boolean,
        category: FeedCategory?,
        subCategory: FeedSubCategory?
    ): Bundle {
        // Same null guards as quizArguments, so both argument builders fail the same way on
        // missing input.
        if (category == null) {
            throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
        if (subCategory == null) {
            throw IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.")
        }
        val bundle = Bundle()
        // Fragments read these values back by these exact key strings, so renaming a key here
        // breaks reading on the fragment side.
        bundle.putBoolean("requiredLocation", requiredLocation)
        bundle.putBoolean("requiredAuth", requiredAuth)
        bundle.putArgument("category", category, FeedCategory::class.java)
        bundle.putArgument("subCategory", subCategory, FeedSubCategory::class.java)
        return bundle
    }

    // Stores the value as Parcelable when the type allows it (or the value is null), otherwise as Serializable.
    private fun <T : Any> Bundle.putArgument(key: String, value: T?, type: Class<T>) {
        // A null value always takes the Parcelable path, because Class.cast(null) returns null, so
        // the key is stored as null whatever the declared type.
        if (Parcelable::class.java.isAssignableFrom(type) || value == null) {
            putParcelable(key, Parcelable::class.java.cast(value))
        } else {
            // Java enums implement Serializable, so enum types pass this check, as the error
            // message allows.
            if (!Serializable::class.java.isAssignableFrom(type)) {
                throw UnsupportedOperationException(
                    type.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // For example, a non-null value whose class implements Serializable but not Parcelable
            // ends up here, stored through putSerializable.
            putSerializable(key, Serializable::class.java.cast(value))
        }
    }
}
