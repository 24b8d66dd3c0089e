/*
 * Binds a course category to a sort chip whose look follows the item's own isSelect flag.
 */
package com.qy.zuoyifu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.AllCourseCategoryBean;

public class SelectTZSortAdapter extends BaseQuickAdapter<AllCourseCategoryBean, BaseViewHolder> {
    public SelectTZSortAdapter() {
        super(R.layout.fragment_select_tz_sort_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCourseCategoryBean item) {
        helper.setText(R.id.item_tv,item.getTitle());
        TextView tv = helper.getView(R.id.item_tv);
        // Both branches set the selected state and the text colour together, white when selected
        // and the six colour otherwise, so a reused chip never mixes states.
        if(item.isSelect()){
            tv.setSelected(true);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            tv.setSelected(false);
            tv.setTextColor(mContext.getResources().getColor(R.color.six));
        }
    }
}
