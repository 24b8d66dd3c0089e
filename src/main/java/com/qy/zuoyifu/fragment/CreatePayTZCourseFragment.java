/*
 * Builds and submits a paid tutorial from a form: a cover image, title, intro, tips, sell
 * material, categories, a fixed price choice, and two reorderable lists of step rows, each row
 * holding a picture and text. The "save draft" button and courseCreatePay both post to mHandler,
 * which runs mZhunBeiData on the main thread to turn the form into a CourseCreateInput. Newly
 * picked local images are queued with generated object keys and uploaded through the OSS client
 * that initOSS builds at startup; only once every upload reports status 200 is the request sent. A
 * draft stops after saveJC, while publishing goes through create and then release before opening
 * the course details. When the arguments carry a course key, getCourseCommInfoByKey and updateUI
 * refill the form, and already-stored images keep their keys instead of being uploaded again.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.qy.zuoyifu.dialog.CameraDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.api.UrlConstant;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.post.CourseCreatePayInput;
import com.qy.zuoyifu.utils.OSSUtils;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.qy.zuoyifu.utils.TimeStampUtil;
import com.socks.library.KLog;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创建付费教程
 */
public class CreatePayTZCourseFragment extends BaseFragment {
    /**
     * Root of the form; controlKeyboardLayout watches its layout passes to tell when the soft
     * keyboard is covering the bottom of the screen.
     */
    @BindView(R.id.fftz_create_views)
    LinearLayout mRootView;
    @BindView(R.id.jc_sort)
    RelativeLayout mJcSort;
    @BindView(R.id.jc_type)
    TextView mJcType;
    @BindView(R.id.jc_img)
    ImageView mJcImg;
    @BindView(R.id.jc_tv)
    TextView mJcTv;
    @BindView(R.id.jc_btn)
    Button mJcBtn;
    @BindView(R.id.jc_title)
    EditText mJcTitle;
    @BindView(R.id.jc_title_number)
    TextView mJcTitleNumber;
    @BindView(R.id.jc_jieshao)
    EditText mJcJieshao;
    @BindView(R.id.jc_jieshao_input_number)
    TextView mJcJieshaoInputNumber;
    /**
     * Making-step list; its rows (TZCourseCreateBean) become couseProcList when the form is
     * submitted.
     */
    @BindView(R.id.jc_zhizuo)
    RecyclerView mJcZhizuo;
    @BindView(R.id.jc_zhizuo_add)
    TextView mJcZhizuoAdd;
    @BindView(R.id.jc_chushou_input)
    EditText mJcChushouInput;
    @BindView(R.id.jc_chushou_input_number)
    TextView mJcChushouInputNumber;
    /**
     * Drawing-step list; its rows become couseDrawProcList when the form is submitted.
     */
    @BindView(R.id.jc_huizhi)
    RecyclerView mJcHuizhi;
    @BindView(R.id.jc_huizhi_add)
    TextView mJcHuizhiAdd;
    @BindView(R.id.share_date)
    TextView mShareDate;
    @BindView(R.id.share_delete)
    TextView mShareDelete;
    /**
     * Six price buttons; addItem maps them in layout order to 5, 8, 12, 18, 25 and 35, so a
     * field's name does not match its price.
     */
    @BindView(R.id.tv_eight)
    TextView mEight;
    @BindView(R.id.tv_twelve)
    TextView mTwelve;
    @BindView(R.id.tv_fifteen)
    TextView mFifteen;
    @BindView(R.id.tv_twenty)
    TextView mTwenty;
    @BindView(R.id.tv_twenty_five)
    TextView mTwentyFive;
    @BindView(R.id.tv_thirty)
    TextView mThirty;
    @BindView(R.id.jc_zhizuo_adjust)
    TextView mJcZhizuoAdjust;
    @BindView(R.id.jc_huizhi_adjust)
    TextView mJcHuizhiAdjust;
    @BindView(R.id.jc_tishi_input)
    EditText mJcTishiInput;
    @BindView(R.id.jc_tishi_input_number)
    TextView mJcTishiInputNumber;
    /**
     * STS credentials returned by the token call in initOSS; they are kept only to build the OSS
     * credential provider.
     */
    private String mToken;
    private String mSecret;
    private String mKey;
    /**
     * Null until the token call in initOSS succeeds; upPhotos refuses to upload while it is null.
     */
    private OSS oss;
    /**
     * Local compressed path of the cover the user picked; it is uploaded only while mTitleImgKey
     * is empty.
     */
    private String mFMimg;
    /**
     * The loaded course's cover key; a save reuses it until a new cover is picked.
     */
    private String mTitleImgKey;
    private CreateHZTZCourseFragmentAdapter mHuiZhiAdapter;
    private CreateTZCourseFragmentAdapter mZhiZuoAdapter;
    /**
     * Which picker is open: 1 for the cover, 2 for a making-step row, 3 for a drawing-step row.
     * imgSelect sets it together with position, and takeSuccess reads both when the picker
     * answers.
     */
    private int imgType;
    private int position;
    /**
     * Rebuilt from the adapters on every mZhunBeiData call, so their contents only reflect the
     * latest submit.
     */
    private ArrayList<CourseCreatePayInput.CourseCreatePayInputProc> couseProcList;
    private ArrayList<CourseCreatePayInput.CourseCreatePayInputProc> couseDrawProcList;
    /**
     * Set per row inside mZhunBeiData's loops and read right after; a row without any image leaves
     * the flag false, so that row is left out of the request.
     */
    private boolean list1HasPic;
    private boolean list2HasPic;
    /**
     * Draw-picture sell price sent with the request; starts at 5, the value of the first price
     * button, and changes only through addItem or a loaded course.
     */
    private int price = 5;
    /**
     * Category titles joined with trailing spaces by updateUI for the type label.
     */
    private String cat = "";
    /**
     * Category keys from the sort picker or from a loaded course; null if neither has supplied
     * them, and sent as-is.
     */
    private ArrayList<String> keys;
    private CourseCreateInput input;
    /**
     * Key of a course to edit, taken from the arguments; empty means a new course.
     */
    private String courseKey = "";

