/*
 * Lists the comments on one course. The caller passes the course key in the arguments bundle under
 * "coursekey". initDataBind reads that key and fetches the list with the user's token, and each
 * pull-to-refresh fetches again with the same key. Every successful response replaces the
 * adapter's whole data set instead of appending to it. Errors show the server's display message as
 * a toast.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.AllCommentAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CourseCommentRelationNewSummary;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllCommentsFragment extends BaseFragment implements OnRefreshListener {

    RecyclerView mHomeList;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Set from the arguments in initDataBind and reused by onRefresh. A bundle without this key
     * leaves it null, and that null is sent as the course key.
     */
    private String coursekey;
    private AllCommentAdapter mAdapter;

    public static AllCommentsFragment newInstance(Bundle bundle) {
        AllCommentsFragment fragment = new AllCommentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("所有留言");
        titleBar.setLeftTextDrawable(R.drawable.x);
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
        // Uses a vertical linear list; the adapter stays empty until a response calls setNewData.
        mRefreshLayout.setOnRefreshListener(this);
        mHomeList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new AllCommentAdapter();
        mHomeList.setAdapter(mAdapter);
    }

    @Override
    protected void initDataBind() {
        coursekey = getArguments().getString("coursekey");

        getAllComments(coursekey);

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // finishRefresh(2000) stops the spinner after two seconds whatever the request's timing,
        // since onNext does not finish the refresh itself.
        mRefreshLayout.finishRefresh(2000);

        getAllComments(coursekey);
    }

    private void getAllComments(String key) {
        RetrofitUtil.getInstance()
                .getProxy()
                .getCourseCommentListNew(UFToken.getToken(), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<List<CourseCommentRelationNewSummary>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<CourseCommentRelationNewSummary>>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<List<CourseCommentRelationNewSummary>> listApiModel) {
                        // setNewData swaps in the returned list, so comments no longer returned by
                        // the server disappear on refresh.
                        mAdapter.setNewData(listApiModel.getData());
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_fans;
    }
}
