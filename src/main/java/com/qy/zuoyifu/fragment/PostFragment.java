/*
 * Screen for composing a post, with a grid of picked images. It keeps the soft keyboard hidden and
 * pans the window, and shows a close icon that leaves the screen. The 4-column grid always ends
 * with an "add" tile, and tapping that tile opens a camera dialog. Images returned through
 * takeSuccess are inserted ahead of the existing tiles. The view fields are filled by
 * PostFragment_ViewBinding before they are used.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CYQYLPostImgAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CircleNewIndexListSummarySVM;
import com.qy.zuoyifu.dialog.CameraDialog;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

/**
 * 发帖
 */
public class PostFragment extends BaseFragment {

    EditText etTitle;
    EditText etContent;
    TextView tvNum;
    RecyclerView recyclerView;
    /**
     * Backing list for the grid; the entry whose btnImg is "add" marks the add tile, and every
     * other entry holds an image path.
     */
    List<CircleNewIndexListSummarySVM.BtnListBean> mData = new ArrayList<>();
    CYQYLPostImgAdapter adapter;

    public static PostFragment newInstance() {
        return new PostFragment();
    }

    @Override
    protected void init() {
        // ADJUST_PAN shifts the window rather than resizing it when the keyboard opens, and
        // STATE_HIDDEN keeps the keyboard closed when the screen first appears.
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getContext(), R.color.three));
        titleBar.setTitleMainText("");
        titleBar.setLeftTextDrawable(R.drawable.x);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_post;
    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected void initViews() {
        // Four tiles per row, so the add tile moves to the next row once four images are present.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new CYQYLPostImgAdapter();
        recyclerView.setAdapter(adapter);
        // Seeds the list with the sentinel add tile before any image exists, so an empty post
        // still shows one tappable tile.
        CircleNewIndexListSummarySVM.BtnListBean btnListBean = new CircleNewIndexListSummarySVM.BtnListBean();
        btnListBean.setBtnImg("add");
        mData.add(btnListBean);
        adapter.setNewData(mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add tile reacts; taps on image tiles fall through without action.
                if (mData.get(position).getBtnImg().equals("add")) {
                    CameraDialog cameraDialog = new CameraDialog(getContext(), PostFragment.this);
                    // The dialog is given a limit of 9 pictures per selection.
                    cameraDialog.setLimtPic(9);
                    cameraDialog.show();
                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The adapter is changed on the UI thread because takeSuccess may be called from another
        // thread.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < result.getImages().size(); i++) {
                    CircleNewIndexListSummarySVM.BtnListBean btnListBean = new CircleNewIndexListSummarySVM.BtnListBean();
                    btnListBean.setBtnImg(result.getImages().get(i).getCompressPath());
                    // Each image goes in at index 0, which keeps the add tile last and reverses
                    // the pick order: picking A, B, C yields C, B, A, add.
                    adapter.addData(0, btnListBean);
                }
            }
        });
    }
}
