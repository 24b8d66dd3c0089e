/*
 * Shows one info type's page. Title, type and header image come from the arguments. After a short
 * delay it loads a marquee of notices and a list of talks. The add button opens PostActivity and
 * reloads the page when that activity returns data. Tapping a list item or a notice with a key
 * opens the matching details fragment.
 */
package com.qy.zuoyifu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.activity.PostActivity;
import com.qy.zuoyifu.adapter.TLQTeacherAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CircleNewTeacherTalkIndexSummarySVM;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.utils.MarqueeView;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYQYLSenondHandFragment extends BaseFragment {

    TLQTeacherAdapter mAdapter;
    @BindView(R.id.iv_top_cd)
    ImageView ivTop;
    @BindView(R.id.rv_tlq)
    RecyclerView recyclerView;
    @BindView(R.id.iv_add_cd)
    ImageView ivAdd;
    @BindView(R.id.tv_content)
    MarqueeView marqueeView;//跑马灯

    /**
     * Read from "yl_type" in initViews, and later sent along to PostActivity and to the notice
     * details.
     */
    private int infoType;

    /**
     * The bundle needs "yl_title", "yl_type" and "yl_img", which setTitleBar and initViews read
     * from the arguments.
     */
    public static CYQYLSenondHandFragment newInstance(Bundle bundle) {
        CYQYLSenondHandFragment fragment = new CYQYLSenondHandFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cyqyl_secondhand;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText(getArguments().getString("yl_title"));
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {
        infoType = getArguments().getInt("yl_type");
        Glide.with(this)
                .load(getArguments().getString("yl_img"))
                .placeholder(R.mipmap.bg_secondhand)
                .into(ivTop);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PostActivity.class);
                intent.putExtra("submit_type", infoType);
                // onActivityResult watches for request code 1001.
                startActivityForResult(intent, 1001);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new TLQTeacherAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                // Reads "yl_type" again, which gives the same value stored in infoType.
                bundle.putInt("info_type", getArguments().getInt("yl_type"));
                bundle.putString("info_key", mAdapter.getData().get(i).getRelationInfoKey());
                startForResult(CYQYLSearchDetailsFragment.newInstance(bundle), 1002);
            }
        });

    }

    @Override
    protected void initDataBind() {
        mLoadDialog.show();
        // The request starts 300 ms later. The dialog is shown at once, so it covers the wait as
        // well as the request.
        myHandler.postDelayed(mRunnable, 300);
    }

    /**
     * Handler() uses the looper of the thread that constructs the fragment, and mRunnable runs on
     * that thread.
     */
    private Handler myHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        public void run() {
            GetFreeTalkList();
        }
    };

    public void GetFreeTalkList() {

        RetrofitUtil.getInstance().getProxy().GetFreeTalkList(
                UFToken.getToken()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewTeacherTalkIndexSummarySVM>>() {

                    @Override
                    public void onNext(final ApiModel<CircleNewTeacherTalkIndexSummarySVM> stringApiModel) {
                        mLoadDialog.dismiss();

                        // Layouts are added in notice order. An index into views is therefore also
                        // an index into the notice list, and the click handler relies on that.
                        final List<View> views = new ArrayList<>();
                        //查询跑马灯
                        //换行文字
                        for (int i = 0; i < stringApiModel.getData().getNoticeList().size(); i++) {
                            LinearLayout layout = (LinearLayout) LayoutInflater.from(_mActivity).inflate(R.layout.item_marquee, null);
                            TextView textView = layout.findViewById(R.id.tv_marquee);
                            textView.setText(stringApiModel.getData().getNoticeList().get(i).getValue());
                            views.add(layout);
                            // The marquee gets the list grown so far on each pass. After the last
                            // pass it holds one view per notice.
                            marqueeView.setViews(views);
                            layout.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    // The identity check finds the tapped layout's position. For
                                    // example, tapping the third layout gives j = 2, so notice 2's
                                    // Extra1 becomes the key.
                                    for (int j = 0; j < views.size(); j++) {
                                        if (view == views.get(j)) {
                                            // A notice whose Extra1 is empty does nothing when
                                            // tapped.
                                            if (!TextUtils.isEmpty(stringApiModel.getData().getNoticeList().get(j).getExtra1())) {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("info_type", infoType);
                                                bundle.putString("info_key", stringApiModel.getData().getNoticeList().get(j).getExtra1());
                                                // start is used rather than startForResult, so
                                                // coming back from notice details does not reload
                                                // this page.
                                                start(CYQYLNoticeDetailsFragment.newInstance(bundle));
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        // The talk list replaces the adapter's data in full, because this screen
                        // loads everything in one request with no paging.
                        mAdapter.setNewData(stringApiModel.getData().getTalkList());

                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        // On failure the dialog is closed and the earlier list and marquee stay as
                        // they were.
                        mLoadDialog.dismiss();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            // The reload happens only when PostActivity returned an Intent. resultCode is not
            // checked.
            if (data != null) {
                GetFreeTalkList();
            }
        }
    }

}
