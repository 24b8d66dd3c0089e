/*
 * Lists the user's prototypes in a pull-to-refresh RecyclerView, and lets the user delete one,
 * open one, start creating a new one, or share one through ShareDialog. Each refresh calls
 * getList, which replaces the adapter's data. When the list is not empty, getList stores the first
 * item's key and fetches share data for it into four fields that the share button reads later.
 * Deleting posts the token and the item key, then reloads the whole list on success. Every request
 * runs on the io scheduler, delivers on the main thread, and is dropped once the fragment is
 * destroyed.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.PrototypeAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.ShareBean;
import com.qy.zuoyifu.bean.YuanXingBean;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.DeleteUserPrototype;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Desc 我的用户原型
 */

public class MyPrototypeFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.rv_fans)
    RecyclerView mHomeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_share)
    TextView mShare;
    @BindView(R.id.rl_main)
    RelativeLayout toAdd;

    private PrototypeAdapter mAdapter;

    /**
     * Filled only when prototype_ShareToOtherFriend_Wx_Friend succeeds. Until then the four fields
     * are null, and onClick passes them to ShareDialog as they are.
     */
    private String ImgUrl;
    private String LinkUrl;
    private String Title;
    private String Desc;

    /**
     * Key of the first listed prototype, or null after an empty list. onClick attaches it to the
     * dialog and to statistics only when it is non-empty.
     */
    private String Prototypekey;

    public static MyPrototypeFragment newInstance() {
        return new MyPrototypeFragment();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("我的量体数据");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {
        mRefreshLayout.setOnRefreshListener(this);
        mHomeList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new PrototypeAdapter();
        mHomeList.setAdapter(mAdapter);
        toAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three steps as the isEnabled == 3 item branch below: store the preference
                // flag, start SelectSexFragment, and send a one-time statistics event.
                SPUtils.getInstance().put("inToSelectSex","1");
                start(SelectSexFragment.newInstance());

                // getBoolean returns false when the key is absent. Event 80001 is therefore sent
                // only the first time this branch or the matching item branch runs, while the
                // stored flag remains true.
                if(!SPUtils.getInstance().getBoolean("CreateYx_isFirst")){
                    StatisticsUtils.addStatistics(80001);
                    SPUtils.getInstance().put("CreateYx_isFirst",true);
                }
            }
        });
        // Loads the list as soon as the views exist. onResume also calls autoRefresh, which
        // reaches onRefresh again.
        onRefresh(mRefreshLayout);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initDataBind() {

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_del:
                        // Deletes the item at the tapped position by its key. The list is not
                        // edited locally; it is reloaded from the server after success.
                        deleteUserPrototype(UFToken.getToken(), mAdapter.getData().get(position).getKey());
                        break;
                    case R.id.rl_main:
                        // isEnabled 2 makes the tap do nothing, 3 opens the create flow like the
                        // add button, and any other value opens PrototypeStyleFragment for that
                        // item.
                        if (mAdapter.getData().get(position).getIsEnabled() != 2) {
                            if (mAdapter.getData().get(position).getIsEnabled() == 3) {

                                SPUtils.getInstance().put("inToSelectSex","1");
                                start(SelectSexFragment.newInstance());

                                if(!SPUtils.getInstance().getBoolean("CreateYx_isFirst")){
                                    StatisticsUtils.addStatistics(80001);
                                    SPUtils.getInstance().put("CreateYx_isFirst",true);
                                }

                            } else {
                                // The item's key and its volume-data image URL go to
                                // PrototypeStyleFragment under "prototypekey" and "liangti".
                                YuanXingBean data = (YuanXingBean) adapter.getItem(position);
                                Bundle bundle = new Bundle();
                                bundle.putString("prototypekey", data.getKey());
                                bundle.putString("liangti", data.getVolumnDataImgUrl());
                                start(PrototypeStyleFragment.newInstance(bundle));
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getList();
    }

    private void getList() {

        RetrofitUtil.getInstance().getProxy().getYuanXingList(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<List<YuanXingBean>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<YuanXingBean>>>() {
                    @Override
                    public void onNext(ApiModel<List<YuanXingBean>> listApiModel) {
                        // The load dialog and the refresh spinner are closed on both the success
                        // and the error path, so neither stays on screen.
                        mLoadDialog.dismiss();
                        mRefreshLayout.finishRefresh();
                        mAdapter.setNewData(listApiModel.getData());

                        // The share data and Prototypekey follow the first item of the newly
                        // loaded list; an empty list clears the key and keeps the old share data.
                        if (mAdapter.getData().isEmpty()) {
                            Prototypekey = null;
                            return;
                        }
                        // The share request starts before Prototypekey is assigned, but both use
                        // the same first-item key, so the order does not change the result.
                        prototype_ShareToOtherFriend_Wx_Friend(mAdapter.getData().get(0).getKey());
                        Prototypekey = mAdapter.getData().get(0).getKey();
                    }

                    @Override
                    protected void onRxError(ApiException e) {

                        mLoadDialog.dismiss();
                        mRefreshLayout.finishRefresh();
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                    }
                });
    }

    private void prototype_ShareToOtherFriend_Wx_Friend(String prototypekey) {

        RetrofitUtil.getInstance().getProxy().prototype_ShareToOtherFriend_Wx_Friend(prototypekey,UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<ShareBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<ShareBean>>() {
                    @Override
                    public void onNext(ApiModel<ShareBean> shareBeanApiModel) {
                        // All four values come from one response and replace the previous share
                        // data together. On error the old values are kept.
                        ImgUrl = shareBeanApiModel.getData().getImgUrl();
                        LinkUrl = shareBeanApiModel.getData().getLinkUrl();
                        Title = shareBeanApiModel.getData().getTitle();
                        Desc = shareBeanApiModel.getData().getDesc();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                    }
                });


    }

    @OnClick(R.id.tv_share)
    public void onClick() {
        // The dialog gets the share fields as they stand at tap time, which may still belong to an
        // earlier key if the latest share request has not returned.
        ShareDialog dialog = new ShareDialog(getContext(), this,ImgUrl,LinkUrl,Title,Desc,"MyPrototypeFragment");
        if(!TextUtils.isEmpty(Prototypekey)) {
            // Type 5 with the key is attached only when a prototype exists. Statistics event 80003
            // is recorded under the same condition.
            dialog.setCourseTypeAndKey(5, Prototypekey);
        }
        dialog.show();
        if(!TextUtils.isEmpty(Prototypekey)) {
            StatisticsUtils.addStatistics(80003, Prototypekey);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh shows the refresh animation and fires onRefresh. The list is therefore
        // reloaded each time the fragment resumes.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_yx;
    }


    /**
     * The token is sent as the post's userkey, and key as its prototypekey.
     */
    public void deleteUserPrototype(String token, String key) {

        DeleteUserPrototype post = new DeleteUserPrototype();
        post.setUserkey(token);
        post.setPrototypekey(key);
        RetrofitUtil.getInstance().getProxy().deleteUserPrototype(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object object) {

                        Toasty.success(_mActivity,"删除成功").show();
                        // The response body is ignored. Success only shows a toast and calls
                        // getList, which also recomputes Prototypekey and the share data.
                        getList();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                    }
                });

    }

}
