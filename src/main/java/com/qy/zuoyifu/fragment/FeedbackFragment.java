/*
 * Collects free-text feedback and submits it with the user's token. FeedbackFragment_ViewBinding
 * fills mEditText and mEnter and sends taps on tv_enter_feedback to onClick. onClick reads the
 * text, rejects an empty entry with a warning toast, and otherwise passes the text to feedBack.
 * feedBack sends the request on an IO thread; on success it shows a toast and pops back, and on
 * failure it shows the server message and stays.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UserFeedBack;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackFragment extends BaseFragment {

    EditText mEditText;
    TextView mEnter;

    /**
     * Holds the last text read by onClick. feedBack receives the text as a parameter rather than
     * reading this field.
     */
    private String content;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(),R.color.three));
        titleBar.setTitleMainText("意见反馈");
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
    protected void initDataBind() {

    }

    public void onClick(View view) {
        // Only the submit view is wired to this method, and the id check keeps any other caller
        // from submitting.
        if (view.getId() == R.id.tv_enter_feedback) {
            content = mEditText.getText().toString();
            // TextUtils.isEmpty treats only null or zero-length text as empty, so input of just
            // spaces, such as "  ", is still sent.
            if (TextUtils.isEmpty(content)) {
                Toasty.warning(_mActivity, "意见反馈内容不能为空").show();
            } else {
                feedBack(content);
            }
        }
    }

    private void feedBack(String content) {

        UserFeedBack post = new UserFeedBack();
        post.setUserkey(UFToken.getToken());
        post.setFeedbackcontent(content);

        RetrofitUtil.getInstance().getProxy().userFeedBack(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object retrofitApiModel) {
                        Toasty.success(_mActivity, "提交成功").show();
                        // The screen is left only after success, so a failed submission keeps the
                        // typed text for another try.
                        pop();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }
}
