/*
 * Picks one bundled mipmap icon for iv_logo_prototyptstyle in each item_prototypestyle row, from a
 * PrototypeStyleListSummarySVM. No text or click targets are bound here. openState 0 shows the
 * lock icon whatever the style. Otherwise styleId 1 to 6 selects a garment icon, and buyState 1
 * switches it to the gray variant; any other buyState uses the colored one. A non-zero openState
 * with a styleId outside 1 to 6 issues no load at all.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.PrototypeStyleListSummarySVM;

public class PrototypeStyleAdapter extends BaseQuickAdapter<PrototypeStyleListSummarySVM, BaseViewHolder> {
    public PrototypeStyleAdapter() {
        super(R.layout.item_prototypestyle);
    }


    @Override
    protected void convert(BaseViewHolder helper, PrototypeStyleListSummarySVM item) {

        // The lock check comes first, so a closed style never shows its garment or its purchase
        // state.
        if (item.getOpenState() == 0) {
            // Loading bundled resources through Glide still goes through its per-view request
            // handling. Each into() replaces any request still pending on the recycled ImageView.
            Glide.with(mContext)
                    .load(R.mipmap.ico_lock)
                    .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));

        } else {
            // Every styleId branch has the same shape: buyState 1 loads the *_gray icon and
            // anything else loads the full-color icon.
            if (item.getStyleId() == 1) {     //夹克外套

                // Example: styleId 1 with buyState 1 loads ico_jacket_gray; with buyState 0 it
                // loads ico_jacket.
                if (item.getBuyState() == 1) {
                    Glide.with(mContext)
                            .load(R.mipmap.ico_jacket_gray)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));

                } else {
                    // Any buyState other than 1 lands here, including 0 and unexpected values.
                    Glide.with(mContext)
                            .load(R.mipmap.ico_jacket)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));

                }
            } else if (item.getStyleId() == 2) {  // T恤

                // styleId 2 with buyState 1 loads ico_tshirt_gray, otherwise ico_tshirt.
                if (item.getBuyState() == 1) {
                    Glide.with(mContext)
                            .load(R.mipmap.ico_tshirt_gray)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));

                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.ico_tshirt)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));
                }
            } else if (item.getStyleId() == 3) {  // 短裤

                // styleId 3 with buyState 1 loads ico_shorts_gray, otherwise ico_shorts.
                if (item.getBuyState() == 1) {
                    Glide.with(mContext)
                            .load(R.mipmap.ico_shorts_gray)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));

                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.ico_shorts)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));

                }
            } else if (item.getStyleId() == 4) {  //A字裙


                // styleId 4 with buyState 1 loads ico_alineskirt_gray, otherwise ico_alineskirt.
                if (item.getBuyState() == 1) {
                    Glide.with(mContext)
                            .load(R.mipmap.ico_alineskirt_gray)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));

                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.ico_alineskirt)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));

                }
            } else if (item.getStyleId() == 5) {  // 短裙

                // styleId 5 with buyState 1 loads ico_shortskirt_gray, otherwise ico_shortskirt.
                if (item.getBuyState() == 1) {
                    Glide.with(mContext)
                            .load(R.mipmap.ico_shortskirt_gray)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));

                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.ico_shortskirt)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));
                }
            } else if (item.getStyleId() == 6) { //长裤

                // This is the last mapped id. A styleId of 0, a negative id or 7 and above falls
                // through all branches with no Glide call.
                if (item.getBuyState() == 1) {
                    Glide.with(mContext)
                            .load(R.mipmap.ico_longtrousers_gray)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));

                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.ico_longtrousers)
                            .into((ImageView) helper.getView(R.id.iv_logo_prototyptstyle));

                }
            }

        }

    }
}
