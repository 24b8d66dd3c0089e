/*
 * Builds a title bar with a badge button on the left, an image on the right and a tab strip in the
 * middle tied to a ViewPager. The constructor inflates the layout into this view and looks up all
 * four children once, so every later setter works on those cached views. Taps on the left and
 * right views come to onClick, which forwards them to the MultipleTitleListener given through
 * setListener. That listener must be set before the user can tap, because onClick calls it without
 * a null check. setMidView2 or setMidView3 fills the tabs by building a fragment adapter, setting
 * it on the pager and then binding the tab strip to that pager.
 */
package com.qy.zuoyifu.customview;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.listener.MultipleTitleListener;

import ezy.ui.view.BadgeButton;

public class MultipleTitleView extends FrameLayout implements View.OnClickListener {

    private BadgeButton leftBadgeButton;
    private SmartTabLayout midSmartTabLayout;
    private ImageView rightImageView;
    private MultipleTitleListener listener;   //自定义监听器
    private ViewPager viewPager;

    /**
     * Only the constructor that takes attributes exists, so the view is meant to be created from
     * an XML layout.
     */
    public MultipleTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    //设置监听器
    public void setListener(MultipleTitleListener listener) {
        this.listener = listener;
    }

    private void init() {
        //拿到大布局
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children to this FrameLayout,
        // which is why the findViewById calls below find them.
        inflater.inflate(R.layout.view_multiple_title, this);
        leftBadgeButton = findViewById(R.id.bb_mt_left);
        leftBadgeButton.setOnClickListener(this);
        midSmartTabLayout = findViewById(R.id.stl_mt_mid);
        rightImageView = findViewById(R.id.iv_mt_right);
        rightImageView.setOnClickListener(this);
        // The pager is looked up here once; setMidView2 and setMidView3 both depend on it.
        viewPager = findViewById(R.id.vp_mt);
    }

    //设置左标题
    public void setLeftText(CharSequence text) {
        leftBadgeButton.setText(text);
    }

    //设置左按钮
    public void setLeftBtn(int id) {
        // The id must name a drawable resource; an unknown id makes getDrawable throw
        // Resources.NotFoundException.
        leftBadgeButton.setIcon(getResources().getDrawable(id));
    }

    //设置左提示点
    public void setLeftRedPoint(boolean wer) {
        leftBadgeButton.setBadgeVisible(wer);
    }

    //设置右按钮
    public void setRightImg(int id) {
        rightImageView.setImageDrawable(getResources().getDrawable(id));
    }

    /**
     * 设置中间两个标签页
     */
    public void setMidView2(FragmentActivity fragmentActivity, String text1, String text2, Class<? extends Fragment> fragment1, Class<? extends Fragment> fragment2) {
        // The adapter uses the activity's support FragmentManager and creates each tab's fragment
        // from its class, with each text as that tab's title.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(fragmentActivity.getSupportFragmentManager(),
                FragmentPagerItems.with(fragmentActivity)
                        .add(text1, fragment1)
                        .add(text2, fragment2)
                        .create());
        viewPager.setAdapter(adapter);
        // The tab strip is bound only after the adapter is set, so it can build one tab for each
        // adapter page.
        midSmartTabLayout.setViewPager(viewPager);
    }

    /**
     * 设置中间三个标签页，默认选中第二个
     */
    public void setMidView3(FragmentActivity fragmentActivity, String text1, String text2, String text3, Class<? extends Fragment> fragment1, Class<? extends Fragment> fragment2, Class<? extends Fragment> fragment3) {
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(fragmentActivity.getSupportFragmentManager(),
                FragmentPagerItems.with(fragmentActivity)
                        .add(text1, fragment1)
                        .add(text2, fragment2)
                        .add(text3, fragment3)
                        .create());
        viewPager.setAdapter(adapter);
        midSmartTabLayout.setViewPager(viewPager);
        // Page indexes start at zero, so index 1 opens the second tab, the one for text2 and
        // fragment2.
        viewPager.setCurrentItem(1);
    }

    /**
     * 获取SmartTabLayout
     */
    public SmartTabLayout getSmartTabLayout() {
        return midSmartTabLayout;
    }

    @Override
    public void onClick(View view) {
        // Both clickable views share this handler, so the view id decides whether left or right is
        // called; any other id is ignored.
        switch (view.getId()) {
            case R.id.bb_mt_left:
                listener.left(view);
                break;
            case R.id.iv_mt_right:
                listener.right(view);
                break;
            default:
                break;
        }
    }
}
