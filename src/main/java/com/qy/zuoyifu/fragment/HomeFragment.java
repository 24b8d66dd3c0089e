/*
 * Shows the home screen: a header with a banner, a featured image, shortcuts, horizontal works and
 * drawings lists and a filter button, above a paged list of hot courses. initDataBind requests a
 * token and then the first page through getIndexAllData, loads the course categories for the
 * filter popup, and routes a deep-link URI from the activity intent. Pull-to-refresh, load more,
 * the filter popup's dismiss and a bought-course event all go through getIndexAllData. Its single
 * callback replaces or appends data depending on the shared isLoadMore flag and pageindex. Most
 * taps require login and open other screens through the parent SupportFragment.
 */
package com.qy.zuoyifu.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.HomeDrawingAdapter;
import com.qy.zuoyifu.adapter.HomeFragmentAdapter;
import com.qy.zuoyifu.adapter.HomeWorksAdapter;
import com.qy.zuoyifu.adapter.ScreenAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.AllCourseCategoryBean;
import com.qy.zuoyifu.bean.IndexSummarySM;
import com.qy.zuoyifu.dialog.BuyNotEnoughDialog;
import com.qy.zuoyifu.dialog.BuySucceedThingsDialog;
import com.qy.zuoyifu.event.CourseBuyedEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.utils.GlideRoundTransform;
import com.qy.zuoyifu.utils.RxBusSubscriber;
import com.qy.zuoyifu.utils.Rxbus;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself as both the refresh and the load-more listener of mRefreshLayout, so the
 * layout's pull gestures call onRefresh and onLoadmore below.
 */
public class HomeFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {

    SmartRefreshLayout mRefreshLayout;
    RecyclerView mHomeList;

    private HomeFragmentAdapter mAdapter;
    private ArrayList<IndexSummarySM.HotCourseListBean> mList;
    //Header部分
    Banner mBanner;
    TextView mHeadYx;
    TextView mHeadMrrw;
    ImageView mHeadImg;
    RecyclerView mWorksList;
    RecyclerView mDrawList;

    TextView mWorkAll;
    TextView mDrawAll;
    TextView mScreen;
    private HomeWorksAdapter mWorksAdapter;
    private HomeDrawingAdapter mDrawingAdapter;

    RecyclerView recyclerView;
    ScreenAdapter conditionAdapter;
    private PopupWindow popupWindow;

    /**
     * One-based page of hot courses last requested; refresh and filtering reset it to 1, load more
     * increments it, and a failed load more steps it back.
     */
    private int pageindex = 1;
    private int pagesize = 15;
    private int lastid;
    /**
     * Paging token taken from the tkv field of the last successful response and sent with the next
     * refresh or load more; filtering sends an empty token instead.
     */
    private String pageToken;
    /**
     * Tells the single shared response callback whether to append the page to mList or to replace
     * all home data.
     */
    private boolean isLoadMore;

    /**
     * Adapter position of the last tapped hot course, read back by getModel.
     */
    private int pos;
    /**
     * Comma-separated course IDs of every hot course currently in mList; a refresh rebuilds it and
     * load more extends it through getc_ids.
     */
    private String c_ids = "";
    /**
     * Backs both the banner and its click handler; it is cleared and refilled in place, so banner
     * positions index the same list the click code reads.
     */
    private List<IndexSummarySM.TopBannerListBean> mTopList = new ArrayList<>();
    /**
     * Category list from getAllCourseCategory; it stays null until that request succeeds, and its
     * beans carry the selection flags of the filter popup.
     */
    private List<AllCourseCategoryBean> screenBeans;
    /**
     * Category filter sent with every home data request; the filter popup's dismiss listener
     * builds it.
     */
    private String ScreenCatKeys = "";

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void init() {
    }

