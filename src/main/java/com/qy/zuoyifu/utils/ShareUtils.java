/*
 * Shares a link through the social sharing SDK and copies text to the clipboard, confirming each
 * with a toast. doShare builds one listener for the share result, then picks the payload by
 * platform. The SINA platform gets plain text with an image, and every other platform gets a web
 * card carrying a title, thumbnail and description. copy places plain text on the system
 * clipboard.
 */
package com.qy.zuoyifu.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.toasty.Toasty;

public class ShareUtils {

    /**
     * 分享
     *
     * @param activity    上下文
     * @param share_media 分享渠道
     * @param titleStr    分享标题
     * @param contentStr  分享内容
     * @param url         点击查看连接
     * @param url_icon    分享图标
     */
    public static void doShare(final Activity activity, SHARE_MEDIA share_media, String titleStr, String contentStr, String url, String url_icon) {
        // The listener captures the activity for its toasts; success and cancel show a toast,
        // while an error is only logged.
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(activity, " 分享成功啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // Logs both the message and the localized message; the user sees no toast on
                // failure.
                Log.i("分享----", throwable.getMessage() + "---" + throwable.getLocalizedMessage());
            }


            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(activity, " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };
        // For SINA the title and url are joined with no separator, for example title "Sale" and
        // url "u" give "Saleu", and contentStr is not sent.
        if (share_media == SHARE_MEDIA.SINA) {
            new ShareAction(activity).setPlatform(share_media)
                    .setCallback(umShareListener)
                    .withText(titleStr + url)
                    .withMedia(new UMImage(activity, url_icon))
                    .share();
        } else {
            // Other platforms get a web card in which contentStr appears twice, as the card
            // description and as the share text.
            UMWeb web = new UMWeb(url);
            web.setTitle(titleStr);//标题
            web.setThumb(new UMImage(activity, url_icon));  //缩略图
            web.setDescription(contentStr);//描述
            new ShareAction(activity).setPlatform(share_media)
                    .setCallback(umShareListener)
                    .withText(contentStr)
                    .withMedia(web)
                    .share();
        }
    }

    /**
     * 复制
     *
     * @param activity 上下文
     * @param str      要复制的信息
     */
    public static void copy(Activity activity, String str) {
        // Replaces whatever the clipboard held with a plain-text clip labelled "Label".
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", str));
        Toasty.success(activity,"复制成功").show();

    }

}
