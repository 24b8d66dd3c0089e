/*
 * Shows a complaint form for a course passed in through fragment arguments, fetches a complaint
 * number from the server, and submits the complaint under that number. initDataBind reads the
 * arguments, shows the title and logo, and requests the number; the bound button calls onClick,
 * which sends the number, course key, reason type, bus type and the trimmed remark and contact.
 * The number in num is the state the fetch and the submit share: while it is null a click only
 * requests it again. Every request is dropped once the fragment is destroyed.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.dialog.ComplainDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CourseComplaintSubmit;
import com.qy.zuoyifu.post.UserSetReceiveNewMsg;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Complain2Fragment extends BaseFragment {

    TextView mTitle;
    ImageView mLogo;
    TextView mNum;
    EditText mRemark;
    EditText mContact;

    /**
     * Filled from the arguments in initDataBind; type comes from "reason_type" and busType from
     * "bus_type", and an absent int key reads as 0.
     */
    private String tsTitle;
    private String tsLogo;
    private int type;
    private String coursekey;
    private int busType;
    private String num;
    private String remark;
    private String contact;

    /**
     * The bundle should carry tsTitle, tsLogo, reason_type, coursekey and bus_type, which
     * initDataBind reads.
     */
    public static Complain2Fragment newInstance(Bundle bundle) {
        Complain2Fragment fragment = new Complain2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_complain2;
    }

    @Override
    protected void init() {}

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(),R.color.three));
        titleBar.setTitleMainText("投诉");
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
        tsTitle = getArguments().getString("tsTitle");
        tsLogo = getArguments().getString("tsLogo");
        type = getArguments().getInt("reason_type");
        coursekey = getArguments().getString("coursekey");
        busType = getArguments().getInt("bus_type");
        mTitle.setText(tsTitle);
        Glide.with(_mActivity).load(tsLogo).into(mLogo);
        courseComplaintPre();
    }

    /*
     * 投诉编号获取(头部显示)
     * */
    private void courseComplaintPre() {
        // Only the user token is sent; the number comes back as the response data and is kept in
        // its string form.
        UserSetReceiveNewMsg msg = new UserSetReceiveNewMsg();
        msg.setUserkey(UFToken.getToken());
        RetrofitUtil.getInstance()
                .getProxy()
                .courseComplaintPre(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((bindUntilEvent(FragmentEvent.DESTROY)))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    public void onNext(ApiModel apiModel) {
                        // Until this response arrives, num stays null and submitting is held
                        // back.
                        num = apiModel.getData().toString();
                        mNum.setText(apiModel.getData().toString());
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * The bus type comes from the busType field and the other values from the parameters. On
     * success a ComplainDialog confirms; on error the server's message is toasted and the form
     * keeps its input.
     */
    private void courseComplaintSubmit(String num, String coursekey, int reason_type, String remark, String contact) {
        CourseComplaintSubmit submit = new CourseComplaintSubmit();
        submit.setUserkey(UFToken.getToken());
        submit.setComplaint_number(num);
        submit.setCoursekey(coursekey);
        submit.setReason_type(reason_type);
        submit.setBus_type(busType);
        submit.setRemark(remark);
        submit.setContact(contact);
        RetrofitUtil.getInstance()
                .getProxy()
                .courseComplaintSubmit(submit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((bindUntilEvent(FragmentEvent.DESTROY)))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    public void onNext(ApiModel apiModel) {
                        ComplainDialog complainDialog = new ComplainDialog(_mActivity);
                        complainDialog.show();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * A tap before the number has arrived starts another number request instead of submitting. For
     * example, a first tap with num null only calls courseComplaintPre, and a tap after its
     * response has set num submits.
     */
    public void onClick() {
        if (num == null) {
            courseComplaintPre();
            return;
        }
        //投诉提交接口
        courseComplaintSubmit(num, coursekey, type, mRemark.getText().toString().trim(), mContact.getText().toString().trim());
    }
}
