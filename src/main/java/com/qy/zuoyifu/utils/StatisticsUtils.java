/*
 * Sends user and device activity records to the backend, fire-and-forget. Both overloads fill the
 * same record: the operation type, the current token as the user key, platform 1 for Android, the
 * Android ID and a device name. The second overload also adds a business key. The request runs on
 * the io scheduler, and its result and any error are both discarded.
 */
package com.qy.zuoyifu.utils;

import com.blankj.utilcode.util.DeviceUtils;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UserRecordOpEquipInfoPoint;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticsUtils {

    //PLATFORMTYPE  即用户操作平台，安卓填1， BUSSINESSKEY 商品编号


    /**
     * 添加用户和设备不同操作记录点
     *
     * @param optype 操作类型
     */

    public static void addStatistics(int optype) {
        UserRecordOpEquipInfoPoint point = new UserRecordOpEquipInfoPoint();
        point.setOptype(optype);
        // The user key is whatever UFToken holds now, so a record made before login carries that
        // empty or absent token.
        point.setUserkey(UFToken.getToken());//用token作为userkey
        point.setPlatformtype(1);//安卓
        // The Android ID identifies the device across records.
        point.setEquipkey(DeviceUtils.getAndroidID());
        // Manufacturer and model are joined with no separator, for example "M" and "X1" give
        // "MX1".
        point.setEquipname(DeviceUtils.getManufacturer() + DeviceUtils.getModel());
        RetrofitUtil.getInstance().getProxy()
                .userRecordOpEquipInfoPoint(point)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    // Errors are swallowed, so a failed record is lost and never retried.
                    @Override
                    protected void onRxError(ApiException e) {
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });


    }

    /**
     * 添加用户和设备不同操作记录点
     *
     * @param optype      操作类型
     * @param businessKey 商品编号
     */

    public static void  addStatistics(int optype, String businessKey) {
        // Builds the same record as the single-argument overload, plus the business key below.
        UserRecordOpEquipInfoPoint point = new UserRecordOpEquipInfoPoint();
        point.setOptype(optype);
        point.setUserkey(UFToken.getToken());//用token作为userkey
        point.setPlatformtype(1);//安卓
        point.setEquipkey(DeviceUtils.getAndroidID());
        point.setEquipname(DeviceUtils.getManufacturer() + DeviceUtils.getModel());
        point.setBussinesskey(businessKey);
        // Same request path as the other overload; nothing is returned to the caller.
        RetrofitUtil.getInstance().getProxy()
                .userRecordOpEquipInfoPoint(point)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    protected void onRxError(ApiException e) {
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }
}
