/*
 * Binds TZCourseCreateBean steps into rows of a draggable list: an editable description, delete
 * and move handles toggled by the item's visible flag, and a step image with a placeholder block
 * when no image is set. Description edits go to OnItemEditTextChangedListener with the row's
 * layout position; delete and image taps go to the owning screen as child clicks.
 */
package com.qy.zuoyifu.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.TZCourseCreateBean;

import java.util.ArrayList;

public class CreateTZCourseFragmentAdapter extends BaseItemDraggableAdapter<TZCourseCreateBean, BaseViewHolder> {


    private OnItemEditTextChangedListener mListener;
    /**
     * Refers to the description EditText of the row most recently bound by convert.
     */
    EditText mRemark;
    public CreateTZCourseFragmentAdapter() {
        super(R.layout.fragment_create_tz_course_guocheng_item, new ArrayList<TZCourseCreateBean>());
    }

    public void setListener(OnItemEditTextChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TZCourseCreateBean item) {


        mRemark = (EditText) helper.getView(R.id.tuocheng_description);
        // The stored watcher is removed, the item's text is set, and only then is a new watcher
        // attached and stored. This keeps the initial load from reporting a change and keeps an
        // earlier item's watcher from reporting one.
        Object oldWatcher = mRemark.getTag(R.id.tuocheng_description);
        if (oldWatcher instanceof TextWatcher) {
            mRemark.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        mRemark.setText(item.getDescription());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setListener must be called before the user edits a description.
                mListener.onEditTextAfterTextChanged(s, helper.getLayoutPosition());
            }
        };
        mRemark.addTextChangedListener(watcher);
        mRemark.setTag(R.id.tuocheng_description, watcher);


        if (item.isVisible()) {
            FrameLayout fl = helper.getView(R.id.fl_center);
            helper.getView(R.id.jc_item_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.jc_item_move).setVisibility(View.VISIBLE);
        } else {
            FrameLayout fl = helper.getView(R.id.fl_center);
            helper.getView(R.id.jc_item_delete).setVisibility(View.GONE);
            helper.getView(R.id.jc_item_move).setVisibility(View.GONE);
        }

        Glide.with(mContext).load(item.getImg())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.jc_img));

        // ll_jc is shown only when the image is null or empty.
        if (TextUtils.isEmpty(item.getImg())) {
            helper.getView(R.id.ll_jc).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_jc).setVisibility(View.GONE);
        }


        helper.addOnClickListener(R.id.jc_item_delete);
        helper.addOnClickListener(R.id.jc_img);
    }


    /**
     * Receives the edited text and the row's layout position at the time of the edit;
     * CreateHZTZCourseFragmentAdapter uses this same type.
     */
    public interface OnItemEditTextChangedListener {
        void onEditTextAfterTextChanged(Editable s, int pos);
    }

}
