/*
 * Shows the machine talk list for one info type, with a scrolling strip of notices above it; both
 * are filled from a single network response. initViews reads the type from the arguments and sets
 * up the list adapter. initDataBind then calls GetMachineTalkList, which builds one marquee view
 * per notice and replaces the adapter's data. Tapping a list row or a notice opens a details
 * screen through the parent fragment, passing the stored type and a key taken from the tapped
 * item.
 */
package com.qy.zuoyifu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class TLQMachineFragment extends BaseFragment {
    RecyclerView recyclerView;
    ImageView ivAdd;
    MarqueeView marqueeView;
    /**
     * Read from the "yl_type" argument in initViews and passed on as "info_type" to every details
     * screen opened from here. It stays 0 if the argument is absent, because Bundle.getInt
     * defaults to 0.
     */
    private int infoType;


    TLQTeacherAdapter mAdapter;

    /**
     * Arguments must be set here because initViews reads them through getArguments without a null
     * check.
     */
    public static TLQMachineFragment newInstance(Bundle bundle) {
        TLQMachineFragment fragment = new TLQMachineFragment();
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

        // A row tap opens search details for that talk, keyed by its relation info key. The parent
        // fragment must be a SupportFragment, or the cast throws ClassCastException.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("info_type", infoType);
                bundle.putString("info_key", mAdapter.getData().get(position).getRelationInfoKey());
                ((SupportFragment) getParentFragment()).start(CYQYLSearchDetailsFragment.newInstance(bundle));
            }
        });

    }

    @Override
    protected void initDataBind() {
        GetMachineTalkList();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {

    }

    /**
     * Places the view by shifting its margins: left and top become x and y, and right and bottom
     * add the current width and height. For example, x=10, y=20, width=100, height=50 gives
     * margins 10, 20, 110, 70, applied as RelativeLayout parameters.
     */
    public void setLayout(View view, int x, int y) {
        //这里x和y表示想要将view放置在的目标位置
        int left = x;
        int top = y;
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        margin.setMargins(left, top, margin.width + left, margin.height + top);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
        view.setLayoutParams(layoutParams);
    }


    public void GetMachineTalkList() {
        // Fetches talks and notices with the current token on an IO thread and handles the result
        // on the main thread. The binding ends the subscription at DESTROY, so a late response is
        // not delivered to a destroyed fragment.
        RetrofitUtil.getInstance().getProxy().GetMachineTalkList(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewTeacherTalkIndexSummarySVM>>() {
                    @Override
                    protected void onRxError(ApiException ex) {

                    }

                    @Override
                    public void onNext(final ApiModel<CircleNewTeacherTalkIndexSummarySVM> value) {

                        // Holds the notice views in the same order as the notice list, so an index
                        // into one is also an index into the other.
                        final List<View> views = new ArrayList<>();
                        for (int i = 0; i < value.getData().getNoticeList().size(); i++) {
                            @SuppressLint("ResourceType")
                            LinearLayout inflate = (LinearLayout) LayoutInflater.from(_mActivity).inflate(R.layout.item_marquee, null);
                            TextView noticeTv = (TextView) inflate.findViewById(R.id.tv_marquee);
                            noticeTv.setText(value.getData().getNoticeList().get(i).getValue());
                            views.add(inflate);
                            // Called on each pass with the growing list, so after the last pass
                            // the marquee holds one view per notice. With no notices it is never
                            // called, and the marquee keeps its earlier views.
                            marqueeView.setViews(views);
                            inflate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Finds the tapped view's index by identity, which is also its
                                    // notice index. For example, tapping the third notice view
                                    // matches at i=2 and uses notice 2's Extra1 as the key; a
                                    // notice with an empty Extra1 opens nothing.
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
                        // Replaces the whole list with this response's talks instead of appending
                        // to it.
                        mAdapter.setNewData(value.getData().getTalkList());
                    }

                });
    }


}
