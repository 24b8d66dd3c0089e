/*
 * Binds a contact to item_contacts as a circular avatar and the nickname.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.ContactsBean;
import com.qy.zuoyifu.http.api.UrlConstant;
import com.qy.zuoyifu.utils.CircleTransform;

public class SelectContactsAdapter extends BaseQuickAdapter<ContactsBean.UserListBean, BaseViewHolder> {
    public SelectContactsAdapter() {
        super(R.layout.item_contacts);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsBean.UserListBean item) {
        // The head thumbnail is a path relative to the image host, so IMG_HOST is prepended; for
        // example a path of a.jpg is loaded from IMG_HOST followed by a.jpg. The centre crop runs
        // before the circle transform.
        Glide.with(mContext).load(UrlConstant.getInstance().IMG_HOST+item.getHeadThumb()).transform(new CenterCrop(mContext),
                new CircleTransform(mContext)).into((ImageView) helper.getView(R.id.iv_logo_comment));

        helper.setText(R.id.tvCity,item.getNickname());
    }
}
