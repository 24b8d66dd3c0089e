/*
 * Shows a paged feed of circle items in a RecyclerView inside a SmartRefreshLayout.
 * Pull-to-refresh and login reload page 1 and replace the list, while load-more raises the page
 * and appends to it. On a replacing load, a placeholder row is inserted at index 3, and the
 * response's recommended authors are kept for getUList. Login state chooses between inflating a
 * login overlay into mCYQ and loading the feed, and bus events for user-info updates, logout and
 * purchases switch or reload it. Row clicks route by course type, paid flag and item type to
 * detail fragments started on the parent SupportFragment, or to a purchase dialog.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CYQAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CircleCourseOrReelDataSummary;
import com.qy.zuoyifu.bean.CircleDataSummary;
import com.qy.zuoyifu.bean.UserInfo;
import com.qy.zuoyifu.dialog.BuyNotEnoughDialog;
import com.qy.zuoyifu.dialog.BuySucceedThingsDialog;
import com.qy.zuoyifu.event.CourseBuyedEvent;
import com.qy.zuoyifu.event.ExitLoginEvent;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.utils.RxBusSubscriber;
import com.qy.zuoyifu.utils.Rxbus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements both refresh-layout listeners itself, so pull-down and pull-up gestures call
 * onRefresh and onLoadmore on this fragment.
 */
