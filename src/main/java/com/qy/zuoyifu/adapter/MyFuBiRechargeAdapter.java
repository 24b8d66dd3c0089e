/*
 * Binds recharge options, each showing a coin amount and its price. Each bean's select flag alone
 * decides the row's styling, so changing a row's look means changing that flag and rebinding the
 * row.
 */
package com.qy.zuoyifu.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.RechargeUiBean;

/**
 * 我的-充值-选择福币-adapter
 */
public class MyFuBiRechargeAdapter extends BaseQuickAdapter<RechargeUiBean, BaseViewHolder> {

    public MyFuBiRechargeAdapter() {
        super(R.layout.item_my_fubi_recharge);
    }


    @Override
    protected void convert(BaseViewHolder helper, RechargeUiBean item) {

        LinearLayout ll = helper.getView(R.id.item_ll);
        // Marking the container selected lets state-based drawables react. The background is still
        // set explicitly in both branches below.
        ll.setSelected(item.isSelect());
        helper.setText(R.id.fubi, item.getFubi());
        helper.setText(R.id.rmb, item.getRmb());
        TextView fubi = helper.getView(R.id.fubi);
        // Both branches set the background, both text colours and the left icon, so a recycled
        // holder never keeps the other state's styling.
        if (item.isSelect()) {
            //选中时使用选中背景,白色文字.
            helper.setBackgroundRes(R.id.item_ll, R.drawable.recharge_shape);//设置背景
            helper.setTextColor(R.id.fubi, Color.WHITE);
            helper.setTextColor(R.id.rmb, Color.WHITE);
            // Only the left drawable is set, because 0 means no drawable for the top, right and
            // bottom positions.
            fubi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_white, 0, 0, 0);
        } else {
            //未选中时背景浅灰.
            helper.setBackgroundColor(R.id.item_ll, Color.parseColor("#f7f7f7"));//设置背景
            helper.setTextColor(R.id.fubi, mContext.getResources().getColor(R.color.nine));
            helper.setTextColor(R.id.rmb, mContext.getResources().getColor(R.color.nine));
            fubi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_black, 0, 0, 0);
        }
    }
}
