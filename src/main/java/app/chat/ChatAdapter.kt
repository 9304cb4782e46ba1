/*
 * Shows a list of chats in a RecyclerView, where any null entry in the list is drawn as an
 * empty-state placeholder instead of a conversation row. getItemViewType picks the row kind from
 * whether the entry is null, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills that holder. A tap on a chat row passes that row's Chat to the supplied
 * OnChatClickListener.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConversationItemBaseBinding
import app.databinding.DashboardEmptyBindingBase
import app.util2.ScheduleFormatter
import net.jalvovel.pt.R
import net.jalvovel.pt.entity.Chat

class ChatAdapter(
    private val context: Context,
    private val chats: List<Chat?>,
    private val formatter: ScheduleFormatter,
    @JvmField val listener: OnChatClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	companion object {
		/**
		 * These view type codes link getItemViewType to onCreateViewHolder, so both must use the
		 * same two values.
		 */
		private const val VIEW_TYPE_CHAT = 0
		private const val VIEW_TYPE_EMPTY = 1
	}

	class EmptyViewHolder(
		view: View,
		val binding: DashboardEmptyBindingBase,
	) : RecyclerView.ViewHolder(view)

	class ChatViewHolder(view: View, val binding: ConversationItemBaseBinding) :
		RecyclerView.ViewHolder(view)

	interface OnChatClickListener {
		fun onChatClick(chat: Chat)
	}

	override fun getItemCount(): Int {
		return chats.size
	}

	/**
	 * For example, a list of just [null] shows one placeholder row and no chat rows.
	 */
	override fun getItemViewType(position: Int): Int {
		// A null entry stands for the empty-state placeholder
		return if (chats[position] != null) {
			VIEW_TYPE_CHAT
		} else {
			VIEW_TYPE_EMPTY
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is ChatViewHolder -> {
				// The cast holds because a ChatViewHolder is only created for the chat view type,
				// which getItemViewType returns only for non-null entries.
				val item = chats[position] as Chat

				holder.binding.conversationName.text = item.name
				holder.binding.conversationMsg.text = item.msg
				holder.binding.conversationTime.text = formatter.formatEpochSeconds(item.tmst)
				// Both branches set visibility because a recycled holder keeps the indicator state
				// from the chat it showed before.
				if (item.isRead) {
					holder.binding.conversationUnreadIndicator.visibility = View.GONE
				} else {
					holder.binding.conversationUnreadIndicator.visibility = View.VISIBLE
				}

				// The lambda captures this position's Chat, and each rebind replaces it, so a
				// recycled row never reports its previous chat.
				holder.binding.conversationRootLayout.setOnClickListener { listener.onChatClick(item) }
			}

			is EmptyViewHolder -> {
				// The heading goes through the binding's setter, while the hint text is written
				// straight to the view.
				holder.binding.setDescription(context.getString(R.string.chat_empty))
				holder.binding.descriptionView.text = context.getString(R.string.chat_empty_hint)
			}
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		// Any view type other than VIEW_TYPE_CHAT gets the empty-state layout.
		return if (viewType == VIEW_TYPE_CHAT) {
			val binding = DataBindingUtil.inflate<ConversationItemBaseBinding>(
				LayoutInflater.from(parent.context),
				R.layout.view_conversation,
				parent,
				false
			)
			ChatViewHolder(binding.root, binding)
		} else {
			val binding = DataBindingUtil.inflate<DashboardEmptyBindingBase>(
				LayoutInflater.from(parent.context),
				R.layout.view_schedule_empty,
				parent,
				false
			)
			EmptyViewHolder(binding.root, binding)
		}
	}
}
