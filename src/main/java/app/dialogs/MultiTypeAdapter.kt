/*
 * Binds one of six row kinds for a RecyclerView list. The kind is chosen once, by which
 * constructor runs, and is kept in viewType, so every row in one adapter uses the same layout.
 * Each constructor also picks the DiffCallback variant for the base list adapter and stores a
 * listener and an extra object whose runtime types depend on the kind. onCreateViewHolder inflates
 * the layout and holder for that kind. onBindViewHolder casts the holder, item, listener and extra
 * back to those types, fills the binding and wires the click handlers.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DispatchingClickListener
import app.di9.DismissClickListener
import app.di9.GiftViewHolder
import app.assets.AssetViewHolder
import app.dispatch.TextCallback as LabelClickListener
import app.databinding3.AbstractRecyclerListBinding
import app.databinding3.ChatParticipantBinding
import app.databinding3.LabelBinding
import app.databinding3.QuizAnswerBinding
import app.databinding3.TextBinding2 as TextBinding
import app.holders.LabelViewHolder
import app.listeners.ItemClickListener
import app.valtara.mapping.assetTypeName
import app.valtara.members.RoomPopupWindow
import app.valtara.waitlist2.WaitListAction
import app.quiz.participant.QuizAnswerViewHolder
import app.quiz.participant.ParticipantQuestionModel as QuizParticipantAnswerModel
import app.room.store.AssetSelectionHandler
import roomlist.RoomListAdapter
import app.rooms.ui.RoomClickListener
import app.ui.holders.BindingViewHolder
import app.ui.spacing.ItemSpacingDecoration
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import list.ItemListAdapter

/**
 * A polymorphic list adapter for popup participant rows, small labels, quiz
 * answer options, gift amount buttons, and asset/waitlist list items.
 */
