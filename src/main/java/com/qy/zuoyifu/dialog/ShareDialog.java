/*
 * Bottom sheet that shares a link through ShareUtils to one of two WeChat targets, or copies it,
 * and then reports what was done. The type string given at construction decides the report. The
 * talk and notice detail screens post a share confirmation to the server and call the optional
 * ShareListener on success. Every other type logs a statistics code chosen from CourseType and the
 * button pressed. Call setCourseTypeAndKey before any click to attach a course key and
 * course-specific codes; otherwise CourseType is 0 and the fallback codes are used.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.PrototypeShareAfterOk;
import com.qy.zuoyifu.post.SubmitNoticeShareAfterOk;
import com.qy.zuoyifu.post.SubmitTalkShareAfterOk;
import com.qy.zuoyifu.utils.ShareUtils;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import es.dmoral.toasty.Toasty;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareDialog extends BottomBaseDialog<ShareDialog> {

    private String ImgUrl;
    private String LinkUrl;
    private String Title;
    private String Desc;
    /**
     * Selects the statistics code. Values 1 to 4 each have their own codes; anything else,
     * including the default 0, falls to the last else branch.
     */
    private int CourseType;
    /**
     * Sent as the key with statistics and as the talk or notice key in server reports. It stays
     * null until setCourseTypeAndKey is called.
     */
    private String CourseKey;
    /**
     * Name of the calling screen, compared by exact string. The empty default and any unmatched
     * value take the statistics path.
     */
    private String type="";
    /**
     * Optional. Only the talk and notice server reports call it, and only on success.
     */
    private ShareListener listener;

    private SupportFragment mFragment;

    public ShareDialog(Context context, View animateView) {
        super(context, animateView);

    }

    public ShareDialog(Context context, SupportFragment mFragment) {
        super(context);
        this.mFragment=mFragment;
    }

    public ShareDialog(Context context, SupportFragment mFragment, String ImgUrl,
                       String LinkUrl, String Title, String Desc) {
        super(context);
        this.mFragment=mFragment;
        this.ImgUrl = ImgUrl;
        this.LinkUrl = LinkUrl;
        this.Title = Title;
        this.Desc = Desc;
    }

    /**
     * Same as the previous constructor plus type, which switches the report sent after sharing.
     */
    public ShareDialog(Context context, SupportFragment mFragment, String ImgUrl,
                       String LinkUrl, String Title, String Desc, String type) {
        super(context);
        this.mFragment=mFragment;
        this.ImgUrl = ImgUrl;
        this.LinkUrl = LinkUrl;
        this.Title = Title;
        this.Desc = Desc;
        this.type = type;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_share_new, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.view_share_new_tv_wechat, R.id.view_share_new_tv_circle, R.id.view_share_new_tv_link, R.id.view_share_new_tv_cancel})
    public void onClick(View view) {
        // Runs first for every button, so the sheet closes before the share or copy starts.
        dismiss();
        switch (view.getId()) {
            case R.id.view_share_new_tv_wechat:
                // The first button shares to WEIXIN_CIRCLE and reports share type 2. Example: with
                // an empty type and CourseType 2 it records 50011 with CourseKey. With type
                // CYQYLNoticeDetailsFragment it sends a notice report with share type 2 instead.
                ShareUtils.doShare(mFragment.getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, Title, Desc, LinkUrl, ImgUrl);
                // This check is separate from the chain below. A MyPrototypeFragment share
                // therefore sends the prototype report with an empty prototype key and also
                // reaches the statistics else branch.
                if ("MyPrototypeFragment".equals(type)){
                    prototypeShareAfterOk(UFToken.getToken(),"",2);

                }
                if ("CYQYLSearchDetailsFragment".equals(type)) {
                    SubmitTalkShareAfterOk(UFToken.getToken(), CourseKey, 2);
                } else if ("CYQYLNoticeDetailsFragment".equals(type)) {
                    SubmitNoticeShareAfterOk(UFToken.getToken(), CourseKey, 2);
                } else {
                    if (CourseType == 1) {
                        StatisticsUtils.addStatistics(40011, CourseKey);
                    } else if (CourseType == 2) {
                        StatisticsUtils.addStatistics(50011, CourseKey);
                    } else if (CourseType == 3) {
                        StatisticsUtils.addStatistics(60011, CourseKey);
                    } else if (CourseType == 4) {
                        StatisticsUtils.addStatistics(70011, CourseKey);
                    } else {
                        StatisticsUtils.addStatistics(80005, CourseKey);
                    }
                }
                break;
            case R.id.view_share_new_tv_circle:
                // The second button shares to WEIXIN and reports share type 1. Its codes end in 0
                // where the first button's end in 1; for example, CourseType 4 gives 70010.
                ShareUtils.doShare(mFragment.getActivity(), SHARE_MEDIA.WEIXIN, Title, Desc, LinkUrl, ImgUrl);
                if ("MyPrototypeFragment".equals(type)){
                    prototypeShareAfterOk(UFToken.getToken(),"",1);
                }

                if ("CYQYLSearchDetailsFragment".equals(type)) {
                    SubmitTalkShareAfterOk(UFToken.getToken(), CourseKey, 1);
                } else if ("CYQYLNoticeDetailsFragment".equals(type)) {
                    SubmitNoticeShareAfterOk(UFToken.getToken(), CourseKey, 1);
                } else {
                    if (CourseType == 1) {
                        StatisticsUtils.addStatistics(40010, CourseKey);
                    } else if (CourseType == 2) {
                        StatisticsUtils.addStatistics(50010, CourseKey);
                    } else if (CourseType == 3) {
                        StatisticsUtils.addStatistics(60010, CourseKey);
                    } else if (CourseType == 4) {
                        StatisticsUtils.addStatistics(70010, CourseKey);
                    } else {
                        StatisticsUtils.addStatistics(80004, CourseKey);
                    }
                }
                break;
            case R.id.view_share_new_tv_link:      //复制链接
                ShareUtils.copy(mFragment.getActivity(), LinkUrl);
                // Copying sends no server report. Talk and notice screens log nothing; other
                // screens log codes ending in 2, with 80006 as the fallback.
                if ("CYQYLSearchDetailsFragment".equals(type) || "CYQYLNoticeDetailsFragment".equals(type)) {

                } else {
                    if (CourseType == 1) {
                        StatisticsUtils.addStatistics(40012, CourseKey);
                    } else if (CourseType == 2) {
                        StatisticsUtils.addStatistics(50012, CourseKey);
                    } else if (CourseType == 3) {
                        StatisticsUtils.addStatistics(60012, CourseKey);
                    } else if (CourseType == 4) {
                        StatisticsUtils.addStatistics(70012, CourseKey);
                    } else {
                        StatisticsUtils.addStatistics(80006, CourseKey);
                    }
                }
                break;
            case R.id.view_share_new_tv_cancel:     //取消
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Must be called before a click for the course values to be used. The int parameter fills
     * CourseType, not the type string.
     */
    public void setCourseTypeAndKey(int type,String key) {
        this.CourseType = type;
        this.CourseKey = key;
    }

    /**
     * Posts the prototype share report on an io thread and handles the result on the main thread.
     * Success is ignored; a failure shows its display message as an error toast.
     */
    public void prototypeShareAfterOk(String Uerserkey, String Prototypekey ,int Sharetype){

        PrototypeShareAfterOk body = new PrototypeShareAfterOk();
        body.setUserkey(Uerserkey);
        body.setPrototypekey(Prototypekey);
        body.setSharetype(Sharetype);

        RetrofitUtil.getInstance().getProxy()
                .prototypeShareAfterOk(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object s) {
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Reports a talk share. On success it calls the listener if one is set; on failure it shows a
     * toast. This body uses setSharetype, while the notice body uses setShare_type.
     */
    public void SubmitTalkShareAfterOk(String Uerserkey, String TalkKey,int ShareType){
        SubmitTalkShareAfterOk body = new SubmitTalkShareAfterOk();
        body.setUserkey(Uerserkey);
        body.setTalk_tz_key(TalkKey);
        body.setSharetype(ShareType);
         RetrofitUtil.getInstance().getProxy()
                 .SubmitTalkShareAfterOk(body)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new AbsRxSubscriber<Object>() {
                     @Override
                     public void onNext(Object s) {
                         if (listener!=null){
                             listener.onSuccessful();
                         }
                     }

                     @Override
                     protected void onRxError(ApiException e) {
                         Toasty.error(mContext, e.getDisplayMessage()).show();
                     }
                 });
     }

    /**
     * Same flow as the talk report, but builds a SubmitNoticeShareAfterOk body and calls the
     * notice endpoint.
     */
    public void SubmitNoticeShareAfterOk(String Uerserkey, String TalkKey,int ShareType){
        SubmitNoticeShareAfterOk body = new SubmitNoticeShareAfterOk();
        body.setUserkey(Uerserkey);
        body.setTalk_tz_key(TalkKey);
        body.setShare_type(ShareType);
        RetrofitUtil.getInstance().getProxy()
                .SubmitNoticeShareAfterOk(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object s) {
                        if (listener!=null){
                            listener.onSuccessful();
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();
                    }
                });
    }

    public void setShareListener(ShareListener listener){
        this.listener=listener;

    }

    /**
     * Callback for a confirmed talk or notice share report.
     */
    public interface ShareListener {
        void onSuccessful();
    }

}