    @Override
    protected void setTitleBar() {
        // The search box is inflated as a custom view and placed in the center of the title bar;
        // opening search needs a logged-in user.
        View centerView = View.inflate(_mActivity, R.layout.fragment_home_title, null);
        mSearch = centerView.findViewById(R.id.home_search);
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    ((SupportFragment) getParentFragment()).start(SearchFragment.newInstance());
                } else {
                    Toasty.warning(_mActivity, "请先登录").show();
                }
            }
        });
        titleBar.addCenterAction(titleBar.new ViewAction(centerView));
    }

    RelativeLayout mSearch;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        mList = new ArrayList<>();
        // The fragment itself handles pull-to-refresh and load more, and both end up in
        // getIndexAllData.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        mHomeList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new HomeFragmentAdapter();
        // getHeaderView binds every header view and wires its lists and clicks; it reads
        // mHomeList's parent, so the list must already be bound.
        mAdapter.addHeaderView(getHeaderView());
        mHomeList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    Toasty.warning(_mActivity, "请先登录").show();
                    return;
                }
                // Static fields on the dialog classes carry the tapped course to the purchase
                // dialogs, so they are set before any dialog is built; pos is kept for getModel.
                BuyNotEnoughDialog.type = 0;
                pos = position;
                BuySucceedThingsDialog.courseType = mAdapter.getData().get(position).getCourseBasicInfo().getCourseType();
                BuySucceedThingsDialog.coursekey = mAdapter.getData().get(position).getCourseBasicInfo().getKey();
                // Only type 2 courses can be locked: an unpaid one (MyIsPayEd 0) opens the
                // purchase dialog, while a paid one or any other type opens the course details
                // with its type and key.
                if (mAdapter.getData().get(position).getCourseBasicInfo().getCourseType() == 2) {
                    if (mAdapter.getData().get(position).getMyIsPayEd() == 0) {//未购买
                        if (isLogin()) {
                            BuyNotEnoughDialog buyNot = new BuyNotEnoughDialog(_mActivity, HomeFragment.this, 0, BuySucceedThingsDialog.courseType);
                            buyNot.show();
                        } else {
                            ((SupportFragment) getParentFragment()).start(LoginAccountFragment.newInstance());
                        }
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("CourseType", mAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                        bundle1.putString("coursekey", mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                        ((SupportFragment) getParentFragment()).start(CourseDetailsFragment.newInstance(bundle1));
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseType", mAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                    bundle.putString("coursekey", mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                    ((SupportFragment) getParentFragment()).start(CourseDetailsFragment.newInstance(bundle));
                }
            }
        });
    }

    /**
     * Returns the hot course last tapped in the list, using pos stored by the item click listener,
     * so it is meaningful only after such a tap.
     */
    public IndexSummarySM.HotCourseListBean getModel() {
        return mAdapter.getData().get(pos);
    }

    @Override
    protected void initDataBind() {
        // A click on a child view in a hot course row opens the page of that course's author by
        // user key.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("userKey", mAdapter.getData().get(position).getUserBasicInfo().getUserKey());
                ((SupportFragment) getParentFragment()).start(OthersFragment.newInstance(bundle));
            }
        });
        // Starts the first page load, because the token request's success callback calls
        // getIndexAllData with page 1; categories load in parallel for the filter popup.
        getNewToken();
        getAllCourseCategory();

        // A launch URI on the host activity is treated as a deep link whose query parameters pick
        // the detail screen to open.
        Intent intent = getActivity().getIntent();
        Uri data = intent.getData();
        if (data != null) {
            String coursekey = data.getQueryParameter("coursekey");
            String coursetype = data.getQueryParameter("CourseType");
            String path = data.getPath();
            Log.e("huhao", "initDataBind-coursekey: " + coursekey);
            Log.e("huhao", "initDataBind-CourseType: " + coursetype);

            Bundle bundle = new Bundle();
            boolean validType = true;
            // A missing or non-numeric CourseType makes parseInt throw, so no screen is opened.
            try {
                bundle.putInt("CourseType", Integer.parseInt(coursetype));
            } catch (NumberFormatException e) {
                validType = false;
            }
            // Types 1 and 2 open course details, 3 opens works details, and any other integer
            // opens drawing details with the key under drawpickey. For example, CourseType=5 with
            // coursekey=k opens drawing k; because the checks compare strings, "01" also lands
            // there.
            if (validType) {
                if (coursetype.equals("1") || coursetype.equals("2")) {
                    bundle.putString("coursekey", coursekey);
                    ((SupportFragment) getParentFragment()).start(CourseDetailsFragment.newInstance(bundle));
                } else if (coursetype.equals("3")) {
                    bundle.putString("coursekey", coursekey);
                    ((SupportFragment) getParentFragment()).start(WorksDetailsFragment.newInstance(bundle));
                } else {
                    bundle.putString("drawpickey", coursekey);
                    ((SupportFragment) getParentFragment()).start(DrawingDetailsFragment.newInstance(bundle));
                }
            }
        }
        // A bought-course event posted on the Rxbus triggers autoRefresh, which calls onRefresh
        // and reloads page 1; the subscription ends when the fragment is destroyed.
        Rxbus.getDefault().toObservable(CourseBuyedEvent.class)
                .compose(this.<CourseBuyedEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<CourseBuyedEvent>() {
                    @Override
                    protected void onEvent(CourseBuyedEvent s) {
                        mRefreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The delayed finish ends the refresh indicator after 2000 ms even when the request fails,
        // since the error path only closes a load more.
        mRefreshLayout.finishRefresh(2000);
        isLoadMore = false;
        pageindex = 1;
        // A refresh reuses the last response token and the current category filter, and passes
        // lastid through unchanged.
        getIndexAllData(pageindex, pagesize, lastid, pageToken);
    }

    private View getHeaderView() {
        // Inflated against the list's parent without attaching, so the layout params come from
        // that parent while the adapter owns the view.
        View view = _mActivity.getLayoutInflater()
                .inflate(R.layout.fragment_home_list_head, (ViewGroup) mHomeList.getParent(), false);
        mBanner = view.findViewById(R.id.banner);
        mHeadYx = view.findViewById(R.id.head_yx);
        mHeadMrrw = view.findViewById(R.id.head_mrrw);
        mHeadImg = view.findViewById(R.id.head_img);
        mWorksList = view.findViewById(R.id.rv_works);
        mDrawList = view.findViewById(R.id.rv_draw);

        mWorkAll = view.findViewById(R.id.tv_works_all);
        mDrawAll = view.findViewById(R.id.tv_draw_all);
        mScreen = view.findViewById(R.id.tv_screen);

        // Each horizontal list gets its own layout manager, because a RecyclerView layout manager
        // can serve only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mWorksList.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(_mActivity);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDrawList.setLayoutManager(linearLayoutManager1);
        mWorksAdapter = new HomeWorksAdapter();
        mWorksList.setAdapter(mWorksAdapter);
        mDrawingAdapter = new HomeDrawingAdapter();
        mDrawList.setAdapter(mDrawingAdapter);

        mHeadYx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    ((SupportFragment) getParentFragment()).start(MyPrototypeFragment.newInstance());
                } else {
                    Toasty.warning(_mActivity, "请先登录").show();
                }
            }
        });
        mHeadMrrw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    ((SupportFragment) getParentFragment()).start(TaskFragment.newInstance());
                } else {
                    Toasty.warning(_mActivity, "请先登录").show();
                }
            }
        });
        mHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!isLogin()) {
                    Toasty.warning(_mActivity, "请先登录").show();
                    return;
                }
                // Records a statistics event with the banner key before routing, for logged-in
                // users only.
                StatisticsUtils.addStatistics(30002, mTopList.get(position).getKey());
                // A positive BusType opens an in-app screen for ClickOpKey: 1 opens course
                // details, 2 drawing details, 3 works details, and 4 to 6 the search details
                // screen for a result. Other positive values do nothing, and zero or less falls
                // back to ClickOpType.
                if (mTopList.get(position).getBusType() > 0) {
                    Bundle bundle = new Bundle();
                    if (mTopList.get(position).getBusType() == 1) {
                        bundle.putInt("CourseType", mTopList.get(position).getBusType());
                        bundle.putString("coursekey", mTopList.get(position).getClickOpKey());
                        ((SupportFragment) getParentFragment()).start(CourseDetailsFragment.newInstance(bundle));
                    } else if (mTopList.get(position).getBusType() == 2) {
                        bundle.putString("drawpickey", mTopList.get(position).getClickOpKey());
                        ((SupportFragment) getParentFragment()).start(DrawingDetailsFragment.newInstance(bundle));
                    } else if (mTopList.get(position).getBusType() == 3) {
                        bundle.putInt("CourseType", mTopList.get(position).getBusType());
                        bundle.putString("coursekey", mTopList.get(position).getClickOpKey());
                        ((SupportFragment) getParentFragment()).start(WorksDetailsFragment.newInstance(bundle));
                    } else if (mTopList.get(position).getBusType() == 4 || mTopList.get(position).getBusType() == 5 || mTopList.get(position).getBusType() == 6) {
                        // BusType 4, 5 and 6 map to info_type 1, 2 and 3 by subtracting 3, and the
                        // result is requested with code 1002.
                        bundle.putInt("info_type", mTopList.get(position).getBusType() - 3);
                        bundle.putString("info_key", mTopList.get(position).getClickOpKey());
                        ((SupportFragment) getParentFragment()).startForResult(CYQYLSearchDetailsFragment.newInstance(bundle), 1002);
                    }
                } else {
                    // Only ClickOpType 1 does anything here: it opens a web page with the banner's
                    // URL and title.
                    if (mTopList.get(position).getClickOpType() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ClickOpUrl", mTopList.get(position).getClickOpUrl());
                        bundle.putString("Title", mTopList.get(position).getTitle());
                        ((SupportFragment) getParentFragment()).start(WebFragment.newInstance(bundle));
                    }
                }
            }
        });
        // Both horizontal lists need login. Works items open works details with their course type
        // and key, and drawings open drawing details with their key.
        mWorksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    Toasty.warning(_mActivity, "请先登录").show();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("CourseType", mWorksAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                bundle.putString("coursekey", mWorksAdapter.getData().get(position).getCourseBasicInfo().getKey());
                ((SupportFragment) getParentFragment()).start(WorksDetailsFragment.newInstance(bundle));
            }
        });
        mDrawingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    Toasty.warning(_mActivity, "请先登录").show();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("drawpickey", mDrawingAdapter.getData().get(position).getDrawPicBasicInfo().getKey());
                ((SupportFragment) getParentFragment()).start(DrawingDetailsFragment.newInstance(bundle));
            }
        });
        mWorkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    Toasty.warning(_mActivity, "请先登录").show();
                    return;
                }
                ((SupportFragment) getParentFragment()).start(AllWorksFragment.newInstance());
            }
        });
        mDrawAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    Toasty.warning(_mActivity, "请先登录").show();
                    return;
                }
                ((SupportFragment) getParentFragment()).start(AllDrawingFragment.newInstance());
            }
        });
        // Each tap builds a new popup view and adapter over screenBeans; choices survive between
        // openings because they live on the category beans.
        mScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_screen, null, false);
                initConditionPopupView(contentView);
                showConditionPopupWindow(contentView);
            }
        });
        return view;
    }

    /**
     * Fetches a fresh token and on success loads the current page with it; on failure only a toast
     * appears and no home data is requested.
     */
    private void getNewToken() {
        RetrofitUtil.getInstance().getProxy()
                .getNewToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<String> stringApiModel) {
                        // The token from this call goes only into this first request; later
                        // requests use the tkv returned by the home data response.
                        getIndexAllData(pageindex, pagesize, lastid, stringApiModel.getData());
                    }

                });
    }

    /**
     * 获取首页数据
     */
    private void getIndexAllData(int pagedata, int pdcount, int lastid, String token) {
        // Every page request shares this callback, and isLoadMore, set by the caller beforehand,
        // picks replace or append. ScreenCatKeys and the user token from UFToken are sent with
        // each page.
        RetrofitUtil.getInstance().getProxy()
                .getIndexAllData(pagedata, pdcount, lastid, ScreenCatKeys, token, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<IndexSummarySM>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<IndexSummarySM>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        // Errors close the loading dialog and end a pending load more; the list keeps
                        // its current rows.
                        mLoadDialog.dismiss();
                        if (isLoadMore) {
                            mRefreshLayout.finishLoadmore();
                            // Stepping back undoes the increment from onLoadmore, so the next load
                            // more asks for the same page again. For example, with page 2 shown,
                            // load more asks for 3 and fails, pageindex returns to 2, and the
                            // retry asks for 3.
                            pageindex = pageindex - 1;
                        }
                    }

                    @Override
                    public void onNext(ApiModel<IndexSummarySM> indexSummarySMApiModel) {
                        // The returned tkv is saved on every success and sent with the next
                        // refresh or load more.
                        pageToken = indexSummarySMApiModel.getData().getTkv();
                        if (!isLoadMore) {
                            mRefreshLayout.finishRefresh();
                            mLoadDialog.dismiss();
                            // The banner and header image change only when the response has
                            // banners; an empty or missing list keeps the previous ones. The
                            // header image shows the first banner's thumbnail with center crop and
                            // rounded corners.
                            if (indexSummarySMApiModel.getData().getTopBannerList() != null && indexSummarySMApiModel.getData().getTopBannerList().size() > 0) {
                                Glide.with(_mActivity)
                                        .load(indexSummarySMApiModel.getData().getTopBannerList().get(0).getImgThumb())
                                        .transform(new CenterCrop(_mActivity), new GlideRoundTransform(_mActivity))
                                        .into(mHeadImg);
                                mTopList.clear();
                                mTopList.addAll(indexSummarySMApiModel.getData().getTopBannerList());
                                mBanner.setImages(mTopList).setImageLoader(new GlideImageLoader()).start();
                            }
                            // A refresh replaces everything: hot courses, the ID string, the works
                            // list and the drawings list. The same mList instance is handed to the
                            // adapter on every call.
                            mList.clear();
                            c_ids = "";
                            mList.addAll(indexSummarySMApiModel.getData().getHotCourseList());
                            getc_ids(indexSummarySMApiModel.getData().getHotCourseList());
                            mAdapter.setNewData(mList);
                            mWorksAdapter.setNewData(indexSummarySMApiModel.getData().getProductionExcellentList());
                            mDrawingAdapter.setNewData(indexSummarySMApiModel.getData().getDrawPicSelectedList());
                        } else {
                            // Load more only appends hot courses and their IDs; the banner and the
                            // two header lists keep their contents.
                            mRefreshLayout.finishLoadmore();
                            mList.addAll(indexSummarySMApiModel.getData().getHotCourseList());
                            getc_ids(indexSummarySMApiModel.getData().getHotCourseList());
                            mAdapter.setNewData(mList);
                        }

                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The flag is set before the request so the shared callback appends the page; pageindex is
        // incremented first and rolled back on error.
        isLoadMore = true;
        pageindex = pageindex + 1;
        getIndexAllData(pageindex, pagesize, lastid, pageToken);
    }

    /**
     * 拿到c_ids
     */
    private void getc_ids(List<IndexSummarySM.HotCourseListBean> list) {
        // Joins IDs with commas across pages. For example, with c_ids empty, IDs 5 and 7 build
        // "5,7," which is trimmed to "5,7". A later page with ID 9 gives "5,7," then "5,7,9," then
        // "5,7,9". An empty page on a non-empty string adds a comma that the trim removes.
        if (!c_ids.isEmpty()) {
            c_ids = c_ids + ",";
        }
        for (IndexSummarySM.HotCourseListBean bean : list) {
            c_ids = c_ids + bean.getCourseBasicInfo().getID() + ",";
        }
        // drop the trailing comma only when something was appended
        if (c_ids.endsWith(",")) {
            c_ids = c_ids.substring(0, c_ids.length() - 1);
        }
    }

    private void initConditionPopupView(View view) {
        recyclerView = view.findViewById(R.id.rv_screen);
        conditionAdapter = new ScreenAdapter();
        // Categories are shown three per row; tapping a child view of an item flips the selection
        // flag on its bean and redraws all items.
        recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        recyclerView.setAdapter(conditionAdapter);
        conditionAdapter.setNewData(screenBeans);

        conditionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                boolean select = conditionAdapter.getData().get(position).isSelect();
                conditionAdapter.getData().get(position).setSelect(!select);
                conditionAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showConditionPopupWindow(View view) {
        // The popup takes full height and content width, and is shown against the right edge using
        // the filter button's window.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //点击外部popueWindow消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        // Focusable lets the popup take key events such as back, which also dismisses it and runs
        // the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // 设置好参数之后再show
        popupWindow.setAnimationStyle(R.style.PopupRight);
        // On dismiss, ScreenCatKeys is rebuilt from the current selection, each key with a trailing
        // comma. For example, selected keys A and B give "A,B,".
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The filter is rebuilt from scratch on every dismiss.
                ScreenCatKeys = "";
                for (int i = 0; i < conditionAdapter.getData().size(); i++) {
                    if (conditionAdapter.getData().get(i).isSelect()) {
                        if (TextUtils.isEmpty(ScreenCatKeys)) {
                            ScreenCatKeys = conditionAdapter.getData().get(i).getKey() + ",";
                        } else {
                            ScreenCatKeys = ScreenCatKeys + conditionAdapter.getData().get(i).getKey() + ",";
                        }
                    }
                }
                // The list reloads only when at least one category is chosen. Clearing all choices
                // empties ScreenCatKeys without reloading, so the shown list keeps the old filter
                // until the next refresh or load more. The reload restarts at page 1 with lastid 0
                // and an empty token.
                if (!TextUtils.isEmpty(ScreenCatKeys)) {
                    mLoadDialog.show();
                    isLoadMore = false;
                    pageindex = 1;
                    getIndexAllData(pageindex, pagesize, 0, "");
                }
            }
        });
        popupWindow.showAtLocation(mScreen, Gravity.RIGHT, 0, 0);
    }

    /**
     * 获取所有课程分类-返回,顶级分类库
     */
    private void getAllCourseCategory() {
        // Loads the top-level categories for the filter popup; a failure leaves screenBeans as it
        // was and shows a toast.
        RetrofitUtil.getInstance().getProxy()
                .getAllCourseCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<List<AllCourseCategoryBean>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<AllCourseCategoryBean>>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<List<AllCourseCategoryBean>> listApiModel) {
                        screenBeans = listApiModel.getData();
                    }
                });
    }

    /**
     * The banner passes each element of mTopList as path, so the loader casts it to a banner bean
     * and loads its thumbnail URL.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(((IndexSummarySM.TopBannerListBean) path).getImgThumb()).into(imageView);
        }
    }

}
