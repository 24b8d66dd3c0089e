/*
 * Hosts MoreImageFragment as the root fragment. It copies the intent's details_img and details_pos
 * extras into its arguments as image and clickPosition, with a default position of 0, and fixes
 * intoType at 4.
 */
package com.qy.zuoyifu.activity;

import android.os.Bundle;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseActivity;
import com.qy.zuoyifu.fragment.MoreImageFragment;

/**
 * @describe 点击图片跳转
 */

public class MoreImageActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putInt("intoType", 4);
        int position = getIntent().getIntExtra("details_pos", 0);
        bundle.putInt("clickPosition", position);
        bundle.putSerializable("image", getIntent().getSerializableExtra("details_img"));
        loadRootFragment(R.id.fl_container, MoreImageFragment.newInstance(bundle));
    }


    @Override
    protected void setTitleBar() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }
}
