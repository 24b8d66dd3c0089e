package com.qy.zuoyifu.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.http.token.UFToken;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.ButterKnife;

import me.yokeyword.fragmentation.SupportFragment;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;

import rx.subjects.BehaviorSubject;

/**
 * Base of every screen fragment. onCreateView runs init(), inflates getLayoutResId() into
 * rootView, binds it with ButterKnife, looks up the title bar (R.id.titleBar, null when the layout
 * has none) and then runs setTitleBar(), initViews() and initDataBind(), in that order.
 * <p>
 * It also ends bindUntilEvent(DESTROY) streams on destruction, receives TakePhoto results
 * (subclasses override takeSuccess/takeFail/takeCancel and call super) and holds two loading
 * dialogs.
 */
public abstract class BaseFragment extends SupportFragment implements TakePhoto.TakeResultListener {

    /**
     * Carries DESTROY, the one event the screens bind their requests to.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Null when the layout has no R.id.titleBar; only screens whose setTitleBar() is empty have
     * none.
     */
    protected TitleBarView titleBar;

    protected View rootView;

    /**
     * Loading dialog for requests; Back can close it, a touch outside cannot.
     */
    protected ProgressDialog mLoadDialog;

    /**
     * Loading dialog for uploads and submissions, which go on anyway; it stays until dismissed.
     */
    protected ProgressDialog mLoadDialog1;

    private TakePhoto takePhoto;

    /**
     * Time of the last tap doubleClick() let through.
     */
    private long lastClickTime;

    protected abstract int getLayoutResId();

    /**
     * Runs before the layout is inflated: read arguments, start requests, set up libraries that
     * the layout's views need.
     */
    protected void init() {
    }

    protected abstract void setTitleBar();

    /**
     * Runs after the views are bound and the title bar is set.
     */
    protected abstract void initViews();

    /**
     * Runs after initViews().
     */
    protected abstract void initDataBind();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mLoadDialog = new ProgressDialog(_mActivity);
        mLoadDialog.setMessage("加载中...");
        mLoadDialog.setCanceledOnTouchOutside(false);
        mLoadDialog1 = new ProgressDialog(_mActivity);
        mLoadDialog1.setMessage("正在提交...");
        mLoadDialog1.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        init();
        rootView = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, rootView);
        titleBar = (TitleBarView) rootView.findViewById(R.id.titleBar);
        setTitleBar();
        initViews();
        initDataBind();
        return rootView;
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // A dialog still showing would leak the activity's window.
        mLoadDialog.dismiss();
        mLoadDialog1.dismiss();
        super.onDestroy();
    }

    /**
     * Ends the stream it is composed into when this fragment reaches the event.
     */
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public Context getThisContext() {
        return _mActivity;
    }

    /**
     * Logged in means a token is stored: login saves one, logout stores "".
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(UFToken.getToken());
    }

    /**
     * True when this tap comes within a second of the last one let through, so the caller drops
     * it.
     */
    protected boolean doubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Hides the soft keyboard shown for the given view.
     */
    protected void hidesoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    /**
     * The page a FragmentPagerAdapter on this pager restored at position after a recreation, or
     * null on a first start.
     */
    protected Fragment restoredPage(ViewPager pager, int position) {
        return getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
