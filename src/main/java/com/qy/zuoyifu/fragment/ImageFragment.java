/*
 * Full-screen image viewer. The caller passes a Bundle with an image URI string under "image",
 * BigImageViewer is set up with a Fresco loader, and the image is shown in mImage.
 * ImageFragment_ViewBinding fills in mImage and makes a tap on it call back(). back() lets a host
 * take over closing through ImageClickListener, and otherwise pops the fragment.
 */
package com.qy.zuoyifu.fragment;

import android.net.Uri;
import android.os.Bundle;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;

public class ImageFragment extends BaseFragment {

    BigImageView mImage;

    private ImageClickListener imageClick;

    public static ImageFragment newInstance(Bundle bundle){
        ImageFragment imageFragment = new ImageFragment();
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void init() {
        // BigImageViewer needs a loader registered before a BigImageView can display anything, so
        // this registers Fresco with the host activity.
        BigImageViewer.initialize(FrescoImageLoader.with(_mActivity));
    }

    @Override
    protected void initViews() {
        mImage.showImage(Uri.parse(getArguments().getString("image")));
    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_image;
    }

    public void back(){
        if (imageClick != null) {
            imageClick.clickBack();
        } else {
            pop();
        }
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClick = imageClickListener;
    }

    public interface ImageClickListener {
        void clickBack();
    }
}
