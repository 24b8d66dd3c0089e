/*
 * Runs a three-tab search screen: a custom title view holds the query box, and a ViewPager under a
 * SlidingTabLayout shows course, drawing and author result fragments. Pressing Enter in the box
 * searches from page 1. Each child fragment's load-more listener advances the shared pageindex and
 * calls search with the type it passes. search sends one homeSearch request and, on the main
 * thread, gives each non-null list in the response to its tab along with the page number.
 * mTabLayout and mPager come from the view binding, while the title views are found in
 * setTitleBar.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.SearchAuthor;
import com.qy.zuoyifu.bean.SearchCourse;
import com.qy.zuoyifu.bean.SearchList;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchFragment extends BaseFragment {
    SlidingTabLayout mTabLayout;
    ViewPager mPager;
    ImageView mBack;
    ImageView mQingChu;
    RelativeLayout mSearch;
    LinearLayout mTitle;
    EditText mSearchEt;
    private MyPagerAdapter mAdapter;
    private OthersCourseFragment mCourseFragment;
    private OthersDrawingFragment mDrawingFragment;
    private OthersAuthorFragment mAuthorFragment;
    /**
     * Pages in tab order; mTitles supplies each page's title by the same index, so the two must
     * keep the same length and order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "教程"
            , "图纸"
            , "作者"
    };
    /**
     * One page counter serves all three tabs: a load-more in any tab advances it, and Enter resets
     * it to 1.
     */
    private int pageindex = 1;
    /**
     * Page size sent with every request.
     */
    private int pagesize = 16;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void setTitleBar() {
        // The title bar content is inflated from its own layout, so these views are looked up here
        // rather than bound like mTabLayout and mPager.
        View view = View.inflate(_mActivity, R.layout.fragment_search_title, null);
        mBack = view.findViewById(R.id.iv_back);
        mSearch = view.findViewById(R.id.rl_search);
        mTitle = view.findViewById(R.id.ll_search_title);
        mSearchEt = view.findViewById(R.id.et_search);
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
        mSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter searches, so one press gives one request instead of one
                // on down and one on up; returning false lets the EditText still handle the key.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // a new search starts again from the first page
                    pageindex = 1;
                    // Passes page 1 and type 0 directly; onNext fills whichever tab lists the
                    // response returns non-null.
                    search(mSearchEt.getText().toString().trim(), 1, pagesize, 0);
                }
                return false;
            }
        });
        titleBar.addCenterAction(titleBar.new ViewAction(view));
    }

    @Override
    protected void initViews() {
        mCourseFragment = OthersCourseFragment.newInstance();
        // Each loadmore increments the shared counter before searching, so after a fresh search
        // the first load-more asks for page 2; the type comes from the child fragment and is
        // forwarded unchanged.
        mCourseFragment.setOtherCourseFragment_loadMoreListener(new OthersCourseFragment.OtherCourseFragment_LoadMoreListener() {
            @Override
            public void loadmore(int type) {
                pageindex++;
                search(mSearchEt.getText().toString().trim(), pageindex, pagesize, type);
            }
        });
        mDrawingFragment = OthersDrawingFragment.newInstance();
        mDrawingFragment.setOtherDrawingFragment_loadMoreListener(new OthersDrawingFragment.OtherDrawingFragment_LoadMoreListener() {
            @Override
            public void loadmore(int type) {
                pageindex++;
                search(mSearchEt.getText().toString().trim(), pageindex, pagesize, type);
            }
        });
        mAuthorFragment = OthersAuthorFragment.newInstance();
        mAuthorFragment.setOtherAuthorFragment_loadMoreListener(new OthersAuthorFragment.OtherAuthorFragment_LoadMoreListener() {
            @Override
            public void loadmore(int type) {
                pageindex++;
                search(mSearchEt.getText().toString().trim(), pageindex, pagesize, type);
            }
        });
        mFragments.add(mCourseFragment);
        mFragments.add(mDrawingFragment);
        mFragments.add(mAuthorFragment);

        // The child fragment manager scopes the pages to this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps every page instantiated whichever tab is shown.
        mPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mPager);
    }

    /**
     * The pageindex parameter shadows the field and is final, so the callback gives each tab the
     * page this request asked for even if the field has moved on since. The load dialog shown
     * first is dismissed on both the error and the success path.
     */
    private void search(String data, final int pageindex, int pagesize, final int type) {
        mLoadDialog.show();
        // Runs the request on an IO thread, delivers the result on the main thread, and drops it
        // if the fragment is destroyed first.
        RetrofitUtil.getInstance().getProxy()
                .homeSearch(data, pageindex, pagesize, type, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<SearchList>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                        mLoadDialog.dismiss();

                    }

                    @Override
                    public void onNext(ApiModel<SearchList> model) {
                        mLoadDialog.dismiss();
                        // A null list leaves that tab untouched, so one response can update one,
                        // two or all three tabs.
                        if (model.getData().getCourseList() != null)
                            mCourseFragment.setCourseList(model.getData().getCourseList(), pageindex);
                        if (model.getData().getDrawPicList() != null)
                            mDrawingFragment.setDrawingList(model.getData().getDrawPicList(), pageindex);
                        // Author results arrive grouped by author; their courses are flattened in
                        // author order, so two authors with 3 and 2 courses give the author tab 5
                        // items.
                        if (model.getData().getUserAuthorCourseList() != null) {
                            List<SearchCourse> list = new ArrayList<>();
                            for (SearchAuthor searchAuthor : model.getData().getUserAuthorCourseList()
                                    ) {
                                for (SearchCourse course : searchAuthor.getSearchUser_CourseList()
                                        ) {
                                    list.add(course);
                                }
                            }
                            mAuthorFragment.setCourseList(list, pageindex);
                        }
                    }
                });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initDataBind() {

    }

    /**
     * getItem returns the existing instance from mFragments rather than creating one, and getCount
     * follows that list's size.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
