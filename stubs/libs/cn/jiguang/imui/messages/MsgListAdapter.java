// Stand-in for Aurora IMUI's cn.jiguang.imui.messages.MsgListAdapter: the adapter of a MessageList. Position 0 is
// the newest message (shown at the bottom); each row shows the time, the sender's avatar (via the ImageLoader)
// and the text bubble, on the right for sent and on the left for received messages.
package cn.jiguang.imui.messages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MsgListAdapter.ViewHolder> {

    private static final int TYPE_SEND = 0;
    private static final int TYPE_RECEIVE = 1;

    private final HoldersConfig mHolders;
    private final ImageLoader mImageLoader;
    private final List<MESSAGE> mItems = new ArrayList<>();
    private RecyclerView mRecyclerView;

    /**
     * @param senderId id of the user of this device; the side of a message is taken from its type
     */
    public MsgListAdapter(String senderId, HoldersConfig holders, ImageLoader imageLoader) {
        mHolders = holders;
        mImageLoader = imageLoader;
    }

    /** Adds the message as the newest one; with scroll the list moves to show it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        mItems.add(0, message);
        notifyItemInserted(0);
        if (scroll && mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /** Adds older messages after the ones shown. */
    public void addToEnd(List<MESSAGE> messages) {
        int start = mItems.size();
        mItems.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    /** The messages, newest first. */
    public List<MESSAGE> getMessageList() {
        return new ArrayList<>(mItems);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // In this stub every message that is not SEND_TEXT is laid out as a received text row,
        // whereas Aurora IMUI gives image, voice, video and other message types their own row
        // layouts.
        return mItems.get(position).getType() == IMessage.MessageType.SEND_TEXT ? TYPE_SEND : TYPE_RECEIVE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(), viewType == TYPE_SEND, mHolders);
    }

    /**
     * This stub binds only the time, the text and the avatar and ignores the message status, so no
     * sending progress or resend mark is ever shown, unlike the send rows of Aurora IMUI.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MESSAGE message = mItems.get(position);
        String time = message.getTimeString();
        holder.time.setText(time);
        holder.time.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
        holder.text.setText(message.getText());
        if (message.getFromUser() != null && mImageLoader != null) {
            mImageLoader.loadAvatarImage(holder.avatar, message.getFromUser().getAvatarFilePath());
        }
    }

    /** Colours of the two kinds of bubble. */
    public static class HoldersConfig {
        final int sendBubbleColor = Color.parseColor("#f6722a");
        final int sendTextColor = Color.WHITE;
        final int receiveBubbleColor = Color.WHITE;
        final int receiveTextColor = Color.parseColor("#333333");

        public HoldersConfig() {
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final ImageView avatar;
        final TextView text;

        ViewHolder(Context context, boolean send, HoldersConfig holders) {
            super(new LinearLayout(context));
            int pad = dp(context, 10);
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad / 2, pad, pad / 2);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            time = new TextView(context);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            time.setTextColor(Color.parseColor("#999999"));
            time.setGravity(Gravity.CENTER);
            root.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(send ? Gravity.END : Gravity.START);
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            int avatarSize = dp(context, 40);
            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(avatarSize, avatarSize);

            text = new TextView(context);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(send ? holders.sendTextColor : holders.receiveTextColor);
            text.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 3);
            text.setPadding(pad, pad, pad, pad);
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(send ? holders.sendBubbleColor : holders.receiveBubbleColor);
            bubble.setCornerRadius(dp(context, 6));
            text.setBackground(bubble);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            if (send) {
                textParams.rightMargin = pad;
                row.addView(text, textParams);
                row.addView(avatar, avatarParams);
            } else {
                textParams.leftMargin = pad;
                row.addView(avatar, avatarParams);
                row.addView(text, textParams);
            }
        }

        private static int dp(Context context, float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }
    }
}
