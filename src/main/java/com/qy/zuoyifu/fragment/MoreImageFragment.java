/*
 * Shows a swipeable gallery of images, one ImageFragment page per image, opening on the image that
 * was tapped. The caller passes a Bundle with intoType, clickPosition and a serializable list
 * under "image". intoType decides which bean type that list holds and which getter supplies each
 * page's image string. initViews reads the arguments, initImgs turns the selected list into pages
 * in mFragments, and MyPagerAdapter serves those pages to the ViewPager. Each page's back callback
 * pops this whole fragment.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.MoreImageAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CircleNewInfoSummarySVM;
import com.qy.zuoyifu.bean.CircleNewInfoTalkSummarySVM;
import com.qy.zuoyifu.bean.CoursePayProc;
import com.qy.zuoyifu.bean.CourseReelRelation;

import java.util.ArrayList;

import butterknife.BindView;

public class MoreImageFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager mImage;
    MoreImageAdapter moreImageAdapter;
    /**
     * Only the list that matches intoType is filled from the arguments; the other three stay as
     * the empty lists created in initViews.
     */
    ArrayList<CircleNewInfoTalkSummarySVM.ImgListBean> ylImgs;
    ArrayList<CircleNewInfoSummarySVM.ImgListBean> ylDetailsImgs;
    ArrayList<CoursePayProc> courseImgs;
    ArrayList<CourseReelRelation> courseReelImgs;
    /**
     * intoType 1 selects talk-summary ImgListBean, 2 CoursePayProc, 3 CourseReelRelation, 4
     * summary ImgListBean; clickPosition is the index of the page shown first.
     */
    int intoType, clickPosition;
    /**
     * Pages in display order, filled once by initImgs and read live by MyPagerAdapter, so its size
     * is the page count.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * The bundle should carry intoType, clickPosition and, for types 1 to 4, the matching list
     * under "image".
     */
    public static MoreImageFragment newInstance(Bundle bundle) {
        MoreImageFragment fragment = new MoreImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_more_image;
    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void init() {
        // Registers Fresco as the image loader that BigImageViewer uses.
        BigImageViewer.initialize(FrescoImageLoader.with(_mActivity));

    }

    @Override
    protected void initViews() {
        ylImgs = new ArrayList<>();
        courseImgs = new ArrayList<>();
        courseReelImgs = new ArrayList<>();
        ylDetailsImgs = new ArrayList<>();
        // getInt returns 0 for a missing key; 0 or any value outside 1 to 4 leaves every list
        // empty, so the pager gets no pages.
        intoType = getArguments().getInt("intoType");
        clickPosition = getArguments().getInt("clickPosition");
        // The adapter is created before mFragments is filled, but it reads the list on each call,
        // so pages added by initImgs are still seen.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        if (intoType == 1) {
            ylImgs = (ArrayList<CircleNewInfoTalkSummarySVM.ImgListBean>) getArguments().getSerializable("image");
        } else if (intoType == 2) {
            courseImgs = (ArrayList<CoursePayProc>) getArguments().getSerializable("image");
        } else if (intoType == 3) {
            courseReelImgs =( ArrayList<CourseReelRelation>) getArguments().getSerializable("image");
        } else if (intoType == 4) {
            ylDetailsImgs =(ArrayList<CircleNewInfoSummarySVM.ImgListBean>) getArguments().getSerializable("image");
        }
        // Pages must exist before setAdapter, because the adapter reports mFragments.size() as its
        // count.
        initImgs(intoType);
        mImage.setAdapter(pagerAdapter);
        // For example, clickPosition 2 with five images opens on the third page; ViewPager clamps
        // an index past the end to the last page.
        mImage.setCurrentItem(clickPosition);
    }

    /**
     * Each branch creates one page per list entry, passing that entry's image string under
     * "image". They differ only in the getter used: getValue for 1 and 4, getStepOri for 2,
     * getImgOri for 3.
     */
    private void initImgs(int intoType) {
        if (intoType==1){
            for (int i = 0; i < ylImgs.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putString("image", ylImgs.get(i).getValue());
                ImageFragment imageFragment = ImageFragment.newInstance(bundle);
                imageFragment.setImageClickListener(new ImageFragment.ImageClickListener() {
                    @Override
                    public void clickBack() {

                        // Back from any page closes the whole gallery, not just that page.
                        pop();
                    }


                });
                // Pages are appended in list order, so page i shows entry i.
                mFragments.add(imageFragment);
            }
        } else if (intoType==2){
            for (int i = 0; i < courseImgs.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putString("image", courseImgs.get(i).getStepOri());
                ImageFragment imageFragment =   ImageFragment.newInstance(bundle);
                imageFragment.setImageClickListener(new ImageFragment.ImageClickListener() {
                    @Override
                    public void clickBack() {

                        pop();
                    }


                });

                mFragments.add(imageFragment);
            }

        }else if (intoType==3){
            for (int i = 0; i < courseReelImgs.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putString("image", courseReelImgs.get(i).getImgOri());
                ImageFragment imageFragment = ImageFragment.newInstance(bundle);
                imageFragment.setImageClickListener(new ImageFragment.ImageClickListener() {
                    @Override
                    public void clickBack() {

                        pop();
                    }


                });

                mFragments.add(imageFragment);
            }

        }else if (intoType==4){
            for (int i = 0; i < ylDetailsImgs.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putString("image", ylDetailsImgs.get(i).getValue());
                ImageFragment imageFragment = ImageFragment.newInstance(bundle);
                imageFragment.setImageClickListener(new ImageFragment.ImageClickListener() {
                    @Override
                    public void clickBack() {

                        pop();
                    }
                });

                mFragments.add(imageFragment);
            }

        }

    }

    /**
     * FragmentPagerAdapter keeps pages it has created in the child FragmentManager; getItem
     * returns the prebuilt fragment rather than building a new one.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int pos) {
            return mFragments.get(pos);
        }

        @Override
        public CharSequence getPageTitle(final int pos) {
            return "";
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * Nothing is loaded here; all content comes from the arguments.
     */
    @Override
    protected void initDataBind() {


    }


}
