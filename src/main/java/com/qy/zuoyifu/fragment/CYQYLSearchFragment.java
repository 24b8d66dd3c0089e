/*
 * Runs a paged keyword search and lists the results. The Enter key and pull-to-refresh both
 * restart at page 1, while load-more asks for the next page. Each of these sets pageindex and
 * isLoadMore, then calls search with the trimmed field text. The response goes to setCourseList,
 * which replaces or extends mList and hands it to the adapter. Tapping a result opens its details
 * for a result, and coming back from that page reruns the search from page 1.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CYQYLSearchFragmentAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CircleNewSearchSummarySVM;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYQYLSearchFragment extends BaseFragment {

    @BindView(R.id.rv_course)
    RecyclerView mCourse;
    //search
    ImageView mBack;
    EditText mSearchEt;//搜索内容
    LinearLayout mTitle;
    RelativeLayout mSearch;
    ImageView mQingChu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * pageindex is 1-based and rises by one on each load-more. A failed load-more lowers it again.
     * pagesize stays at 15 for every request.
     */
    private int pageindex = 1;
    private int pagesize = 15;
    /**
     * isLoadMore decides whether results are appended to mList or replace it, and which refresh
     * indicator is finished.
     */
    private boolean isLoadMore;
    CYQYLSearchFragmentAdapter mAdapter;

    List<CircleNewSearchSummarySVM.SearchResultListBean> mList;

    public static CYQYLSearchFragment newInstance() {
        CYQYLSearchFragment fragment = new CYQYLSearchFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cyqyl_search;
    }

    @Override
    protected void setTitleBar() {
        View view = View.inflate(_mActivity, R.layout.fragment_search_title, null);
        mBack = view.findViewById(R.id.iv_back);
        mSearch = view.findViewById(R.id.rl_search);
        mTitle = view.findViewById(R.id.ll_search_title);
        mSearchEt = view.findViewById(R.id.et_search);
        mSearchEt.setHint("缝纫机");
        mQingChu = view.findViewById(R.id.qingchu);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        mQingChu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEt.setText("");
            }
        });
        // An Enter press sends both a down and an up event. Testing for ACTION_UP makes each press
        // search once. Returning false leaves the event unconsumed.
        mSearchEt.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //弹出软键盘的 软键盘就是 回车键

                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //执行搜索
                    isLoadMore = false;
                    pageindex = 1;
                    search(mSearchEt.getText().toString().trim());
                }

                return false;
            }
        });
        // The inflated search layout becomes the centre action of the title bar.
        titleBar.addCenterAction(titleBar.new ViewAction(view));
    }

    @Override
    protected void init() {


    }

    @Override
    protected void initViews() {
        // mList has to exist before any search response reaches setCourseList, which clears and
        // fills it.
        mList=new ArrayList<>();
        //上拉加载 下拉刷新  初始化
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // For example, with page 1 shown, load-more requests page 2. If that request
                // fails, onRxError sets pageindex back to 1.
                pageindex++;
                search(mSearchEt.getText().toString().trim());
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                pageindex = 1;
                search(mSearchEt.getText().toString().trim());
            }
        });
        //initcousers
        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new CYQYLSearchFragmentAdapter();
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                // Position i indexes the adapter's data, which setCourseList sets to mList.
                bundle.putInt("info_type", mAdapter.getData().get(i).getTzInfoType());
                bundle.putString("info_key", mAdapter.getData().get(i).getRelationInfoKey());
                // onFragmentResult watches for request code 1002.
                startForResult(CYQYLSearchDetailsFragment.newInstance(bundle), 1002);
            }
        });
    }

    @Override
    protected void initDataBind() {
    }

    private void search(String s) {
        // onNext and onRxError both dismiss this dialog.
        mLoadDialog.show();
        RetrofitUtil.getInstance().getProxy()
                .SearchResult(pageindex, pagesize, UFToken.getToken(), s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewSearchSummarySVM>>() {

                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                        // A failed page is rolled back so the next load-more asks for the same
                        // page again.
                        if (isLoadMore) {
                            mRefreshLayout.finishLoadmore();
                            pageindex--;
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onNext(ApiModel<CircleNewSearchSummarySVM> stringApiModel) {
                        mLoadDialog.dismiss();
                        // When the list is null, both indicators are finished and the shown
                        // results stay unchanged.
                        if (stringApiModel.getData().getSearchResultList() != null) {
                            setCourseList(stringApiModel.getData().getSearchResultList());
                        } else {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadmore();
                        }
                    }
                });
    }


    /**
     * Finishes the indicator that matches isLoadMore and clears mList only for a refresh. It then
     * appends the page and gives the whole of mList to the adapter. For an empty page, earlier
     * items are kept if any exist. Otherwise the empty view is shown. Example: a refresh that
     * returns 0 items clears mList and shows the empty view. A load-more that returns 0 items
     * while 15 are shown returns early and keeps the 15.
     */
    public void setCourseList(List<CircleNewSearchSummarySVM.SearchResultListBean> list) {
        if (isLoadMore) {
            mRefreshLayout.finishLoadmore();
        } else {
            mRefreshLayout.finishRefresh();
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.setNewData(mList);
        if (list.size() <= 0) {
            if(mList.size()>0){
                return;
            }
            View empty_view = View.inflate(getContext(), R.layout.view_other_empty, null);

            TextView empy_view = empty_view.findViewById(R.id.tv_empty);

            empy_view.setText("抱歉！暂时没有相关的内容，您可以尝试一下其他的关键词");
            mAdapter.setEmptyView(empty_view);
            // Handing the adapter the empty page gives it no rows, so the empty view just set is
            // displayed.
            mAdapter.setNewData(list);
        }
    }

    /**
     * Any return from a details page opened with 1002 reruns the search, whatever resultCode or
     * data it brings.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // The search runs again with the current field text, starting from page 1.
        if (requestCode == 1002) {
            isLoadMore = false;
            pageindex = 1;
            search(mSearchEt.getText().toString().trim());
        }
    }

}
