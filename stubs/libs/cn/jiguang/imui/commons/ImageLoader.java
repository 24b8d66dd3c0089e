// Stand-in for Aurora IMUI's cn.jiguang.imui.commons.ImageLoader: the app loads avatars and pictures with it.
package cn.jiguang.imui.commons;

import android.widget.ImageView;

public interface ImageLoader {

    void loadAvatarImage(ImageView avatarImageView, String string);

    void loadImage(ImageView imageView, String string);
}
