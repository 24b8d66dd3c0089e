/*
 * Shows the teacher talk list for one info type, with a scrolling strip of notices above it; both
 * are filled from a single network response. initViews reads the type from the arguments and sets
 * up the list adapter. initDataBind then calls GetTeacherTalkList, which builds one marquee view
 * per notice and replaces the adapter's data. A row tap starts search details for a result, while
 * a notice tap starts notice details; both go through the parent fragment.
 */
package com.qy.zuoyifu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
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

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TLQTeacherFragment extends BaseFragment {

    RecyclerView recyclerView;
    ImageView ivAdd;
    MarqueeView marqueeView;
    TLQTeacherAdapter mAdapter;
    /**
     * Read from the "yl_type" argument in initViews and sent as "info_type" to each details
     * screen; it stays 0 if the argument is absent.
     */
    private int infoType;


    /**
     * Arguments must be set here because initViews reads them through getArguments without a null
     * check.
     */
    public static TLQTeacherFragment newInstance(Bundle bundle) {
        TLQTeacherFragment fragment = new TLQTeacherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tlq;
    }

    @Override
    protected void initViews() {
        infoType = getArguments().getInt("yl_type");
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new TLQTeacherAdapter();
        recyclerView.setAdapter(mAdapter);
        // A row tap starts search details for the tapped talk under request code 1002. The parent
        // fragment must be a SupportFragment, or the cast throws ClassCastException.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("info_type", infoType);
                bundle.putString("info_key", mAdapter.getData().get(position).getRelationInfoKey());
                ((SupportFragment) getParentFragment()).startForResult(CYQYLSearchDetailsFragment.newInstance(bundle), 1002);
            }
        });

    }

    @Override
    protected void initDataBind() {
        GetTeacherTalkList();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {

    }

    public void GetTeacherTalkList() {
        // Requests teacher talks and notices with the current token on an IO thread and handles
        // them on the main thread. The stream stops at DESTROY, so a response arriving after that
        // is dropped.
        RetrofitUtil.getInstance().getProxy().GetTeacherTalkList(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewTeacherTalkIndexSummarySVM>>() {
                    @Override
                    protected void onRxError(ApiException ex) {

                    }

                    @Override
                    public void onNext(final ApiModel<CircleNewTeacherTalkIndexSummarySVM> value) {

                        // Notice views are kept in notice-list order, so a view's index also picks
                        // its notice.
                        final List<View> views = new ArrayList<>();
                        for (int i = 0; i < value.getData().getNoticeList().size(); i++) {
                            @SuppressLint("ResourceType")
                            final LinearLayout inflate = (LinearLayout) LayoutInflater.from(_mActivity).inflate(R.layout.item_marquee, null);
                             TextView noticeTv = (TextView) inflate.findViewById(R.id.tv_marquee);
                            noticeTv.setText(value.getData().getNoticeList().get(i).getValue());
                            views.add(inflate);
                            // Called on each pass with the growing list, so after the last pass
                            // the marquee holds every notice view. With an empty notice list it is
                            // never called.
                            marqueeView.setViews(views);
                            inflate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Finds the tapped view by identity and reads that notice's
                                    // Extra1. For example, the first view matches at i=0 and uses
                                    // notice 0's key; a notice with an empty Extra1 opens nothing.
                                    for (int i = 0; i < views.size(); i++) {
                                        if (v == views.get(i)) {
                                            if (!TextUtils.isEmpty(value.getData().getNoticeList().get(i).getExtra1())) {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("info_type", infoType);
                                                bundle.putString("info_key", value.getData().getNoticeList().get(i).getExtra1());
                                                ((SupportFragment) getParentFragment()).start(CYQYLNoticeDetailsFragment.newInstance(bundle));
                                            }
                                        }
                                    }
                                }
                            });

                        }

                        // Replaces the whole list with this response's talks.
                        mAdapter.setNewData(value.getData().getTalkList());
                    }

                });
    }
}
