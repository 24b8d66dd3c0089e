package com.qy.zuoyifu.utils;

import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UpdUserIntegral;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分任务
 */
public class Integral {

    /**
     * 上报完成的积分任务. The server decides whether the task still earns points today; the reply
     * is not shown, and the request is dropped when the fragment is destroyed.
     *
     * @param fragment 发起的页面
     * @param intType  积分任务类型 (1-14, 例如 6 开启客户端)
     * @param srcKey   任务相关内容的key，可为空
     * @param remark   备注，可为空
     */
    public static void updateIntegral(BaseFragment fragment, int intType, String srcKey, String remark) {
        UpdUserIntegral integral = new UpdUserIntegral();
        integral.setUserkey(UFToken.getToken());//用token作为userkey
        integral.setInttype(intType);
        integral.setSrckey(srcKey);
        integral.setRemark(remark);
        RetrofitUtil.getInstance().getProxy()
                .updUserIntegral(integral)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    protected void onRxError(ApiException e) {
                    }

                    @Override
                    public void onNext(ApiModel apiModel) {
                    }
                });
    }
}
