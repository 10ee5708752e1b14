/*
 * Drives a chat list from a list of Message objects handed in through setmMessages. getItemType
 * sorts each message into a received or a sent row, and initViewHolder inflates the left or right
 * layout for that row type. bindHolder passes every row to both helper methods, and each helper
 * binds only its own holder class. addMessage appends one message at the bottom, and addMessages
 * prepends a batch at the top. The two image buttons on a received row send a fixed phrase to the
 * adapter's intentStart callback.
 */
package com.galrovex.loverkeyboard.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter {
    private static final int TYPE_TIME = 0;
    private static final int TYPE_RECEIVED_MSG = 1;
    private static final int TYPE_SENT_MSG = 2;
    private Context mContext;
    /**
     * The list passed to setmMessages is stored by reference, so addMessage and addMessages also
     * change the caller's list.
     */
    private List<Message> mMessages;

    /**
     * Must be called before the list is shown, because getItemCount and getItemType dereference
     * mMessages and a null list would throw.
     */
    public void setmMessages(List<Message> mMessages) {
        this.mMessages = mMessages;
    }

    public MessageAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    /**
     * Only type 0 becomes TYPE_RECEIVED_MSG; any other value, such as 1 or 7, becomes
     * TYPE_SENT_MSG, so initViewHolder only ever sees these two types.
     */
    @Override
    public int getItemType(int position) {
        // message type 0 is a received message
        if (mMessages.get(position).getType() == 0)
            return TYPE_RECEIVED_MSG;
        else {
            return TYPE_SENT_MSG;
        }
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {
        // The default branch is reached only if getItemType is changed to return another type, for
        // example TYPE_TIME, without a matching case here.
        switch (viewType) {
            case TYPE_RECEIVED_MSG:
                return new ReceivedMsgHolder(holderView(R.layout.message_item_left, parent));
            case TYPE_SENT_MSG:
                return new SentMsgHolder(holderView(R.layout.message_item_right, parent));
            default:
                throw new IllegalArgumentException("Unknown view type");
        }
    }

    @Override
    public void bindHolder(ReViewHolder holder, int position) {
        // Both helpers run for every row, but each one checks the holder class, so exactly one
        // bind happens and the call order does not matter.
        receivedItems(holder, position);
        sentItems(holder, position);
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    private void sentItems(ReViewHolder holder, int position) {
        Message message = mMessages.get(position);
        if (holder instanceof SentMsgHolder) {
            ((SentMsgHolder) holder).bind(message);
        }
    }

    private void receivedItems(ReViewHolder holder, int position) {
        Message message = mMessages.get(position);
        if (holder instanceof ReceivedMsgHolder) {
            ((ReceivedMsgHolder) holder).bind(message);
        }
    }

    /**
     * Notifies only the new last index; with 3 messages already present, the new one is inserted
     * and reported at position 3.
     */
    public void addMessage(Message message) {
        mMessages.add(message);
        notifyItemInserted(mMessages.size() - 1);
    }

    public void addMessages(List<Message> mChatList) {
        // With 5 existing and 3 new messages, the new ones take positions 0 to 2 and the old ones
        // shift to 3 to 7.
        int pos = mMessages.size();
        mMessages.addAll(0, mChatList);
        // The range starts at 0 because the batch is inserted at the front, not appended.
        notifyItemRangeInserted(0, mChatList.size());
    }

    /**
     * Not static, because the click handlers read intentStart from the enclosing adapter.
     */
    class ReceivedMsgHolder extends ReViewHolder {
        TextView messageText;
        ImageView avatar, one, two;

        ReceivedMsgHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.message_text);
            avatar = itemView.findViewById(R.id.avatar_left);
            one = itemView.findViewById(R.id.copy_one);
            two = itemView.findViewById(R.id.copy_two);
            one.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View v) {
                    super.fastClick(v);
                    // Each tap does nothing until an intentStart callback has been set on the
                    // adapter.
                    if (intentStart != null) {
                        intentStart.startIntentActivity("在干嘛？");
                    }
                }
            });
            two.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View v) {
                    super.fastClick(v);
                    if (intentStart != null) {
                        intentStart.startIntentActivity("你好");
                    }
                }
            });
        }

        void bind(Message message) {
        }
    }

    /**
     * Static, since it needs nothing from the adapter.
     */
    static class SentMsgHolder extends ReViewHolder {
        TextView messageText;
        ImageView avatar;

        SentMsgHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.message_text);
            avatar = itemView.findViewById(R.id.avatar_right);
        }

        /**
         * Sets only the text; the avatar keeps whatever image the layout gives it.
         */
        void bind(Message message) {
            messageText.setText(message.getContent());
        }
    }
}
