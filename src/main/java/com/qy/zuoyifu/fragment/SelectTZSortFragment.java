/*
 * Lets the user pick one to three categories from a server-loaded list, shown in a three-column
 * grid, and returns them to the screen that started this one. initDataBind shows the loading
 * dialog and requests the list. The response fills the adapter and closes the dialog. Item clicks
 * toggle each bean's select flag, with the count map capping selections at three. The title bar's
 * confirm text runs onOkClick, which hands back the selected titles and keys through
 * setFragmentResult and pops.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.SelectTZSortAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.AllCourseCategoryBean;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.utils.SpaceItemDecoration;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectTZSortFragment extends BaseFragment {
    public static SelectTZSortFragment newInstance() {
        return new SelectTZSortFragment();
    }

    /**
     * Holds the category beans. Each bean's own select flag is the selection state that onOkClick
     * reads.
     */
    private SelectTZSortAdapter mAdapter;

    RecyclerView mRecycler;

    /**
     * Maps adapter position to category key for each selected item. Only its size is used, to
     * enforce the limit of three. onOkClick reads the bean flags instead of this map.
     */
    private HashMap<Integer, String> count = new HashMap<>();

    @Override
    protected void init() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_tz_sort;
    }

    @Override
    protected void initViews() {
        mAdapter = new SelectTZSortAdapter();
        mRecycler.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        mRecycler.addItemDecoration(new SpaceItemDecoration(3, 90, true));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Deselecting is always allowed and removes the position from count. Selecting is
                // allowed only while fewer than three are selected. Example: with positions 0, 4
                // and 7 selected, tapping 2 shows the warning and leaves its flag unchanged.
                // Tapping 4 deselects it, the size drops to 2, and the next selection is accepted.
                AllCourseCategoryBean item = (AllCourseCategoryBean) adapter.getItem(position);
                if (item.isSelect()) {
                    count.remove(position);
                    item.setSelect(!item.isSelect());
                    // Redraws only the tapped cell so its selected look follows the flag.
                    adapter.notifyItemChanged(position);
                } else {
                    if (count.size() < 3) {
                        count.put(position, item.getKey());
                        item.setSelect(!item.isSelect());
                        adapter.notifyItemChanged(position);
                    } else {
                        Toasty.warning(_mActivity, "最多选择三个分类").show();
                    }
                }
            }
        });
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(_mActivity, R.color.three))
                .setTitleMainText("选择分类")
                .setLeftTextDrawable(R.drawable.x)
                .setRightText("确定")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onOkClick();
                    }
                })
                .setRightTextColor(ContextCompat.getColor(_mActivity, R.color.orange))
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop();
                    }
                });
    }

    @Override
    protected void initDataBind() {
        // The dialog opened here is closed in both onNext and onRxError, so it stays up only while
        // the request is pending.
        mLoadDialog.show();
        getAllCourseCategory();
    }


    /**
     * Walks all adapter data in list order and appends each selected title plus a space. trim then
     * drops the trailing space. Example: titles "A" and "B" selected give sort "A B" and keys
     * [keyA, keyB] in the same order. With nothing selected, it shows a warning and stays open.
     */
    private void onOkClick() {
        List<AllCourseCategoryBean> data = mAdapter.getData();
        StringBuffer buffer = new StringBuffer();
        ArrayList<String> keys = new ArrayList<>();
        for (AllCourseCategoryBean bean : data) {
            if (bean.isSelect()) {
                buffer.append(bean.getTitle() + " ");
                keys.add(bean.getKey());
            }
        }
        if (buffer.length() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("sort", buffer.toString().trim());
            bundle.putStringArrayList("key", keys);
            // -1 is the value of Activity.RESULT_OK. The result must be set before pop so the
            // previous fragment receives it.
            setFragmentResult(-1, bundle);
            pop();
        } else {
            Toasty.warning(_mActivity, "至少选择一个分类").show();
        }
    }

    private void getAllCourseCategory() {
        RetrofitUtil.getInstance()
                .getProxy()
                .getAllCourseCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<AllCourseCategoryBean>>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<List<AllCourseCategoryBean>> allCourseCategoryBeanApiModel) {
                        // Replaces the whole list. Selection flags start as the beans arrive from
                        // the server.
                        mAdapter.setNewData(allCourseCategoryBeanApiModel.getData());
                        mLoadDialog.dismiss();
                    }
                });
    }
}
