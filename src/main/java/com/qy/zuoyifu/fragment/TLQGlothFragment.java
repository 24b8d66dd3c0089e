/*
 * Loads a notice list and a talk list from the server: notices scroll in a marquee and talks fill
 * a RecyclerView. The "yl_type" argument is read in initViews and forwarded as "info_type" when
 * either kind of item opens a detail screen. Detail screens are started through the parent
 * fragment, which must be a SupportFragment. The fetch begins in initDataBind and is tied to the
 * fragment's lifecycle.
 */
package com.qy.zuoyifu.fragment;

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

import butterknife.BindView;
import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TLQGlothFragment extends BaseFragment {
    @BindView(R.id.rv_tlq)
    RecyclerView recyclerView;
    @BindView(R.id.iv_add_cd)
    ImageView ivAdd;
    @BindView(R.id.tv_content)
    MarqueeView marqueeView;
    TLQTeacherAdapter mAdapter;

    private int infoType;

    public static TLQGlothFragment newInstance(Bundle args) {
        TLQGlothFragment mTLQGlothFragment = new TLQGlothFragment();
        mTLQGlothFragment.setArguments(args);
        return mTLQGlothFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tlq;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void initViews() {
        // Read here rather than in init; both click handlers below depend on it having been set.
        infoType = getArguments().getInt("yl_type");
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new TLQTeacherAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("info_type", infoType);
                // Tapping a talk opens the search-details screen through the parent's stack, keyed
                // by that talk's relation key.
                bundle.putString("info_key", mAdapter.getData().get(position).getRelationInfoKey());
                ((SupportFragment) ((SupportFragment) getParentFragment())).start(CYQYLSearchDetailsFragment.newInstance(bundle));
            }
        });
    }

    @Override
    protected void initDataBind() {
        GetClothTalkList();
    }

    /**
     * 从服务端获取公告和讨论列表
     */
    public void GetClothTalkList() {
        // The token is sent with the request; results are delivered on the main thread until
        // DESTROY.
        RetrofitUtil.getInstance().getProxy().GetClothTalkList(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CircleNewTeacherTalkIndexSummarySVM>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewTeacherTalkIndexSummarySVM>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                    }

                    @Override
                    public void onNext(final ApiModel<CircleNewTeacherTalkIndexSummarySVM> apiModel) {
                        // One marquee row is inflated per notice, in notice order, so the index of
                        // a view in views matches the index of its notice.
                        final List<View> views = new ArrayList<>();
                        for (int i = 0; i < apiModel.getData().getNoticeList().size(); i++) {
                            LinearLayout layout = (LinearLayout) LayoutInflater.from(_mActivity).inflate(R.layout.item_marquee, null);
                            TextView textView = (TextView) layout.findViewById(R.id.tv_marquee);
                            textView.setText(apiModel.getData().getNoticeList().get(i).getValue());
                            views.add(layout);
                            // The list is handed over again on every pass; after the last pass it
                            // holds all n rows. With no notices it is never called and the marquee
                            // is left untouched.
                            marqueeView.setViews(views);
                            layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Finds the clicked row by identity to recover its notice
                                    // index; for example, a tap on the third row matches j = 2 and
                                    // uses notice 2's extra1. Notices with an empty extra1 open
                                    // nothing.
                                    for (int j = 0; j < views.size(); j++) {
                                        if (v == views.get(j) && !TextUtils.isEmpty(apiModel.getData().getNoticeList().get(j).getExtra1())) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("info_type", infoType);
                                            bundle.putString("info_key", apiModel.getData().getNoticeList().get(j).getExtra1());
                                            ((SupportFragment) ((SupportFragment) getParentFragment())).start(CYQYLNoticeDetailsFragment.newInstance(bundle));
                                        }
                                    }
                                }
                            });
                        }

                        // The talk list replaces the adapter's data only after the marquee has
                        // been rebuilt.
                        mAdapter.setNewData(apiModel.getData().getTalkList());
                    }
                });
    }
}
