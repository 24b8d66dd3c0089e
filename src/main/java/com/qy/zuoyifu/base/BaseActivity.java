package com.qy.zuoyifu.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.aries.ui.view.title.TitleBarView;
import com.jaeger.library.StatusBarUtil;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.utils.AppManager;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import butterknife.ButterKnife;

import me.yokeyword.fragmentation.SupportActivity;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;

import rx.subjects.BehaviorSubject;

/**
 * Base of every activity. onCreate sets getLayout() as the content, binds it with ButterKnife,
 * looks up the title bar (R.id.titleBar, null when the layout has none), then runs setTitleBar()
 * and initView(savedInstanceState). The activity is tracked by AppManager from creation to
 * destruction.
 * <p>
 * It also ends bindUntilEvent(DESTROY) streams on destruction and receives TakePhoto results
 * (subclasses override takeSuccess/takeFail/takeCancel and call super).
 */
public abstract class BaseActivity extends SupportActivity implements TakePhoto.TakeResultListener {

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    protected TitleBarView titleBar;

    /**
     * Loading dialog for uploads and submissions, which go on anyway; it stays until dismissed.
     */
    protected ProgressDialog mLoadDialog1;

    private TakePhoto takePhoto;

    protected abstract int getLayout();

    protected abstract void setTitleBar();

    /**
     * Runs last in onCreate, with onCreate's bundle (null on a first start).
     */
    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayout());
        ButterKnife.bind(this);
        titleBar = (TitleBarView) findViewById(R.id.titleBar);
        mLoadDialog1 = new ProgressDialog(this);
        mLoadDialog1.setMessage("正在提交...");
        mLoadDialog1.setCancelable(false);
        setTitleBar();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        AppManager.getAppManager().removeActivity(this);
        // A dialog still showing would leak the window.
        mLoadDialog1.dismiss();
        super.onDestroy();
    }

    /**
     * Ends the stream it is composed into when this activity reaches the event.
     */
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * Status bar for platforms without a light status bar (before Android 6): the white page
     * colour darkened, so the white status icons stay readable.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 105);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
