/*
 * Shows the user's points screen, with two task tabs backed by child fragments. initViews creates
 * the two child pages and attaches them to the pager and the tab strip. initDataBind then starts
 * two background requests; their results arrive on the main thread and are no longer delivered
 * after the fragment's DESTROY event. The task summary fills the points and reminder labels and
 * hands each task list to its child page. The exchange-rule response stores two strings that the
 * title bar's right button passes to ExchangeDialog.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserIntegralEveryDayTaskItemSummary;
import com.qy.zuoyifu.bean.UserIntegralEveryDayTaskSummary;
import com.qy.zuoyifu.bean.UserIntegralExchangeFortuneRule;
import com.qy.zuoyifu.dialog.ExchangeDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaskFragment extends BaseFragment {
    @BindView(R.id.tl)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mPager;
    @BindView(R.id.tv_current_integral)
    TextView mCurrent;
    @BindView(R.id.tv_reminder)
    TextView mReminder;
    /**
     * Set only by the exchange-rule request's onNext and passed unchanged to ExchangeDialog; both
     * stay null until that request succeeds.
     */
    String integralValue, fortuneValue;
    private MyPagerAdapter mAdapter;
    /**
     * Page order here is tab order: index 0 is the daily page and index 1 is the new-user page,
     * matching the positions in mTitles. getCount reads this list's size, so mTitles needs at
     * least as many entries.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "日常任务", "新手任务"
    };
    private TaskDailyFragment mDailyFragment;
    private TaskNewFragment mNewFragment;

    /**
     * Owned by this fragment and handed to the children by reference, so refilling them in place
     * changes the list a child already holds.
     */
    private ArrayList<UserIntegralEveryDayTaskItemSummary> dailyTaskList, newTaskList;

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        // The left text closes this screen, and the right text opens the exchange dialog with
        // whatever rule values have arrived so far.
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three))
                .setTitleMainText("做任务 赚积分")
                .setLeftTextDrawable(R.drawable.fh)
                .setRightText("兑换")
                .setRightTextColor(Color.parseColor("#ff7900"))
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop();
                    }
                })
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the rule request has not succeeded yet, or failed, the dialog
                        // receives null for both values.
                        new ExchangeDialog(getContext(), TaskFragment.this, integralValue, fortuneValue).show();
                    }
                });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initViews() {
        mDailyFragment = TaskDailyFragment.newInstance();
        mFragments.add(mDailyFragment);
        mNewFragment = TaskNewFragment.newInstance();
        mFragments.add(mNewFragment);
        // The child manager nests the pages inside this fragment, so they follow its lifecycle.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mAdapter);
        // The tab strip reads its titles from the adapter's getPageTitle, so it is attached only
        // after the adapter is set.
        mTabLayout.setViewPager(mPager);
    }

    @Override
    protected void initDataBind() {
        // New empty lists are created on each call; a child keeps the list it was last given until
        // the next setData.
        dailyTaskList = new ArrayList<>();
        newTaskList = new ArrayList<>();
        // onNext calls setData on both child fragments, which keep the lists until their views
        // exist.
        getIntegralData();
        GetUserIntegralExchangeFortuneRule();

    }

    /**
     * The request carries the user token; a failure shows the server's display message as an error
     * toast and leaves the labels and lists unchanged.
     */
    private void getIntegralData() {
        RetrofitUtil.getInstance()
                .getProxy()
                .getEveryDayTaskUserIntergalInfo(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<UserIntegralEveryDayTaskSummary>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserIntegralEveryDayTaskSummary>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<UserIntegralEveryDayTaskSummary> apiModel) {
                        // Concatenating with "" selects the CharSequence overload of setText; a
                        // bare int would be read as a string resource id.
                        mCurrent.setText(apiModel.getData().getCurrentIntegral() + "");
                        // With a limit of 100 and 20 earned today, this reads
                        // "日常任务每日最多可获得100积分，今日已获20积分".
                        mReminder.setText("日常任务每日最多可获得" + apiModel.getData().getDailyIntegralEveryDayMaxLimit() + "积分，" +
                                "今日已获" + apiModel.getData().getTodayGetsIntegral() + "积分");
                        // Clearing before addAll makes a repeated response replace the previous
                        // tasks instead of appending to them. Both child pages must already exist,
                        // because initViews creates them.
                        dailyTaskList.clear();
                        dailyTaskList.addAll(apiModel.getData().getDailyTaskList());
                        mDailyFragment.setData(dailyTaskList);
                        newTaskList.clear();
                        newTaskList.addAll(apiModel.getData().getNewHandUserTaskList());
                        mNewFragment.setData(newTaskList);
                    }
                });
    }

    /**
     * Failures are ignored silently, so the exchange values keep their previous contents, which is
     * null at first.
     */
    private void GetUserIntegralExchangeFortuneRule() {
        RetrofitUtil.getInstance()
                .getProxy()
                .getUserIntegralExchangeFortuneRule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<UserIntegralExchangeFortuneRule>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserIntegralExchangeFortuneRule>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ApiModel<UserIntegralExchangeFortuneRule> apiModel) {
                        // The rule's value becomes the points figure and extra1 becomes the
                        // fortune figure; both are used only by the exchange dialog.
                        integralValue = apiModel.getData().getValue();
                        fortuneValue = apiModel.getData().getExtra1();
                    }
                });
    }

    /**
     * Each position indexes both mFragments and mTitles. FragmentPagerAdapter keeps page fragments
     * in memory once they are created.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

}
