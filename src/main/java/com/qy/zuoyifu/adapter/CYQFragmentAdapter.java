/*
 * Maps MultipleItem rows to two layouts and registers the publish avatar as a child click target
 * on every row. Unlike CYQAdapter, type 0 here is the forward layout and type 1 the publish
 * layout.
 */
package com.qy.zuoyifu.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.MultipleItem;

import java.util.List;

public class CYQFragmentAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * The base class picks each row's layout from the item's own type, so every MultipleItem must
     * carry 0 or 1.
     */
    public CYQFragmentAdapter(List<MultipleItem> data) {
        super(data);
        addItemType(0, R.layout.fragment_cyp_list_item_forward);
        addItemType(1, R.layout.fragment_cyp_list_item_publish);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                Glide.with(mContext)
                        .load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")


                        ;
                break;
            case 0:
                Glide.with(mContext)
                        .load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")


                        ;

                Glide.with(mContext)
                        .load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")


                        ;

                break;
        }

        // Lets an item-child click listener on this adapter receive taps on the avatar view.
        helper.addOnClickListener(R.id.iv_logo_publish);


    }
}
