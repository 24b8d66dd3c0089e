/*
 * Shows two images for one prototype style, under a title bar whose heading depends on an integer
 * style id. newInstance stores the caller's Bundle as arguments, and every other method reads from
 * it. init copies the two image URLs from the keys "shangyione" and "shangyitwo", and initDataBind
 * hands them to Glide. This relies on init running before initDataBind; otherwise both fields are
 * still null. The back arrow pops only this fragment, while the right-hand text pops back to
 * PrototypeStyleFragment.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;

public class MyPrototypeDetailFragment extends BaseFragment{

    private TextView mSYTv, mLTTv;

    private String mSYO, mSYT, mLT;

    @BindView(R.id.shangyi_one)
    ImageView mShangyiOne;
    @BindView(R.id.shangyi_two)
    ImageView mShangyiTwo;
    @BindView(R.id.liangti_one)
    ImageView mLiangtiOne;
    @BindView(R.id.liangti)
    RelativeLayout mLiangti;
    @BindView(R.id.shangyi)
    RelativeLayout mShangyi;


    public static MyPrototypeDetailFragment newInstance(Bundle bundle) {
        MyPrototypeDetailFragment fragment = new MyPrototypeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void setTitleBar() {
        // Style ids 1 to 6 each select a fixed title. Any other value keeps the default, which is
        // the same title as id 1. That includes a missing key, for which getInt returns 0.
        int styleId = getArguments().getInt("styleId");
        String str = "\u4e0a\u8863";
        if (styleId == 1) {
            str = "\u4e0a\u8863";
        } else if (getArguments().getInt("styleId") == 2) {
            str = "T\u6064";
        } else if (getArguments().getInt("styleId") == 3) {
            str = "\u77ed\u88e4";
        } else if (getArguments().getInt("styleId") == 4) {
            str = "\u77ed\u88d9";
        } else if (getArguments().getInt("styleId") == 5) {
            str = "A\u5b57\u88d9";
        } else if (getArguments().getInt("styleId") == 6) {
            str = "\u957f\u88e4";
        }
        titleBar.setTitleMainText(str);
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                pop();
            }
        });

        titleBar.setRightText("关闭");
        titleBar.setRightTextColor(Color.parseColor("#ff7900"));
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popTo with false pops every fragment above PrototypeStyleFragment but keeps that
                // fragment, closing the whole detail flow at once.
                popTo(PrototypeStyleFragment.class, false);
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void init() {
        mSYO = getArguments().getString("shangyione");
        mSYT = getArguments().getString("shangyitwo");
    }

    @Override
    protected void initDataBind() {
        // Passing _mActivity ties both Glide requests to the activity's lifecycle rather than this
        // fragment's.
        Glide.with(_mActivity).load(mSYO).into(mShangyiOne);
        Glide.with(_mActivity).load(mSYT).into(mShangyiTwo);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_myprototype_detail;
    }
}