    /**
     * All three callbacks are empty; the moving itself is done by ItemDragAndSwipeCallback and the
     * adapter's drag support, which reorder the adapter data that mZhunBeiData later walks in
     * order.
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

    public static CreatePayTZCourseFragment newInstance() {

        return new CreatePayTZCourseFragment();
    }

    /**
     * The arguments may carry "courseKey"; initDataBind reads them, so this factory must be used
     * whenever a course is being edited.
     */
    public static CreatePayTZCourseFragment newInstance(Bundle args) {
        CreatePayTZCourseFragment jcfmXM = new CreatePayTZCourseFragment();

        jcfmXM.setArguments(args);

        return jcfmXM;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_create_fftz_course;
    }

    /**
     * Starts fetching OSS credentials as soon as the fragment initializes, so the client can be
     * ready before the first upload.
     */
    @Override
    protected void init() {

        initOSS();
    }

    /**
     * Left text pops this fragment; right text ("save draft") goes through SaveUploadThread,
     * message 0 on mHandler, mZhunBeiData(0) and finally saveJC.
     */
    @Override
    protected void setTitleBar() {

        titleBar.setTitleMainText("创建付费教程").setLeftTextDrawable(R.drawable.fh).setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pop();
            }
        }).setRightText("保存草稿").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The thread only posts message 0, so the draft itself is assembled on the thread
                // mHandler belongs to.
                new SaveUploadThread().start();
            }
        });
    }

    /**
     * Sets up the two step lists with drag handles and keyboard scrolling, seeds each with one
     * empty row, and wires row clicks and text edits back into the row beans.
     */
    @Override
    protected void initViews() {

        initPrice();
        //制作步骤
        LinearLayoutManager layoutManagerZZ = new LinearLayoutManager(_mActivity);
        mJcZhizuo.setNestedScrollingEnabled(false);
        mJcZhizuo.setLayoutManager(layoutManagerZZ);
        mZhiZuoAdapter = new CreateTZCourseFragmentAdapter();
        mJcZhizuo.setAdapter(mZhiZuoAdapter);

        // Each list gets its own global-layout listener on the same root view, so both react to a
        // keyboard opening.
        controlKeyboardLayout(mRootView, mJcZhizuo);

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mZhiZuoAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mJcZhizuo);


        // Dragging is started from the row's jc_item_move view; the third argument asks the
        // adapter to begin a drag on long press of that view.
        mZhiZuoAdapter.enableDragItem(itemTouchHelper, R.id.jc_item_move, true);
        mZhiZuoAdapter.setOnItemDragListener(onItemDragListener);

        //绘制步骤
        LinearLayoutManager layoutManagerHZ = new LinearLayoutManager(_mActivity);
        mJcHuizhi.setNestedScrollingEnabled(false);
        mJcHuizhi.setLayoutManager(layoutManagerHZ);
        mHuiZhiAdapter = new CreateHZTZCourseFragmentAdapter();
        mJcHuizhi.setAdapter(mHuiZhiAdapter);
        controlKeyboardLayout(mRootView, mJcHuizhi);


        ItemDragAndSwipeCallback itemDragAndSwipeCallbackHZ = new ItemDragAndSwipeCallback(mHuiZhiAdapter);
        ItemTouchHelper itemTouchHelperHZ = new ItemTouchHelper(itemDragAndSwipeCallbackHZ);
        itemTouchHelperHZ.attachToRecyclerView(mJcHuizhi);

        mHuiZhiAdapter.enableDragItem(itemTouchHelperHZ, R.id.jc_item_move, true);
        mHuiZhiAdapter.setOnItemDragListener(onItemDragListener);


        couseProcList = new ArrayList<>();
        List<TZCourseCreateBean> data = new ArrayList<TZCourseCreateBean>();
        // Each list starts with one blank row, and the delete handlers below never remove the last
        // one, so adjustItem can always read row 0.
        data.add(new TZCourseCreateBean());


        couseDrawProcList = new ArrayList<>();
        List<TZCourseCreateBean> data1 = new ArrayList<TZCourseCreateBean>();
        data1.add(new TZCourseCreateBean());

        mZhiZuoAdapter.setNewData(data);
        mHuiZhiAdapter.setNewData(data1);


        mZhiZuoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    // Picks images for this making-step row; extra images become new rows in
                    // takeSuccess.
                    case R.id.jc_img:

                        imgSelect(2, position);
                        break;
                    case R.id.jc_item_delete:
                        // The row is removed only while more than one remains. couseProcList is
                        // cleared and rebuilt on every submit, so trimming it here only changes
                        // the copy left from the last submit.
                        if (adapter.getItemCount() > 1) {
                            adapter.remove(position);
                        }
                        if (position < couseProcList.size()) {
                            couseProcList.remove(position);
                        }

                        break;
                }
            }
        });

        // Writes each edit back into the row bean, because mZhunBeiData reads descriptions from
        // adapter data, not from the row views.
        mZhiZuoAdapter.setListener(new CreateTZCourseFragmentAdapter.OnItemEditTextChangedListener() {
            @Override
            public void onEditTextAfterTextChanged(Editable pContent, int pPosition) {

                ((TZCourseCreateBean) mZhiZuoAdapter.getItem(pPosition)).setDescription(pContent.toString());
            }
        });
        mHuiZhiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.jc_img:
                        // Same as the making list, but type 3 routes the picked images into the
                        // drawing list.
                        imgSelect(3, position);
                        break;
                    case R.id.jc_item_delete:
                        if (adapter.getItemCount() > 1) {
                            adapter.remove(position);
                        }
                        break;
                }
            }
        });

        // Uses the making adapter's listener interface for the drawing list too; edits land in the
        // drawing row's bean.
        mHuiZhiAdapter.setListener(new CreateTZCourseFragmentAdapter.OnItemEditTextChangedListener() {
            @Override
            public void onEditTextAfterTextChanged(Editable pContent, int pPosition) {
                ((TZCourseCreateBean) mHuiZhiAdapter.getItem(pPosition)).setDescription(pContent.toString());
            }
        });

    }

    /**
     * Toggles adjust mode for one list. Row 0's visible flag stands for the whole list, and
     * setListData gives every row the same flag; entering the mode hides the add button and labels
     * the toggle "调整完成" (done), leaving it restores the add button and "调整步骤".
     */
    public void adjustItem(View view) {

        switch (view.getId()) {
            case R.id.jc_huizhi_adjust:

                List<TZCourseCreateBean> data1 = mHuiZhiAdapter.getData();

                if (data1.get(0).isVisible()) {
                    setListData(data1, false);
                    mJcHuizhiAdd.setVisibility(View.VISIBLE);
                    mJcHuizhiAdjust.setText("调整步骤");

                } else {
                    setListData(data1, true);
                    mJcHuizhiAdd.setVisibility(View.INVISIBLE);
                    mJcHuizhiAdjust.setText("调整完成");
                }
                // The flag is read by the adapter when binding, so every row must be rebound after
                // the change.
                mHuiZhiAdapter.notifyDataSetChanged();
                break;
            case R.id.jc_zhizuo_adjust:

                List<TZCourseCreateBean> data = mZhiZuoAdapter.getData();
                if (data.get(0).isVisible()) {
                    setListData(data, false);
                    mJcZhizuoAdd.setVisibility(View.VISIBLE);
                    mJcZhizuoAdjust.setText("调整步骤");

                } else {
                    setListData(data, true);
                    mJcZhizuoAdd.setVisibility(View.INVISIBLE);
                    mJcZhizuoAdjust.setText("调整完成");
                }
                mZhiZuoAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Shared click handler: the two add views append a blank row, and each price view highlights
     * itself through selectPrice and stores its price.
     */
    public void addItem(View view) {

        switch (view.getId()) {
            case R.id.jc_huizhi_add:
                mHuiZhiAdapter.addData(new TZCourseCreateBean());
                break;
            case R.id.jc_zhizuo_add:
                mZhiZuoAdapter.addData(new TZCourseCreateBean());
                break;
            case R.id.tv_eight:
                // The chosen button gets the login_btn_shape background and #ffffff text; the
                // other five get background 0 (none) and #333333 text.
                selectPrice(R.drawable.login_btn_shape, 0, 0, 0, 0, 0, Color.parseColor("#ffffff"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"));
                price = 5;
                break;
            case R.id.tv_twelve:
                selectPrice(0, R.drawable.login_btn_shape, 0, 0, 0, 0, Color.parseColor("#333333"), Color.parseColor("#ffffff"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"));
                price = 8;
                break;
            case R.id.tv_fifteen:
                selectPrice(0, 0, R.drawable.login_btn_shape, 0, 0, 0, Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#ffffff"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"));
                price = 12;
                break;
            case R.id.tv_twenty:
                selectPrice(0, 0, 0, R.drawable.login_btn_shape, 0, 0, Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#ffffff"), Color.parseColor("#333333"), Color.parseColor("#333333"));
                price = 18;
                break;
            case R.id.tv_twenty_five:
                selectPrice(0, 0, 0, 0, R.drawable.login_btn_shape, 0, Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#ffffff"), Color.parseColor("#333333"));
                price = 25;
                break;
            case R.id.tv_thirty:
                selectPrice(0, 0, 0, 0, 0, R.drawable.login_btn_shape, Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#ffffff"));
                price = 35;
                break;
        }

    }

    /**
     * Sets the same visible flag on every row in the list.
     */
    private void setListData(List<TZCourseCreateBean> datas, boolean isVisa) {
        for (TZCourseCreateBean item : datas) {
            item.setVisible(isVisa);
        }

    }

    // 最大输入长度
    private int MAX_INPUT = 20;
    /**
     * Limit for mJcJieshao (the intro); setLeftCount also writes a counter for mJcChushouInput
     * with it, and that counter is hidden in initDataBind.
     */
    private int MAX_CHUSHOU_INPUT = 100;
    private int MAX_TISHI_INPUT = 200;


    /**
     * Reads the optional course key and loads that course when logged in, shows the current date,
     * then gives three inputs a LengthFilter and a watcher that refreshes their counters.
     */
    @Override
    protected void initDataBind() {

        // getArguments() is dereferenced directly, so this needs the fragment to have been built
        // with an argument Bundle.
        if (getArguments().containsKey("courseKey")) {
            courseKey = getArguments().getString("courseKey");

        }

        if (isLogin()) {
            if (!TextUtils.isEmpty(courseKey)) {
                getCourseCommInfoByKey(courseKey);

            }
        }


        // The date label is filled from the device clock, not from a loaded course.
        mShareDate.setText(TimeStampUtil.getNowDate());

        mJcTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT)});
        mJcTitle.addTextChangedListener(mTitleTextWatcher);

        mJcJieshao.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CHUSHOU_INPUT)});
        mJcJieshao.addTextChangedListener(mChuShouTextWatcher);

        // mJcChushouInput has no filter or watcher here, and its counter is hidden.
        mJcChushouInputNumber.setVisibility(View.GONE);

        mJcTishiInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TISHI_INPUT)});
        mJcTishiInput.addTextChangedListener(mTiShiTextWatcher);

    }

    /**
     * Writes "used/limit" for the field whose limit is passed in. The expression reduces to the
     * count itself, so with maxLen 20 and 7 characters typed it shows "7/20".
     */
    private void setLeftCount(int maxLen) {

        if (maxLen == MAX_INPUT) {
            mJcTitleNumber.setText((maxLen - (maxLen - getInputCount(mJcTitle.getText().toString()))) + "/" + maxLen);
        } else if (maxLen == MAX_CHUSHOU_INPUT) {
            mJcJieshaoInputNumber.setText((maxLen - (maxLen - getInputCount(mJcJieshao.getText().toString()))) + "/" + maxLen);
            mJcChushouInputNumber.setText((maxLen - (maxLen - getInputCount(mJcChushouInput.getText().toString()))) + "/" + maxLen);
        } else if (maxLen == MAX_TISHI_INPUT) {
            mJcTishiInputNumber.setText((maxLen - (maxLen - getInputCount(mJcTishiInput.getText().toString()))) + "/" + maxLen);
        }
    }

    /**
     * Count of characters entered, as measured by calculateLength.
     */
    private long getInputCount(String message) {
        // 返回当前的已输入的字
        return calculateLength(message);
    }

    /**
     * Both branches add one, so every UTF-16 char counts as 1 and the result equals c.length():
     * "ab中" gives 3. Math.round only turns the whole-number double into a long.
     */
    public static long calculateLength(CharSequence c) {
        double len = 0;

        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);

            if (tmp > 0) {
                len++;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    /**
     * Title watcher: trims the title to MAX_INPUT by deleting the char before the cursor until the
     * length fits, then refreshes the counter. The LengthFilter already caps input, so this loop
     * is a second guard.
     */
    private TextWatcher mTitleTextWatcher = new TextWatcher() {

        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // The cursor position is captured before any deletion because the loop walks backwards
            // from it.
            editStart = mJcTitle.getSelectionStart();
            editEnd = mJcTitle.getSelectionEnd();

            // 先去掉监听器，否则会出现栈溢出
            mJcTitle.removeTextChangedListener(mTitleTextWatcher);

            // 注意这里只能每次都对整个EditText的内容求长度，不能对删除的单个字符求长度
            // 因为是中英文混合，单个字符而言，calculateLength函数都会返回1
            while (calculateLength(s.toString()) > MAX_INPUT) {
                // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart - 1, editEnd);
                // After deleting the char before the cursor, both ends step back so the next pass
                // removes the char that now precedes it; e.g. with limit 20, 21 chars and the
                // cursor at 21, delete(20, 21) leaves 20 and the loop stops.
                editStart--;
                editEnd--;

            }

            // Re-attached only after trimming, so the deletes above do not re-enter this watcher.
            mJcTitle.addTextChangedListener(mTitleTextWatcher);


            setLeftCount(MAX_INPUT);
        }
    };

    /**
     * Intro watcher, same trimming and counter refresh as the title, with limit MAX_CHUSHOU_INPUT.
     */
    private TextWatcher mChuShouTextWatcher = new TextWatcher() {

        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            editStart = mJcJieshao.getSelectionStart();
            editEnd = mJcJieshao.getSelectionEnd();

            // 先去掉监听器，否则会出现栈溢出
            mJcJieshao.removeTextChangedListener(mChuShouTextWatcher);

            // 注意这里只能每次都对整个EditText的内容求长度，不能对删除的单个字符求长度
            // 因为是中英文混合，单个字符而言，calculateLength函数都会返回1
            while (calculateLength(s.toString()) > MAX_CHUSHOU_INPUT) {
                // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;

            }

            // Re-attached only after trimming, so the deletes above do not re-enter this watcher.
            mJcJieshao.addTextChangedListener(mChuShouTextWatcher);


            setLeftCount(MAX_CHUSHOU_INPUT);
        }
    };

    /**
     * Tips watcher, same trimming and counter refresh as the title, with limit MAX_TISHI_INPUT.
     */
    private TextWatcher mTiShiTextWatcher = new TextWatcher() {

        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            editStart = mJcTishiInput.getSelectionStart();
            editEnd = mJcTishiInput.getSelectionEnd();

            // 先去掉监听器，否则会出现栈溢出
            mJcTishiInput.removeTextChangedListener(mTiShiTextWatcher);

            // 注意这里只能每次都对整个EditText的内容求长度，不能对删除的单个字符求长度
            // 因为是中英文混合，单个字符而言，calculateLength函数都会返回1
            while (calculateLength(s.toString()) > MAX_TISHI_INPUT) {
                // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;

            }

            // Re-attached only after trimming, so the deletes above do not re-enter this watcher.
            mJcTishiInput.addTextChangedListener(mTiShiTextWatcher);


            setLeftCount(MAX_TISHI_INPUT);
        }
    };

    /**
     * Cover picker; position -1 because the cover is not a list row.
     */
    public void coverImgSelect() {
        imgSelect(1, -1);
    }

    /**
     * Stores the target in fields because the picker answers later through takeSuccess. Step rows
     * may take up to 9 pictures at once; the cover keeps the dialog's own limit.
     */
    private void imgSelect(int type, int pos) {
        imgType = type;
        position = pos;
        CameraDialog mCameraDialog = new CameraDialog(getContext(), this);
        if (type != 1) {
            mCameraDialog.setLimtPic(9);
        }
        mCameraDialog.show();

    }

    /**
     * Picker results are applied on the UI thread because they touch views and adapters.
     */
    @Override
    public void takeSuccess(final TResult result) {
        super.takeSuccess(result);

        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                switch (imgType) {
                    case 1:
                        // If several covers come back, the loop keeps the last image's path.
                        String path = null;
                        for (TImage face : result.getImages()) {
                            path = face.getCompressPath();
                        }

                        mFMimg = path;
                        mJcTv.setVisibility(View.GONE);
                        // Clearing the loaded cover key makes mZhunBeiData upload this file under
                        // a new key instead of reusing the old one.
                        mTitleImgKey = "";
                        Glide.with(_mActivity).load(mFMimg).centerCrop().into(mJcImg);
                        break;
                    case 2:

                        // The first image fills the row that was clicked and the rest are appended
                        // as new rows at the end; e.g. three images picked on row 1 of a two-row
                        // list fill row 1 and add rows 2 and 3.
                        for (int i = 0; i < result.getImages().size(); i++) {
                            if (i == 0) {
                                ((TZCourseCreateBean) mZhiZuoAdapter.getItem(position)).setImg(result.getImages().get(i).getCompressPath());
                                mZhiZuoAdapter.notifyItemChanged(position);
                            } else {
                                TZCourseCreateBean item = new TZCourseCreateBean();
                                item.setImg(result.getImages().get(i).getCompressPath());
                                mZhiZuoAdapter.addData(item);
                            }
                        }
                        break;
                    case 3:

                        for (int i = 0; i < result.getImages().size(); i++) {
                            if (i == 0) {
                                ((TZCourseCreateBean) mHuiZhiAdapter.getItem(position)).setImg(result.getImages().get(i).getCompressPath());
                                mHuiZhiAdapter.notifyItemChanged(position);
                            } else {
                                TZCourseCreateBean item = new TZCourseCreateBean();
                                item.setImg(result.getImages().get(i).getCompressPath());
                                mHuiZhiAdapter.addData(item);
                            }
                        }
                        break;
                }
            }
        });

    }

    /**
     * Shows the picker's failure message on the UI thread.
     */
    @Override
    public void takeFail(TResult result, final String msg) {
        super.takeFail(result, msg);
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.error(_mActivity, msg).show();
            }
        });

    }

    /**
     * Hides the keyboard, then opens the category picker; request code 10 is matched in
     * onFragmentResult.
     */
    public void sortClick() {
        hideSoftInput();
        startForResult(SelectTZSortFragment.newInstance(), 10);
    }


    /**
     * Only a successful result for request 10 is handled: the picker's "sort" text becomes the
     * label and its "key" list replaces keys.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            String sort = data.getString("sort");
            keys = data.getStringArrayList("key");

            mJcType.setText(sort);
            mJcType.setTextColor(_mActivity.getResources().getColor(R.color.six));
            mJcType.setGravity(Gravity.LEFT);
        }
    }

    /**
     * Takes six background resources, then six text colors, both in button order from mEight to
     * mThirty; a background of 0 clears it.
     */
    private void selectPrice(int eight, int twelve, int fifteen, int twenty, int twentyFive, int thirty, int cEight, int cTwelve, int cFifteen, int cTwenty, int cTwentyFive, int cThirty) {
        mEight.setBackgroundResource(eight);
        mEight.setTextColor(cEight);
        mTwelve.setBackgroundResource(twelve);
        mTwelve.setTextColor(cTwelve);
        mFifteen.setBackgroundResource(fifteen);
        mFifteen.setTextColor(cFifteen);
        mTwenty.setBackgroundResource(twenty);
        mTwenty.setTextColor(cTwenty);
        mTwentyFive.setBackgroundResource(twentyFive);
        mTwentyFive.setTextColor(cTwentyFive);
        mThirty.setBackgroundResource(thirty);
        mThirty.setTextColor(cThirty);
    }


    /**
     * Sends the same courseCreatePay call as create, but on success only reports "草稿箱保存成功" (saved
     * to drafts) and pops; release is not called.
     */
    private void saveJC(CourseCreateInput input) {


        RetrofitUtil.getInstance().getProxy().courseCreatePay(input)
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
                    public void onNext(ApiModel<String> model) {
                        Toasty.success(_mActivity, "草稿箱保存成功").show();
                        mLoadDialog.dismiss();

                        pop();
                    }
                });
    }

    /**
     * Publish entry point: shows the load dialog and goes through CreateUploadThread, message 1 on
     * mHandler, and mZhunBeiData(1).
     */
    public void courseCreatePay() {
        mLoadDialog.show();
        new CreateUploadThread().start();


    }

    /**
     * Posts message 0 and does nothing else, so the draft work runs on mHandler's thread.
     */
    class SaveUploadThread extends Thread {

        @Override
        public void run() {
            super.run();
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Posts message 1 and does nothing else, so the publish work runs on mHandler's thread.
     */
    class CreateUploadThread extends Thread {

        @Override
        public void run() {
            super.run();
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment. What 0 means: save draft; 1: publish after 500 ms; 3: image upload failed.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    mZhunBeiData(0);
                    break;
                case 1:
                    // The dialog is already showing when this comes from courseCreatePay; the 500
                    // ms delay runs mZhunBeiData(1) from a fresh Handler on the same looper.
                    mLoadDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //execute the task
                            mZhunBeiData(1);
                        }
                    }, 500);

                    break;

                case 3:

                    // Sent by upPhotos when the client is missing or any upload fails; it shows
                    // "图片上传失败" (image upload failed) and closes the dialog.
                    Toasty.error(_mActivity, "图片上传失败").show();

                    mLoadDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Publishing step one: creates the course. The data returned is used as the course key for
     * release, and the same value is passed to StatisticsUtils with event id 50002.
     */
    private void create(CourseCreateInput input) {


        if (input == null) {
            return;
        }
        RetrofitUtil.getInstance().getProxy().courseCreatePay(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {


                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                        // Only couseProcList is cleared on error; both lists are rebuilt on the
                        // next mZhunBeiData anyway.
                        couseProcList.clear();

                    }

                    @Override
                    public void onNext(ApiModel<String> model) {
                        release(model.getData());

                        StatisticsUtils.addStatistics(50002, model.getData());
                    }
                });


    }

    /**
     * Publishing step two: releases the course by key, then pops this fragment and opens
     * CourseDetailsFragment with the CourseType and "coursekey" taken from the response.
     */
    private void release(String key) {

        RetrofitUtil.getInstance().getProxy().CoursePayInfoRelease(key)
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
                    public void onNext(ApiModel<CourseInfoPaySummary> model) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity, "付费教程创建成功").show();
                        // pop() comes before start(), so the details page replaces this form
                        // rather than stacking on it.
                        pop();
                        Bundle data = new Bundle();
                        data.putInt("CourseType", model.getData().getCourseBasic().getCourseType());
                        data.putString("coursekey", model.getData().getCourseBasic().getKey());

                        start(CourseDetailsFragment.newInstance(data));
                    }
                });
    }


    /**
     * Builds the request from the form. Images that already have a server key are reused as-is,
     * and new local images are queued in pathList under "<token>/jc_<uuid>.jpg" keys; type 1
     * publishes and any other type saves a draft.
     */
    private void mZhunBeiData(int type) {
        List<UpImageBean> pathList = new ArrayList<>();
        couseProcList.clear();
        couseDrawProcList.clear();

        CourseCreatePayInput input = new CourseCreatePayInput();

        input.setUserKey(UFToken.getToken());
        input.setTitle(mJcTitle.getText().toString());
        input.setTips(mJcTishiInput.getText().toString());
        input.setSellMaterial(mJcChushouInput.getText().toString());
        input.setIntro(mJcJieshao.getText().toString());

        input.setDrawPicSellPrice(price);

        // A fresh cover key is generated on every call, whether or not a cover gets queued.
        String fengmian = String.format("%s/jc_%s.jpg", UFToken.getToken(), UUID.randomUUID());

        // A loaded cover keeps its key; a picked one is queued. With neither, no cover is sent.
        if (!TextUtils.isEmpty(mTitleImgKey)) {
            input.setCoverImgThumb(mTitleImgKey);
            input.setCoverImgOri(mTitleImgKey);
        } else if (!TextUtils.isEmpty(mFMimg)) {
            pathList.add(new UpImageBean(fengmian, mFMimg));

            input.setCoverImgThumb(fengmian);
            input.setCoverImgOri(fengmian);
        }


        // Each row becomes a proc only when it has an image. Example: rows [loaded key, local
        // picture, text only] give two procs and one queued upload; the text-only row, description
        // included, is left out.
        List<TZCourseCreateBean> data = mZhiZuoAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            TZCourseCreateBean item = data.get(i);

            CourseCreatePayInput.CourseCreatePayInputProc proc = new CourseCreatePayInput.CourseCreatePayInputProc();
            proc.setRemark(item.getDescription());

            if (!TextUtils.isEmpty(item.getImgKey())) {
                list1HasPic = true;
                proc.setStepImgOri(item.getImgKey());
                proc.setStepImgThumb(item.getImgKey());
            } else {
                // Each local image gets a new random key, so submitting twice uploads the same
                // file under two different keys.
                String jczh = String.format("%s/jc_%s.jpg", UFToken.getToken(), UUID.randomUUID());
                if (!TextUtils.isEmpty(item.getImg())) {
                    list1HasPic = true;
                    pathList.add(new UpImageBean(jczh, item.getImg()));
                    proc.setStepImgOri(jczh);
                    proc.setStepImgThumb(jczh);
                } else {
                    list1HasPic = false;
                }
            }

            if (list1HasPic) {
                couseProcList.add(proc);
            }
        }

        // Drawing rows follow the same rules and feed couseDrawProcList.
        List<TZCourseCreateBean> data1 = mHuiZhiAdapter.getData();

        for (int i = 0; i < data1.size(); i++) {
            TZCourseCreateBean item = data1.get(i);

            CourseCreatePayInput.CourseCreatePayInputProc proc = new CourseCreatePayInput.CourseCreatePayInputProc();
            proc.setRemark(item.getDescription());

            if (!TextUtils.isEmpty(item.getImgKey())) {
                list2HasPic = true;
                proc.setStepImgOri(item.getImgKey());
                proc.setStepImgThumb(item.getImgKey());
            } else {
                String jczh = String.format("%s/jc_%s.jpg", UFToken.getToken(), UUID.randomUUID());
                if (!TextUtils.isEmpty(item.getImg())) {
                    list2HasPic = true;
                    pathList.add(new UpImageBean(jczh, item.getImg()));
                    proc.setStepImgOri(jczh);
                    proc.setStepImgThumb(jczh);
                } else {
                    list2HasPic = false;
                }
            }

            if (list2HasPic) {
                couseDrawProcList.add(proc);
            }
        }


        input.setCouseProcList(couseProcList);
        input.setCouseDrawProcList(couseDrawProcList);

        // keys is null when no category was picked and no course was loaded.
        input.setCourseCategoryList(keys);

        // The pay-specific input is wrapped in the psvm field of CourseCreateInput, the shape both
        // courseCreatePay calls take.
        CourseCreateInput courseCreateInput = new CourseCreateInput();
        courseCreateInput.setPsvm(input);
        // With nothing to upload, the request is sent at once.
        if (pathList.size() > 0) {
            // upPhotos sends the same request with the same type once every queued image has
            // uploaded.
            upPhotos(pathList, type, courseCreateInput);
        } else {
            if (type == 1) {
                create(courseCreateInput);
            } else {
                saveJC(courseCreateInput);
            }
        }
    }

    /**
     * Labels five of the six buttons; mTwentyFive keeps its text from the layout.
     */
    private void initPrice() {
        mEight.setText("5");
        mTwelve.setText("8");
        mFifteen.setText("12");
        mTwenty.setText("18");
        mThirty.setText("35");
    }


    /**
     * Loads an existing course for editing with the user's token; on error the dialog is closed
     * and the form is left as it was.
     */
    private void getCourseCommInfoByKey(String key) {

        RetrofitUtil.getInstance().getProxy().getCourseCommInfoByKey(key, UFToken.getToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CourseInfoCommSummary>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CourseInfoCommSummary>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CourseInfoCommSummary> modle) {

                        updateUI(modle);
                    }
                });
    }


    /**
     * Fills the form from a loaded course. The cover's host-less key goes to mTitleImgKey so a
     * save reuses it, while Glide loads the full cover URL for display.
     */
    private void updateUI(ApiModel<CourseInfoCommSummary> model) {

        mLoadDialog.dismiss();

        mTitleImgKey = model.getData().getCourseBasic().getCoverOri_SrcFormat_WithoutHost();
        Glide.with(_mActivity).load(model.getData().getCourseBasic().getCoverOri()).into(mJcImg);
        mJcTv.setVisibility(View.GONE);

        mJcTitle.setText(model.getData().getCourseBasic().getTitle());
        mJcJieshao.setText(model.getData().getCourseBasic().getIntro());

        // keys is rebuilt from the loaded categories; cat is appended to, not reset, before it
        // becomes the label.
        keys = new ArrayList<>();
        for (int i = 0; i < model.getData().getCourseCategoryList().size(); i++) {

            cat = cat + model.getData().getCourseCategoryList().get(i).getTitle() + " ";
            keys.add(model.getData().getCourseCategoryList().get(i).getKey());

        }
        mJcType.setText(cat);

        mJcChushouInput.setText(model.getData().getCourseOther().getSellMaterial());
        mJcTishiInput.setText(model.getData().getCourseOther().getTips());

        // The stored price is kept even if it matches none of the six cases below, in which case
        // the buttons keep their current styling.
        price = model.getData().getCourseOther().getDrawPicSellPrice();

        switch (price) {
            case 5:
                selectPrice(R.drawable.login_btn_shape, 0, 0, 0, 0, 0, Color.parseColor("#ffffff"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"));
                break;
            case 8:
                selectPrice(0, R.drawable.login_btn_shape, 0, 0, 0, 0, Color.parseColor("#333333"), Color.parseColor("#ffffff"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"));

                break;
            case 12:
                selectPrice(0, 0, R.drawable.login_btn_shape, 0, 0, 0, Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#ffffff"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"));
                break;
            case 18:
                selectPrice(0, 0, 0, R.drawable.login_btn_shape, 0, 0, Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#ffffff"), Color.parseColor("#333333"), Color.parseColor("#333333"));

                break;
            case 25:
                selectPrice(0, 0, 0, 0, R.drawable.login_btn_shape, 0, Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#ffffff"), Color.parseColor("#333333"));
                break;
            case 35:
                selectPrice(0, 0, 0, 0, 0, R.drawable.login_btn_shape, Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#ffffff"));
                break;
        }

        // Each loaded step keeps its display URL in img and its host-less key in imgKey;
        // mZhunBeiData sends imgKey, so these pictures are not uploaded again.
        List<TZCourseCreateBean> data = new ArrayList<TZCourseCreateBean>();

        if (model.getData().getCourseProcList().size() > 0) {
            for (int i = 0; i < model.getData().getCourseProcList().size(); i++) {
                TZCourseCreateBean item = new TZCourseCreateBean();

                item.setImg(model.getData().getCourseProcList().get(i).getStepOri());
                item.setImgKey(model.getData().getCourseProcList().get(i).getStepOri_SrcFormat_WithoutHost());
                item.setDescription(model.getData().getCourseProcList().get(i).getStepRemark());
                data.add(item);
            }
        }


        // An empty server list leaves the blank starting row from initViews in place.
        if (data.size() > 0) {
            mZhiZuoAdapter.setNewData(data);
        }

        List<TZCourseCreateBean> data1 = new ArrayList<TZCourseCreateBean>();

        if (model.getData().getCourseDrawProcList().size() > 0) {
            for (int i = 0; i < model.getData().getCourseDrawProcList().size(); i++) {
                TZCourseCreateBean item = new TZCourseCreateBean();

                item.setImg(model.getData().getCourseDrawProcList().get(i).getStepOri());
                item.setImgKey(model.getData().getCourseDrawProcList().get(i).getStepOri_SrcFormat_WithoutHost());
                item.setDescription(model.getData().getCourseDrawProcList().get(i).getStepRemark());
                data1.add(item);
            }
        }
        if (data1.size() > 0) {
            mHuiZhiAdapter.setNewData(data1);
        }

    }

    /**
     * Fetches temporary STS credentials and builds the OSS client. oss stays null until this
     * succeeds, and an error is shown.
     */
    private void initOSS() {

        // Runs once from init and again from upPhotos when the client is missing; on success it
        // replaces oss with a client built from the new credentials.
        RetrofitUtil.getInstance().getProxy().getOSSToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<OSSTokenBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<OSSTokenBean>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<OSSTokenBean> model) {
                        mKey = model.getData().getAccessKeyId();
                        mSecret = model.getData().getAccessKeySecret();
                        mToken = model.getData().getSecurityToken();
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mKey, mSecret, mToken);


                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时
                        conf.setSocketTimeout(15 * 1000); // socket超时
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数
                        // A failed request is retried at most twice by the client.
                        conf.setMaxErrorRetry(2);
                        OSSLog.enableLog();
                        // The endpoint comes from UrlConstant, with a default endpoint passed in;
                        // the client is built on the main thread inside onNext.
                        oss = new OSSClient(_mActivity, UrlConstant.getInstance().ossEndpoint("https://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);

                    }
                });

    }

    /**
     * Uploads one file to the bucket with a blocking putObject, so it belongs off the main thread.
     * Returns true only when the client exists and the call does not throw; both exception types
     * are logged and turned into false.
     */
    private boolean uploadFileToOSS(String objectKey, String filePath) {
        PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, filePath);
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
     * Uploads the queued images, then sends the request that mZhunBeiData built. A missing client
     * reports failure through message 3 and starts a new credential fetch, so a later attempt can
     * upload; the request is not sent this time.
     */
    public void upPhotos(List<UpImageBean> pathList, int type, CourseCreateInput shipinCreateInput) {
        // A one-slot array so the anonymous subscriber can increment a counter that is shared with
        // it.
        final int[] imgCount = {0};
        if (oss == null) {
            mHandler.sendEmptyMessage(3);
            initOSS();
            return;
        }

        Subscriber subscriber = new Subscriber<PutObjectResult>() {
            @Override
            public void onCompleted() {

                // For example, with 3 queued images of which only 2 return 200, imgCount ends at 2
                // and nothing is sent but the failure message.
                if (imgCount[0] == pathList.size()) {
                    if (type == 1) {
                        create(shipinCreateInput);

                    } else {

                        saveJC(shipinCreateInput);
                    }

                } else {
                    mHandler.sendEmptyMessage(3);
                }

            }

            // An error ends the stream without onCompleted, so neither request is sent; the
            // handler closes the load dialog and says so.
            @Override
            public void onError(Throwable e) {
                mHandler.sendEmptyMessage(3);
            }

            // Only results with status 200 are counted; a null result or any other status leaves
            // the count short, which onCompleted turns into a failure.
            @Override
            public void onNext(PutObjectResult putObjectResult) {
                if (putObjectResult != null && putObjectResult.getStatusCode() == 200) {
                    imgCount[0]++;
                }
            }
        };

        // How the uploads are scheduled, and how many results they emit, is left to
        // OSSUtils.upImages; this subscriber only counts the 200s against pathList.size().
        OSSUtils.upImages(pathList, oss).subscribe(subscriber);

    }

    /*
     * @Description 控制键盘弹起与recycleView配合使用
     * @param root 底部布局的根view
     **/
    private void controlKeyboardLayout(final View root, final View needToScrollView) {
        // On every layout pass it compares the window's visible frame with the root height; a
        // positive gap, after removing the navigation bar when there is one, is taken to mean the
        // keyboard is open.
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // One Rect reused by every layout callback instead of a new one each pass.
                    private Rect r = new Rect();

                    @Override
                    public void onGlobalLayout() {
                        // r.bottom becomes the lowest visible pixel of the window, which moves up
                        // when the keyboard opens.
                        _mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                        //获取根View的高度
                        int h = _mActivity.getWindow().getDecorView().getRootView().getHeight();
                        //获取的高度减去底部矩形栏的高度，得到的值如果大于0，
                        // 说明软键盘遮挡了根布局的底部值，既软键盘弹起
                        Log.e("wdu", "hasNavBar " + CreateFreeTZCourseFragment.hasNavBar(_mActivity));
                        // Example with a navigation bar: h 1920, r.bottom 1100 and a 120-pixel bar
                        // give i = 700; with the keyboard closed r.bottom sits just above the bar,
                        // so i comes out 0.
                        int i = 0;
                        // The navigation bar helpers are static methods of
                        // CreateFreeTZCourseFragment.
                        if (CreateFreeTZCourseFragment.hasNavBar(_mActivity)) {
                            i = h - r.bottom;
                            //如果有NavigationBar，就再减去navigationbar的高度
                            i = i - CreateFreeTZCourseFragment.getNavigationBarHeight(_mActivity);
                        } else {
                            i = h - r.bottom;
                        }

                        if (i > 0) {
                            //软键盘弹起，设置滚动到底部
                            RecyclerView rv = (RecyclerView) needToScrollView;

                            // The list is asked to scroll to position i, the pixel height worked
                            // out above.
                            rv.scrollToPosition(i);


                        }
                    }
                });
    }
}
