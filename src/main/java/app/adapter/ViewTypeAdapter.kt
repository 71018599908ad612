/*
 * Renders one kind of list row per section, chosen by the integer given at construction. Values 0
 * through 11 each pick one item class, one layout and one bind routine, and any other value falls
 * to the game-mode row. createView inflates the layout for that kind, viewType checks that an item
 * is of the expected class and reports view type 0, and bindView fills the holder's views from the
 * item. Most bind routines take their click callback from the first entry of the inherited
 * handlers list and pass it, with an action code and the item, to a click listener. Since every
 * kind reports only type 0, createView accepts no other type.
 */
package app.adapter

import io.garbebex.app.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewholders.AstroKundliDataHolder
import astrokundli.AstroKundliHolder
import astrokundli.AstroKundliListener
import app.astro.holder.AstroProfileHolder
import app.astro.holder.ItemBindingViewHolder
import app.astro.holder.ItemClickCallbacks
import app.avatar3.InitialsAvatar
import app.battle.PrinoTroHolder
import app.battle.BattleMemberDiffItem
import app.battle.BattleMemberViewHolder
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import app.ui.dispatch.ClickActionListener
import drawables.DrawableUtils
import app.data.source.DataSourceHolder
import app.data.source.FeedFilterItem
import app.data.source.FeedFilterViewHolder
import app.valtara.feed.FeedFilterOptionItem
import feedoption.FeedFilterOptionViewHolder
import app.valtara.feed.ViewStateHolder
import androidx.core.content.res.ResourcesCompat
import bet.adapter.FunctionRefHolder
import bet.adapter.GameBetItem
import bet.adapter.GameBetViewHolder
import app.game2.GameInfoBindingHolder
import app.game2.GameInfoDiffItem
import gamemode.BindingViewHolder
import gamemode.FunctionReferenceHolder
import gamemode.GameModeItem
import app.bramevik.TopBramevikItem
import app.bramevik.TopBramevikViewHolder
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import io.garbebex.images.domain.TransformRequest.RoomIcon.Type
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant
import io.profile.api.domain.entity.UserGender
import app.items.ActionRowHolder
import app.items.FunctionCallbackHolder
import app.items.StatusItem
import app.profile.gender.LeaderboardParticipantItem
import app.profile.gender.LeaderboardParticipantViewHolder
import app.rooms.ui.RoomClickListener
import app.messaging.MessagingUtils
import app.dm2.VelveTraCallbacks
import app.dm2.VelveTraClickListener
import app.dm2.VelveTraThreadItem
import app.dm2.VelveTraViewHolder
import app.valtara.list.RoomShortItem
import app.valtara.list.RoomViewHolder
import app.valtara.list.StateHolder
import items.Item
import ui.sections.Section
import java.util.Date
import java.util.Locale
import kotlin.NoWhenBranchMatchedException

/**
 * The constructor value is fixed for the section's life, so every row in it is the same kind; an
 * item of any other class makes viewType throw.
 */
class ViewTypeAdapter(val viewType: Int) : Section() {

    /** A list section holds no key items of its own. */
    override fun parts(): List<Item> = emptyList()

    /**
     * Maps an item to a view type by checking it against the one class this section's kind
     * accepts. A match always yields 0, and a mismatch throws instead of returning, so callers can
     * use this method as a type check. For example, with viewType 4 a LeaderboardParticipantItem
     * gives 0, while a StatusItem throws. Kind 7 throws IllegalArgumentException; the others throw
     * RuntimeException.
     */
    override fun viewType(item: SelectableItem): Int {
        val type = when (viewType) {
            0 -> {
                if (item is StatusItem) 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }
            1 -> {
                if (item is RoomShortItem) 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }
            2 -> {
                if (item is AstroProfileHolder) 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }
            3 -> {
                if (item is VelveTraThreadItem) 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }

            4 -> {
                if (item is LeaderboardParticipantItem) 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }
            5 -> {
                if (item is AstroKundliDataHolder) 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }
            6 -> {
                if (item is TopBramevikItem) 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }

            7 -> {
                if (item is BattleMemberDiffItem) 0 else throw IllegalArgumentException(
                    "can't parse type for holder"
                )
            }
            8 -> {
                if (item is FeedFilterItem) 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }

            9 -> {
                if (item is GameBetItem) 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }

            10 -> {
                if (item is FeedFilterOptionItem) 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }

            11 -> {
                if (item is GameInfoDiffItem) 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }

            else -> {
                // Any constructor value outside 0..11, negative ones included, lands here and
                // expects a GameModeItem.
                if (item is GameModeItem) return 0 else throw RuntimeException(
                    "can't parse type for holder"
                )
            }
        }

        return type
    }