public class CYQFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.cyq_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_cyq)
    RelativeLayout mCYQ;

    /**
     * Recommended authors from the last replacing load; the list is swapped out as a whole and
     * never merged across pages.
     */
    private ArrayList<UserInfo> mUList;
    /**
     * The same list instance is handed to the adapter and passed again to setNewData, so the
     * adapter and this field hold one list.
     */
    private ArrayList<CircleCourseOrReelDataSummary> mList;
    private CYQAdapter mCyqAdapter;
    private View login;
    private LinearLayout mLogin;
    private TextView mHint;
    private TextView mOthers;
    private TextView mWeChat;
    private TextView mRegister;
    /**
     * Index of the last clicked row that had course info; it starts at 0 until a click sets it,
     * and getModel reads it.
     */
    private int pos;
    /**
     * Page numbering starts at 1. It is reset to 1 on refresh and login, raised before a load-more
     * request, and lowered again when that request fails.
     */
    private int pageindex = 1;
    private int pagesize = 15;
    private int lastid = 0;
    /**
     * Set before every request so that onNext knows whether to append to the list or replace it.
     */
    private boolean isLoadMore;

    public static CYQFragment newInstance() {
        CYQFragment fragment = new CYQFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cyq;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("裁友圈");
    }

    @Override
    protected void initViews() {
        mList = new ArrayList<>();
        mUList = new ArrayList<>();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The adapter receives this fragment along with mList.
        mCyqAdapter = new CYQAdapter(this, mList);
        mRecyclerView.setAdapter(mCyqAdapter);
        mCyqAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The author row (type 3) and reprint rows (type 1) carry no course info to open.
                if (mCyqAdapter.getData().get(position).getCourseOrReel_Info() == null) {
                    return;
                }
                // Stored before any branch, so getModel returns this row while the dialog or
                // detail screen is open.
                pos = position;
                // Only course type 2 goes through the paid check. An unpaid type-2 course opens
                // the purchase dialog, and a paid one follows the same routing as other courses.
                if (mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getCourseType() == 2) {
                    if (mCyqAdapter.getData().get(position).getCourseOrReel_Info().getMyIsPayEd() == 0) {
                        // These are static fields, written before the dialog is built, so they
                        // carry this row's course type and key to the dialog classes.
                        BuyNotEnoughDialog.type = 1;
                        BuySucceedThingsDialog.courseType = mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getCourseType();
                        BuySucceedThingsDialog.coursekey = mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getKey();
                        new BuyNotEnoughDialog(_mActivity, CYQFragment.this, 0, BuySucceedThingsDialog.courseType).show();
                    } else {
                        // Item type 0 opens DrawingDetailsFragment with "drawpickey" for course
                        // type 1001, and CourseDetailsFragment with "CourseType" and "coursekey"
                        // otherwise. Item type 2 opens WorksDetailsFragment. Any other item type
                        // does nothing.
                        if (mCyqAdapter.getData().get(position).getItemType() == 0) {
                            if (mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getCourseType() == 1001) {
                                Bundle bundle = new Bundle();
                                bundle.putString("drawpickey", mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getKey());
                                ((SupportFragment) getParentFragment()).start(DrawingDetailsFragment.newInstance(bundle));
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("CourseType", mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getCourseType());
                                bundle.putString("coursekey", mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getKey());
                                ((SupportFragment) getParentFragment()).start(CourseDetailsFragment.newInstance(bundle));
                            }
                        } else if (mCyqAdapter.getData().get(position).getItemType() == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("CourseType", mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getCourseType());
                            bundle.putString("coursekey", mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getKey());
                            ((SupportFragment) getParentFragment()).start(WorksDetailsFragment.newInstance(bundle));
                        }

                    }

                } else {
                    // Courses other than type 2 skip the payment check. For example, course type 5
                    // on item type 0 starts CourseDetailsFragment with CourseType=5 and the course
                    // key.
                    if (mCyqAdapter.getData().get(position).getItemType() == 0) {
                        if (mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getCourseType() == 1001) {
                            Bundle bundle = new Bundle();
                            bundle.putString("drawpickey", mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getKey());
                            ((SupportFragment) getParentFragment()).start(DrawingDetailsFragment.newInstance(bundle));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("CourseType", mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getCourseType());
                            bundle.putString("coursekey", mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getKey());
                            ((SupportFragment) getParentFragment()).start(CourseDetailsFragment.newInstance(bundle));
                        }
                    } else if (mCyqAdapter.getData().get(position).getItemType() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("CourseType", mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getCourseType());
                        bundle.putString("coursekey", mCyqAdapter.getData().get(position).getCourseOrReel_Info().getCourseBasic().getKey());
                        ((SupportFragment) getParentFragment()).start(WorksDetailsFragment.newInstance(bundle));
                    }
                }
            }
        });
    }

    /**
     * Returns the row at pos from the adapter's current data, which after a refresh may be a
     * different item than the one clicked.
     */
    public CircleCourseOrReelDataSummary getModel() {
        return mCyqAdapter.getData().get(pos);
    }

    @Override
    protected void initDataBind() {
        // A child click, such as the avatar, opens OthersFragment for the row's author, keyed by
        // "userKey".
        mCyqAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                CircleCourseOrReelDataSummary item = mCyqAdapter.getData().get(position);
                // A reprint row's avatar belongs to the reprint info, as CYQAdapter shows it.
                bundle.putString("userKey", (item.getCourseOrReel_Info() != null ? item.getCourseOrReel_Info()
                        : item.getCourseOrReel_Info_Reprint()).getUserBasicInfo().getUserKey());
                ((SupportFragment) getParentFragment()).start(OthersFragment.newInstance(bundle));
            }
        });
        // Each bus subscription is bound to DESTROY, so events arriving after the fragment is
        // destroyed no longer reach its views.
        Rxbus.getDefault().toObservable(UpdateUserInfoEvent.class).compose(this.<UpdateUserInfoEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<UpdateUserInfoEvent>() {
                    @Override
                    protected void onEvent(UpdateUserInfoEvent updateUserInfoEvent) {
                        // A user-info update is treated as a login: the overlay is removed and the
                        // feed is reloaded from page 1.
                        logined();
                    }
                });

        Rxbus.getDefault().toObservable(ExitLoginEvent.class).compose(this.<ExitLoginEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<ExitLoginEvent>() {
                    @Override
                    protected void onEvent(ExitLoginEvent exitLoginEvent) {
                        // On logout, the login overlay is inflated over the feed.
                        unLogin();
                    }
                });
        Rxbus.getDefault().toObservable(CourseBuyedEvent.class).compose(this.<CourseBuyedEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<CourseBuyedEvent>() {
                    @Override
                    protected void onEvent(CourseBuyedEvent courseBuyedEvent) {
                        // autoRefresh triggers onRefresh through the listener, so the new paid
                        // state comes back with page 1.
                        mRefreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Marks the request as replacing and restarts from page 1.
        isLoadMore = false;
        pageindex = 1;
        getCircleList(UFToken.getToken(), pageindex, pagesize);
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, bound to
     * DESTROY. Both callbacks share isLoadMore and pageindex with the gesture handlers.
     */
    private void getCircleList(String token, int pageIndex, int pageSize) {
        RetrofitUtil.getInstance().getProxy().getCircleIndexData(token, pageIndex, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CircleDataSummary>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleDataSummary>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        // The error callback can't tell which gesture started the request, so both
                        // indicators are stopped.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();
                        // Undoes the increment from onLoadmore so a retry asks for the same page
                        // again. For example, page 2 is shown, load-more asks for 3, that fails,
                        // and pageindex returns to 2.
                        if (isLoadMore) {
                            pageindex--;
                        }
                    }

                    @Override
                    public void onNext(ApiModel<CircleDataSummary> apiModel) {
                        // Appended pages get no author placeholder; only the replacing load
                        // inserts one.
                        if (isLoadMore) {
                            mRefreshLayout.finishLoadmore();
                            mList.addAll(apiModel.getData().getInfo_List());
                            mCyqAdapter.setNewData(mList);
                        } else {
                            mRefreshLayout.finishRefresh();
                            mList.clear();
                            mList.addAll(apiModel.getData().getInfo_List());
                            // The placeholder is only added when more than 3 items arrive. With 15
                            // items the list holds 16 rows and the author row is the fourth; with
                            // 3 or fewer there is no author row.
                            if (apiModel.getData().getInfo_List().size() > 3) {
                                // insert the recommended-authors item at position 3
                                CircleCourseOrReelDataSummary summary = new CircleCourseOrReelDataSummary();
                                summary.setItemType(3);
                                mList.add(3, summary);
                            }
                            mCyqAdapter.setNewData(mList);
                            // Authors are refreshed only on a replacing load, and they stay as
                            // they are during load-more.
                            mUList = apiModel.getData().getReCommandAuthorInfo();
                        }
                    }
                });
    }

    /**
     * Returns the recommended authors from the last replacing load; the list is empty until the
     * first response arrives.
     */
    public ArrayList<UserInfo> getUList() {
        return mUList;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request; onRxError lowers it again on failure.
        isLoadMore = true;
        pageindex++;
        getCircleList(UFToken.getToken(), pageindex, pagesize);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs when the fragment is first lazily initialised, and decides between the login
        // overlay and the feed.
        if (!isLogin()) {
            //未登录情况
            unLogin();
        } else {
            //登录情况下
            logined();
        }
    }

    private void unLogin() {
        // With a non-null root, View.inflate attaches the layout to mCYQ and returns mCYQ itself,
        // so the lookups below search mCYQ. The overlay is added as a child of mCYQ, which logined
        // later removes by index 1.
        login = View.inflate(_mActivity, R.layout.view_login, mCYQ);
        mLogin = (LinearLayout) login.findViewById(R.id.ll_login);
        mHint = (TextView) login.findViewById(R.id.tv_hint);
        mOthers = (TextView) login.findViewById(R.id.tv_login_other);
        mWeChat = (TextView) login.findViewById(R.id.tv_wechat);
        mRegister = (TextView) login.findViewById(R.id.tv_register);
        mHint.setText("和你的小伙伴们在圈子里嗨起来！");
        // An empty listener still makes the layout clickable, so taps on the overlay area are
        // consumed there.
        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Both this button and the "other" login option open LoginAccountFragment.
        mWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SupportFragment) getParentFragment()).start(LoginAccountFragment.newInstance());
            }
        });
        mRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SupportFragment) getParentFragment()).start(RegisterFragment.newInstance());
            }
        });
        mOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SupportFragment) getParentFragment()).start(LoginAccountFragment.newInstance());
            }
        });
        // The visibility call goes to the view returned by inflate, which is mCYQ.
        login.setVisibility(View.VISIBLE);
    }


    /**
     * login is non-null only after unLogin has run, and in that case the overlay is expected to be
     * the child at index 1 of mCYQ.
     */
    private void logined() {
        if (login != null) {
            mCYQ.removeViewAt(1);
            login = null;
        }
        // Reloads from page 1 and replaces the list.
        isLoadMore = false;
        pageindex = 1;
        getCircleList(UFToken.getToken(), pageindex, pagesize);
    }

    /**
     * Creates an API object for the given app id, registers the app, then sends a SendAuth request
     * carrying the given scope and state.
     */
    private void sendWechat(String app_id, String scope, String scope_state) {
        IWXAPI api = WXAPIFactory.createWXAPI(_mActivity, app_id, false);
        api.registerApp(app_id);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        req.state = scope_state;
        api.sendReq(req);
    }

}
