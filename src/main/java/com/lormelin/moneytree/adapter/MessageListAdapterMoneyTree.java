/*
 * Lists user messages from one MessageEntityMoneyTree whose getData list backs every row.
 * setMessage replaces the entity and appendMessages adds another entity's items at the end; both
 * redraw all rows. Each row shows a date and content, and switches between a new marker and a read
 * marker based on readFlag. A tap on the whole row passes that item's tradeCode to the
 * MessageClickListener.
 */
package com.lormelin.moneytree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.MessageEntityMoneyTree;

public class MessageListAdapterMoneyTree extends RecyclerView.Adapter<MessageListAdapterMoneyTree.MessageViewHolder> {

    /**
     * Null, or an entity whose getData is null, gives zero rows.
     */
    public MessageEntityMoneyTree message = null;
    public Context context;
    public View inflatedView;
    public MessageClickListener listener;

    public MessageListAdapterMoneyTree(Context context, MessageClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the given entity by reference and redraws; null empties the list.
     */
    public void setMessage(MessageEntityMoneyTree message) {
        this.message = new MessageEntityMoneyTree();
        this.message = message;
        notifyDataSetChanged();
    }

    /**
     * Ignored until an entity with a non-null list is set. New items go after the last existing
     * one, so 20 rows plus 10 gives 30, and then every row redraws.
     */
    public void appendMessages(MessageEntityMoneyTree message) {
        if (this.message != null && this.message.getData() != null) {
            this.message.getData().addAll(this.message.getData().size(), message.getData());
            this.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_user_message_moneytree, viewGroup, false);
        return new MessageViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return (message != null && message.getData() != null) ? message.getData().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder viewHolder, int i) {

        viewHolder.timeView.setText(message.getData().get(i).getCreatedDate());
        viewHolder.contentView.setText(message.getData().get(i).getContent());
        // Only a readFlag exactly equal to "New" counts as unread; it shows the new marker and the
        // second time colour. Any other value, an empty one included, shows the read marker, and a
        // null readFlag throws.
        if (!message.getData().get(i).getReadFlag().equals("New")) {
            viewHolder.newContainer.setVisibility(View.GONE);
            viewHolder.timeView.setTextColor(context.getResources().getColor(R.color.BCBCBC_moneytree));
            viewHolder.readContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.newContainer.setVisibility(View.VISIBLE);
            viewHolder.readContainer.setVisibility(View.GONE);
            viewHolder.timeView.setTextColor(context.getResources().getColor(R.color.C2E487F_moneytree));
        }

        // The click listener is replaced on every bind and captures i, the position at bind time;
        // the item's tradeCode is looked up when the row is tapped.
        viewHolder.itemView.setOnClickListener(view -> listener.onMessageClick(message.getData().get(i).tradeCode));


    }

    /**
     * Caches the row's views. Binding toggles the two containers in opposite ways, so each row
     * shows exactly one marker.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public LinearLayout newContainer;
        public TextView newView;
        public TextView contentView;
        public final LinearLayout readContainer;
        public TextView readView;

        public MessageViewHolder(View itemview) {
            super(itemview);

            timeView = itemview.findViewById(R.id.id_item_time_moneytree);
            newContainer = itemview.findViewById(R.id.id_new_lay_moneytree);
            newView = itemview.findViewById(R.id.id_item_new_moneytree);
            contentView = itemview.findViewById(R.id.id_item_text_moneytree);
            readContainer = itemview.findViewById(R.id.id_read_lay_moneytree);
            readView = itemview.findViewById(R.id.id_item_read_moneytree);

        }
    }

    /**
     * Static accessors that return the adapter's listener and message entity unchanged.
     */
    public static MessageClickListener getListener(MessageListAdapterMoneyTree adapter) {
        return adapter.listener;
    }

    public static MessageEntityMoneyTree getMessage(MessageListAdapterMoneyTree adapter) {
        return adapter.message;
    }

    public interface MessageClickListener {
        /**
         * Receives the tradeCode of the tapped message.
         */
        void onMessageClick(String id);
    }
}