    /**
     * Dispatches on the same constructor value as viewType and createView, so the three must keep
     * their branches in step; adding a kind means adding a branch to each of them.
     */
    override fun bindView(
        holder: ItemHolder,
        item: SelectableItem
    ) {
        // Throws if the item doesn't belong to this section
        viewType(item)
        // By this point the item is known to match the section's class, so the casts inside each
        // bind routine fail only if the holder was created for a different kind.
        when (viewType) {
            0 -> bindStatusButton(holder, item)
            1 -> bindRoomShort(holder, item)
            2 -> bindAstroProfile(holder, item)
            3 -> bindVelveTraItem(holder, item)
            4 -> bindLeaderboardItem(holder, item)
            5 -> bindAstroKundliItem(holder, item)

            6 -> bindRecord(holder, item)
            7 -> bindBattleMember(holder, item)
            8 -> bindFeedFilterItem(holder, item)
            9 -> bindGameBetItem(holder, item)
            10 -> bindFeedFilterOptionItem(holder, item)
            11 -> bindGameInfoDiffItem(holder, item)
            else -> bindGameModeItem(holder, item)
        }
    }

    private fun bindGameInfoDiffItem(holder: ItemHolder, item: SelectableItem) {
        // Both are unchecked as-casts and throw ClassCastException on a holder or item of the
        // wrong class.
        val viewHolder = holder as GameInfoBindingHolder
        val diffItem = item as GameInfoDiffItem

        viewHolder.binding.titleText.text = diffItem.gameInfoItem.name
        viewHolder.binding.subtitleText.text = diffItem.gameInfoItem.description
        viewHolder.itemView.context.run {
            // Glide loads the image asynchronously into iconImage, scoped to the row's context.
            Glide.with(this).load(diffItem.gameInfoItem.image)
                .into(viewHolder.binding.iconImage)
        }

    }

    private fun bindFeedFilterOptionItem(holder: ItemHolder, item: SelectableItem) {
        // The safe cast gives null when the first handler is not a ViewStateHolder, and that null
        // is passed on to the click listener as is.
        val callback = handlers[0] as? ViewStateHolder
        val viewHolder = holder as FeedFilterOptionViewHolder
        val diffItem = item as FeedFilterOptionItem
        val option = diffItem.filterOption
        // The option type's ordinal picks the divider background. Ordinals 0 and 1 each have a
        // drawable, and any further ordinal throws NoWhenBranchMatchedException, so a new enum
        // constant needs a branch here.
        val background = when (option.optionType.ordinal) {
            0 -> 2131232874
            1 -> 2131232875
            else -> throw NoWhenBranchMatchedException()
        }
        viewHolder.binding.topDivider.setBackgroundResource(background)
        val titleView = viewHolder.binding.optionText
        titleView.text = option.title
        val selected = diffItem.isSelected
        // Selected options are bold at full opacity, and unselected ones use the regular font at
        // 0.7 alpha. Both branches set both properties, so the result does not depend on what the
        // view showed before.
        if (selected) {
            titleView.typeface = ResourcesCompat.getFont(titleView.context, R.font.roboto_bold)
            titleView.alpha = 1f
        } else {
            titleView.typeface = ResourcesCompat.getFont(titleView.context, R.font.roboto)
            titleView.alpha = 0.7f
        }
        // The divider's selected flag is kept equal to the item's, the same flag that drives the
        // text styling above.
        viewHolder.binding.topDivider.isSelected = selected
        // Clicks anywhere on the row send action code 15 with the callback and this item.
        viewHolder.itemView.setOnClickListener(
            ClickActionListener(15, callback, diffItem)
        )
    }

