/*
 * Lists contacts in a RecyclerView, showing each user's nickname and round avatar, and opens a
 * chat with that user when the row is tapped. The list is held by reference, and setDatas replaces
 * it without notifying the RecyclerView, so the caller has to trigger a refresh. The fragment
 * passed in performs the navigation.
 */
package com.qy.zuoyifu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.ContactsBean;
import com.qy.zuoyifu.fragment.ChatFragment;
import com.qy.zuoyifu.fragment.ContactsFragment;
import com.qy.zuoyifu.utils.CircleTransform;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<ContactsBean.UserListBean> mDatas;
    protected ContactsFragment fragment;
    public List<ContactsBean.UserListBean> getDatas() {
        return mDatas;
    }

    /**
     * Returns this so a caller can chain a notify call after replacing the list.
     */
    public ContactsAdapter setDatas(List<ContactsBean.UserListBean> datas) {
        mDatas = datas;
        return this;
    }

    /**
     * The inflater is built once from the given context and reused by onCreateViewHolder.
     */
    public ContactsAdapter(ContactsFragment fragment, Context context, List<ContactsBean.UserListBean> datas) {
        this.fragment=  fragment;
        mContext = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ContactsBean.UserListBean user = mDatas.get(position);
        holder.tvCity.setText(user.getNickname());
        // The chat screen receives the nickname as "name" and the user key as "destuserkey" in its
        // arguments.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", user.getNickname());
                bundle.putString("destuserkey", user.getKey());
                fragment.start(ChatFragment.newInstance(bundle));
            }
        });

        // The avatar is circle-cropped, and if loading fails the fallback drawable is shown.
        Glide.with(mContext)
                .load(user.getHeadThumb())
                .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                .error(R.drawable.kong)
                .into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        // Null data counts as an empty list.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only has to set
     * values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCity;
        ImageView avatar;
        View content;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCity = (TextView) itemView.findViewById(R.id.tvCity);
            avatar = (ImageView) itemView.findViewById(R.id.ivAvatar);
            content = itemView.findViewById(R.id.content);
        }
    }
}
