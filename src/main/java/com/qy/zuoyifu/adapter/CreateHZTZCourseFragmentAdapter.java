/*
 * Binds TZCourseCreateBean steps for a draggable list: delete and move handles, a step image with
 * a text placeholder when no image is set, and an editable description. Each description edit
 * goes, with the row's current layout position, to a listener of the type declared in
 * CreateTZCourseFragmentAdapter, so one listener can serve both adapters. Delete and image taps
 * are registered as child clicks for the owning screen.
 */
package com.qy.zuoyifu.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.TZCourseCreateBean;

import java.util.ArrayList;

public class CreateHZTZCourseFragmentAdapter extends BaseItemDraggableAdapter<TZCourseCreateBean, BaseViewHolder> {


    /**
     * Must be set through setListener before the user types, because afterTextChanged calls it
     * without a null check.
     */
    private CreateTZCourseFragmentAdapter.OnItemEditTextChangedListener mListener;

    public CreateHZTZCourseFragmentAdapter(){
        super(R.layout.fragment_create_tz_course_hzguocheng_item,new ArrayList<>());
    }

    public void setListener(CreateTZCourseFragmentAdapter.OnItemEditTextChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TZCourseCreateBean item) {

        // isVisible switches the row between edit mode, with delete and move handles shown, and a
        // plain view with both removed from layout.
        if (item.isVisible()) {
            helper.getView(R.id.jc_item_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.jc_item_move).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.jc_item_delete).setVisibility(View.GONE);
            helper.getView(R.id.jc_item_move).setVisibility(View.GONE);
        }

        Glide.with(mContext).load(item.getImg())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.jc_img));

        // jc_tv is shown only when the image is null or empty, standing in for the missing
        // picture.
        if (TextUtils.isEmpty(item.getImg())) {
            helper.getView(R.id.jc_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.jc_tv).setVisibility(View.GONE);
        }


        EditText editText = (EditText) helper.getView(R.id.tuocheng_description);
        // A recycled EditText still carries the watcher of the item it showed before. That watcher
        // is removed before setText, so the new text is not reported against the earlier row. The
        // new watcher is added only after setText, so loading the stored description does not fire
        // the listener.
        Object oldWatcher = editText.getTag(R.id.tuocheng_description);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(item.getDescription());
        TextWatcher watcher = new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                // The position is read when the text changes, not
                                                // when the row was bound, so it follows the row
                                                // after drags.
                                                mListener.onEditTextAfterTextChanged(s ,helper.getLayoutPosition());
                                            }
                                        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.tuocheng_description, watcher);


        helper.addOnClickListener(R.id.jc_item_delete);
        helper.addOnClickListener(R.id.jc_img);
    }


    public interface OnItemEditTextChangedListener {
        void onEditTextAfterTextChanged(Editable s, int pos);
    }

}
