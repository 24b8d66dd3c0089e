/*
 * Static helpers that show and hide dialogs and toasts for whatever activity or context is passed
 * in. The progress dialog, the toast and the single-choice index live in static fields shared by
 * every caller. dismissProgressDialog only has an effect after showProgressDialog has built a
 * dialog, and opening a second single-choice dialog resets the index the first one still reads.
 * The list and single-choice dialogs write the picked item straight into the given TextView
 * instead of returning it.
 */
package com.qy.zuoyifu.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.qy.zuoyifu.R;

/**
 * 描述：对话框的工具类
 */

public class DialogUtils {

    public static PopupWindow popMenu;
    /**
     * One Toast is reused by showToast, so a new message replaces the text of the one on screen
     * instead of queueing another.
     */
    private static Toast toast;

    /**
     * Index last checked in an open single-choice dialog; because it is static, all such dialogs
     * share it.
     */
    public static int yourChoice;
    private static ProgressDialog dialog;

    /**
     * 显示进度对话框
     */
    public static void showProgressDialog(Activity activity) {
        // The dialog is built on the first call and again whenever a different activity is passed.
        // Later calls from the same activity reuse it.
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            dialog = new ProgressDialog(activity);
            dialog.setOwnerActivity(activity);
            dialog.setMessage("玩命加载中……");
            // The back key cancels the dialog, but taps outside it do not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    /**
     * 关闭进度对话框
     */
    public static void dismissProgressDialog() {
        // Does nothing when no dialog was ever built or it is already hidden, so callers may
        // dismiss without checking first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 列表对话框，点击item后，修改tv的内容
     */
    public static void showListDialog(Activity activity, final String[] items, String title, final TextView tv) {
        AlertDialog.Builder listDialog = new AlertDialog.Builder(activity);
        listDialog.setTitle(title);
        // Picking a row copies that row's text into tv, and the list dialog closes itself on the
        // click.
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which 下标从0开始
                tv.setText(items[which]);
            }
        });
        listDialog.show();
    }

    /**
     * 单选列表框，点击确定后，修改tv的内容
     */
    public static void showSingleChoiceDialog(Activity activity, final String[] items, String title, final TextView tv) {
        // Reset on every call because the static field may still hold the pick from an earlier
        // dialog; 0 matches the item checked by default below.
        yourChoice = 0;
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(activity);
        singleChoiceDialog.setTitle(title);
        // 第二个参数是默认选项，此处设置为0；如果为-1，则默认都不选中
        singleChoiceDialog.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only records the pick. tv changes when the positive button is pressed,
                        // so closing the dialog any other way leaves tv as it was.
                        yourChoice = which;
                    }
                }
        );
        singleChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // yourChoice starts at 0, the item shown checked; -1 would index outside items.
                if (yourChoice != -1) {
                    tv.setText(items[yourChoice]);
                }
            }
        });
        singleChoiceDialog.show();
    }

    /**
     * 显示一个按钮的对话框
     *
     * @param content 显示的内容
     * @param btnText 按钮名
     */
    public static void showOneBtnDialog(Context context, String content, String btnText) {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.content(content)
                .btnNum(1)
                .btnText(btnText)
                .show();
        // The listener is attached after show(). The single button only dismisses the dialog, and
        // no result reaches the caller.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }


    public static void showToast(Context context, String str) {
        if (toast == null) {
            if (context != null) {
                // The application context is used so the cached Toast keeps no reference to the
                // calling activity.
                toast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
            } else {
                // With a null context, the method falls back to Utils.getContext() from the
                // utilcode library.
                toast = Toast.makeText(Utils.getContext(), str, Toast.LENGTH_SHORT);
            }

        } else {
            // Later calls reuse the first Toast, so its context and its short duration stay fixed.
            toast.setText(str);
        }
        toast.show();

    }

    public static Dialog showCommonDialog(Context context, String msg, DialogInterface.OnClickListener listener, String negativeStr) {
        // Builds and shows the dialog in one step and returns it so the caller can dismiss it. The
        // negative button has no listener and only closes the dialog. Both button labels come from
        // string resources.
        return new android.support.v7.app.AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(context.getString(R.string.dialog_positive), listener)
                .setNegativeButton(context.getString(R.string.dialog_negative), null)
                .show();
    }


}
