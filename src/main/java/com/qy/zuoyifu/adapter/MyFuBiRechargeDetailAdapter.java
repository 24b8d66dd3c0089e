/*
 * Binds recharge and spending records. The amount, business type, order state and formatted time
 * are shown as strings from the bean, and the amount is coloured by a sign flag.
 */
package com.qy.zuoyifu.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.MyFubiRechargeDetailBean;

public class MyFuBiRechargeDetailAdapter extends BaseQuickAdapter<MyFubiRechargeDetailBean, BaseViewHolder> {


    public MyFuBiRechargeDetailAdapter() {
        super(R.layout.item_my_fubi_recharge_detail);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyFubiRechargeDetailBean item) {
        // A flag of 1 colours the amount with orangeText and 2 with greenText. Any other value
        // sets no colour, so the text keeps the layout's colour or a recycled row's colour.
        if (item.getShow_OrderPrice_ZHENGFU_Custom() == 1)
            helper.setTextColor(R.id.money, ContextCompat.getColor(this.mContext, R.color.orangeText));
        else if (item.getShow_OrderPrice_ZHENGFU_Custom() == 2)
            helper.setTextColor(R.id.money, ContextCompat.getColor(this.mContext, R.color.greenText));

        // The raw amount string is shown as it is, with no formatting here.
        helper.setText(R.id.money, item.getShow_OrderPriceRaw_Custom());
        helper.setText(R.id.money_type, item.getOrderBussinessType_Custom());
        helper.setText(R.id.money_status, item.getOrderState_Custom());
        helper.setText(R.id.money_time, item.getOrderDateTimeStrFmtEd());
    }
}
