/*
 * Uploads local images to OSS storage and builds an OSS client from temporary STS credentials
 * fetched from the backend. initOSS requests the token asynchronously and, once it arrives on the
 * main thread, stores the key, secret and security token in static fields and assigns the static
 * client. upImages works on a client handed in by the caller, not the static field. It checks that
 * client and the list, then runs one blocking putObject per UpImageBean on a thread pool made for
 * that call, and delivers each result on the main thread.
 */
package com.qy.zuoyifu.utils;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.qy.zuoyifu.activity.App;
import com.qy.zuoyifu.bean.OSSTokenBean;
import com.qy.zuoyifu.bean.UpImageBean;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.api.UrlConstant;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OSSUtils {

    private static final String TAG = OSSUtils.class.getSimpleName();

    private static OSS oss;


    private static String mKey;
    private static String mSecret;
    private static String mToken;

    /**
     * Works only through its callback: the static client is assigned when the token response
     * arrives, and an error leaves the client as it was (null if never set).
     */
    private static void initOSS() {
        RetrofitUtil.getInstance().getProxy()
                .getOSSToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<ApiModel<OSSTokenBean>>() {
                    @Override
                    protected void onRxError(ApiException exception) {

                    }

                    @Override
                    public void onNext(ApiModel<OSSTokenBean> OSSTokenBeanApiModel) {
                        // The three credential parts come from the same response, so the key,
                        // secret and token always match one another.
                        mKey = OSSTokenBeanApiModel.getData().getAccessKeyId();
                        mSecret = OSSTokenBeanApiModel.getData().getAccessKeySecret();
                        mToken = OSSTokenBeanApiModel.getData().getSecurityToken();

                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mKey, mSecret, mToken);
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
                        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
                        OSSLog.enableLog();

                        // Uses the application context rather than an activity, so the client can
                        // outlive any screen; the endpoint comes from UrlConstant.ossEndpoint
                        // given a default string.
                        oss = new OSSClient(App.GetInstance().getApplicationContext(), UrlConstant.getInstance().ossEndpoint("http://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);

                    }
                });

    }

    /**
     * 批量上传本地照片到OSS
     *
     * @param list 待上传文件
     * @param oss  OSS客户端
     * @return 上传结果，oss未初始化或list为空时返回null
     */
    public static Observable<PutObjectResult> upImages(List<UpImageBean> list, OSS oss) {
        // This checks the parameter, which shadows the static field of the same name.
        if (oss == null) {
            Log.e(TAG, "oss == null 没有初始化OSS");
            return null;
        }
        // A null or empty list also yields null instead of an Observable, so callers must check
        // before subscribing.
        if (list == null || list.size() == 0) {
            Log.e(TAG, "pathList == null  图片数组不能为空");
            return null;

        }

        // One thread per available processor, so with 8 cores at most 8 uploads run at once; the
        // pool is shut down by finallyDo after the stream completes or errors.
        ExecutorService executors = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());


        // flatMap merges the per-item streams, so results arrive in the order uploads finish, not
        // in list order.
        return Observable.from(list)
                .flatMap(listBean -> Observable.just(listBean).map(new Func1<UpImageBean, PutObjectResult>() {
                                @Override
                                public PutObjectResult call(UpImageBean bean) {

                                    try {
                                        Log.e("upload", "upImages: " + bean.getPath());
                                        // putObject blocks its pool thread until the upload ends;
                                        // the bucket is fixed, the object key is the bean name and
                                        // the source is the local path.
                                        PutObjectResult put = oss.putObject(new PutObjectRequest("zuoyifu-20180411", bean.getName(), bean.getPath()));
                                        return put;
                                    } catch (ClientException e) {
                                        e.printStackTrace();
                                    } catch (ServiceException e) {
                                        e.printStackTrace();
                                    }
                                    // Either exception turns this item into a null result rather
                                    // than onError, so the remaining uploads still run and
                                    // subscribers must handle null.
                                    return null;
                                }
                            }
                        ).subscribeOn(Schedulers.from(executors))
                ).subscribeOn(Schedulers.io())
                .finallyDo(() -> executors.shutdown())
                .observeOn(AndroidSchedulers.mainThread());

    }


}
