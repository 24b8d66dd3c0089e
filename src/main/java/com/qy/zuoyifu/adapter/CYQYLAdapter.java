/*
 * Fills single-layout bottom button rows, choosing the title view's background image by info type:
 * 1, 2 and 3 each get their own image, and any other value, including 0, gets the fourth.
 */
package com.qy.zuoyifu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CircleNewIndexListSummarySVM;

public class CYQYLAdapter extends BaseQuickAdapter<CircleNewIndexListSummarySVM.BtnListBean,BaseViewHolder> {

    public CYQYLAdapter() {
        super(R.layout.item_cyq_yl_bottom);
    }


    @Override
    protected void convert(BaseViewHolder helper, CircleNewIndexListSummarySVM.BtnListBean item) {

        // Only the background is set here; the title view's text is not bound from the item.
        if (item.getInfoType()==1){
            helper.getView(R.id.tv_title).setBackgroundResource(R.mipmap.yl_teacher);
        }else if (item.getInfoType()==2){
            helper.getView(R.id.tv_title).setBackgroundResource(R.mipmap.yl_machine);
        }else if (item.getInfoType()==3){
            helper.getView(R.id.tv_title).setBackgroundResource(R.mipmap.yl_gloth);
        }else {
            helper.getView(R.id.tv_title).setBackgroundResource(R.mipmap.yl_secondhand);
        }
    }
}
