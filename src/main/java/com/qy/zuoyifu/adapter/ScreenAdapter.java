/*
 * Lays out course categories for a filter grid. Each AllCourseCategoryBean row has three text
 * slots (left, center, right). The category ID modulo 3 decides which slot shows the title, and
 * the other two are made invisible. The selection flag then styles the visible slot with
 * login_btn_shape and white text. When the item is not selected, all three slots are reset to
 * select_white with #666666 text. Child clicks are registered on all three slots.
 */
package com.qy.zuoyifu.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.AllCourseCategoryBean;

public class ScreenAdapter extends BaseQuickAdapter<AllCourseCategoryBean, BaseViewHolder> {

    public ScreenAdapter() {
        super(R.layout.item_screen);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCourseCategoryBean item) {
        // i records the chosen slot (0 left, 1 center, 2 right) for the selection styling below.
        int i = 0;
        // Example: ID 7 gives 7 % 3 = 1, so the title goes to the center slot. A negative ID gives
        // a negative remainder in Java, matches no branch, updates no slot and leaves i at 0.
        if (item.getID() % 3 == 0) {
            i = 0;
            helper.setText(R.id.tv_screen_name_left, item.getTitle());
            helper.setVisible(R.id.tv_screen_name_left, true);
            helper.setVisible(R.id.tv_screen_name_center, false);
            helper.setVisible(R.id.tv_screen_name_right, false);
        } else if (item.getID() % 3 == 1) {
            i = 1;
            helper.setText(R.id.tv_screen_name_center, item.getTitle());
            helper.setVisible(R.id.tv_screen_name_left, false);
            helper.setVisible(R.id.tv_screen_name_center, true);
            helper.setVisible(R.id.tv_screen_name_right, false);
        } else if (item.getID() % 3 == 2) {
            i = 2;
            helper.setText(R.id.tv_screen_name_right, item.getTitle());
            helper.setVisible(R.id.tv_screen_name_left, false);
            helper.setVisible(R.id.tv_screen_name_center, false);
            helper.setVisible(R.id.tv_screen_name_right, true);
        }
        // Only the visible slot gets the selected style; the two hidden slots keep their previous
        // backgrounds, which do not show while they are invisible.
        if (item.isSelect()) {
            // i is 0, 1 or 2 here, so the final else covers only the right slot.
            if (i == 0) {
                helper.setBackgroundRes(R.id.tv_screen_name_left, R.drawable.login_btn_shape);
                helper.setTextColor(R.id.tv_screen_name_left, Color.parseColor("#ffffff"));
            } else if (i == 1) {
                helper.setBackgroundRes(R.id.tv_screen_name_center, R.drawable.login_btn_shape);
                helper.setTextColor(R.id.tv_screen_name_center, Color.parseColor("#ffffff"));
            } else {
                helper.setBackgroundRes(R.id.tv_screen_name_right, R.drawable.login_btn_shape);
                helper.setTextColor(R.id.tv_screen_name_right, Color.parseColor("#ffffff"));
            }
        } else {
            // The unselected path resets all three slots. A recycled row that was selected before
            // therefore loses its highlight whichever slot held it.
            helper.setBackgroundRes(R.id.tv_screen_name_left, R.drawable.select_white);
            helper.setBackgroundRes(R.id.tv_screen_name_center, R.drawable.select_white);
            helper.setBackgroundRes(R.id.tv_screen_name_right, R.drawable.select_white);
            helper.setTextColor(R.id.tv_screen_name_left, Color.parseColor("#666666"));
            helper.setTextColor(R.id.tv_screen_name_center, Color.parseColor("#666666"));
            helper.setTextColor(R.id.tv_screen_name_right, Color.parseColor("#666666"));
        }
        // Listeners go on all three ids, so the host can tell which slot was tapped by view id.
        helper.addOnClickListener(R.id.tv_screen_name_left);
        helper.addOnClickListener(R.id.tv_screen_name_center);
        helper.addOnClickListener(R.id.tv_screen_name_right);
    }
}
