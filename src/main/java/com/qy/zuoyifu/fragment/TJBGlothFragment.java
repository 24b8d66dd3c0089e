/*
 * Lists recommended items in a vertical RecyclerView and hands a tapped item's key and head image
 * to whichever listener the host has set. The host fills the list through updateUI and registers
 * the listener through setAdapterClick.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.TJBGlothAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CircleNewClothRecommendSummarySVM;

import java.util.List;

import butterknife.BindView;

/**
 * 推荐版本样衣
 */
public class TJBGlothFragment extends BaseFragment {
    @BindView(R.id.rv_tjb)
    RecyclerView recyclerView;
    TJBGlothAdapter mAdapter;

    /**
     * Host-supplied listener; when it is null, taps on items do nothing.
     */
    private adapterClick adapterClick;

    public static TJBGlothFragment newInstance() {
        TJBGlothFragment mTJBGlothFragment = new TJBGlothFragment();
        return mTJBGlothFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tjb;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new TJBGlothAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapterClick != null) {
                    // The position indexes the adapter's current data, so it reflects the most
                    // recent list given to updateUI.
                    adapterClick.showDialog(mAdapter.getData().get(position).getRelationInfoKey(), mAdapter.getData().get(position).getHeadOri());
                }
            }
        });
    }

    @Override
    protected void initDataBind() {
    }

    /**
     * Replaces the whole list; a null list is ignored and the old items stay. Must be called after
     * initViews, because mAdapter is created there.
     */
    public void updateUI(List<CircleNewClothRecommendSummarySVM.RecommentListBean> data) {
        if (data != null) {
            mAdapter.setNewData(data);
        }
    }

    public void setAdapterClick(TJBGlothFragment.adapterClick adapterClick) {
        this.adapterClick = adapterClick;
    }

    /**
     * Callback receiving the tapped item's relation key and head image URL.
     */
    public interface adapterClick {
        void showDialog(String key, String url);
    }
}
