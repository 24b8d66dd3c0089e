/*
 * Shows a contact list with an alphabetical index bar and swipe-to-delete rows. initDataBind
 * creates the list mList and requests the contacts. When the response arrives on the main thread,
 * every group's users are appended to mList, which is then handed to the adapter, the IndexBar and
 * the SuspensionDecoration. Deleting a row removes it from the adapter's data and passes mList to
 * the index bar again before the list refreshes. Request errors appear as a toast.
 */
package com.qy.zuoyifu.fragment;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.ContactsAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.ContactsBean;
import com.qy.zuoyifu.contacts.DividerItemDecoration;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 联系人列表
 */
public class ContactsFragment extends BaseFragment {

    /**
     * These are package-private so ContactsFragment_ViewBinding can assign them directly from the
     * ids rv, indexBar and tvSideBarHint.
     */
    RecyclerView mRecyclerView;
    IndexBar mIndexBar;
    TextView mTvSideBarHint;

    private LinearLayoutManager mManager;
    private SwipeDelMenuAdapter mAdapter;
    /**
     * The same list reference is given to the adapter, the index bar and the decoration so that
     * each works from one set of contacts.
     */
    private List<ContactsBean.UserListBean> mList;
    private SuspensionDecoration mDecoration;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_contacts;
    }

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("选择联系人");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {
        // This layout manager is also handed to the IndexBar once the data arrives.
        mManager = new LinearLayoutManager(_mActivity);
        mRecyclerView.setLayoutManager(mManager);
        // The adapter and the decoration receive mList here at construction, and receive it again
        // in onNext once it has been filled.
        mAdapter = new SwipeDelMenuAdapter(this, this.getContext(), mList);
        mRecyclerView.setAdapter(mAdapter);
        mDecoration = new SuspensionDecoration(this.getContext(), mList);
        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    }

    @Override
    protected void initDataBind() {
        mList = new ArrayList<>();

        //获取联系人列表

        getContacts();
    }

    @Override
    protected void init() {

    }

    /**
     * 获取联系人
     */
    private void getContacts(){
        // bindUntilEvent(DESTROY) unsubscribes when the fragment is destroyed, so onNext does not
        // run after that. The request runs on the io scheduler and its result is delivered on the
        // main thread, where the views are touched.
        RetrofitUtil.getInstance().getProxy().getMyContactUsList(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<List<ContactsBean>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<ContactsBean>>>() {
                    @Override
                    public void onNext(ApiModel<List<ContactsBean>> listApiModel) {

                        // Flattens the groups: for two groups holding 3 and 2 users, mList grows
                        // by 5. Items are appended, not replaced, so each call adds to what is
                        // already there.
                        for (int i = 0; i < listApiModel.getData().size(); i++) {
                            mList.addAll(listApiModel.getData().get(i).getUserList());
                        }
                        mAdapter.setDatas(mList);
                        mAdapter.notifyDataSetChanged();

                        //♥ 必须 设置数据
                        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                                .setNeedRealIndex(true)//设置需要真实的索引
                                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                                .setmSourceDatas(mList)//设置数据
                                .invalidate();

                        // The floating section headers are given the same filled list.
                        mDecoration.setmDatas(mList);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // Shows the message the ApiException supplies for display, and leaves
                        // mList as it was.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Adds the swipe-menu row layout and a delete handler on top of ContactsAdapter's binding. It
     * is an inner class so the handler can reach mIndexBar, mList, mManager and mTvSideBarHint.
     */
    private class SwipeDelMenuAdapter extends ContactsAdapter {

        public SwipeDelMenuAdapter(ContactsFragment fragment, Context mContext, List<ContactsBean.UserListBean> mDatas) {
            super(fragment, mContext, mDatas);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The delete handler casts this row's root to SwipeMenuLayout, so the root of
            // item_contacts must be one.
            ViewHolder holder = new ViewHolder(mInflater.
                    inflate(R.layout.item_contacts, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

            // 删除按钮：移除该项并刷新索引栏
            holder.itemView.findViewById(R.id.btnDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((SwipeMenuLayout) holder.itemView).quickClose();
                    // The position is read at click time rather than bind time, so the intended
                    // row is still taken after earlier removals have shifted positions.
                    mDatas.remove(holder.getAdapterPosition());
                    mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                            .setNeedRealIndex(true)
                            .setmLayoutManager(mManager)
                            .setmSourceDatas(mList)
                            .invalidate();

                    // Rebinds every row, which also reattaches delete handlers tied to the current
                    // holders.
                    notifyDataSetChanged();
                }
            });


        }
    }
}
