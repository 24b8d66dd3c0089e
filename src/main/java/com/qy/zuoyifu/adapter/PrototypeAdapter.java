/*
 * Renders each YuanXingBean as a circular avatar, a name and an optional rl_logo_add badge in an
 * item_prototype row. isEnabled selects the mode. Value 3 shows the sex/age avatar but replaces
 * the name with "待存储" and shows the badge. Any value other than 2 or 3 shows the avatar and
 * prototypeName with the badge hidden. The avatar is one of four local drawables, picked from
 * sexType crossed with adultType. Both child-click targets are registered in every mode.
 */
package com.qy.zuoyifu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.YuanXingBean;
import com.qy.zuoyifu.utils.CircleTransform;

public class PrototypeAdapter extends BaseQuickAdapter<YuanXingBean, BaseViewHolder> {
    public PrototypeAdapter() {
        super(R.layout.item_prototype);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuanXingBean item) {

        // State 2 shows the lock image and "待解锁" in place of the prototype's own avatar and name.
        // rl_logo_add is hidden in this branch.
        if (item.getIsEnabled() == 2.0) {
            // CenterCrop followed by CircleTransform gives the lock icon the same round shape as
            // the avatars below.
            Glide.with(mContext)
                    .load(R.drawable.suo)
                    .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                    .into((ImageView) helper.getView(R.id.iv_logo_fans));

            helper.setText(R.id.tv_name_fans, "待解锁");
            helper.getView(R.id.rl_logo_add).setVisibility(View.GONE);

        } else {

            // Only sexType 1 or 2 combined with adultType 1 or 2 picks a drawable; for example
            // sexType 2 with adultType 1 loads nv. Any other combination issues no load into
            // iv_logo_fans.
            if (item.getSexType() == 1 && item.getAdultType() == 1.0) {
                //Glide 加载圆形图片的标准写法
                Glide.with(mContext)
                        .load(R.drawable.nan)
                        .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                        .into((ImageView) helper.getView(R.id.iv_logo_fans));
            } else if (item.getSexType() == 1 && item.getAdultType() == 2.0) {
                //Glide 加载圆形图片的标准写法
                Glide.with(mContext)
                        .load(R.drawable.nantong)
                        .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                        .into((ImageView) helper.getView(R.id.iv_logo_fans));
            } else if (item.getSexType() == 2 && item.getAdultType() == 1.0) {
                Glide.with(mContext)
                        .load(R.drawable.nv)
                        .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                        .into((ImageView) helper.getView(R.id.iv_logo_fans));
            } else if (item.getSexType() == 2 && item.getAdultType() == 2.0) {
                Glide.with(mContext)
                        .load(R.drawable.nvtong)
                        .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                        .into((ImageView) helper.getView(R.id.iv_logo_fans));
            }

            // The name is set first and then overwritten in state 3, so that branch only needs to
            // replace the text.
            helper.setText(R.id.tv_name_fans, item.getPrototypeName());// 设置文本

            if (item.getIsEnabled() == 3.0) {
                helper.setText(R.id.tv_name_fans, "待存储");
                helper.getView(R.id.rl_logo_add).setVisibility(View.VISIBLE);
            } else {
                // Setting GONE explicitly for every state other than 3 clears a badge that a
                // recycled row may have shown.
                helper.getView(R.id.rl_logo_add).setVisibility(View.GONE);
            }

        }
        // These are registered even for locked items, so the host's child-click handler must check
        // isEnabled itself if locked rows should not react.
        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.ll_del);


    }
}
