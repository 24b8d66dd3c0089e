package com.qy.zuoyifu.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CreateHZTZCourseFragmentAdapter;
import com.qy.zuoyifu.adapter.CreateTZCourseFragmentAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CourseInfoCommSummary;
import com.qy.zuoyifu.bean.CourseInfoPaySummary;
import com.qy.zuoyifu.bean.OSSTokenBean;
import com.qy.zuoyifu.bean.TZCourseCreateBean;
import com.qy.zuoyifu.bean.UpImageBean;
import com.qy.zuoyifu.customview.MyNestedScrollView;
import com.qy.zuoyifu.dialog.CameraDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.api.UrlConstant;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CourseCreateFreeInput;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.post.CourseLike;
import com.qy.zuoyifu.utils.OSSUtils;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.qy.zuoyifu.utils.TimeStampUtil;
import com.socks.library.KLog;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Step text and images live in TZCourseCreateBean rows held by the two adapters, and mZhunBeiData
 * reads those rows when building a payload.
 */
public class CreateFreeTZCourseFragment extends BaseFragment {
    LinearLayout mRootView;
    MyNestedScrollView mNestedScrollView;
    ImageView mJcImg;
    TextView mJcTv;
    EditText mJcTitle;
    TextView mJcTitleNumber;
    EditText mJcJieshao;
    TextView mJcJieshaoInputNumber;
    TextView mJcType;
    EditText mJcChushouInput;
    TextView mJcChushouInputNumber;
    EditText mJcTishiInput;
    TextView mJcTishiInputNumber;
    RecyclerView mJcZhizuo;
    RecyclerView mJcHuizhi;
    TextView mJcZhizuoAdjust;
    TextView mJcZhizuoAdd;
    TextView mJcHuizhiAdjust;
    TextView mJcHuizhiAdd;
    TextView mFirst;
    TextView mOriginal;
    TextView mReprint;
    LinearLayout mFrom;
    LinearLayout mTishi;
    LinearLayout mHzLinearLayout;
    TextView mZero;
    TextView mThree;
    TextView mFive;
    TextView mEight;
    TextView mTwelve;
    TextView mEighteen;
    LinearLayout mPrice;
    EditText mFromEt;
    EditText mFromEt2;
    Button mJcBtn;
    RelativeLayout mJcSort;
    TextView mHZtitle;
    TextView mShareDate;
    TextView mShareDelete;
    private CreateTZCourseFragmentAdapter mZhiZuoAdapter;
    private CreateHZTZCourseFragmentAdapter mHuiZhiAdapter;

    /**
     * Character limits are 20 for the title, 100 for the intro, and 200 for both the material and
     * tips fields. setLeftCount picks a counter by comparing against these values, so two limits
     * with the same value would make one of its branches unreachable.
     */
    private int MAX_INPUT = 20;
    /**
     * Local path of the picked cover image. It is set in takeSuccess case 1 and queued for upload
     * by mZhunBeiData only when mTitleImgKey is empty.
     */
    private String mFMimg;
    private int MAX_CHUSHOU_INPUT = 100;
    private int MAX_TISHI_INPUT = 200;
    private OSS oss;
    private String mKey;
    private String mSecret;
    private String mToken;
    /**
     * Step payloads that mZhunBeiData rebuilds from scratch on every save or publish. The making
     * list also drops an index when a making row is deleted.
     */
    private ArrayList<CourseCreateFreeInput.CourseCreateFreeInputProc> couseProcList;
    private ArrayList<CourseCreateFreeInput.CourseCreateFreeInputProc> couseDrawProcList;
    private String cat = "";
    /**
     * imgType (1 cover, 2 making step, 3 drawing step) and position (the tapped row, -1 for the
     * cover) are written by imgSelect and read back in takeSuccess. A second imgSelect before the
     * result arrives overwrites both.
     */
    private int imgType;
    private int position;
    /**
     * Category keys from the sort picker or from a loaded draft, sent as-is in the category list.
     * The field is null if neither has happened.
     */
    private ArrayList<String> keys;
    /**
     * Drawing price picked from 0, 3, 5, 8, 12 or 18 through addItem, or whatever value a loaded
     * draft carries.
     */
    private int price = 0;
    private int copyRightType = 1;
    private CourseCreateInput input;
    /**
     * Per-step flags used in mZhunBeiData. Each iteration reassigns them, and a step is added to
     * the payload only when its flag is true.
     */
    private boolean list1HasPic;
    private boolean list2HasPic;
    /**
     * Server object key of the cover. It is non-empty after a draft loads and is cleared when a
     * new local cover is picked, so the new file gets uploaded.
     */
    private String mTitleImgKey;
    /**
     * Key of the draft being edited. An empty value means a new course, so no draft key is sent
     * and no draft is loaded.
     */
    private String courseKey = "";

    public static CreateFreeTZCourseFragment newInstance() {
        return new CreateFreeTZCourseFragment();
    }

