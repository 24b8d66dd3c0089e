/*
 * Lets the user pick one of four original-author certification types and submit it with a contact
 * string. Tapping an option stores its type code, 1 to 4, in authType and restyles all four
 * options so that only the tapped one looks selected. The submit button sends authType and the
 * trimmed contact text to the server. initDataBind fills mList in the same order as the list
 * indices used in onClick, and clickBtn depends on that order.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.dialog.AuthDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UserAuthRequestSubmit;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <pre>
 *     desc   :认证原创作者
 * </pre>
 */

public class MyAuthFragment extends BaseFragment {

    /**
     * The arguments bundle is empty and nothing reads from it.
     */
    public static MyAuthFragment newInstance() {
        Bundle args = new Bundle();
        MyAuthFragment fragment = new MyAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("认证原创作者");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_auth;
    }

    @Override
    protected void init() {

    }

    @BindView(R.id.tv_yczz)
    TextView mYczz;
    @BindView(R.id.tv_nzyc)
    TextView mNzyc;
    @BindView(R.id.tv_tzyc)
    TextView mTzyc;
    @BindView(R.id.tv_nazyc)
    TextView mNazyc;
    @BindView(R.id.et_lxfs)
    EditText mLxfs;

    /**
     * Option views in index order 0 to 3; the index that clickBtn receives and its per-index icons
     * assume exactly this order.
     */
    private List<TextView> mList = new ArrayList<>();
    /**
     * Type code sent on submit: 1 to 4 once an option has been tapped, otherwise still its default
     * of 0.
     */
    private int authType;

    @Override
    protected void initDataBind() {
        // This must run before any option tap, because clickBtn iterates this list.
        mList.add(mYczz);
        mList.add(mNzyc);
        mList.add(mTzyc);
        mList.add(mNazyc);
    }

    /**
     * 认证类型选择
     */
    private void clickBtn(int index) {
        // Walks all four options. The option matching index gets its "2" icon, white text and the
        // my_auth_s background; every other option gets its "1" icon, #666666 text and the my_auth
        // background. For example, index 2 highlights mTzyc and resets the other three, while an
        // index outside 0 to 3 resets all of them.
        for (int i = 0; i < mList.size(); i++) {
            if (i == index) {
                if (i == 0) {
                    mList.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.yczz2, 0, 0, 0);
                } else if (i == 1) {
                    mList.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.nzyc2, 0, 0, 0);
                } else if (i == 2) {
                    mList.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.tzyc2, 0, 0, 0);
                } else if (i == 3) {
                    mList.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.nazyc2, 0, 0, 0);
                }
                mList.get(i).setTextColor(Color.WHITE);
                mList.get(i).setBackgroundResource(R.drawable.my_auth_s);
            } else {
                if (i == 0) {
                    mList.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.yczz1, 0, 0, 0);
                } else if (i == 1) {
                    mList.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.nzyc1, 0, 0, 0);
                } else if (i == 2) {
                    mList.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.tzyc1, 0, 0, 0);
                } else if (i == 3) {
                    mList.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.nazyc1, 0, 0, 0);
                }
                mList.get(i).setTextColor(Color.parseColor("#666666"));
                mList.get(i).setBackgroundResource(R.drawable.my_auth);
            }
        }
    }

    /**
     * 用户认证提交申请
     */
    private void userAuthRequestSubmit(int type, String info) {
        // The request body carries the user token, the certification type code and the contact
        // text, which may be an empty string.
        UserAuthRequestSubmit post = new UserAuthRequestSubmit();
        post.setUserkey(UFToken.getToken());
        post.setAuth_type(type);
        post.setContact_info(info);
        // This request is not tied to the fragment lifecycle. While the fragment is attached, a
        // success shows AuthDialog, and an error toasts the server's display message.
        RetrofitUtil.getInstance().getProxy()
                .userAuthRequestSubmit(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object t) {
                        if (getContext() == null) {
                            return;
                        }
                        new AuthDialog(getContext()).show();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        if (getContext() == null) {
                            return;
                        }
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }
                });
    }

    @OnClick({R.id.tv_yczz, R.id.tv_nzyc, R.id.tv_tzyc, R.id.tv_nazyc, R.id.jc_btn})
    public void onClick(View view) {
        // Each option maps to a type code and a list index that differ by one; for example,
        // tv_tzyc sets authType 3 and highlights index 2.
        switch (view.getId()) {
            case R.id.tv_yczz:
                authType = 1;
                clickBtn(0);
                break;
            case R.id.tv_nzyc:
                authType = 2;
                clickBtn(1);
                break;
            case R.id.tv_tzyc:
                authType = 3;
                clickBtn(2);
                break;
            case R.id.tv_nazyc:
                authType = 4;
                clickBtn(3);
                break;
            case R.id.jc_btn:
                // Submits whichever type is currently selected; trim strips surrounding whitespace
                // from the contact input.
                userAuthRequestSubmit(authType, mLxfs.getText().toString().trim());
                break;
        }
    }
}
