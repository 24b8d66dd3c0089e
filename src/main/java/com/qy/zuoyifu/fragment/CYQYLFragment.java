/*
 * Shows a two-column grid of category buttons under an image banner, both filled from one index
 * request, and covers the screen with a login prompt while no user is logged in. onLazyInitView
 * picks the first state: logged out inflates the prompt through unLogin, logged in calls logined,
 * which removes the prompt and calls GetIndexData. Bus events for user-info updates and logout
 * switch between these two states until the fragment is destroyed. GetIndexData hands the button
 * list to the adapter and keeps the banner list in mTopList, which banner clicks index by
 * position. Every navigation starts a new fragment on the parent fragment, which must be a
 * SupportFragment.
 */
package com.qy.zuoyifu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CYQYLAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CircleNewIndexListSummarySVM;
import com.qy.zuoyifu.event.ExitLoginEvent;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.utils.RxBusSubscriber;
import com.qy.zuoyifu.utils.Rxbus;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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

public class CYQYLFragment extends BaseFragment implements OnRefreshListener {

    //下拉刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_cyq_yl)
    RecyclerView recyclerView;
    @BindView(R.id.rl_cyq_yl)
    RelativeLayout mCYQYL;
    private TextView mHint;//提示
    private LinearLayout mLogin;//登录
    private TextView mOthers;
    private TextView mWeChat;
    private TextView mRegister;
    private View topView;
    /**
     * Set by unLogin and cleared by logined, so non-null means the login prompt is attached;
     * because View.inflate is given mCYQYL as root, it holds mCYQYL itself rather than the
     * inflated layout.
     */
    private View login;
    LinearLayout searchLinear;


    public static CYQYLFragment newInstance(){
        return new CYQYLFragment();
    }


    CYQYLAdapter mAdapter;
    /**
     * Banner entries from the last successful index response, in the same order as the banner
     * images, so a click position indexes straight into it; empty until the first response
     * arrives.
     */
    private  List<CircleNewIndexListSummarySVM.BannerListBean>  mTopList = new ArrayList<>();