    private fun bindGameBetItem(holder: ItemHolder, item: SelectableItem) {
        // The value is null when the first handler is not a FunctionRefHolder.
        val callback = handlers[0] as? FunctionRefHolder
        val viewHolder = holder as GameBetViewHolder
        val diffItem = item as GameBetItem
        val binding = viewHolder.binding
        // The title and the frame both carry the item's selected flag.
        binding.titleText.isSelected = diffItem.selected
        binding.frameLayout.isSelected = diffItem.selected
        val bet = diffItem.gameBet
        val amount = bet.diamonds
        val itemView = viewHolder.itemView
        // A positive diamond count is shown as its number, so 50 shows "50". Zero or a negative
        // count shows a fixed string resource instead.
        val text = if (amount > 0) {
            amount.toString()
        } else {
            itemView.context.getString(2132017380)
        }
        binding.titleText.text = text
        // The end-side drawable and its padding appear only for positive amounts. The else branch
        // clears both, so a row with no diamonds never keeps them.
        if (bet.diamonds > 0) {
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, DrawableUtils.getDrawable(itemView.context, 2131232072), null
            )
            binding.titleText.compoundDrawablePadding =
                itemView.context.resources.getDimensionPixelSize(2131165549)
        } else {
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.titleText.compoundDrawablePadding = 0
        }
        // Only the frame, not the whole row, is clickable here, and it sends code 16.
        binding.frameLayout.setOnClickListener(ClickActionListener(16, callback, diffItem))
        // Applies pending data-binding changes immediately rather than at the next frame, so the
        // row is laid out with the current values.
        binding.executePendingBindings()
    }


    private fun bindFeedFilterItem(holder: ItemHolder, item: SelectableItem) {
        // The value is null when the first handler is not a DataSourceHolder.
        val callback = handlers[0] as? DataSourceHolder
        val viewHolder = holder as FeedFilterViewHolder
        val diffItem = item as FeedFilterItem
        viewHolder.binding.textView.text = diffItem.filter.name
        // The selected flag is written to the view first and read back below, so the styling
        // branch follows the item's isSelected.
        viewHolder.binding.textView.isSelected = diffItem.isSelected

        // A selected filter is bold and white at alpha 1, and an unselected one is regular in the
        // text color at alpha 0.5. Every property is set in both branches, so no style from an
        // earlier bind lingers.
        if(viewHolder.binding.textView.isSelected){
            viewHolder.binding.textView.typeface = ResourcesCompat.getFont(viewHolder.binding.textView.context, R.font.roboto_bold)
            viewHolder.binding.textView.setTextColor(ContextCompat.getColor(viewHolder.binding.textView.context, R.color.lr_color_white))
            viewHolder.binding.textView.alpha = 1f
        } else {
            viewHolder.binding.textView.typeface = ResourcesCompat.getFont(viewHolder.binding.textView.context, R.font.roboto)
            viewHolder.binding.textView.setTextColor(ContextCompat.getColor(viewHolder.binding.textView.context, R.color.lr_color_text))
            viewHolder.binding.textView.alpha = 0.5f
        }
        // Clicks on the row send code 12 with the callback and the filter item.
        viewHolder.itemView.setOnClickListener(
            ClickActionListener(12, callback, diffItem)
        )
    }

    private fun bindBattleMember(holder: ItemHolder, item: SelectableItem) {

        // The value is null when the first handler is not a PrinoTroHolder.
        val callback = handlers[0] as? PrinoTroHolder
        val viewHolder = holder as BattleMemberViewHolder
        val itemMember = item as BattleMemberDiffItem
        // The member is handed to the layout's binding variable, which fills the row's fields.
        // Only the action button gets a click listener, with code 6.
        viewHolder.binding.battleMember = itemMember.member
        viewHolder.binding.actionButton.setOnClickListener(
            ClickActionListener(6, callback, itemMember)
        )
        viewHolder.binding.executePendingBindings()
    }

    private fun bindRecord(holder: ItemHolder, item: SelectableItem) {
        val viewHolder = holder as TopBramevikViewHolder
        val diffItem = item as TopBramevikItem
        // The whole item becomes the binding's view model, and no click listener is set for this
        // kind.
        viewHolder.binding.viewModel = diffItem
        viewHolder.binding.executePendingBindings()
    }

    private fun bindStatusButton(holder: ItemHolder, item: SelectableItem) {

        // The Int type argument can't be checked at run time, so this safe cast tests only the raw
        // FunctionCallbackHolder class.
        val callback = handlers[0] as? FunctionCallbackHolder<Int>
        val viewHolder = holder as ActionRowHolder
        val diffItem = item as StatusItem
        viewHolder.binding.titleView.isSelected = diffItem.selected
        // The title shows the item's index as plain digits, so index 3 shows "3".
        viewHolder.binding.titleView.text = diffItem.index.toString()
        // This kind uses RoomClickListener with code 1, not ClickActionListener.
        viewHolder.binding.titleView.setOnClickListener(
            RoomClickListener(1, callback, diffItem)
        )
        viewHolder.binding.executePendingBindings()
    }

    /**
     * Here the parameter item names the holder and diffItem names the data, the reverse of the
     * other bind routines.
     */
    private fun bindRoomShort(item: ItemHolder, diffItem: SelectableItem) {
        val callback = handlers[0] as? StateHolder
        val viewHolder = item as RoomViewHolder

        val dataItem = diffItem as RoomShortItem
        // short is the inner room value; it, not the wrapper, goes to the binding and to the click
        // listener.
        val short = dataItem.item
        viewHolder.binding.room = short
        val v = viewHolder.binding.coverImage
        val imgUrl = short.image
        // Coil's shared loader for this context runs the request. enqueue returns at once, and the
        // image reaches the cover view later.
        val imageLoader = SingletonImageLoader.get(v.context)
        val request = ImageRequest.Builder(v.context).apply {
            data(imgUrl)
            target(v)
            allowHardware(true)
            placeholder(R.drawable.lr_ic_house_background)
            // The transformation gets the room id, the image and a display name that falls back
            // from the owner's name to the room name when there is no owner, drawn as a circle.
            transformations(
                listOf(
                    InitialsAvatar(
                        short.id,
                        short.image,
                        short.owner?.name ?: short.name,
                        Type.Circle
                    )
                )
            )
            build()
        }.build()
        imageLoader.enqueue(request)

        // Clicks on the root send code 4 with the room value.
        viewHolder.binding.root.setOnClickListener(
            RoomClickListener(4, callback, short)
        )
        viewHolder.binding.executePendingBindings()
    }

    private fun bindAstroKundliItem(holder: ItemHolder, item: SelectableItem) {

        // The value is null when the first handler is not an AstroKundliListener.
        val callback = handlers[0] as? AstroKundliListener
        val viewHolder = holder as AstroKundliHolder
        val data = item as AstroKundliDataHolder

        viewHolder.binding.apply {
            thirdTextView.text = data.astro.firstName
            // Date and time of birth share one line separated by " | ", so a dob of "1 Jan" and a
            // tob of "9 am" show "1 Jan | 9 am".
            secondTextView.text = "${data.astro.dob} | ${data.astro.tob}"
            fourthTextView.text = data.astro.pob
            // A blank toc (empty or whitespace only) is replaced by tocOtherReason, and the view
            // below is shown only when the result is non-empty. With toc "  " and a non-empty
            // other reason, the other reason is shown. With both empty, the view is hidden, though
            // its text is still set.
            var timeOfCreationReason = data.astro.toc
            if (timeOfCreationReason.isBlank())
                timeOfCreationReason = data.astro.tocOtherReason
            firstTextView.apply {
                visibility = if (timeOfCreationReason.isNotEmpty()) View.VISIBLE else View.GONE
                text = root.context.getString(R.string.date_of_creation, timeOfCreationReason)
            }
            // Card clicks send code 20 with the wrapper item.
            cardView.setOnClickListener(
                RoomClickListener(20, callback, data)
            )
            // The radio icon shows checked or unchecked according to isSelected.
            val icon = if (data.isSelected) R.drawable.img_radio_checked else R.drawable.img_radio_unchecked
            imageView.setImageResource(icon)
        }

    }

    private fun bindAstroProfile(holder: ItemHolder, diffItem: SelectableItem) {

        // The value is null when the first handler is not an ItemClickCallbacks.
        val callback = handlers[0] as? ItemClickCallbacks
        val viewHolder = holder as ItemBindingViewHolder

        val data = diffItem as AstroProfileHolder
        val astroProfile = data.astro

        viewHolder.binding.apply {
            // The badge is always hidden and the avatar always shown for this kind, set on every
            // bind rather than left to the layout.
            badgeImage.visibility = View.GONE

            avatarView.apply {
                visibility = View.VISIBLE
                astroProfile.apply {
                    setUserId(userId)
                    setFirstName(firstName)
                    setLastName(lastName)
                    setImageUri("null")
                }
            }
            labelText.text = astroProfile.firstName
            // Date and time of birth are joined with ", " here, unlike the " | " used by the
            // kundli row.
            nameText.text = "${astroProfile.dob}, ${astroProfile.tob}"
            countText.text = astroProfile.pob
            // Card clicks send code 11 with the wrapper item.
            cardView.setOnClickListener(
                RoomClickListener(11, callback, data)
            )
        }

    }

    private fun bindVelveTraItem(holder: ItemHolder, item: SelectableItem) {

        // The value is null when the first handler is not a VelveTraCallbacks.
        val callback = handlers[0] as? VelveTraCallbacks
        val viewHolder = holder as VelveTraViewHolder
        val data = item as VelveTraThreadItem
        val thread = data.session

        viewHolder.binding.apply {
            // statusText shows the session's room id, and durationText shows the opponent's name.
            statusText.text = thread.roomId
            val opponent = data.opponent
            durationText.text = opponent.name
            avatarView.apply {
                setUserId(opponent.userId)
                setFirstName(opponent.name)
                setImageUri(opponent.avatarUrl)
            }
            // The start time is wrapped in Date, so it is read as epoch milliseconds, and it is
            // formatted with the holder's own dateFormat.
            countText.text = viewHolder.dateFormat.format(Date(thread.startTime))
            // When the session's initiator id equals data.threadId, the row shows the diamonds
            // rate and amount under the spent label. Otherwise it shows the beans rate and amount
            // under the earned label. The same comparison drives both the rate here and the label
            // below.
            val cost = if(thread.initiatorUserId == data.threadId) thread.diamondsPerMinuteInInr else thread.beansPerMinuteInInr
            footerText.visibility = View.GONE
            priceText.text = subtitleText.context.getString(R.string.cost_per_minute, MessagingUtils.formatDecimal(cost))
            if(thread.initiatorUserId == data.threadId){
                titleText.setText(R.string.you_spent)
                subtitleText.text = MessagingUtils.formatDecimal(thread.amountDiamondsInInr)
            }
            else {
                titleText.setText(R.string.you_earned)
                subtitleText.text = MessagingUtils.formatDecimal(thread.amountBeansInInr)
            }
            // The duration is split as a count of seconds: sec is the remainder after dividing by
            // 60, min is the minutes within the hour, and hrs is the whole hours. For 3725 that
            // gives 1 hour, 2 minutes and 5 seconds.
            val totalMins = thread.duration.toInt()
            val context = viewHolder.itemView.context

            val sec = totalMins.rem(60)
            val min = totalMins.div(60).rem(60)
            val hrs = totalMins.div(60*60)
            // Each non-zero part is appended as a quantity string followed by a space. Seconds are
            // also appended when nothing else was, so a duration of 0 still yields a seconds
            // label, while 3600 yields only the hours part. trim removes the final space.
            val labelString = buildString {
                if(hrs>0) append(context.resources.getQuantityString(R.plurals.plural_cta_hours, hrs, hrs)).append(" ")
                if(min>0) append(context.resources.getQuantityString(R.plurals.plural_cta_minutes, min, min)).append(" ")
                if(sec>0 || isEmpty()) append(context.resources.getQuantityString(R.plurals.plural_cta_seconds, sec, sec))
            }
            ratingText.text = labelString.trim()
            // The icon and the card share the callback and session and differ only in the last
            // argument: 0 for the icon and 1 for the card.
            iconImage.setOnClickListener(VelveTraClickListener(callback, thread, 0))
            cardView.setOnClickListener(VelveTraClickListener(callback, thread, 1))
        }

    }

    private fun bindLeaderboardItem(holder: ItemHolder, diffItem: SelectableItem) {
        // This kind reads no handler and sets no click listener.
        val viewHolder = holder as LeaderboardParticipantViewHolder

        val data = diffItem as LeaderboardParticipantItem
        val leaderboardParticipant: LeaderboardParticipant = data.participant
        // The gender string is parsed as an integer, with -1 for non-numeric text. Only a value
        // that maps to MALE picks the first drawable; every other result, including unknown
        // values, picks the second.
        val genderId = when (UserGender.genderMapper.fromInt(leaderboardParticipant.gender.toIntOrNull() ?: -1)) {
            UserGender.MALE -> 2131231888
            else -> 2131231887
        }
        viewHolder.binding.apply {
            // The gender drawable is set on the avatar before its border, user fields and image
            // uri.
            avatarView.setImageResource(genderId)
            avatarView.apply {
                setBorderWidth(0)
                setUserId(leaderboardParticipant.userId)
                setFirstName(leaderboardParticipant.name)
                setImageUri(leaderboardParticipant.profilePic)
            }
            // The status is upper-cased with Locale.ROOT before comparison, so "online" and
            // "Online" both count as online, and any other value shows the offline shape.
            badgeIcon.setImageResource(if (leaderboardParticipant.status.uppercase(
                    Locale.ROOT) == "ONLINE") R.drawable.lr_shape_online else R.drawable.lr_shape_offline)
            // An empty country makes the view INVISIBLE rather than GONE, so it keeps its space in
            // the layout.
            if (leaderboardParticipant.country.isNotEmpty()){
                nameView.visibility = View.VISIBLE
                nameView.text = com.bumptech.glide.d_2.n(leaderboardParticipant.country)
            } else {
                nameView.visibility = View.INVISIBLE
            }
            // A level of 0 or more is shown through level_format, so level 7 passes "7". A
            // negative level hides the view but keeps its space.
            if (leaderboardParticipant.level >= 0){
                usernameView.visibility = View.VISIBLE
                usernameView.text = viewHolder.itemView.context.getString(R.string.level_format, "${leaderboardParticipant.level}")
            } else {
                usernameView.visibility = View.INVISIBLE
            }
            followersView.text = leaderboardParticipant.name
            // Score and rank are shown as their plain toString values.
            bioView.text = leaderboardParticipant.score.toString()
            followingView.text = leaderboardParticipant.rank.toString()
        }
    }

    /**
     * The viewType parameter shadows the property, so the outer when reads this.viewType to pick
     * the layout. The inner when checks the requested type, which must be 0 to match what viewType
     * returns.
     */
    override fun createView(viewType: Int, context: Context, parentView: ViewGroup) : ItemHolder {
        return when(this.viewType){
            0 -> {
                when(viewType){
                    // Inflating with attachToRoot false lets the parent supply layout params
                    // without adding the view; the list adds it itself.
                    0 -> ActionRowHolder(LayoutInflater.from(context).inflate(R.layout.item_game_player, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }
            1 -> {
                when(viewType){
                    0 -> RoomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_recommended, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }
            2 -> {
                when(viewType){
                    0 -> ItemBindingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_astro_delete_profile, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }
            3 -> {
                when(viewType){
                    0 -> VelveTraViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dm_session, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }

            4 -> {
                when(viewType){
                    0 -> LeaderboardParticipantViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quiz_result_leaderboard, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }

            5 -> {
                when(viewType){
                    0 -> AstroKundliHolder(LayoutInflater.from(context).inflate(R.layout.item_astro_selection_profile, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }

            6 -> {
                when(viewType){
                    0 -> TopBramevikViewHolder(LayoutInflater.from(context).inflate(R.layout.item_poll_leaderboard_bramevik, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }


            7 -> {
                when(viewType){
                    // Kind 7 throws IllegalArgumentException for an unknown type, as its branch in
                    // viewType does.
                    0 -> BattleMemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_battle_invite, parentView, false))
                    else -> throw  IllegalArgumentException("can't create holder with type $viewType")
                }
            }

            8 -> {
                when(viewType){
                    0 -> FeedFilterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feed_filter, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }

            9 -> {
                when(viewType){
                    0 -> GameBetViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_bet, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }

            10-> {
                when(viewType){
                    0 -> FeedFilterOptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feed_filter_option, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }

            11 -> {
                when(viewType){
                    0 -> GameInfoBindingHolder(LayoutInflater.from(context).inflate(R.layout.item_game_info, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }

            else -> {
                // Any constructor value outside 0..11 gets the game-mode layout, matching the
                // fallbacks in viewType and bindView.
                when(viewType){
                    0 -> BindingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_mode, parentView, false))
                    else -> throw RuntimeException("can't create holder with type $viewType")
                }
            }
        }
    }

    /**
     * Called for every constructor value outside 0..11.
     */
    private fun bindGameModeItem(holder: ItemHolder, item: SelectableItem) {
        // The value is null when the first handler is not a FunctionReferenceHolder.
        val callback = handlers[0] as? FunctionReferenceHolder
        val viewHolder = holder as BindingViewHolder
        val diffItem = item as GameModeItem
        viewHolder.binding.titleView.isSelected = diffItem.isSelected

        val context = viewHolder.itemView.context
        // Game mode ordinals 0 and 1 each pick a string resource, and any other ordinal throws
        // NoWhenBranchMatchedException, so a new mode needs a branch here.
        val textRes = when(diffItem.gameMode.ordinal){
            0 -> 2132018011
            1 -> 2132018013
            else -> throw NoWhenBranchMatchedException()
        }
        val text = context.getString(textRes)
        viewHolder.binding.titleView.text = text

        // Title clicks send code 22 with the callback and this item.
        viewHolder.binding.titleView.setOnClickListener(
            ClickActionListener(22, callback, diffItem)
        )
        viewHolder.binding.executePendingBindings()
    }
}
