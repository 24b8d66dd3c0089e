/*
 * Draws daily task rows, each with a label and its icon plus the task's reward amount with its own
 * icon. showText picks the label and icon pair from the task's integer type. It styles both views
 * by whether the reward was already taken, using changeColor to apply colours and left icons
 * together.
 */
package com.qy.zuoyifu.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.UserIntegralEveryDayTaskItemSummary;

/**
 * Has no state of its own; every bind recomputes label, colours and icons from the item.
 */
public class DailyTaskAdapter extends BaseQuickAdapter<UserIntegralEveryDayTaskItemSummary, BaseViewHolder> {


    public DailyTaskAdapter() {
        super(R.layout.item_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserIntegralEveryDayTaskItemSummary item) {
        // Both views are looked up on each bind and passed along, so no row keeps references after
        // binding.
        TextView tvText = helper.getView(R.id.tv_text);
        TextView mNum = helper.getView(R.id.tv_num);
        // The reward text is set after styling and in every case, so even an unknown type still
        // shows its amount.
        showText(item.getIntType(), tvText, item.getIsGetAlready(), mNum);
        // Prefixes a full-width plus sign, e.g. a value of 5 shows "＋5".
        mNum.setText("＋" + item.getCommSingleVal());
    }

    /**
     * Sets the label colour from s and the amount colour from s2, both hex strings that
     * Color.parseColor accepts. zcxzh and zcxzh2 become the left icons of the label and amount; 0
     * for the other sides means no drawable there.
     */
    private void changeColor(TextView tvText, TextView mNum, String s, String s2, int zcxzh, int zcxzh2) {
        tvText.setTextColor(Color.parseColor(s));
        tvText.setCompoundDrawablesWithIntrinsicBounds(zcxzh, 0, 0, 0);
        mNum.setTextColor(Color.parseColor(s2));
        mNum.setCompoundDrawablesWithIntrinsicBounds(zcxzh2, 0, 0, 0);
    }

    /**
     * Types 1 to 14 each set a fixed label. A taken flag of 0 gives grey text (#333333 label,
     * #999999 amount), the plain label icon and dzxh1. Any other flag gives #ea5281 on both views
     * and dzxh2, and for types 1 to 12 the label icon ending in 1. Types outside 1 to 14 match no
     * case, so label, colours and icons stay as the recycled view last had them.
     */
    private void showText(int i, TextView tvText, int isAlready, TextView mNum) {
        switch (i) {
            // For example, type 1 with flag 0 shows "新用户注册" in #333333 with zcxzh, and the amount
            // in #999999 with dzxh1.
            case 1://1：新用户注册；
                tvText.setText("新用户注册");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.zcxzh, R.drawable.dzxh1);
                } else {
                    // With a flag of 1, both views turn #ea5281 and take zcxzh1 and dzxh2.
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.zcxzh1, R.drawable.dzxh2);
                }
                break;
            case 2://2：设置头像；
                tvText.setText("设置头像");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.sztx, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.sztx1, R.drawable.dzxh2);
                }
                break;
            case 3://3：设置昵称；
                tvText.setText("设置昵称");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.sznc, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.sznc1, R.drawable.dzxh2);
                }
                break;
            case 4://4：完善个人信息；
                tvText.setText("完善个人信息");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.wsgrxx, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.wsgrxx1, R.drawable.dzxh2);
                }
                break;
            case 5://5：绑定手机；
                tvText.setText("绑定手机");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.bdsjs, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.bdsjs1, R.drawable.dzxh2);
                }
                break;
            case 6://6：开启客户端；
                tvText.setText("开启客户端");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.kqkhd, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.kqkhd1, R.drawable.dzxh2);
                }
                break;
            case 7://7：发表评论；
                tvText.setText("发表评论");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.fbpl, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.fbpl1, R.drawable.dzxh2);
                }
                break;
            case 8://8：喜欢文章；
                tvText.setText("喜欢文章");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.xhwz, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.xhwz1, R.drawable.dzxh2);
                }
                break;
            case 9://9：关注用户；
                tvText.setText("关注用户");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.gzyh, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.gzyh1, R.drawable.dzxh2);
                }
                break;
            case 10://10：点赞文章；
                tvText.setText("点赞文章");
                if (isAlready == 0) {
                    // Type 10 uses the same dzwz and dzwz1 icons that CourseWorkAdapter uses for
                    // its like states.
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.dzwz, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.dzwz1, R.drawable.dzxh2);
                }
                break;
            case 11://11：发表转载文章;
                tvText.setText("发表转载文章");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.fbzzwz, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.fbzzwz1, R.drawable.dzxh2);
                }

                break;
            case 12://12：发表原创文章；
                tvText.setText("发表原创文章");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.fbycwz, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.fbycwz1, R.drawable.dzxh2);
                }
                break;
            // Types 13 and 14 always use the kqkhd icon for the label. Colours and the amount icon
            // follow isAlready.
            case 13://13：兑换
                tvText.setText("兑换");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.kqkhd, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.kqkhd, R.drawable.dzxh2);
                }
                break;
            case 14://14:充值
                tvText.setText("充值");
                if (isAlready == 0) {
                    changeColor(tvText, mNum, "#333333", "#999999", R.drawable.kqkhd, R.drawable.dzxh1);
                } else {
                    changeColor(tvText, mNum, "#ea5281", "#ea5281", R.drawable.kqkhd, R.drawable.dzxh2);
                }
                break;

        }
    }
}
