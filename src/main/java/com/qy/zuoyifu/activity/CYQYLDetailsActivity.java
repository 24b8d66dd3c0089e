/*
 * Shows one circle info item in a dialog-sized window: logo, title, content, recommend count, four
 * image thumbnails and its tags. initView reads the item, type and logo from the intent extras
 * "details_data", "details_type" and "details_logo", then fills the views. Tags are split by their
 * Extra3 value into two lists, each backed by its own FlowLayout: "0" goes to the unlit list,
 * anything else to the lit list. The recommend button and each tag chip send a request, and only a
 * successful reply changes local state. For tags, that means moving chips and beans between the
 * two lists so each view stays in step with its list.
 */
package com.qy.zuoyifu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CYQYLAdapter;
import com.qy.zuoyifu.base.BaseActivity;
import com.qy.zuoyifu.bean.CircleNewInfoSummarySVM;
import com.qy.zuoyifu.dialog.CYQYLDetailsDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.SubmitInfoRecommendClick;
import com.qy.zuoyifu.post.SubmitInfoTagClick;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.DisplayUtil;
import com.qy.zuoyifu.utils.FlowLayout;
import com.qy.zuoyifu.utils.GlideRoundTransform;
import com.qy.zuoyifu.utils.UserColorTagView;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYQYLDetailsActivity extends BaseActivity {
    Context mContext;
    ImageView ivPop;
    TextView tvFollow;
    ImageView ivLogo;
    TextView tvName;
    TextView tvFollowNum;
    TextView tvContent;
    LinearLayout rlImg,rlImg2;
    LinearLayout cyqylDetails;
    ImageView ivLeft,ivRight,ivLeft2,ivRight2;
    LinearLayout detailsLayout;
    FlowLayout flowLayout;
    LinearLayout detailsAlreadyLayout;
    FlowLayout flowAlreadyLayout;
    CYQYLAdapter adapter;
    /**
     * Item taken from the intent; its key is sent with every recommend and tag request.
     */
    private CircleNewInfoSummarySVM mData;
    /**
     * Info type sent with both requests; defaults to 1 when the extra is absent.
     */
    private int type;
    /**
     * Recommend state: 0 means not recommended, any other value means recommended; it is flipped
     * only in a successful reply.
     */
    private int isFollow;
    private String logo;
    /**
     * Tags whose Extra3 is "0". This list and the next are created only when the item has at least
     * one tag.
     */
    private List<CircleNewInfoSummarySVM.TagListBean> tagListBeans;
    /**
     * Tags whose Extra3 is anything other than "0", shown in flowAlreadyLayout.
     */
    private List<CircleNewInfoSummarySVM.TagListBean> tagAlreadyListBeans;
    TextView tvTagHint,tvTagHintAlready;

    @Override
    protected void setTitleBar() {
    }

    @Override
    protected int getLayout() {
        // A dialog layout is used for a full activity, so initView resizes the window to look like
        // a dialog.
        return R.layout.dialog_cyqyldetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The window is sized from the display in pixels. For example, a 1080x1920 display gives a
        // 1070x1770 window, centred, with the content behind dimmed to half.
        Display d = getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams dialog_window = getWindow().getAttributes();
        dialog_window.height =(int) (d.getHeight()*1.0)-150;
        dialog_window.width = d.getWidth()-10;
        dialog_window.alpha = 1.0f;
        dialog_window.dimAmount = 0.5f;
        getWindow().setAttributes(dialog_window);
        getWindow().setGravity(Gravity.CENTER);

        // mData is dereferenced on the lines below, so callers must always put "details_data".
        mData = (CircleNewInfoSummarySVM) getIntent().getSerializableExtra("details_data");
        type = getIntent().getIntExtra("details_type",1);
        logo = getIntent().getStringExtra("details_logo");

        // The logo is centre-cropped and then clipped to a circle.
        Glide.with(this).load(logo).transform(new CenterCrop(this), new CircleTransform(this)).into(ivLogo);
        tvName.setText(mData.getTitle());
        tvContent.setText(mData.getContent());
        tvFollowNum.setText("已有"+mData.getRecommendEdCount()+"人推荐");
        // Thumbnails are shown only when there are at least four images, and only the first four
        // are used; with one to three images both rows are hidden.
        if (mData.getImgList()!=null&&mData.getImgList().size()>=4){
            rlImg.setVisibility(View.VISIBLE);
            rlImg2.setVisibility(View.VISIBLE);
            Glide.with(this).load(mData.getImgList().get(0).getValue())
                    .placeholder(R.drawable.bg_yl_zw).transform(new CenterCrop(this), new GlideRoundTransform(this, 8)).into(ivLeft);
            Glide.with(this).load(mData.getImgList().get(1).getValue())
                    .placeholder(R.drawable.bg_yl_zw).transform(new CenterCrop(this), new GlideRoundTransform(this, 8)).into(ivRight);
            Glide.with(this).load(mData.getImgList().get(2).getValue())
                    .placeholder(R.drawable.bg_yl_zw).transform(new CenterCrop(this), new GlideRoundTransform(this, 8)).into(ivLeft2);
            Glide.with(this).load(mData.getImgList().get(3).getValue())
                    .placeholder(R.drawable.bg_yl_zw).transform(new CenterCrop(this), new GlideRoundTransform(this, 8)).into(ivRight2);
        }else {
            rlImg.setVisibility(View.GONE);
            rlImg2.setVisibility(View.GONE);
        }

        // Each thumbnail opens the image viewer at its own index: top row 0 and 1, bottom row 2
        // and 3.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickImg(0);
            }
        });
        ivLeft2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickImg(2);
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickImg(1);
            }
        });
        ivRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickImg(3);
            }
        });

        if (mData.getTagList()!=null&&mData.getTagList().size()>0){
            tagListBeans = new ArrayList<>();
            tagAlreadyListBeans = new ArrayList<>();
            for (int i = 0;i<mData.getTagList().size();i++){
                // Extra3 is compared as a string and must be non-null here. It later goes through
                // Integer.parseInt as the tag's count.
                if (!mData.getTagList().get(i).getExtra3().equals("0")){
                    tagAlreadyListBeans.add(mData.getTagList().get(i));
                }else {
                    tagListBeans.add(mData.getTagList().get(i));
                }
            }
            if (tagAlreadyListBeans!=null&&tagAlreadyListBeans.size()>0){
                detailsAlreadyLayout.setVisibility(View.VISIBLE);
                addTagAlreadyLayout();
            }else {
                detailsAlreadyLayout.setVisibility(View.GONE);
            }
            if (tagListBeans!=null&&tagListBeans.size()>0){
                detailsLayout.setVisibility(View.VISIBLE);
                addTagLayout();
            }else {
                detailsLayout.setVisibility(View.GONE);
            }

        }else {
            detailsLayout.setVisibility(View.GONE);
            detailsAlreadyLayout.setVisibility(View.GONE);
        }
        // The initial button style comes from the server's recommended flag.
        isFollow = mData.getIsRecommendEd();
        isSubmitInfoRecommendClick(isFollow);

        ivPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CYQYLDetailsActivity.this.finish();
            }
        });
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFollow();
            }
        });
    }

    /**
     * Builds an unchecked tag chip with 12sp text, 30dp height and 10dp horizontal padding,
     * converted to pixels through DisplayUtil.
     */
    private UserColorTagView getUserColorTagView() {
        UserColorTagView view = new UserColorTagView(this);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(12);
        view.setEnabled(true);
        view.setChecked(false);
        int padding = DisplayUtil.dip2px(this, 10);
        int padding_v = DisplayUtil.dip2px(this, 10);
        view.setGravity(Gravity.CENTER);
        view.setHeight(DisplayUtil.dip2px(this, 30));
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    /**
     * The same request toggles the recommendation on the server. This method only sends it; the
     * reply decides the new local state.
     */
    public void addFollow(){
        SubmitInfoRecommendClick post = new SubmitInfoRecommendClick();
        post.setInfo_key(mData.getMyKey());
        post.setInfo_type(type);
        post.setUserkey(UFToken.getToken());
        RetrofitUtil.getInstance().getProxy().
                SubmitInfoRecommendClick(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {


                    @Override
                    public void onNext(Object o) {
                        // The state flips relative to its value before the call, so two quick taps
                        // that both succeed cancel each other out locally.
                        if (isFollow==0){
                            isFollow = 1;
                            Toasty.success(CYQYLDetailsActivity.this, "推荐成功").show();
                        }else {
                            isFollow = 0;
                            Toasty.success(CYQYLDetailsActivity.this, "取消推荐成功").show();
                        }
                        isSubmitInfoRecommendClick(isFollow);
                        // The listener is optional and is called only after a successful toggle,
                        // so the caller can refresh its own list.
                        if (dialogClick!=null){
                            dialogClick.InfoRecommendClickRefresh();
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(CYQYLDetailsActivity.this, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Finds the tapped chip's title in both lists and sends one request per match, each with that
     * tag's Extra2 as the tag key. isAlready is the chip's checked state when it was tapped.
     */
    public void SubmitInfoTagClick(UserColorTagView userColorTagView,boolean isAlready){

        String title = userColorTagView.getmTitle();
        for (int i = 0;i<tagAlreadyListBeans.size();i++){
            if (title.equals(tagAlreadyListBeans.get(i).getValue())){
                SubmitInfoTagClick post = new SubmitInfoTagClick();
                post.setInfo_key(mData.getMyKey());
                post.setInfo_type(type);
                post.setUserkey(UFToken.getToken());
                post.setTagkey(tagAlreadyListBeans.get(i).getExtra2());
                TagClick(userColorTagView, post,isAlready,i,title);
            }
        }
        for (int i = 0;i<tagListBeans.size();i++){
            if (title.equals(tagListBeans.get(i).getValue())){
                SubmitInfoTagClick post = new SubmitInfoTagClick();
                post.setInfo_key(mData.getMyKey());
                post.setInfo_type(type);
                post.setUserkey(UFToken.getToken());
                post.setTagkey(tagListBeans.get(i).getExtra2());
                TagClick(userColorTagView, post,isAlready,i,title);
            }
        }
    }

    /**
     * Sends one tag request and, on success, updates the chip text, its count and which list and
     * FlowLayout it belongs to. pos is the loop index from the caller's matching loop.
     */
    private void TagClick(UserColorTagView userColorTagView1, SubmitInfoTagClick post, boolean isAlready, int pos, String title){
        RetrofitUtil.getInstance().getProxy().
                SubmitInfoTagClick(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {


                    @Override
                    public void onNext(Object o) {
                        // The lighting path. For example, a chip "A" with count 0 gets the text
                        // "A", a lamp and 1, moves from flowLayout to flowAlreadyLayout, and its
                        // count becomes 1.
                        if (isAlready){
                            Toasty.success(CYQYLDetailsActivity.this, "点亮成功").show();
                            userColorTagView1.setText(changeTag(title,userColorTagView1.getmNum()+1));
                            // The count is checked before the increment below, so only a chip at
                            // zero moves lists. A chip that was already lit stays where it is and
                            // just gets its new number.
                            if (userColorTagView1.getmNum()==0){
                                tagAlreadyListBeans.add(tagListBeans.get(pos));
                                tagListBeans.remove(pos);
                                flowLayout.removeView(userColorTagView1);
                                flowAlreadyLayout.addView(userColorTagView1);
                            }
                            // The stored count is updated after the text, which already shows the
                            // incremented value.
                            userColorTagView1.setNum(userColorTagView1.getmNum()+1);
                            if (tagAlreadyListBeans.size()>0){
                                detailsAlreadyLayout.setVisibility(View.VISIBLE);
                            }
                        }else {
                            // The un-lighting path: the text goes back to the bare title and the
                            // count is decreased first.
                            Toasty.success(CYQYLDetailsActivity.this, "取消成功").show();
                            userColorTagView1.setText(title);
                            userColorTagView1.setNum(userColorTagView1.getmNum()-1);
                            // The check follows the decrement here, so a chip going from 1 to 0
                            // moves back to the unlit list and layout.
                            if (userColorTagView1.getmNum()==0){
                                tagListBeans.add(tagAlreadyListBeans.get(pos));
                                tagAlreadyListBeans.remove(pos);
                                flowAlreadyLayout.removeView(userColorTagView1);
                                flowLayout.addView(userColorTagView1);
                            }
                            // The lit section is hidden once its list becomes empty, mirroring the
                            // show step in the lighting path.
                            if (tagAlreadyListBeans.size()==0){
                                detailsAlreadyLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(CYQYLDetailsActivity.this, e.getDisplayMessage()).show();
                    }
                });
    }

    //在标签后添加灯图标 并且显示点亮数
    private SpannableStringBuilder changeTag(String key,int num){
        String aa = key+"\n  ";
        int length = aa.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(aa);

        Drawable walking =getResources().getDrawable(R.drawable.yl_lamp);
        walking.setBounds(0,0,walking.getIntrinsicWidth(),walking.getIntrinsicHeight());
        ImageSpan span2= new ImageSpan(walking,ImageSpan.ALIGN_BASELINE);  //这个是自己需要显示的图片的Drawable对象
        SpannableString spanString = new SpannableString(aa);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended number outside the image span.
        builder.setSpan(span2,length-2,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(num+"");
        return builder;
    }
    /**
     * 获取随机数
     * @param Len 索引长度
     * @return Integer[n]
     */
    private Integer[] getRandomArray(int Len) {
        List<Integer> integers = new ArrayList<Integer>();
        for (int i = 0; i <tagListBeans.size() ; i++) {
            integers.add(i);
        }
        Random random = new Random();
        if (Len>integers.size()){
            return null;
        }
        Integer[] ns = new Integer[Len];
        for (int i = 0; i <Len ; i++) {
            int j = random.nextInt(integers.size());
            ns[i]=integers.get(j);
            integers.remove(j);
        }

        for (int i = 0; i <ns.length ; i++) {
        }


        return ns;
    }
    private void addTagLayout(){
        // With more than 8 unlit tags, only 8 picked at random get chips. The size check ensures
        // getRandomArray(8) never returns null here.
        if (tagListBeans.size()>8){
            Integer[] randomArray = getRandomArray(8);
            for (int i = 0;i<randomArray.length;i++){
                final UserColorTagView userColorTagView = getUserColorTagView();
                userColorTagView.setText(tagListBeans.get(randomArray[i]).getValue());
                userColorTagView.setmTitle(tagListBeans.get(randomArray[i]).getValue());
                // These tags all have Extra3 "0" from the split in initView, so each starts with a
                // count of 0.
                userColorTagView.setNum(Integer.parseInt(tagListBeans.get(randomArray[i]).getExtra3()));
                userColorTagView.setChecked(false);
                flowLayout.addView(userColorTagView);
                userColorTagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chip's checked state decides whether the tap lights or un-lights it.
                        // These chips are created unchecked, so a tap takes the lighting path.
                        SubmitInfoTagClick((UserColorTagView) v,userColorTagView.getChecked());
                    }
                });
            }
        }else {
            for (int i = 0;i<tagListBeans.size();i++){
                final UserColorTagView userColorTagView = getUserColorTagView();
                userColorTagView.setText(tagListBeans.get(i).getValue());
                userColorTagView.setmTitle(tagListBeans.get(i).getValue());
                userColorTagView.setNum(Integer.parseInt(tagListBeans.get(i).getExtra3()));
                userColorTagView.setChecked(false);
                flowLayout.addView(userColorTagView);
                userColorTagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SubmitInfoTagClick((UserColorTagView) v,userColorTagView.getChecked());
                    }
                });
            }
        }

    }
    /**
     * Adds a chip for every lit tag. Extra1 equal to "1" marks a tag as checked and shows the lamp
     * with the Extra3 count; otherwise the chip shows only the title and starts unchecked.
     */
    private void addTagAlreadyLayout(){
        for (int i = 0;i<tagAlreadyListBeans.size();i++){
            final UserColorTagView userColorTagView = getUserColorTagView();
            userColorTagView.setmTitle(tagAlreadyListBeans.get(i).getValue());
            userColorTagView.setNum(Integer.parseInt(tagAlreadyListBeans.get(i).getExtra3()));
            if (tagAlreadyListBeans.get(i).getExtra1().equals("1")){
                userColorTagView.setChecked(true);
                userColorTagView.setText(changeTag(tagAlreadyListBeans.get(i).getValue(),Integer.parseInt(tagAlreadyListBeans.get(i).getExtra3())));
            }else {
                userColorTagView.setChecked(false);
                userColorTagView.setText(tagAlreadyListBeans.get(i).getValue());
            }
            // Debug log of each chip's title and checked state as it is added.
            Log.e("111111111111",userColorTagView.getmTitle()+"---"+userColorTagView.getChecked());
            flowAlreadyLayout.addView(userColorTagView);
            userColorTagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SubmitInfoTagClick((UserColorTagView) v,userColorTagView.getChecked());
                }
            });
        }

    }
    /**
     * Styles the button from the recommend state: 0 gives white text on the filled button shape,
     * and any other value gives grey text on the already-recommended background.
     */
    private void isSubmitInfoRecommendClick(int result){
        if (result==0){
            tvFollow.setTextColor(0xffffffff);
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.yl_zan_details,0,0,0);
            tvFollow.setBackgroundResource(R.drawable.login_btn_shape);
            tvFollow.setText("我推荐");
        }else {
            tvFollow.setTextColor(Color.parseColor("#a7a7a7"));
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.yl_zan,0,0,0);
            tvFollow.setBackgroundResource(R.drawable.bg_follow_already_dialog);
            tvFollow.setText("已推荐");
        }
    }
    /**
     * Passes the whole image list and the tapped index so the viewer can open at that image.
     */
    private void clickImg(int i){
        Intent intent = new Intent(this, MoreImageActivity.class);
        intent.putExtra("details_img", (Serializable) mData.getImgList());
        intent.putExtra("details_pos", i);
        startActivity(intent);
    }

    /**
     * Listener notified after a successful recommend toggle. It is typed with the dialog's
     * interface, not the nested one below.
     */
    private CYQYLDetailsDialog.dialogClick dialogClick;

    public void setDialogClick(CYQYLDetailsDialog.dialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    /**
     * Callback pair for refreshing after a recommend toggle and for opening images with a bundle.
     */
    public interface dialogClick{
        void InfoRecommendClickRefresh();
        void intoMoreImg(Bundle bundle);
    }
}
