/*
 * Shows a user's works as a three-column grid. After the list and adapter are set up, the data
 * step reads the user key from the arguments and makes one request whose result replaces the
 * adapter's contents. Pull-to-refresh only ends the refresh indicator after a delay without
 * fetching again, and the load-more callback does nothing.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.MyWorksAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CourseIndexSummary;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OthersWorksFragment extends BaseFragment implements OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.rv_course)
  RecyclerView mCourse;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mRefreshLayout;
  /**
   * Created in initViews and filled by the request's success callback, so initViews must run
   * before any data arrives.
   */
  private MyWorksAdapter mAdapter;

  public static OthersWorksFragment newInstance() {
    return new OthersWorksFragment();
  }

  public static OthersWorksFragment newInstance(Bundle bundle) {
    OthersWorksFragment fragment = new OthersWorksFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void init() {

  }

  @Override
  protected void initViews() {
    mRefreshLayout.setOnRefreshListener(this);
    // Three columns per row.
    mCourse.setLayoutManager(new GridLayoutManager(_mActivity, 3));
    mAdapter = new MyWorksAdapter();
    mCourse.setAdapter(mAdapter);
  }

  @Override
  protected void initDataBind() {
    Bundle arguments = getArguments();
    // Reads the "userKey" argument, so the fragment needs to be created with the Bundle variant of
    // newInstance.
    String userKey = arguments.getString("userKey");
    getUserWorks(userKey);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_list;
  }

  @Override
  protected void setTitleBar() {

  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    // Asks the layout to finish refreshing after 2000 ms; no new request is made and the list is
    // unchanged.
    mRefreshLayout.finishRefresh(2000);
  }

  @Override
  public void onLoadMoreRequested() {

  }

  private void getUserWorks(String userKey) {
    // One request per call. It runs on an IO thread, delivers on the main thread and is
    // unsubscribed when the fragment is destroyed.
    RetrofitUtil.getInstance().getProxy()
        .userCenterProductionList(userKey)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<ApiModel<List<CourseIndexSummary>>>bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(new AbsRxSubscriber<ApiModel<List<CourseIndexSummary>>>() {
          @Override
          public void onNext(ApiModel<List<CourseIndexSummary>> result) {
            // setNewData replaces the whole list with the response data instead of appending to
            // it.
            mAdapter.setNewData(result.getData());

          }

          @Override
          protected void onRxError(ApiException e) {
            Toasty.error(_mActivity, e.getDisplayMessage()).show();
          }
        });
  }
}
