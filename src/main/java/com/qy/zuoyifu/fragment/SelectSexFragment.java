/*
 * Gender-choice screen: tapping one of two images opens SelectAgeFragment with a Bundle whose
 * "sex" int is 2 for the girl image or 1 for the boy image, and the left title-bar icon pops back.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;

public class SelectSexFragment extends BaseFragment {

    public static SelectSexFragment newInstance() {
        return new SelectSexFragment();
    }

    /**
     * Filled by SelectSexFragment_ViewBinding, which also routes clicks on both views to onClick.
     * Nothing in this class reads these fields.
     */
    ImageView mBoy, mGirl;

    @Override
    protected void init() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_sex;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setTitleBar() {
        // Only the left action gets a listener. The right text color is set, but no right text or
        // right listener is set here.
        titleBar.setTitleMainText("选择你的性别")
                .setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three))
                .setLeftTextDrawable(R.drawable.x)
                .setRightTextColor(Color.parseColor("#ff7900"))
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop();
                    }
                });
    }

    @Override
    protected void initDataBind() {

    }

    /**
     * Called through the binding's click listeners for the two image ids. Any other id matches no
     * case and does nothing. Each case builds its own Bundle, so the value chosen is the only
     * argument passed to SelectAgeFragment.
     */
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_girl_sex:
                bundle = new Bundle();
                bundle.putInt("sex", 2);
                start(SelectAgeFragment.newInstance(bundle));
                break;
            case R.id.iv_boy_sex:
                bundle = new Bundle();
                bundle.putInt("sex", 1);
                start(SelectAgeFragment.newInstance(bundle));
                break;
        }
    }
}
