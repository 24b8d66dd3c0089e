/*
 * Shows the system message list and sends taps on clickable messages to a detail page. initViews
 * builds the adapter and its child click handler. initDataBind then asks the server to mark all
 * type 4 messages as read and fills the adapter from the static TZFragment.mSysMsgList, so that
 * list must already be filled and mAdapter must already exist. Pull-to-refresh fetches nothing; it
 * only closes the refresh indicator.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.MsgFragmentAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UpdUserMsgAllInfoRead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <pre>
 *     desc   :消息主页
 * </pre>
 */

public class MsgFragment extends BaseFragment implements OnRefreshListener {
    public static MsgFragment newInstance() {
        MsgFragment fragment = new MsgFragment();
        return fragment;
    }

    @BindView(R.id.rv_fans)
    RecyclerView mHomeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Empty starting list handed to the adapter; initDataBind replaces the adapter's data with the
     * shared static list, so this list is only the initial contents.
     */
    private List<UserMsgAllInfo.SysMsgListBean> mList;
    private MsgFragmentAdapter mAdapter;

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("消息");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {
        mList = new ArrayList<>();
        mRefreshLayout.setOnRefreshListener(this);
        mHomeList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new MsgFragmentAdapter(mList);
        mHomeList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on messages whose IsCanMsgClick is not 1 are ignored. Types 1 and 2 open
                // course details with the message type passed as CourseType, type 3 opens a search
                // detail page, and any other type does nothing.
                if (mAdapter.getData().get(position).getIsCanMsgClick() == 1) {
                    if (mAdapter.getData().get(position).getMsgType() == 1 || mAdapter.getData().get(position).getMsgType() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("CourseType", mAdapter.getData().get(position).getMsgType());
                        bundle.putString("coursekey", mAdapter.getData().get(position).getMsgBusKey());
                        start(CourseDetailsFragment.newInstance(bundle));
                    } else if (mAdapter.getData().get(position).getMsgType() == 3) {
                        Bundle bundle = new Bundle();
                        // ExtraOther2 holds the info type as a decimal string and ExtraOther1
                        // holds the key. An empty or null type skips navigation, and a non-numeric
                        // one makes Integer.parseInt throw NumberFormatException.
                        String type = mAdapter.getData().get(position).getExtraOther2();
                        if (!TextUtils.isEmpty(type)) {
                            bundle.putInt("info_type", Integer.parseInt(type));
                            bundle.putString("info_key", mAdapter.getData().get(position).getExtraOther1());
                            startForResult(CYQYLSearchDetailsFragment.newInstance(bundle), 1002);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initDataBind() {
        // Marking messages read does not wait for or feed the list. The rows shown come from the
        // shared static field, not from this request.
        updUserMsgAllInfoRead(4);
        mAdapter.setNewData(TZFragment.mSysMsgList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_fans;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // No data is reloaded; the refresh indicator just closes after a 2000 ms delay.
        mRefreshLayout.finishRefresh(2000);
    }

    /**
     * 根据类型获取该类型下所有用户消息已读
     */
    private void updUserMsgAllInfoRead(int type) {
        // Sends the current user token together with the type whose messages should all be marked
        // read.
        UpdUserMsgAllInfoRead post = new UpdUserMsgAllInfoRead();
        post.setUserkey(UFToken.getToken());
        post.setType(type);
        // Success and failure are both ignored, and the subscription is dropped when the fragment
        // is destroyed, so a late response never touches the UI.
        RetrofitUtil.getInstance().getProxy()
                .updUserMsgAllInfoRead(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object t) {

                    }

                    @Override
                    protected void onRxError(ApiException e) {

                    }
                });
    }
}
