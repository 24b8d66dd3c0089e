/*
 * Shows the complaint-reason screen. The arguments Bundle supplies a title, logo, course key and
 * business type, which initDataBind copies into fields. Clicking any of four reason views passes
 * those values, plus a reason number, to a new Complain2Fragment pushed on top. The back arrow in
 * the title bar pops this fragment, and ComplainFragment_ViewBinding routes clicks to onClick.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;

/**
 * 投诉Fragment
 */

public class ComplainFragment extends BaseFragment {

    /**
     * Hold the values read from the arguments so onClick can pass them on unchanged; they stay
     * null or zero until initDataBind has run.
     */
    private String tsTitle;
    private String tsLogo;
    private String coursekey;
    private int busType;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_complain;
    }

    public static ComplainFragment newInstance() {
        return new ComplainFragment();
    }

    /**
     * The caller's Bundle becomes the arguments that initDataBind reads, under the keys tsTitle,
     * tsLogo, coursekey and bus_type.
     */
    public static ComplainFragment newInstance(Bundle args) {
        ComplainFragment fragment = new ComplainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("投诉");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDataBind() {
        // A missing key gives null for the three strings and 0 for bus_type, following Bundle's
        // defaults.
        tsTitle = getArguments().getString("tsTitle");
        tsLogo = getArguments().getString("tsLogo");
        coursekey = getArguments().getString("coursekey");
        busType = getArguments().getInt("bus_type");
    }

    @Override
    protected void init() {

    }

    /**
     * Builds a fresh Bundle on every click. The four branches differ only in reason_type: tapping
     * tv3 sends reason_type 3 along with the same four stored values. An id outside tv1 to tv4
     * starts nothing.
     */
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv1:
                bundle.putInt("reason_type", 1);
                bundle.putString("tsTitle", tsTitle);
                bundle.putString("tsLogo", tsLogo);
                bundle.putString("coursekey", coursekey);
                bundle.putInt("bus_type", busType);
                start(Complain2Fragment.newInstance(bundle));
                break;
            case R.id.tv2:
                bundle.putInt("reason_type", 2);
                bundle.putString("tsTitle", tsTitle);
                bundle.putString("tsLogo", tsLogo);
                bundle.putString("coursekey", coursekey);
                bundle.putInt("bus_type", busType);
                start(Complain2Fragment.newInstance(bundle));
                break;
            case R.id.tv3:
                bundle.putInt("reason_type", 3);
                bundle.putString("tsTitle", tsTitle);
                bundle.putString("tsLogo", tsLogo);
                bundle.putString("coursekey", coursekey);
                bundle.putInt("bus_type", busType);
                start(Complain2Fragment.newInstance(bundle));
                break;
            case R.id.tv4:
                bundle.putInt("reason_type", 4);
                bundle.putString("tsTitle", tsTitle);
                bundle.putString("tsLogo", tsLogo);
                bundle.putString("coursekey", coursekey);
                bundle.putInt("bus_type", busType);
                start(Complain2Fragment.newInstance(bundle));
                break;
        }
    }
}