    /**
     * The Bundle may carry courseKey to edit an existing draft; initDataBind reads it back from
     * getArguments().
     */
    public static CreateFreeTZCourseFragment newInstance(Bundle bundle) {
        CreateFreeTZCourseFragment fragment = new CreateFreeTZCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts the OSS credential request when the fragment initialises so the upload client can be
     * built before the user saves. upPhotos requests it again if the client is still null.
     */
    @Override
    protected void init() {
        //初始化OSS
        initOSS();
    }

    @Override
    protected void setTitleBar() {
        // The left action pops the fragment without saving; the right action saves a draft.
        titleBar.setTitleMainText("创建免费教程")
                .setLeftTextDrawable(R.drawable.fh)
                .setOnLeftTextClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pop();
                            }
                        })
                .setRightText("保存草稿")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saving a draft needs only the original author for a reprint (type 3).
                        // Publishing in courseCreatePay also requires the source text.
                        if (copyRightType == 3 && TextUtils.isEmpty(mFromEt.getText())) {
                            Toasty.warning(_mActivity, "请输入原作者").show();
                        } else {
                            // The loading dialog opens here and is closed by whichever request or
                            // upload failure ends the chain.
                            mLoadDialog.show();
                            new SaveUploadThread().start();
                        }
                    }
                });

    }

    @Override
    protected void initViews() {
        //list
        //制作
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        // Nested scrolling is off so the list moves with the outer MyNestedScrollView instead of
        // scrolling on its own.
        mJcZhizuo.setNestedScrollingEnabled(false);
        mJcZhizuo.setLayoutManager(layoutManager);
        mZhiZuoAdapter = new CreateTZCourseFragmentAdapter();
        mJcZhizuo.setAdapter(mZhiZuoAdapter);
        //监听可移动的RecyclerView的高度
        controlKeyboardLayout(mRootView, mJcZhizuo);
        //拖拽，侧滑
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mZhiZuoAdapter);
        // Rows are dragged by their jc_item_move handle, and both lists share the same empty drag
        // listener.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mJcZhizuo);
        mZhiZuoAdapter.enableDragItem(itemTouchHelper, R.id.jc_item_move, true);
        mZhiZuoAdapter.setOnItemDragListener(onItemDragListener);

        //绘制
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(_mActivity);
        mJcHuizhi.setNestedScrollingEnabled(false);
        mJcHuizhi.setLayoutManager(layoutManager1);
        mHuiZhiAdapter = new CreateHZTZCourseFragmentAdapter();
        mJcHuizhi.setAdapter(mHuiZhiAdapter);
        //监听可移动的RecyclerView的高度
        controlKeyboardLayout(mRootView, mJcHuizhi);
        //拖拽，侧滑
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback1 = new ItemDragAndSwipeCallback(mHuiZhiAdapter);
        ItemTouchHelper itemTouchHelper1 = new ItemTouchHelper(mItemDragAndSwipeCallback1);
        itemTouchHelper1.attachToRecyclerView(mJcHuizhi);
        // The drawing section title is hidden from the start.
        mHZtitle.setVisibility(View.GONE);
        mHuiZhiAdapter.enableDragItem(itemTouchHelper1, R.id.jc_item_move, true);
        mHuiZhiAdapter.setOnItemDragListener(onItemDragListener);


        //制作步骤数据
        couseProcList = new ArrayList<>();
        List<TZCourseCreateBean> zhiZuoData = new ArrayList<>();
        // Each list starts with one blank row, and the delete handlers never remove the last row,
        // so adjustItem can read element 0.
        zhiZuoData.add(new TZCourseCreateBean());

        //绘制步骤数据
        couseDrawProcList = new ArrayList<>();
        List<TZCourseCreateBean> huiZhiData = new ArrayList<>();
        huiZhiData.add(new TZCourseCreateBean());

        //设置初始数据
        mZhiZuoAdapter.setNewData(zhiZuoData);
        mHuiZhiAdapter.setNewData(huiZhiData);

        //制作list中的点击事件
        mZhiZuoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.jc_item_delete:
                        // Deleting keeps at least one row. The matching couseProcList entry is
                        // also dropped when that index exists, though mZhunBeiData rebuilds the
                        // list from the adapter anyway.
                        if (adapter.getItemCount() > 1) {
                            adapter.remove(position);
                        }
                        if (position < couseProcList.size()) {
                            couseProcList.remove(position);
                        }

                        break;
                    case R.id.jc_img:
                        // Opens the picker for the making step at this row; images beyond the
                        // first are appended as new rows.
                        imgSelect(2, position);
                        break;
                }
            }
        });

        mZhiZuoAdapter.setListener(new CreateTZCourseFragmentAdapter.OnItemEditTextChangedListener() {
            @Override
            public void onEditTextAfterTextChanged(Editable s, int position) {
                // Typed text is stored straight into the row's bean, which mZhunBeiData later
                // reads as the step remark.
                mZhiZuoAdapter.getItem(position).setDescription(s.toString());
            }
        });

        //绘制list中的点击事件
        mHuiZhiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.jc_item_delete:
                        // Same rule as the making list: at least one drawing row is always kept.
                        if (adapter.getItemCount() > 1) {
                            adapter.remove(position);
                        }
                        break;
                    case R.id.jc_img:
                        imgSelect(3, position);
                        break;
                }
            }
        });

        mHuiZhiAdapter.setListener(new CreateTZCourseFragmentAdapter.OnItemEditTextChangedListener() {
            @Override
            public void onEditTextAfterTextChanged(Editable s, int position) {
                mHuiZhiAdapter.getItem(position).setDescription(s.toString());
            }
        });

        //滑动过程中隐藏软键盘
        mNestedScrollView.setOnScrollChangedListener2(new MyNestedScrollView.OnScrollChangedListener2() {
            @Override
            public void onScrollChanged(Boolean isScroll, NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Once scrolling starts, the keyboard is hidden after a 10 ms delay.
                if (isScroll) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideSoftInput();
                        }
                    }, 10);
                }
            }
        });
    }

    /**
     * The drag callbacks are empty hooks, and the library adapter reorders its own data. The bean
     * order after a drag is therefore the order mZhunBeiData submits.
     */
    OnItemDragListener onItemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

        }
    };

    //控制输入框 滑动
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        // Each call registers another global layout listener on the root, which runs on every
        // layout pass; initViews registers one per list.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private Rect r = new Rect();

            @Override
            public void onGlobalLayout() {
                // r receives the visible window frame, whose bottom moves up while the soft
                // keyboard is shown.
                _mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = _mActivity.getWindow().getDecorView().getRootView().getHeight();
                Log.e("wdu", "hasNavBar " + hasNavBar(_mActivity));
                int bottom;
                // With a navigation bar, screenHeight becomes the space hidden below the visible
                // frame and is compared with the bar height: height 1920, r.bottom 1100 and bar
                // 120 give 820 - 120 = 700. Without a bar, the full height is compared with
                // r.bottom: 1920 - 1200 = 720.
                if (hasNavBar(_mActivity)) {
                    screenHeight = screenHeight - r.bottom;
                    bottom = getNavigationBarHeight(_mActivity);
                } else {
                    bottom = r.bottom;
                }
                int heightDifference = screenHeight - bottom;
                // A positive difference is passed to scrollToPosition unchanged; zero or a
                // negative value leaves the list alone.
                if (heightDifference > 0) {
                    ((RecyclerView) scrollToView).scrollToPosition(heightDifference);
                }
            }
        });
    }


    /**
     * 底部虚拟按键栏的高度
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // Returns 0 when hasNavBar is false or the platform dimension resource is absent;
        // otherwise returns the bar size in pixels.
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }


    /**
     * 判断是否存在虚拟导航键
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // Looks up the framework boolean by name. A resourceId of 0 means it does not exist, which
        // sends control to the fallback.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId > 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            Log.e("wdu", "hasNavBar 1111" + hasNav);
            String sNavBarOverride = getNavBarOverride();
            Log.e("wdu", "sNavBarOverride = " + sNavBarOverride);
            // The property override wins over the resource: "1" forces no bar, "0" forces a bar,
            // and null or any other value keeps the resource value.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the resource, a device that lacks a hardware menu key is treated as having
            // an on-screen bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }


    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        // Below API 19 no override is read and null is returned.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // SystemProperties is reached through reflection to call get(String). Any
                // Throwable, including a missing class or method, is swallowed and leaves the
                // result null.
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }


    /**
     * Shared click handler for both adjust buttons.
     */
    public void adjustItem(View view) {
        switch (view.getId()) {
            case R.id.jc_huizhi_adjust:
                List<TZCourseCreateBean> data = mHuiZhiAdapter.getData();
                // The first row's visible flag stands for the whole list. When it is set,
                // adjusting ends, every flag is cleared and the add button returns. Otherwise
                // every flag is set and the add button is hidden during adjusting.
                if (data.get(0).isVisible()) {
                    //调整完成
                    setListData(data, false);
                    mJcHuizhiAdd.setVisibility(View.VISIBLE);
                    mJcHuizhiAdjust.setText("调整步骤");
                } else {
                    //调整步骤
                    setListData(data, true);
                    mJcHuizhiAdd.setVisibility(View.INVISIBLE);
                    mJcHuizhiAdjust.setText("调整完成");
                }
                mHuiZhiAdapter.notifyDataSetChanged();
                break;
            case R.id.jc_zhizuo_adjust:
                List<TZCourseCreateBean> zhiZuoData = mZhiZuoAdapter.getData();
                if (zhiZuoData.get(0).isVisible()) {
                    //调整完成
                    setListData(zhiZuoData, false);
                    mJcZhizuoAdd.setVisibility(View.VISIBLE);
                    mJcZhizuoAdjust.setText("调整步骤");
                } else {
                    //调整步骤
                    setListData(zhiZuoData, true);
                    mJcZhizuoAdd.setVisibility(View.INVISIBLE);
                    mJcZhizuoAdjust.setText("调整完成");
                }
                mZhiZuoAdapter.notifyDataSetChanged();
                break;
        }
    }

    public void addItem(View view) {
        switch (view.getId()) {
            case R.id.jc_huizhi_add:
                mHuiZhiAdapter.addData(new TZCourseCreateBean());
                break;
            case R.id.tv_first:
                selectOwnership(R.drawable.login_btn_shape, 0, 0, Color.parseColor("#ffffff"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"));
                // Choosing type 1 or 2 restores the tips, price and drawing sections and hides the
                // source inputs.
                copyRightType = 1;
                mTishi.setVisibility(View.VISIBLE);
                mFrom.setVisibility(View.GONE);
                mPrice.setVisibility(View.VISIBLE);
                mHzLinearLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.jc_zhizuo_add:
                mZhiZuoAdapter.addData(new TZCourseCreateBean());
                break;
            case R.id.tv_original:
                selectOwnership(0, R.drawable.login_btn_shape, 0, Color.parseColor("#333333"),
                        Color.parseColor("#ffffff"), Color.parseColor("#333333"));
                copyRightType = 2;
                mTishi.setVisibility(View.VISIBLE);
                mFrom.setVisibility(View.GONE);
                mPrice.setVisibility(View.VISIBLE);
                mHzLinearLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_reprint:
                selectOwnership(0, 0, R.drawable.login_btn_shape, Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#ffffff"));
                // Type 3 hides tips, price and the drawing section, but price keeps its last value
                // and the drawing rows stay in the adapter. mZhunBeiData still sends both.
                copyRightType = 3;
                mTishi.setVisibility(View.GONE);
                mFrom.setVisibility(View.VISIBLE);
                mPrice.setVisibility(View.GONE);
                mHzLinearLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_zero:
                selectPrice(R.drawable.login_btn_shape, 0, 0, 0, 0,
                        0, Color.parseColor("#ffffff"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"));
                // The selected button gets the login_btn_shape background and white text; the
                // others get no background and dark text.
                price = 0;
                break;
            case R.id.tv_three:
                selectPrice(0, R.drawable.login_btn_shape, 0, 0, 0,
                        0, Color.parseColor("#333333"), Color.parseColor("#ffffff"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"));
                price = 3;
                break;
            case R.id.tv_five:
                selectPrice(0, 0, R.drawable.login_btn_shape, 0, 0,
                        0, Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#ffffff"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"));
                price = 5;
                break;
            case R.id.tv_eight:
                selectPrice(0, 0, 0, R.drawable.login_btn_shape, 0,
                        0, Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#ffffff"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"));
                price = 8;
                break;
            case R.id.tv_twelve:
                selectPrice(0, 0, 0, 0, R.drawable.login_btn_shape,
                        0, Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#ffffff"), Color.parseColor("#333333"));
                price = 12;
                break;
            case R.id.tv_eighteen:
                selectPrice(0, 0, 0, 0, 0,
                        R.drawable.login_btn_shape, Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#ffffff"));
                price = 18;
                break;
        }
    }

    /**
     * Sets the same visible flag on every bean; the caller refreshes the adapter afterwards.
     */
    private void setListData(List<TZCourseCreateBean> data, boolean isShow) {
        for (TZCourseCreateBean bean : data) {
            bean.setVisible(isShow);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_create_tz_course;
    }

    @Override
    protected void initDataBind() {
        // getArguments() is dereferenced here, so the fragment expects to be built through
        // newInstance(Bundle).
        if (getArguments().containsKey("courseKey")) {
            courseKey = getArguments().getString("courseKey");
        }
        //查看草稿复选
        if (isLogin() && !TextUtils.isEmpty(courseKey)) {
            // A draft is fetched only for a logged-in user with a non-empty key, and the result
            // fills the form in updateUI.
            getCourseCommInfoByKey(courseKey);
        }

        // The share date label shows the current date from TimeStampUtil.
        mShareDate.setText(TimeStampUtil.getNowDate());
        // Each field gets a hard LengthFilter plus a watcher that trims the text and refreshes its
        // counter. The intro uses the 100 limit; the material and tips fields use 200.
        mJcTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT)});
        mJcTitle.addTextChangedListener(mTitleTextWatcher);
        mJcJieshao.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CHUSHOU_INPUT)});
        mJcJieshao.addTextChangedListener(mChuShouTextWatcher);
        mJcChushouInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TISHI_INPUT)});
        mJcChushouInput.addTextChangedListener(mChuShouTextWatcher);
        mJcTishiInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TISHI_INPUT)});
        mJcTishiInput.addTextChangedListener(mTiShiTextWatcher);
    }

    /**
     * Picks the counter label by the limit passed in; 200 refreshes both the material and tips
     * labels.
     */
    private void setLeftCount(int MAX_NUMBER) {
        if (MAX_NUMBER == MAX_INPUT) {
            // MAX - (MAX - n) reduces to n, so the label reads used/limit; for example, a
            // 7-character title shows 7/20.
            mJcTitleNumber.setText(MAX_NUMBER - (MAX_NUMBER - getInputCount(mJcTitle.getText().toString())) + "/" + MAX_NUMBER);
        } else if (MAX_NUMBER == MAX_CHUSHOU_INPUT) {
            mJcJieshaoInputNumber.setText(MAX_NUMBER - (MAX_NUMBER - getInputCount(mJcJieshao.getText().toString())) + "/" + MAX_NUMBER);
        } else if (MAX_NUMBER == MAX_TISHI_INPUT) {
            mJcChushouInputNumber.setText(MAX_NUMBER - (MAX_NUMBER - getInputCount(mJcChushouInput.getText().toString())) + "/" + MAX_NUMBER);
            mJcTishiInputNumber.setText(MAX_NUMBER - (MAX_NUMBER - getInputCount(mJcTishiInput.getText().toString())) + "/" + MAX_NUMBER);
        }
    }


    //计算输入的个数
    private long getInputCount(String text) {
        // Delegates to calculateLength, so the result is a character count.
        return calculateLength(text);
    }

    //计算长度
    public static long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            // Both branches add 1, so every char counts once and the total equals c.length(). A
            // surrogate pair counts as 2, and "ab中" gives 3.
            int tmp = (int) c.charAt(i);
            if (tmp > 0) {
                len++;
            } else {
                len++;
            }
        }

        // len only ever holds whole numbers, so rounding returns it unchanged; an empty sequence
        // gives 0.
        return Math.round(len);
    }

    //输入完成后输入框监听
    private TextWatcher mTitleTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cursor positions are read before trimming so deletion starts at the character
            // just typed.
            editStart = mJcTitle.getSelectionStart();
            editEnd = mJcTitle.getSelectionEnd();
            // 先去掉监听器，否则会出现栈溢出
            mJcTitle.removeTextChangedListener(mTitleTextWatcher);
            // 注意这里只能每次都对整个EditText的内容求长度，不能对删除的单个字符求长度
            // 因为是中英混合，单个字符而言，calculateLength函数都会返回1
            while (calculateLength(s.toString()) > MAX_INPUT) { // 当输入字符个数超过限制的大小时，进行截断操作
                // Each pass deletes the character before the cursor and moves the cursor back one.
                // For example, 21 chars with the cursor at 21 deletes index 20 and stops at 20
                // chars.
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            // The watcher is reattached only after trimming, so the deletes above do not re-enter
            // it.
            mJcTitle.addTextChangedListener(mTitleTextWatcher);
            // The counter updates after trimming, so it reflects the final text.
            setLeftCount(MAX_INPUT);
        }
    };

    //输入完成后输入框监听
    private TextWatcher mChuShouTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This watcher is attached to both mJcJieshao and mJcChushouInput, so the edited field
            // is found from its buffer. The trim limit is the shared 200.
            EditText editText = s == mJcJieshao.getText() ? mJcJieshao : mJcChushouInput;
            // Compares by identity against the intro's Editable; any other buffer is treated as
            // the material field.
            editStart = editText.getSelectionStart();
            editEnd = editText.getSelectionEnd();
            // 先去掉监听器，否则会出现栈溢出
            editText.removeTextChangedListener(mChuShouTextWatcher);
            // 注意这里只能每次都对整个EditText的内容求长度，不能对删除的单个字符求长度
            // 因为是中英混合，单个字符而言，calculateLength函数都会返回1
            while (calculateLength(s.toString()) > MAX_TISHI_INPUT) { // 当输入字符个数超过限制的大小时，进行截断操作
                // Same trim loop as the title watcher, one character before the cursor per pass.
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            editText.addTextChangedListener(mChuShouTextWatcher);
            // Refreshing with 100 and then 200 updates the intro, material and tips labels
            // together, whichever field fired.
            setLeftCount(MAX_CHUSHOU_INPUT);
            setLeftCount(MAX_TISHI_INPUT);
        }
    };

    //输入完成后输入框监听
    private TextWatcher mTiShiTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Attached to mJcTishiInput. The cursor and the listener swap are taken from it.
            editStart = mJcTishiInput.getSelectionStart();
            editEnd = mJcTishiInput.getSelectionEnd();
            // 先去掉监听器，否则会出现栈溢出
            mJcTishiInput.removeTextChangedListener(mTiShiTextWatcher);
            // 注意这里只能每次都对整个EditText的内容求长度，不能对删除的单个字符求长度
            // 因为是中英混合，单个字符而言，calculateLength函数都会返回1
            while (calculateLength(s.toString()) > MAX_TISHI_INPUT) { // 当输入字符个数超过限制的大小时，进行截断操作
                // Trims at the 200 limit, which matches this field's LengthFilter.
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            mJcTishiInput.addTextChangedListener(mTiShiTextWatcher);
            // Refreshes both 200-limit labels, material and tips.
            setLeftCount(MAX_TISHI_INPUT);
        }
    };

    public void sortClick() {
        hideSoftInput();
        // Request code 10 is the code onFragmentResult matches when reading the chosen categories.
        startForResult(SelectTZSortFragment.newInstance(), 10);
    }

    public void coverImgSelect() {
        // Cover picks use type 1 and position -1, since the cover has no row.
        imgSelect(1, -1);
    }

    private void imgSelect(int what, int pos) {
        imgType = what;
        position = pos;
        CameraDialog dialog = new CameraDialog(getContext(), this);
        // Step pickers allow up to 9 images; the cover keeps the dialog's default limit.
        if (imgType != 1) {
            dialog.setLimtPic(9);
        }
        dialog.show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Log.e("huhaoooo", "takeSuccess: ");
        // View and adapter updates are posted to the UI thread.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (imgType) {
                    case 1:
                        String oriPath = null;
                        // Only the last image's compressed path survives the loop; with an empty
                        // result, oriPath stays null.
                        for (TImage image : result.getImages()) {
                            oriPath = image.getCompressPath();
                        }
                        mFMimg = oriPath;
                        mJcTv.setVisibility(View.GONE);
                        // Clearing the key makes mZhunBeiData upload the new local cover instead
                        // of reusing the draft's stored key.
                        mTitleImgKey = "";
                        Glide.with(_mActivity).load(mFMimg).centerCrop().into(mJcImg);
                        break;
                    case 2:
                        for (int i = 0; i < result.getImages().size(); i++) {
                            // The first image replaces the tapped row. For example, picking 3
                            // images at row 1 updates row 1 and appends two rows at the end of the
                            // list, not after row 1.
                            if (i == 0) {
                                TZCourseCreateBean zhiZiBean = mZhiZuoAdapter.getItem(position);
                                zhiZiBean.setImg(result.getImages().get(i).getCompressPath());
                                // An empty key marks the row as needing an upload on the next save
                                // or publish.
                                zhiZiBean.setImgKey("");
                                mZhiZuoAdapter.notifyItemChanged(position);
                            } else {
                                TZCourseCreateBean tzCourseCreateBean = new TZCourseCreateBean();
                                tzCourseCreateBean.setImg(result.getImages().get(i).getCompressPath());
                                tzCourseCreateBean.setImgKey("");
                                mZhiZuoAdapter.addData(tzCourseCreateBean);
                            }
                        }
                        break;
                    case 3:
                        for (int i = 0; i < result.getImages().size(); i++) {
                            // The drawing list follows the same replace-then-append rule.
                            if (i == 0) {
                                TZCourseCreateBean huiZhiBean = mHuiZhiAdapter.getItem(position);
                                huiZhiBean.setImg(result.getImages().get(i).getCompressPath());
                                huiZhiBean.setImgKey("");
                                mHuiZhiAdapter.notifyItemChanged(position);
                            } else {
                                TZCourseCreateBean tzCourseCreateBean = new TZCourseCreateBean();
                                tzCourseCreateBean.setImg(result.getImages().get(i).getCompressPath());
                                tzCourseCreateBean.setImgKey("");
                                mHuiZhiAdapter.addData(tzCourseCreateBean);
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // Logs the failure and shows its message as an error toast on the UI thread.
        Log.e("huhaoooo", "takeFail: " + msg);
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.error(_mActivity, msg).show();
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the category picker result (request 10) with RESULT_OK is read. "sort" is the
        // display text, and "key" holds the category keys that mZhunBeiData sends.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            String sort = data.getString("sort");
            keys = data.getStringArrayList("key");
            mJcType.setText(sort);
            // The text colour and left gravity switch the label from its placeholder look to a
            // chosen value.
            mJcType.setTextColor(_mActivity.getResources().getColor(R.color.six));
            mJcType.setGravity(Gravity.LEFT);
        }
    }

    //选择版权归属
    private void selectOwnership(int first, int original, int reprint, int one, int two, int three) {
        // Each option takes a background resource (0 clears it) and a text colour, in the order
        // first, original, reprint.
        mFirst.setBackgroundResource(first);
        mFirst.setTextColor(one);
        mOriginal.setBackgroundResource(original);
        mOriginal.setTextColor(two);
        mReprint.setBackgroundResource(reprint);
        mReprint.setTextColor(three);
    }

    //设置定价点击
    private void selectPrice(int zero, int three, int five, int eight, int twelve, int eighteen, int zero1, int three1, int five1, int eight1, int twelve1, int eighteen1) {
        // Same pattern for the six price buttons: the first six arguments are backgrounds and the
        // last six are text colours, in ascending price order.
        mZero.setBackgroundResource(zero);
        mZero.setTextColor(zero1);
        mThree.setBackgroundResource(three);
        mThree.setTextColor(three1);
        mFive.setBackgroundResource(five);
        mFive.setTextColor(five1);
        mEight.setBackgroundResource(eight);
        mEight.setTextColor(eight1);
        mTwelve.setBackgroundResource(twelve);
        mTwelve.setTextColor(twelve1);
        mEighteen.setBackgroundResource(eighteen);
        mEighteen.setTextColor(eighteen1);
    }

    /**
     * 草稿箱保存
     */
    private void saveJC(CourseCreateInput input) {
        // Posts to the same courseCreateFree endpoint as create but stops there. On success the
        // dialog closes and the fragment pops, with no release step.
        if (input == null) return;
        RetrofitUtil.getInstance().getProxy()
                .courseCreateFree(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    // Errors show the server message and close the dialog, leaving the form open
                    // for another try.
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel apiModel) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity, "草稿箱保存成功").show();
                        pop();
                    }
                });
    }

    /**
     * 发布教程
     */
    public void courseCreatePay() {
        // Publishing a reprint requires both the original author and the source text; other types
        // skip these checks.
        if (copyRightType == 3) {
            if (TextUtils.isEmpty(mFromEt.getText())) {
                Toasty.warning(_mActivity, "请输入原作者").show();
                return;
            }
            if (TextUtils.isEmpty(mFromEt2.getText())) {
                Toasty.warning(_mActivity, "请输入原文出处").show();
                return;
            }
        }
        mLoadDialog.show();

        // The thread only posts message 1 to mHandler, where the work happens.
        new CreateUploadThread().start();
    }

    /**
     * 删除草稿教程
     */
    public void delete() {
        // Reads courseKey from the arguments directly; the local variable shadows the field.
        String userKey = UFToken.getToken();
        String courseKey = getArguments().getString("courseKey");
        deleteCourse(userKey, courseKey);
    }


    /**
     * 创建免费教程
     */
    private void create(CourseCreateInput input) {
        if (input == null) return;
        // Creates the course record. Its returned key goes straight to release, which publishes it
        // and closes the dialog.
        RetrofitUtil.getInstance().getProxy()
                .courseCreateFree(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<String> apiModel) {
                        release(apiModel.getData());
                        // Records statistics event 40002 with the new course key once release has
                        // been started.
                        StatisticsUtils.addStatistics(40002, apiModel.getData());

                    }
                });
    }

    /**
     * 草稿箱教程发布
     */
    private void release(String key) {
        // Second step of publishing: the key from create is released. On success the fragment pops
        // and opens CourseDetailsFragment.
        RetrofitUtil.getInstance().getProxy()
                .CourseFreeInfoRelease(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CourseInfoPaySummary>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CourseInfoPaySummary>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CourseInfoPaySummary> apiModel) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity, "免费教程创建成功").show();
                        pop();
                        Bundle bundle = new Bundle();
                        // The response's getCourseBasic() must be present; its type and key become
                        // the CourseType and coursekey arguments of the details page.
                        bundle.putInt("CourseType", apiModel.getData().getCourseBasic().getCourseType());
                        bundle.putString("coursekey", apiModel.getData().getCourseBasic().getKey());
                        start(CourseDetailsFragment.newInstance(bundle));
                    }
                });
    }

    /**
     * Both thread classes only send a message to mHandler and end: 0 means save a draft, 1 means
     * publish.
     */
    class SaveUploadThread extends Thread {
        public void run() {
            super.run();
            mHandler.sendEmptyMessage(0);
        }
    }

    class CreateUploadThread extends Thread {
        public void run() {
            super.run();
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * creates the fragment.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Message 0 builds the draft payload immediately.
                    mZhunBeiData(0);
                    break;
                case 1:
                    // Message 1 keeps the dialog shown and waits 500 ms before building the
                    // publish payload.
                    mLoadDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mZhunBeiData(1);
                        }
                    }, 500);
                    break;
                // Message 3 is the shared image-upload failure signal from upPhotos. It closes the
                // dialog so the user can try again.
                case 3:
                    Toasty.error(_mActivity, "图片上传失败").show();
                    mLoadDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * 数据准备
     */
    private void mZhunBeiData(int type) {
        List<UpImageBean> pathList = new ArrayList<>();
        // The step lists are cleared first so a second save does not resend the previous steps.
        couseProcList.clear();
        couseDrawProcList.clear();
        CourseCreateFreeInput courseSubmitInput = new CourseCreateFreeInput();
        // When editing a draft its key is sent so that draft is targeted; a new course sends none.
        if (!TextUtils.isEmpty(courseKey)) {
            courseSubmitInput.setDraft_CourseBasic_Key(courseKey);
        }

        courseSubmitInput.setUserKey(UFToken.getToken());
        courseSubmitInput.setTitle(mJcTitle.getText().toString());
        courseSubmitInput.setTips(mJcTishiInput.getText().toString());
        courseSubmitInput.setSellMaterial(mJcChushouInput.getText().toString());
        courseSubmitInput.setIntro(mJcJieshao.getText().toString());
        courseSubmitInput.setOriTextSrc(mFromEt.getText().toString());
        courseSubmitInput.setOriTextSrcYWCC(mFromEt2.getText().toString());
        courseSubmitInput.setDrawPicSellPrice(price);

        // An uploaded cover key is reused as both the thumbnail and the original. Otherwise a new
        // object key is made and the local file, when one is picked, is queued for upload.
        if (!TextUtils.isEmpty(mTitleImgKey)) {
            courseSubmitInput.setCoverImgThumb(mTitleImgKey);
            courseSubmitInput.setCoverImgOri(mTitleImgKey);
        } else if (!TextUtils.isEmpty(mFMimg)) {
            // New object keys follow <user token>/jc_<random UUID>.jpg, and each UpImageBean pairs
            // that key with the local file to upload.
            String imagePath = String.format("%s/jc_%s.jpg", UFToken.getToken(), UUID.randomUUID());
            pathList.add(new UpImageBean(imagePath, mFMimg));
            courseSubmitInput.setCoverImgThumb(imagePath);
            courseSubmitInput.setCoverImgOri(imagePath);
        }


        // Copies the rows so the loop walks a snapshot of the making list.
        List<TZCourseCreateBean> zhiZuoData = new ArrayList<>();
        zhiZuoData.addAll(mZhiZuoAdapter.getData());
        for (int i = 0; i < zhiZuoData.size(); i++) {
            TZCourseCreateBean zhiZuoBean = zhiZuoData.get(i);
            CourseCreateFreeInput.CourseCreateFreeInputProc courseProcListBean = new CourseCreateFreeInput.CourseCreateFreeInputProc();
            courseProcListBean.setRemark(zhiZuoBean.getDescription());
            // Each step takes one of three paths. A stored key is reused for both image fields;
            // otherwise a local image is queued under a fresh key; a row with neither is left out,
            // even if it has text.
            if (!TextUtils.isEmpty(zhiZuoBean.getImgKey())) {
                list1HasPic = true;
                courseProcListBean.setStepImgOri(zhiZuoBean.getImgKey());
                courseProcListBean.setStepImgThumb(zhiZuoBean.getImgKey());
            } else {

                // A key is generated for every row without a stored key but is used only when a
                // local image exists.
                String imagePath = String.format("%s/jc_%s.jpg", UFToken.getToken(), UUID.randomUUID());
                Log.e("huhao", "mZhunBeiData:imgPath1 " + imagePath);
                if (!TextUtils.isEmpty(zhiZuoBean.getImg())) {
                    list1HasPic = true;
                    Log.e("huhao", "mZhunBeiData:zhiZuoBean.getImg() " + zhiZuoBean.getImg());
                    pathList.add(new UpImageBean(imagePath, zhiZuoBean.getImg()));
                    courseProcListBean.setStepImgOri(imagePath);
                    courseProcListBean.setStepImgThumb(imagePath);
                    Log.e("huhao", "mZhunBeiData:imgPath " + imagePath);
                } else {
                    list1HasPic = false;
                }

            }
            if (list1HasPic) {
                couseProcList.add(courseProcListBean);
            }
        }

        // The drawing rows are read directly from the adapter and follow the same three-way rule
        // as the making rows.
        List<TZCourseCreateBean> huiZhiData = mHuiZhiAdapter.getData();

        for (int i = 0; i < huiZhiData.size(); i++) {
            TZCourseCreateBean huiZhiBean = huiZhiData.get(i);
            CourseCreateFreeInput.CourseCreateFreeInputProc courseDrawProcListBean = new CourseCreateFreeInput.CourseCreateFreeInputProc();
            courseDrawProcListBean.setRemark(huiZhiBean.getDescription());
            if (!TextUtils.isEmpty(huiZhiBean.getImgKey())) {
                list2HasPic = true;
                courseDrawProcListBean.setStepImgOri(huiZhiBean.getImgKey());
                courseDrawProcListBean.setStepImgThumb(huiZhiBean.getImgKey());
            } else {
                String imagePath = String.format("%s/jc_%s.jpg", UFToken.getToken(), UUID.randomUUID());
                if (!TextUtils.isEmpty(huiZhiBean.getImg())) {
                    list2HasPic = true;
                    pathList.add(new UpImageBean(imagePath, huiZhiBean.getImg()));
                    courseDrawProcListBean.setStepImgOri(imagePath);
                    courseDrawProcListBean.setStepImgThumb(imagePath);
                } else {
                    list2HasPic = false;
                }

            }
            if (list2HasPic) {
                couseDrawProcList.add(courseDrawProcListBean);
            }

        }


        // keys may be null when no category was picked or loaded.
        courseSubmitInput.setCouseProcList(couseProcList);
        courseSubmitInput.setCouseDrawProcList(couseDrawProcList);
        courseSubmitInput.setCourseCategoryList(keys);
        courseSubmitInput.setCopyRightType(copyRightType);

        // The free-course input is wrapped in CourseCreateInput as its psvm field, which is what
        // saveJC and create send.
        CourseCreateInput<CourseCreateFreeInput> courseSubmitInputCourseCreateInput = new CourseCreateInput<>();
        courseSubmitInputCourseCreateInput.setPsvm(courseSubmitInput);
        // If any image is queued, the payload goes through upPhotos first. With none, type 1
        // creates and publishes, and any other type saves a draft.
        if (pathList.size() > 0) {
            upPhotos(pathList, type, courseSubmitInputCourseCreateInput);
        } else {
            if (type == 1) {
                create(courseSubmitInputCourseCreateInput);
            } else {
                saveJC(courseSubmitInputCourseCreateInput);
            }
        }

    }


    /**
     * 获取私有教程用户自己的教程log
     */
    private void getCourseCommInfoByKey(String key) {
        // Loads a stored draft by key for the current user. Success fills the form; failure only
        // closes the dialog, without a message.
        RetrofitUtil.getInstance().getProxy()
                .getCourseCommInfoByKey(key, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CourseInfoCommSummary>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CourseInfoCommSummary>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CourseInfoCommSummary> courseInfoSummaryApiModel) {
                        updateUI(courseInfoSummaryApiModel);
                    }
                });

    }

    /**
     * 删除教程
     */
    private void deleteCourse(String userKey, String courseKey) {
        // The request body carries the user token and the course key.
        CourseLike courseLike = new CourseLike();
        courseLike.setUserkey(userKey);
        courseLike.setCoursekey(courseKey);
        RetrofitUtil.getInstance().getProxy()
                .courseCommDelete(courseLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // On success the fragment pops; errors show the server message and the
                        // form stays open.
                        Toasty.success(_mActivity, "删除成功").show();
                        pop();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    //更新UI
    private void updateUI(ApiModel<CourseInfoCommSummary> courseInfoSummaryApiModel) {
        mLoadDialog.dismiss();

        // The host-less cover key is kept so mZhunBeiData reuses it instead of uploading; the full
        // cover URL is used only for display.
        mTitleImgKey = courseInfoSummaryApiModel.getData().getCourseBasic().getCoverOri_SrcFormat_WithoutHost();

        Glide.with(_mActivity).load(courseInfoSummaryApiModel.getData().getCourseBasic().getCoverOri()).into(mJcImg);

        mJcTv.setVisibility(View.GONE);

        mJcTitle.setText(courseInfoSummaryApiModel.getData().getCourseBasic().getTitle());

        mJcJieshao.setText(courseInfoSummaryApiModel.getData().getCourseBasic().getIntro());

        keys = new ArrayList<>();
        // Category titles are appended to cat, each followed by a space, and their keys go into a
        // fresh keys list. For example, titles A and B give "A B ".
        for (int i = 0; i < courseInfoSummaryApiModel.getData().getCourseCategoryList().size(); i++) {
            cat += courseInfoSummaryApiModel.getData().getCourseCategoryList().get(i).getTitle() + " ";
            keys.add(courseInfoSummaryApiModel.getData().getCourseCategoryList().get(i).getKey());
        }
        mJcType.setText(cat);

        mJcChushouInput.setText(courseInfoSummaryApiModel.getData().getCourseOther().getSellMaterial());

        mJcTishiInput.setText(courseInfoSummaryApiModel.getData().getCourseOther().getTips());

        // Types 1 and 2 only restyle the buttons. Type 3 also hides tips, price and the drawing
        // section and shows the source inputs.
        copyRightType = courseInfoSummaryApiModel.getData().getCourseOther().getCopyRightType();

        switch (copyRightType) {
            case 1:
                selectOwnership(R.drawable.login_btn_shape, 0, 0, Color.parseColor("#ffffff"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"));
                break;
            case 2:
                selectOwnership(0, R.drawable.login_btn_shape, 0, Color.parseColor("#333333"),
                        Color.parseColor("#ffffff"), Color.parseColor("#333333"));
                break;
            case 3:
                selectOwnership(0, 0, R.drawable.login_btn_shape, Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#ffffff"));
                mTishi.setVisibility(View.GONE);
                mFrom.setVisibility(View.VISIBLE);
                mPrice.setVisibility(View.GONE);
                mHzLinearLayout.setVisibility(View.GONE);
                break;
        }

        // Only the six known prices highlight a button. Any other value is kept in price but
        // leaves the buttons unchanged.
        price = courseInfoSummaryApiModel.getData().getCourseOther().getDrawPicSellPrice();
        switch (price) {
            case 0:
                selectPrice(R.drawable.login_btn_shape, 0, 0, 0, 0,
                        0, Color.parseColor("#ffffff"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"));
                price = 0;
                break;
            case 3:
                selectPrice(0, R.drawable.login_btn_shape, 0, 0, 0,
                        0, Color.parseColor("#333333"), Color.parseColor("#ffffff"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"));
                break;
            case 5:
                selectPrice(0, 0, R.drawable.login_btn_shape, 0, 0,
                        0, Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#ffffff"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"));
                break;
            case 8:
                selectPrice(0, 0, 0, R.drawable.login_btn_shape, 0,
                        0, Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#ffffff"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"));
                break;
            case 12:
                selectPrice(0, 0, 0, 0, R.drawable.login_btn_shape,
                        0, Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#ffffff"), Color.parseColor("#333333"));
                break;
            case 18:
                selectPrice(0, 0, 0, 0, 0,
                        R.drawable.login_btn_shape, Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#333333"),
                        Color.parseColor("#333333"), Color.parseColor("#ffffff"));
                break;
        }

        // Each stored step is rebuilt with its full URL as img for display and its host-less key
        // as imgKey. Saving again then reuses the key without re-uploading.
        List<TZCourseCreateBean> zhiZuoData = new ArrayList<>();
        if (courseInfoSummaryApiModel.getData().getCourseProcList().size() > 0) {
            for (int i = 0; i < courseInfoSummaryApiModel.getData().getCourseProcList().size(); i++) {
                TZCourseCreateBean zhiZuoBean = new TZCourseCreateBean();
                zhiZuoBean.setImg(courseInfoSummaryApiModel.getData().getCourseProcList().get(i).getStepOri());
                zhiZuoBean.setImgKey(courseInfoSummaryApiModel.getData().getCourseProcList().get(i).getStepOri_SrcFormat_WithoutHost());
                zhiZuoBean.setDescription(courseInfoSummaryApiModel.getData().getCourseProcList().get(i).getStepRemark());
                zhiZuoData.add(zhiZuoBean);
            }

        }
        // The adapter is replaced only when the draft has steps; otherwise the blank starter row
        // stays.
        if (zhiZuoData.size() > 0) {
            mZhiZuoAdapter.setNewData(zhiZuoData);
        }
        List<TZCourseCreateBean> huiZhiData = new ArrayList<>();
        if (courseInfoSummaryApiModel.getData().getCourseDrawProcList().size() > 0) {
            for (int i = 0; i < courseInfoSummaryApiModel.getData().getCourseDrawProcList().size(); i++) {
                TZCourseCreateBean huiZhiBean = new TZCourseCreateBean();
                huiZhiBean.setImg(courseInfoSummaryApiModel.getData().getCourseDrawProcList().get(i).getStepOri());
                huiZhiBean.setImgKey(courseInfoSummaryApiModel.getData().getCourseDrawProcList().get(i).getStepOri_SrcFormat_WithoutHost());
                huiZhiBean.setDescription(courseInfoSummaryApiModel.getData().getCourseDrawProcList().get(i).getStepRemark());
                huiZhiData.add(huiZhiBean);
            }

        }
        // The drawing rows follow the same rule: the blank starter row remains when the draft has
        // no drawing steps.
        if (huiZhiData.size() > 0) {
            mHuiZhiAdapter.setNewData(huiZhiData);
        }

    }

    /**
     * Fetches temporary STS credentials and builds the OSS client. oss stays null until this
     * succeeds, and it also stays null if the request fails, which is shown.
     */
    private void initOSS() {
        RetrofitUtil.getInstance().getProxy()
                .getOSSToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<OSSTokenBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<OSSTokenBean>>() {

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<OSSTokenBean> ossTokenBeanApiModel) {
                        // The key id, secret and security token are kept in fields and used to
                        // build the credential provider below.
                        mKey = ossTokenBeanApiModel.getData().getAccessKeyId();
                        mSecret = ossTokenBeanApiModel.getData().getAccessKeySecret();
                        mToken = ossTokenBeanApiModel.getData().getSecurityToken();
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mKey, mSecret, mToken);
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                        conf.setSocketTimeout(15 * 1000); // socket超时15秒
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                        // Turns on the SDK's own logging before the client is created.
                        OSSLog.enableLog();
                        // The client is stored in oss, which upPhotos and uploadFileToOSS check
                        // for null before use.
                        oss = new OSSClient(_mActivity, UrlConstant.getInstance().ossEndpoint("http://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);
                    }
                });
    }

    //上传OSS
    private boolean uploadFileToOSS(String objectKey, String fileName) {
        // Blocking put of one local file under objectKey. Returns true only when the client exists
        // and putObject returns without throwing; returns false for a null client or either
        // exception.
        PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, fileName);
        try {
            if (oss != null) {
                oss.putObject(put);
                return true;
            }
        } catch (ClientException e) {
            KLog.e("上传视频至OSS客户端异常");
        } catch (ServiceException e) {
            KLog.e("上传视频至OSS服务端异常");
        }
        return false;
    }

    /**
     * Uploads every queued image and then sends the payload: type 1 creates and publishes, any
     * other type saves a draft.
     */
    public void upPhotos(final List<UpImageBean> pathList, int type, final CourseCreateInput input) {
        // A one-element array, so the anonymous subscriber can count successes.
        final int[] imgCount = {0};
        // Without a client, the failure message is posted, a fresh credential request starts and
        // nothing is sent. The user must save or publish again.
        if (oss == null) {
            mHandler.sendEmptyMessage(3);
            initOSS();
            return;
        }
        // onNext counts the results with status 200, and onCompleted submits only when that count
        // equals the number of queued images.
        OSSUtils.upImages(pathList, oss).subscribe(new Subscriber<PutObjectResult>() {
            @Override
            public void onCompleted() {
                // 全部图片上传成功后再提交
                if(imgCount[0] == pathList.size()){
                    // For example, 3 queued images with 2 counted post message 3 and submit
                    // nothing.
                    if (type == 1) {
                        create(input);
                    } else {
                        saveJC(input);
                    }
                } else {
                    mHandler.sendEmptyMessage(3);
                }

            }

            @Override
            public void onError(Throwable e) {
                // An error before completion also posts message 3, which closes the dialog.
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void onNext(PutObjectResult putObjectResult) {
                // A null result or any status other than 200 is not counted.
                if (putObjectResult == null || putObjectResult.getStatusCode() !=200){
                    return;
                }
               imgCount[0]++;

            }
        });
    }
}
