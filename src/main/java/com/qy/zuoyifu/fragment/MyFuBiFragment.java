/*
 * Shows the user's FuBi value, fetched from the server with the stored token, above a two-tab
 * pager that holds the recharge and withdraw screens. The title bar's left button pops this
 * screen, and its right text "明细" opens the detail list. The value is loaded once during data
 * binding and again each time a MyFubiEvent arrives on the Rxbus. Both the event subscription and
 * each request are bound to this fragment's DESTROY event, so no result reaches the views after
 * the fragment is destroyed.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.MyFuBiBean;
import com.qy.zuoyifu.customview.NoScrollViewPager;
import com.qy.zuoyifu.event.MyFubiEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.utils.RxBusSubscriber;
import com.qy.zuoyifu.utils.Rxbus;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe: 我的福币模块
 */

public class MyFuBiFragment extends BaseFragment {


    /**
     * The three view fields are filled by MyFuBiFragment_ViewBinding from the layout returned by
     * getLayoutResId, and are null again after unbind.
     */
    @BindView(R.id.vp)
    NoScrollViewPager mVp;
    @BindView(R.id.my_fubi)
    TextView mMyFubi;
    @BindView(R.id.tl)
    SlidingTabLayout mTl;

    private MyPagerAdapter mAdapter;
    /**
     * The pager reads both collections by position, so entry i here is shown under mTitles[i]:
     * index 0 is the recharge page, titled "充值", and index 1 is the withdraw page, titled "提现".
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"充值", "提现"};

    /**
     * The arguments Bundle is empty; it carries nothing to the fragment.
     */
    public static MyFuBiFragment newInstance() {
        Bundle args = new Bundle();
        MyFuBiFragment fragment = new MyFuBiFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("关于福币");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        // setRightText is chained straight into the listener call, so it returns the title bar;
        // the click pushes a fresh detail fragment each time.
        titleBar.setRightText("明细").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(MyFuBiRechargeDetailFragment.newInstance());
            }
        });
    }

    @Override
    protected void initViews() {
        // The pages must be in mFragments before the adapter is attached, because getCount reads
        // the list size; here that gives 2.
        mFragments.add(MyFuBiRechargeFragment.newInstance());
        mFragments.add(MyFuBiWithdrawFragment.newInstance());
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mVp.setAdapter(mAdapter);
        // Tabs are linked only after the pager has its adapter, since the tab layout takes its
        // titles from getPageTitle.
        mTl.setViewPager(mVp);
        mVp.setCurrentItem(0);
        mVp.setNoScroll(true);
    }

    @Override
    protected void initDataBind() {
        // Each MyFubiEvent starts a new request, so another screen can post this event to make the
        // value here reload.
        Rxbus.getDefault().toObservable(MyFubiEvent.class)
                .compose(this.<MyFubiEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<MyFubiEvent>() {
                    @Override
                    protected void onEvent(MyFubiEvent myFubiEvent) {
                        getMyFuBi();
                    }
                });
        // This is the first load; events only cause later reloads.
        getMyFuBi();
    }

    /**
     * Writes the text directly, with no request; the next getMyFuBi result will overwrite it.
     */
    public void setFubi(String fubi) {
        mMyFubi.setText(fubi);
    }

    private void getMyFuBi() {
        // The request runs on the io scheduler, and results are delivered on the main thread
        // because onNext writes to a TextView.
        RetrofitUtil.getInstance().getProxy().myFuBi(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<MyFuBiBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<MyFuBiBean>>() {
                    @Override
                    public void onNext(ApiModel<MyFuBiBean> model) {
                        // The shown text is model.getData().getValue() exactly as the server
                        // returns it.
                        mMyFubi.setText(model.getData().getValue());
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // On failure the current text is left as it was, and the error's display
                        // message is shown as a toast.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }


    /**
     * Returns the prebuilt fragments from mFragments instead of creating pages, and gives each
     * position the title at the same index in mTitles.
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
            // Only works for positions that exist in mTitles, which has two entries, so it relies
            // on mFragments holding no more than two pages.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_fubi;
    }

    @Override
    protected void init() {

    }
}