class MultiTypeAdapter : ItemListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Set only by the constructors: 0 participants, 1 string labels, 2 quiz answers, 3 gift
     * amounts, 4 asset groups, and any other value waitlist users. Both overrides switch on it.
     */
    private val viewType: Int
    /**
     * Typed as Any so one field can hold each kind's listener. Every bind branch casts it back, so
     * it only works when paired with the constructor that set viewType.
     */
    private val listener: Any
    /**
     * Holds the popup that the view holders receive, the quiz role, the asset handler for title
     * clicks, or the waitlist action, depending on kind.
     */
    private val extra: Any

    /**
     * Participant picker, built by ChoicePopup.showParticipants. The popup is kept so
     * onCreateViewHolder can hand it to ParticipantViewHolder.
     */
    constructor(popup: ChoicePopup, listener: ItemClickListener) : super(
        DiffCallback(0)
    ) {
        viewType = 0
        this.listener = listener
        extra = popup
    }

    /**
     * String label rows. The RoomPopupWindow is passed to each LabelViewHolder.
     */
    constructor(popup: RoomPopupWindow, listener: LabelClickListener) : super(
        DiffCallback(2)
    ) {
        viewType = 1
        this.listener = listener
        extra = popup
    }

    /**
     * Quiz answer rows. The role decides which background and alpha each answer gets during
     * binding.
     */
    constructor(role: QuizParticipantRole, listener: ItemClickListener) : super(
        DiffCallback(5)
    ) {
        viewType = 2
        extra = role
        this.listener = listener
    }

    // [marker] only tells this constructor apart from the participant one.
    constructor(popup: ChoicePopup, listener: ItemClickListener, marker: Byte) : super(
        DiffCallback(9)
    ) {
        // Gift amount buttons, built by ChoicePopup.showAmounts, which passes 0 as the marker.
        viewType = 3
        extra = popup
        this.listener = listener
    }

    /**
     * The first handler goes to the nested RoomListAdapter that lists single assets. The second
     * handler receives clicks on a group's title.
     */
    constructor(listener: AssetSelectionHandler, handler: AssetSelectionHandler) : super(
        DiffCallback(18)
    ) {
        viewType = 4
        extra = handler
        this.listener = listener
    }

    /**
     * The listener here is the current user's id string. It is compared with each waitlist user to
     * decide whether that row's action button shows. The action receives the button clicks.
     */
    constructor(listener: String, action: WaitListAction) : super(DiffCallback(16)) {
        viewType = 5
        this.listener = listener
        extra = action
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val binding = (holder as ParticipantViewHolder).binding
                val participant = getItem(position) as ChatParticipant



                (binding as ChatParticipantBinding).apply {
                    // executePendingBindings below pushes this value to the views now instead of
                    // on the next frame, so a recycled row does not briefly show its previous
                    // participant.
                    this.participant = participant
                }

                binding.root.setOnClickListener(
                    ClickDispatcher(
                        holder.adapter,
                        (listener as ItemClickListener),
                        participant,
                        0
                    )
                )
                binding.executePendingBindings()
            }

            1 -> {
                val binding = (holder as LabelViewHolder).binding
                // Items are plain strings. The same string is both the label text and the value
                // given to the click dispatcher.
                val item = getItem(position) as String

                (binding as LabelBinding).apply {
                    label.text = item
                    root.setOnClickListener(
                        ClickDispatcher(
                            holder.popup,
                            (listener as LabelClickListener),
                            item,
                            2
                        )
                    )
                }
                binding.executePendingBindings()
            }

            2 -> {
                val binding = (holder as QuizAnswerViewHolder).binding
                val role = extra as QuizParticipantRole
                val item = getItem(position) as QuizParticipantAnswerModel
                val click = listener as ItemClickListener
                val isCorrect = item.answer.answerMeta.isCorrect

                (binding as QuizAnswerBinding).apply {
                    answerModel = item
                    isHost = isCorrect
                    this.role = role

                    // Before results show, every answer gets the default background. Once
                    // displayResult is true, a correct answer gets bg_answer_correct if it is
                    // selected or the viewer is not QUIZ_MASTER. Otherwise a selected answer gets
                    // bg_answer_wrong. Example: displayResult true, isCorrect false and isSelected
                    // true gives bg_answer_wrong.
                    answerLayout.setBackgroundResource(
                        if (item.displayResult) {
                            if (isCorrect && item.isSelected || isCorrect && role != QuizParticipantRole.QUIZ_MASTER) {
                                R.drawable.bg_answer_correct
                            } else {
                                if (item.isSelected) {
                                    R.drawable.bg_answer_wrong
                                } else {
                                    R.drawable.bg_answer_default
                                }
                            }
                        } else {
                            R.drawable.bg_answer_default
                        }
                    )

                    answerLayout.setOnClickListener(
                        RoomClickListener(10, click, item)
                    )

                    // This must follow setBackgroundResource, or the alpha would land on the
                    // drawable being replaced. Since && binds tighter than ||, the background is
                    // opaque (0xFF) for an active answer, a selected answer once results show, or
                    // a correct answer for a viewer who is not QUIZ_MASTER. Anything else is drawn
                    // at 0x4D, about 30%. Example: an inactive, unselected, incorrect answer gets
                    // 0x4D.
                    answerLayout.background.alpha =
                        if (item.isActive || item.displayResult && item.isSelected || isCorrect && role != QuizParticipantRole.QUIZ_MASTER) {
                            0xFF
                        } else {
                            0x4D
                        }
                }
                binding.executePendingBindings()
            }

            3 -> {
                val binding = (holder as GiftViewHolder).binding
                // showAmounts submits Ints. Reading through Number accepts any numeric item and
                // truncates it to an Int.
                val amount = (getItem(position) as Number).toInt()
                val click = listener as ItemClickListener

                (binding as TextBinding).apply {
                    // TextBinding2 has no setter that marks its text dirty: the field feeds the
                    // first pending binding, the view is set for rebinds.
                    mTextValue = amount.toString()
                    textView.text = mTextValue
                    root.setOnClickListener(DismissClickListener(holder.dialog, click, amount))
                }
                binding.executePendingBindings()
            }

            4 -> {
                val binding = (holder as AssetViewHolder).binding
                // Each item is one group: an asset type paired with the assets listed horizontally
                // under it.
                val item = getItem(position) as Pair<AssetType, List<Any>>
                val type = item.first
                val assets = item.second

                (binding as AbstractRecyclerListBinding).apply {
                    emptyText.text = AssetType.assetTypeName(type)
                    titleText.setOnClickListener(
                        DispatchingClickListener(
                            9,
                            (extra as AssetSelectionHandler),
                            type
                        )
                    )
                    // INVISIBLE keeps the title's layout space. The title is hidden only when the
                    // group holds exactly one asset, and shows for zero or for two or more.
                    titleText.visibility =
                        if (assets.size == 1) View.INVISIBLE else View.VISIBLE

                    val context = holder.itemView.context
                    // A fresh layout manager and nested adapter are created on every bind,
                    // replacing those left from the row's previous item.
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                    recyclerList.layoutManager = layoutManager
                    recyclerList.adapter = RoomListAdapter(listener as AssetSelectionHandler).apply {
                        submitList(assets)
                    }

                    val marginDimension =
                        context.resources.getDimension(R.dimen.dp12).toInt()

                    // Item decorations stack on each addItemDecoration call, so the spacing is
                    // added only while the recycled inner list has none. getDimension returns
                    // pixels as a float, and toInt truncates it.
                    if (recyclerList.itemDecorationCount == 0) {
                        recyclerList.addItemDecoration(ItemSpacingDecoration(marginDimension))
                    }
                }
                binding.executePendingBindings()
            }

            else -> {
                val binding = (holder as BindingViewHolder).binding
                val user = getItem(position) as WaitlistUser
                // For this kind the listener field holds the current user's id.
                val ownUserId = listener as String

                // The holder binds item_waitlist (WaitlistItemBinding): its action button invites.
                binding.apply {
                    this.user = user

                    // Only the row whose userId equals the current user's id hides its button. All
                    // other rows show it.
                    actionButton.visibility =
                        if (user.userId != ownUserId) View.VISIBLE else View.GONE

                    actionButton.setOnClickListener(
                        DispatchingClickListener(
                            19,
                            (extra as WaitListAction),
                            user
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switches on the adapter's fixed kind, not the viewType parameter, so every holder this
        // adapter creates has the same layout.
        return when (this.viewType) {
            // Kinds 0 and 3 pass the ChoicePopup from extra into their holders. The bind branches
            // read it back as holder.adapter and holder.dialog.
            0 -> ParticipantViewHolder(
                extra as ChoicePopup,
                LayoutInflater.from(parent.context).inflate(R.layout.item_member_picker, parent, false)
            )

            1 -> LabelViewHolder(
                extra as RoomPopupWindow,
                LayoutInflater.from(parent.context).inflate(R.layout.item_astro_picker, parent, false)
            )

            2 -> QuizAnswerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_question, parent, false)
            )

            3 -> GiftViewHolder(
                extra as ChoicePopup,
                LayoutInflater.from(parent.context).inflate(R.layout.item_gift_amount_picker, parent, false)
            )

            4 -> AssetViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_room_store_list, parent, false)
            )

            else -> BindingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_waitlist, parent, false)
            )
        }
    }
}
