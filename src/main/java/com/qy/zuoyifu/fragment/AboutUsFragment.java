/*
 * About screen. The title bar's left icon pops back, initViews shows the installed app's version
 * name in mVersion, and onClick starts IntroFragment, AgreementFragment or YsxyFragment depending
 * on which bound row was tapped.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;

public class AboutUsFragment extends BaseFragment {
    TextView mVersion;

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("关于我们");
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
        mVersion.setText(AppUtils.getAppVersionName());
    }

    @Override
    protected void initDataBind() {

    }

    /**
     * Receives clicks from the three rows wired in the view binding and ignores any other id. Each
     * choice pushes a new fragment onto the stack and does not replace this one.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_intro:
                start(IntroFragment.newInstance());
                break;
            case R.id.tv_yhxy:
                start(AgreementFragment.newInstance());
                break;
            case R.id.tv_ysxy:
                start(YsxyFragment.newInstance());
                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void init() {

    }
}
