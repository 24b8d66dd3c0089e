/*
 * Runs a one-to-one chat with the user whose key is in the "destuserkey" argument, with the "name"
 * argument as the title. initDataBind first marks messages of type 5 as read, then loads the
 * conversation into an imui MessageList. Sending posts the text, clears the input and reloads the
 * list with the new message's ID; the reply handler then appends only entries beyond those already
 * shown. A text watcher keeps the send button grey and unclickable while the input is empty, and
 * orange and clickable otherwise.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.messages.MessageList;
import cn.jiguang.imui.messages.MsgListAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.ChatBean;
import com.qy.zuoyifu.bean.CurrentMsg;
import com.qy.zuoyifu.bean.DefaultUser;
import com.qy.zuoyifu.bean.MyMessage;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.SendNewMsg;
import com.qy.zuoyifu.post.UpdUserMsgAllInfoRead;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatFragment extends BaseFragment  {

    MessageList mMessageList;
    EditText mEditText;
    TextView mSend;

    private MsgListAdapter<MyMessage> mAdapter;
    private ImageLoader imageLoader;
    private List<MyMessage> myMessageList = new ArrayList<>();

    private ImageView imageAvatarSend;
    private ImageView imageAvatarReceive;

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    /**
     * The arguments must carry "name" and "destuserkey", since setTitleBar and initDataBind read
     * both with no null check. The no-argument newInstance leaves them unset.
     */
    public static ChatFragment newInstance(Bundle args){
        ChatFragment fragment=new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(),R.color.three));
        titleBar.setTitleMainText(getArguments().getString("name"));
        titleBar.setLeftTextDrawable(R.drawable.fh);

        // Tapping the left title text pops this fragment.
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {

        View v = View.inflate(_mActivity, R.layout.item_receive_photo, null);
        View v1 = View.inflate(_mActivity, R.layout.item_send_photo, null);

        imageAvatarSend = (ImageView) v.findViewById(R.id.aurora_iv_msgitem_avatar);
        imageAvatarReceive = (ImageView) v1.findViewById(R.id.aurora_iv_msgitem_avatar);

        // Must run before the avatar loads below, because it creates imageLoader.
        initMsgAdapter();

        imageLoader.loadImage(imageAvatarSend,SPUtils.getInstance().getString("head"));
        imageLoader.loadImage(imageAvatarReceive,SPUtils.getInstance().getString("head"));

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty input greys out the send button and makes it unclickable. Any text,
                // even only spaces, turns it orange and clickable.
                if (TextUtils.isEmpty(charSequence)){
                    mSend.setBackgroundColor(Color.parseColor("#f7f7f7"));
                    mSend.setClickable(false);
                }else {
                    mSend.setBackgroundColor(Color.parseColor("#f6722a"));
                    mSend.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initDataBind() {
        //所有消息都置为已读
        updUserMsgAllInfoRead(5);
        // The first load passes 0 as both the message ID and the search type.
        getChatList(getArguments().getString("destuserkey"),0,0);
    }

    private void initMsgAdapter() {

        // Both loaders go through Glide. Avatars get the default head placeholder, the kong image
        // on error and no animation, while other images get only the kong placeholder.
        imageLoader = new ImageLoader() {
            @Override
            public void loadAvatarImage(ImageView avatarImageView, String string) {
                Glide.with(getThisContext()).load(string)
                        .placeholder(R.drawable.aurora_headicon_default)
                        .error(R.drawable.kong)
                        .dontAnimate()
                        .into(avatarImageView);
            }

            @Override
            public void loadImage(final ImageView imageView, String string) {
                Glide.with(_mActivity).load(string).placeholder(R.drawable.kong).into(imageView);
            }
        };

        MsgListAdapter.HoldersConfig holdersConfig = new MsgListAdapter.HoldersConfig();
        // The bubble side is not set here; each message's type, SEND_TEXT or RECEIVE_TEXT, decides
        // it.
        mAdapter = new MsgListAdapter<MyMessage>("0", holdersConfig, imageLoader);
        mMessageList.setAdapter(mAdapter);
        mAdapter.addToEnd(myMessageList);
    }


    /**
     *  聊天内容
     * @param destuserkey
     */
    private void getChatList(String destuserkey,int id,int contentSearchType) {

        RetrofitUtil.getInstance().getProxy()
                .getChatWindowMsgContents(UFToken.getToken(), destuserkey,id,contentSearchType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<ChatBean>>>() {
                    @Override
                    public void onNext(ApiModel<List<ChatBean>> model) {

                        // Once messages are on screen, only the entries from the index equal to
                        // the current count onward are taken. For example, with 12 shown it
                        // starts at get(12), the 13th. Earlier entries are taken to be on
                        // screen already.
                        if (mAdapter.getMessageList().size()>0){

                            int mTag = mAdapter.getMessageList().size();
                            // If the server returns no more entries than are already shown, the
                            // loop body never runs and nothing is added.
                            for (int i = mTag; i < model.getData().size(); i++) {
                            ChatBean bean = model.getData().get(i);
                            //判断左右气泡
                            if (bean.getIsMyMsg() == 0){
                                // An isMyMsg of 0 marks the other user's message, shown as
                                // received; any other value is shown as sent.
                                MyMessage myMessage = new MyMessage(bean.getMsg(), IMessage.MessageType.RECEIVE_TEXT);
                                // Only the avatar URL is filled in; the user id and name are empty
                                // strings.
                                myMessage.setUserInfo(new DefaultUser("","",bean.getSendUser_HeadImg()));
                                myMessage.setTimeString(bean.getCreatedTimeStr());
                                // Entries are added one at a time in server order, each with
                                // addToStart and the scroll flag set.
                                mAdapter.addToStart(myMessage, true);
                            } else {
                                MyMessage myMessage = new MyMessage(bean.getMsg(), IMessage.MessageType.SEND_TEXT);
                                myMessage.setUserInfo(new DefaultUser("","",bean.getSendUser_HeadImg()));
                                myMessage.setTimeString(bean.getCreatedTimeStr());
                                mAdapter.addToStart(myMessage, true);
                            }
                            }
                        }else{
                            // On the first load, while the list is still empty, every returned
                            // entry is added, starting from index 0.
                            for (int i = 0; i < model.getData().size(); i++) {

                                ChatBean bean = model.getData().get(i);
                                //判断左右气泡
                                if (bean.getIsMyMsg() == 0){
                                    MyMessage myMessage = new MyMessage(bean.getMsg(), IMessage.MessageType.RECEIVE_TEXT);
                                    myMessage.setUserInfo(new DefaultUser("","",bean.getSendUser_HeadImg()));
                                    myMessage.setTimeString(bean.getCreatedTimeStr());
                                    mAdapter.addToStart(myMessage, true);
                                } else {
                                    MyMessage myMessage = new MyMessage(bean.getMsg(), IMessage.MessageType.SEND_TEXT);
                                    myMessage.setUserInfo(new DefaultUser("","",bean.getSendUser_HeadImg()));
                                    myMessage.setTimeString(bean.getCreatedTimeStr());
                                    mAdapter.addToStart(myMessage, true);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // A failure only shows a toast with the exception's display message and
                        // leaves the list as it was.
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 发送消息
     * @param destUserkey,sendcontent
     */
    private void sendMsg(String destUserkey, String sendcontent) {

        // The sender key is the current token and the recipient is the given key. Nothing is added
        // to the list until the server replies.
        SendNewMsg msg=new SendNewMsg();
        msg.setSrc_userkey(UFToken.getToken());
        msg.setDest_userkey(destUserkey);
        msg.setSendcontent(sendcontent);
        RetrofitUtil.getInstance().getProxy()
                .sendNewMsg(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CurrentMsg>>() {
                    @Override
                    public void onNext(ApiModel<CurrentMsg> model) {
                        // Clearing the input also fires the text watcher, which greys out the send
                        // button again.
                        mEditText.setText("");
                        // Reloads with the new message's ID and search type 0, so the sent text
                        // appears through the incremental branch of getChatList.
                        getChatList(getArguments().getString("destuserkey"),model.getData().getID(),0);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                    }
                });
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_send:
                // Empty input only shows a warning and sends nothing.
                if (TextUtils.isEmpty(mEditText.getText().toString())){
                    Toasty.warning(_mActivity,"发送内容不能为空").show();
                }else{
                    // Sends the text exactly as typed, including any leading or trailing spaces.
                    sendMsg(getArguments().getString("destuserkey"),mEditText.getText().toString());
                }
                break;
        }
    }

    /**
     * 一键已读
     */
    private void updUserMsgAllInfoRead(int type) {
        // Marks all messages of the given type as read for the user identified by the current
        // token.
        UpdUserMsgAllInfoRead updUserMsgAllInfoRead = new UpdUserMsgAllInfoRead();
        updUserMsgAllInfoRead.setUserkey(UFToken.getToken());
        updUserMsgAllInfoRead.setType(type);
        RetrofitUtil.getInstance().getProxy()
                .updUserMsgAllInfoRead(updUserMsgAllInfoRead)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    // Both callbacks are empty, so the result and any failure of this call are
                    // ignored.
                    @Override
                    public void onNext(Object model) {

                    }

                    @Override
                    protected void onRxError(ApiException e) {

                    }
                });
    }
}
