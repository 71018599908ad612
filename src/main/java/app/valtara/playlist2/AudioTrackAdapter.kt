/*
 * Adapter listing audio tracks, each row showing album art, the author as title, the track name as
 * subtitle, and a play or pause icon. Tapping a row passes its track to the listener. playingTrack
 * and playerState are plain fields read during bind, so after changing them the caller must rebind
 * the rows for the icons to follow.
 */
package app.valtara.playlist2

import io.garbebex.app.R

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DiffCallback
import app.ui.dispatch.ClickActionListener
import com.bumptech.glide.Glide
import io.garbebex.valtara.component.live.playlist.AudioMixingState
import io.garbebex.valtara.domain.entity.AudioTrack
import list.ItemListAdapter

public class AudioTrackAdapter(
    private val listener: (AudioTrack) -> Unit
) : ItemListAdapter<AudioTrack, RecyclerView.ViewHolder>(DiffCallback(28)) {

    public var playingTrack: AudioTrack? = null
    public var playerState: AudioMixingState = AudioMixingState.IDLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AudioTrackViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_text_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AudioTrackViewHolder
        val track = getItem(position)
        // Copied into locals so the whole bind works from one consistent snapshot of the two
        // fields.
        val playing = playingTrack
        val playerState = playerState

        with(holder.binding) {
            with(holder.itemView) {
                Glide.with(this)
                    .load(track.album)
                    .placeholder(R.drawable.svg_filled_rect_16dp)
                    .into(endImageView)

                titleView.text = track.author
                subtitleView.text = track.name
                startImageView.apply {
                    setImageDrawable(
                        when {
                            // Tracks match by path, not by identity. The pause icon shows only for
                            // the matching track while the state is PLAYING; every other case,
                            // including paused or idle, shows play.
                            track.path == playing?.path && playerState == AudioMixingState.PLAYING -> {
                                ContextCompat.getDrawable(context, R.drawable.svg_pause_24dp)
                            }

                            else -> {
                                ContextCompat.getDrawable(context, R.drawable.svg_play_24dp)
                            }
                        }
                    )
                    imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }

                setOnClickListener(ClickActionListener(14, listener, track))
                // Applies the binding's pending changes now rather than on the next frame, so a
                // recycled row does not show stale values.
                executePendingBindings()
            }
        }
    }
}