   @Override
    protected void setTitleBar() {
       // Search box placed in the centre of the title bar; opening search needs a logged-in user,
       // otherwise only a warning toast appears.
       View view = View.inflate(_mActivity, R.layout.fragment_cyqyl_title, null);
       searchLinear = (LinearLayout) view.findViewById(R.id.ll_search_yl);
       searchLinear.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (isLogin()){
                   ((SupportFragment) getParentFragment()).start(CYQYLSearchFragment.newInstance());
               }else{
                   Toasty.warning(_mActivity,"请先登录").show();
               }
           }
       });
       titleBar.addCenterAction(titleBar.new ViewAction(view));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cyq_yl;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {

        mSmartRefresh.setOnRefreshListener(this);
        // Two buttons per row.
        recyclerView.setLayoutManager(new GridLayoutManager(_mActivity,2));
        mAdapter = new CYQYLAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A button whose IsOpenEd is 0 only shows a "not opened" toast and navigates
                // nowhere.
                if (mAdapter.getData().get(position).getIsOpenEd() == 0){
                    ToastUtils.showShort("未开启");
                    return;
                }

                // All four target fragments receive the same title, image and type keys.
                Bundle bundle = new Bundle();
                bundle.putString("yl_title",mAdapter.getData().get(position).getBtnText());
                bundle.putString("yl_img",mAdapter.getData().get(position).getBtnImg());
                bundle.putInt("yl_type",mAdapter.getData().get(position).getInfoType());
                // InfoType 1 to 4 each logs its own statistics code, 90001 to 90004, and opens its
                // matching fragment; any other value builds the bundle but does nothing with it.
                if (mAdapter.getData().get(position).getInfoType() == 1){
                    StatisticsUtils.addStatistics(90001);
                    ((SupportFragment) getParentFragment()).start(CYQYLTeacherFragment.newInstance(bundle));
                }else if (mAdapter.getData().get(position).getInfoType() == 2){
                    StatisticsUtils.addStatistics(90002);
                    ((SupportFragment) getParentFragment()).start(CYQYLMachineFragment.newInstance(bundle));
                }else if (mAdapter.getData().get(position).getInfoType() == 3){
                    StatisticsUtils.addStatistics(90003);
                    ((SupportFragment) getParentFragment()).start(CYQYLGlothFragment.newInstance(bundle));
                }else if (mAdapter.getData().get(position).getInfoType() == 4){
                    StatisticsUtils.addStatistics(90004);
                    ((SupportFragment) getParentFragment()).start(CYQYLSenondHandFragment.newInstance(bundle));
                }
            }
        });

        // 点击 Banner 时触发的接口
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner taps also need a logged-in user.
                if (!isLogin()){
                    Toasty.warning(_mActivity, "请先登录").show();
                    return;
                }

                // A positive BusType opens in-app content keyed by ClickOpKey; otherwise only
                // ClickOpType 1 does anything, opening ClickOpUrl in a web page with an empty
                // title.
                if(mTopList.get(position).getBusType()>0){
                    Bundle bundle = new Bundle();
                    if(mTopList.get(position).getBusType()==1){	//课程
                        bundle.putInt("CourseType", mTopList.get(position).getBusType());
                        bundle.putString("coursekey", mTopList.get(position).getClickOpKey());
                        ((SupportFragment)getParentFragment()).start(CourseDetailsFragment.newInstance(bundle));
                    }else if(mTopList.get(position).getBusType()==2){	//画廊
                        bundle.putString("drawpickey", mTopList.get(position).getClickOpKey());
                        ((SupportFragment)getParentFragment()).start(DrawingDetailsFragment.newInstance(bundle));
                    }else if(mTopList.get(position).getBusType()==3){	//作品
                        bundle.putInt("CourseType", mTopList.get(position).getBusType());
                        bundle.putString("coursekey", mTopList.get(position).getClickOpKey());
                        ((SupportFragment)getParentFragment()).start(WorksDetailsFragment.newInstance(bundle));
                    }else if(mTopList.get(position).getBusType()==4 || mTopList.get(position).getBusType()==5 || mTopList.get(position).getBusType()==6){
                        // BusType 4, 5 and 6 map onto info_type 1, 2 and 3 by subtracting 3, so
                        // BusType 5 gives 2; this page is opened for a result with request code
                        // 1002.
                        bundle.putInt("info_type", mTopList.get(position).getBusType()-3);
                        bundle.putString("info_key", mTopList.get(position).getClickOpKey());
                        ((SupportFragment)getParentFragment()).startForResult(CYQYLSearchDetailsFragment.newInstance(bundle),1002);
                    }
                }else {

                    if(mTopList.get(position).getClickOpType()==1){	//网页

                        Bundle bundle = new Bundle();
                        bundle.putString("ClickOpUrl", mTopList.get(position).getClickOpUrl());
                        bundle.putString("Title", "");
                        ((SupportFragment)getParentFragment()).start(WebFragment.newInstance(bundle));
                    }
                }
            }
        });

    }

    @Override
    protected void initDataBind() {
        // Both subscriptions end at the DESTROY lifecycle event; a user-info update runs logined,
        // which drops the prompt and reloads, and a logout runs unLogin, which shows the prompt
        // again.
        Rxbus.getDefault().toObservable(UpdateUserInfoEvent.class)
                .compose(this.<UpdateUserInfoEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<UpdateUserInfoEvent>() {
                    @Override
                    protected void onEvent(UpdateUserInfoEvent NewsEvent) {
                        logined();
                    }
                });
        Rxbus.getDefault().toObservable(ExitLoginEvent.class)
                .compose(this.<ExitLoginEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<ExitLoginEvent>() {
                    @Override
                    protected void onEvent(ExitLoginEvent NewsEvent) {
                        unLogin();
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The refresh indicator is closed at once, before the request started below returns.
        mSmartRefresh.finishRefresh();
        ToastUtils.showShort("下拉刷新");
        GetIndexData();
    }

    private void logined() {
        if(login != null){
            // The prompt is expected to be the second child of mCYQYL, so index 1 is removed;
            // login is then cleared to mark it gone.
            mCYQYL.removeViewAt(1);
            login = null;
        }
        // Data loads whenever the user becomes or is found logged in, whether or not a prompt was
        // shown.
        GetIndexData();
    }


    private void unLogin() {
        // Passing mCYQYL as root attaches the prompt layout to it immediately and returns mCYQYL,
        // so the lookups below search the whole container.
        login = View.inflate(_mActivity, R.layout.view_login, mCYQYL);
        mLogin = (LinearLayout) login.findViewById(R.id.ll_login);
        topView = (View) login.findViewById(R.id.view_login);
        topView.setVisibility(View.VISIBLE);
        mHint = (TextView) login.findViewById(R.id.tv_hint);
        mOthers = (TextView) login.findViewById(R.id.tv_login_other);
        mWeChat = (TextView) login.findViewById(R.id.tv_wechat);
        mRegister = (TextView) login.findViewById(R.id.tv_register);
        mHint.setText("接受你所需要的关于我们的消息吧。");
        //拦截事件，不让没有登陆的时候点击下面
        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }});
        //登录
        mWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SupportFragment)getParentFragment()).start(LoginAccountFragment.newInstance());
            }
        });
        //注册
        mRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SupportFragment)getParentFragment()).start(RegisterFragment.newInstance());
            }
        });
        //其他方式登陆
        mOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SupportFragment)getParentFragment()).start(LoginAccountFragment.newInstance());
            }
        });
        login.setVisibility(View.VISIBLE);
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs once, when the fragment first becomes visible, so the prompt or the first data
        // request is deferred until then.
        if(!isLogin()){
            unLogin();
        }else {
            logined();
        }
    }


    private void GetIndexData() {
        // The request runs on the IO scheduler, results are handled on the main thread, and the
        // subscription is dropped at DESTROY so no callback touches views afterwards.
        RetrofitUtil.getInstance().getProxy().GetIndexData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CircleNewIndexListSummarySVM>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewIndexListSummarySVM>>() {
                    @Override
                    public void onNext(ApiModel<CircleNewIndexListSummarySVM> homeModel) {

                        // The banner receives the bean objects themselves as its image list;
                        // GlideImageLoader turns each one into its thumbnail URL.
                        banner.setImages(homeModel.getData().getBannerList())
                                .setImageLoader(new GlideImageLoader()).start();

                        mAdapter.setNewData(homeModel.getData().getBtnList());
                        // mTopList is replaced with the same list the banner was just started
                        // with, keeping click positions and entries aligned.
                        mTopList = homeModel.getData().getBannerList();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // On failure the grid and banner keep their previous contents; only the
                        // refresh indicator is closed.
                        mSmartRefresh.finishRefresh();
                    }
                });
    }

    /**
     * Banner image loader that casts each path to a BannerListBean, as supplied by GetIndexData,
     * and loads its ImgThumb into the banner slot with Glide.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(((CircleNewIndexListSummarySVM.BannerListBean)path).getImgThumb()).into(imageView);
        }
    }

}
