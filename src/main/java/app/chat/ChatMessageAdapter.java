/*
 * Shows one chat's messages as a RecyclerView list with two row layouts. getItemViewType turns
 * each message's isMy flag into a view type, onCreateViewHolder inflates the matching data-binding
 * layout, and onBindViewHolder writes the formatted time and the text into whichever binding class
 * that layout produced. The adapter keeps the list it was given without copying it, so changes to
 * that list appear only after the adapter is notified.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatItemBindingBase;
import app.databinding.TwoTextBinding;
import app.util2.ScheduleFormatter;

import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.ChatMessage;

/**
 * The messages of one chat: the trainer's own messages (isMy) in the my-message row, the client's
 * in the party-message row, each with its time and text.
 */
public final class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageHolder> {
    /**
     * View types returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_MY = 0;
    private static final int VIEW_TYPE_PARTY = 1;

    public final Context context;
    public final List<ChatMessage> messages;
    public final ScheduleFormatter formatUtil;

    public ChatMessageAdapter(Context context, List<ChatMessage> messages, ScheduleFormatter formatUtil) {
        this.context = context;
        this.messages = messages;
        this.formatUtil = formatUtil;
    }

    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public MessageHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).isMy() ? VIEW_TYPE_MY : VIEW_TYPE_PARTY;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_MY gets the party layout.
        int layout = viewType == VIEW_TYPE_MY ? R.layout.view_chat_my_message : R.layout.view_chat_party_message;
        return new MessageHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        ChatMessage message = messages.get(position);
        // getTmst's value is handed to the formatter unchanged.
        String time = formatUtil.formatEpochSeconds(message.getTmst());
        // The binding's class decides which fields are written. A TwoTextBinding uses firstText
        // and secondText, and any other binding is cast to ChatItemBindingBase, so a layout whose
        // binding is neither throws ClassCastException here.
        if (holder.binding instanceof TwoTextBinding) {
            ((TwoTextBinding) holder.binding).firstText.setText(time);
            ((TwoTextBinding) holder.binding).secondText.setText(message.getMsg());
        } else {
            ((ChatItemBindingBase) holder.binding).chatDatetimeText.setText(time);
            ((ChatItemBindingBase) holder.binding).chatMsgText.setText(message.getMsg());
        }
    }
}
