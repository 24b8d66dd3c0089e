/*
 * Lists recommended machine items in a vertical RecyclerView and forwards a tapped item's key and
 * machine image to a host-set listener. Data comes in through updateUI and the listener through
 * setAdapterClick, and both are driven entirely by the host.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.TJBMachineAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CircleNewMachineRecommendSummarySVM;

import java.util.List;

import butterknife.BindView;

/**
 * 推荐版本样机
 */
public class TJBMachineFragment extends BaseFragment {
    @BindView(R.id.rv_tjb)
    RecyclerView recyclerView;
    TJBMachineAdapter mAdapter;

    /**
     * Listener set by the host; taps on items are ignored until it is set.
     */
    private adapterClick adapterClick;

    public static TJBMachineFragment newInstance() {
        TJBMachineFragment mTJBMachineFragment = new TJBMachineFragment();
        return mTJBMachineFragment;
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
        mAdapter = new TJBMachineAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapterClick != null) {
                    // Sends the machine image rather than a head image, taken from the item at the
                    // tapped position in the adapter's current data.
                    adapterClick.showDialog(mAdapter.getData().get(position).getRelationInfoKey(), mAdapter.getData().get(position).getMachineImg());
                }
            }
        });
    }

    @Override
    protected void initDataBind() {
    }

    /**
     * A null list leaves the displayed items unchanged; otherwise the adapter's data is replaced.
     * mAdapter only exists after initViews.
     */
    public void updateUI(List<CircleNewMachineRecommendSummarySVM.RecommentListBean> data) {
        if (data != null) {
            mAdapter.setNewData(data);
        }
    }

    public void setAdapterClick(TJBMachineFragment.adapterClick adapterClick) {
        this.adapterClick = adapterClick;
    }

    /**
     * Callback for a tapped item, given its relation key and image URL.
     */
    public interface adapterClick {
        void showDialog(String key, String url);
    }
}
