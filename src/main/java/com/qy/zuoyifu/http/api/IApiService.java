/*
 * Declares the app's Retrofit contract with its backend: each abstract method maps one HTTP call
 * to a path of the form "<Name>RestService.svc/<Operation>". GET methods pass their inputs as URL
 * query parameters, while POST methods hand one object from the post package to the Retrofit
 * converter as the request body. Every method returns an rx.Observable of ApiModel, typed with a
 * bean from the bean package when the response carries data. The interface holds no state; a
 * Retrofit instance with an RxJava 1 call adapter builds the implementation, and the request is
 * sent when the Observable is subscribed.
 */
package com.qy.zuoyifu.http.api;

import com.qy.zuoyifu.bean.AllCourseCategoryBean;
import com.qy.zuoyifu.bean.BuyEdList;
import com.qy.zuoyifu.bean.ChatBean;
import com.qy.zuoyifu.bean.CircleDataSummary;
import com.qy.zuoyifu.bean.CircleNewClothRecommendSummarySVM;
import com.qy.zuoyifu.bean.CircleNewIndexListSummarySVM;
import com.qy.zuoyifu.bean.CircleNewInfoSummarySVM;
import com.qy.zuoyifu.bean.CircleNewInfoTalkSummarySVM;
import com.qy.zuoyifu.bean.CircleNewMachineRecommendSummarySVM;
import com.qy.zuoyifu.bean.CircleNewNoticeDetSummarySVM;
import com.qy.zuoyifu.bean.CircleNewSearchSummarySVM;
import com.qy.zuoyifu.bean.CircleNewTeacherRecommendSummarySVM;
import com.qy.zuoyifu.bean.CircleNewTeacherTalkIndexSummarySVM;
import com.qy.zuoyifu.bean.ContactsBean;
import com.qy.zuoyifu.bean.CourseCommentRelation;
import com.qy.zuoyifu.bean.CourseCommentRelationNewSummary;
import com.qy.zuoyifu.bean.CourseIndexSummary;
import com.qy.zuoyifu.bean.CourseInfoCommSummary;
import com.qy.zuoyifu.bean.CourseInfoPaySummary;
import com.qy.zuoyifu.bean.CurrentMsg;
import com.qy.zuoyifu.bean.DraftBean;
import com.qy.zuoyifu.bean.DraftSummary;
import com.qy.zuoyifu.bean.DrawPicSummary;
import com.qy.zuoyifu.bean.DrawPicSummarySVM;
import com.qy.zuoyifu.bean.GetAppUpdateCheck;
import com.qy.zuoyifu.bean.IndexSummarySM;
import com.qy.zuoyifu.bean.IndexTzAllSummarySVM;
import com.qy.zuoyifu.bean.IndexZpAllSummarySVM;
import com.qy.zuoyifu.bean.LiangTiDataBean;
import com.qy.zuoyifu.bean.LiangTiShuJuBean;
import com.qy.zuoyifu.bean.LoginWX;
import com.qy.zuoyifu.bean.MyFuBiBean;
import com.qy.zuoyifu.bean.MyFubiRechargeDetailBean;
import com.qy.zuoyifu.bean.OSSTokenBean;
import com.qy.zuoyifu.bean.PayWX;
import com.qy.zuoyifu.bean.PayZFB;
import com.qy.zuoyifu.bean.PrototypeStyleListSummarySVM;
import com.qy.zuoyifu.bean.PrototypeStyleSVM;
import com.qy.zuoyifu.bean.PrototypeUserSVM;
import com.qy.zuoyifu.bean.SearchList;
import com.qy.zuoyifu.bean.ShareBean;
import com.qy.zuoyifu.bean.SplashScreenData;
import com.qy.zuoyifu.bean.UserFollowSummary;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.bean.UserIntegralEveryDayTaskSummary;
import com.qy.zuoyifu.bean.UserIntegralExchangeFortuneRule;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.bean.YuanXingBean;
import com.qy.zuoyifu.post.ClearAllMsg;
import com.qy.zuoyifu.post.CommentLike;
import com.qy.zuoyifu.post.CourseAndProductionAndDrawpicReprint;
import com.qy.zuoyifu.post.CourseComplaintSubmit;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.post.CourseCreateProductionInput;
import com.qy.zuoyifu.post.CourseLike;
import com.qy.zuoyifu.post.CoursePay;
import com.qy.zuoyifu.post.CourseReelFabulous;
import com.qy.zuoyifu.post.DeleteUserPrototype;
import com.qy.zuoyifu.post.DrawPicCommFavorite;
import com.qy.zuoyifu.post.FortunePutForward;
import com.qy.zuoyifu.post.FortuneRecharge;
import com.qy.zuoyifu.post.GetLiangTiTu;
import com.qy.zuoyifu.post.GetUserIntegralExchangeFortuneOp;
import com.qy.zuoyifu.post.LoginBind;
import com.qy.zuoyifu.post.LoginBindGetSmsCode;
import com.qy.zuoyifu.post.LoginGetSmsCode;
import com.qy.zuoyifu.post.LoginPwd;
import com.qy.zuoyifu.post.LoginSms;
import com.qy.zuoyifu.post.NoticeDetCommentZanInput;
import com.qy.zuoyifu.post.NoticeDetZanInput;
import com.qy.zuoyifu.post.OrderPaySrcCheck;
import com.qy.zuoyifu.post.Order_PaySys_Pre;
import com.qy.zuoyifu.post.ProtoTypeStylePay;
import com.qy.zuoyifu.post.PrototypeShareAfterOk;
import com.qy.zuoyifu.post.RegisterCheckSmsCode;
import com.qy.zuoyifu.post.RegisterGetSms;
import com.qy.zuoyifu.post.RegisterSetPwd;
import com.qy.zuoyifu.post.ResetGetSmsCode;
import com.qy.zuoyifu.post.ResetPwd;
import com.qy.zuoyifu.post.SendNewMsg;
import com.qy.zuoyifu.post.ShareTZ;
import com.qy.zuoyifu.post.SubmitInfoNoticeComment;
import com.qy.zuoyifu.post.SubmitInfoRecommendClick;
import com.qy.zuoyifu.post.SubmitInfoTagClick;
import com.qy.zuoyifu.post.SubmitInfoTalkComment;
import com.qy.zuoyifu.post.SubmitInfoTalkCommentPreChk;
import com.qy.zuoyifu.post.SubmitNoticeShareAfterOk;
import com.qy.zuoyifu.post.SubmitTalkShareAfterOk;
import com.qy.zuoyifu.post.TalkDetCommentZan;
import com.qy.zuoyifu.post.UpdUserIntegral;
import com.qy.zuoyifu.post.UpdUserMsgAllInfoRead;
import com.qy.zuoyifu.post.UpdateUserInfo;
import com.qy.zuoyifu.post.UserAuthRequestSubmit;
import com.qy.zuoyifu.post.UserFast_FortuneRecharge_Test_one_fen;
import com.qy.zuoyifu.post.UserFeedBack;
import com.qy.zuoyifu.post.UserFollow;
import com.qy.zuoyifu.post.UserRecordOpEquipInfoPoint;
import com.qy.zuoyifu.post.UserSetBindWeixin;
import com.qy.zuoyifu.post.UserSetBindZhifubao;
import com.qy.zuoyifu.post.UserSetPushs;
import com.qy.zuoyifu.post.UserSetReceiveNewMsg;
import com.qy.zuoyifu.post.UserSetUnBindRealName;
import com.qy.zuoyifu.post.WorksUpload;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * All paths but two are relative, so they resolve against the Retrofit base URL; getOSSToken and
 * getAppUpdateCheck use absolute URLs, which Retrofit sends unchanged whatever the base URL is.
 * Query names are sent exactly as written, and the same idea appears as "userKey" on some
 * endpoints and "userkey" on others, so a new or edited method must copy the spelling its own
 * endpoint already uses. Retrofit leaves a query parameter out of the URL when its String value is
 * null, while int parameters are always sent, with zero written as "0". Many body classes are
 * shared across endpoints: CourseCreateInput carries comments, talk posts, course creation and
 * measurement submits, and CourseLike carries the like, praise, delete and favourite calls.
 * Changing a field in a shared class therefore changes the payload of every endpoint that uses it.
 */
public interface IApiService {
    /**
     * 注册-获取短信验证码
     */
    @POST("UserRestService.svc/RegUserSendUserValidCode")
    Observable<ApiModel> registerSms(@Body RegisterGetSms updateItem);

    /**
     * 注册验证短信验证码
     */
    @POST("UserRestService.svc/RegUserCheckUserPhoneAndValidCode")
    Observable<ApiModel> registerUser(@Body RegisterCheckSmsCode updateItem);

    /**
     * 注册完成，设置密码
     */
    @POST("UserRestService.svc/RegUserCheckUserPhoneAndValidCodeReg")
    Observable<ApiModel<UserInfoBean>> setPwd(@Body RegisterSetPwd updateItem);

    /**
     * 获取服务器时间
     */
    @GET("TongyongRestService.svc/GetNewToken")
    Observable<ApiModel<String>> getNewToken();

    /**
     * 阿里云图片上传 获取oss token
     */
    @GET("https://www.api-host.example/Service/TongyongRestService.svc/GetAliyunImageFileOSSBasic")
    Observable<ApiModel<OSSTokenBean>> getOSSToken();

    /**
     * 用户密码登录
     */
    @POST("UserRestService.svc/UserLogin")
    Observable<ApiModel<UserInfoBean>> login(@Body LoginPwd updateItem);

    /**
     * 退出登录
     */
    @POST("UserRestService.svc/UserLogout")
    Observable<ApiModel> loginOut(@Body ClearAllMsg updateItem);

    /**
     * 用户快速登录-获取动态码
     */
    @POST("UserRestService.svc/UserFastLoginSendUserDynamicCode")
    Observable<ApiModel> smsLoginCode(@Body LoginGetSmsCode updateItem);

    /**
     * 用户快速登录
     */
    @POST("UserRestService.svc/UserFastLoginCheckUserPhoneAndDynamicCode")
    Observable<ApiModel<UserInfoBean>> smsLogin(@Body LoginSms updateItem);

    /**
     * 判断用户注册协议是否有地址
     */
    @GET("UserRestService.svc/RegUserRuleDocumentUrl")
    Observable<ApiModel> regUserRuleDocumentUrl();

    /**
     * 上传图片
     */
    @POST("TongyongRestService.svc/ImageFileUpload")
    Observable<ApiModel> filesUpload(@Query("ext") String ext, @Body MultipartBody files);

    /**
     * 提交图谱
     */
    @POST("DrawPicRestService.svc/DrawPicCreate")
    Observable<ApiModel<String>> shareTZ(@Body ShareTZ updateItem);
    /**
     * 提交修出照片
     */
    @POST("CourseRestService.svc/CourseCreateProduction")
    Observable<ApiModel> courseCreateProduction(@Body CourseCreateProductionInput updateItem);


    /**
     * 提交修出作品
     */
    @POST("CourseRestService.svc/CourseCreateProduction")
    Observable<ApiModel<String>> XiuChuZP(@Body ShareTZ updateItem);

    /**
     * 找回密码短信验证码
     */
    @POST("UserRestService.svc/UserForgetPwdSendUserDynamicCode")
    Observable<ApiModel> resetPwdSms(@Body ResetGetSmsCode updateItem);

    /**
     * 验证码登录绑定手机号获取验证码
     */
    @POST("UserRestService.svc/UserWxLoginEdSetBindPhone_SendValidCode")
    Observable<ApiModel> userWxLoginEdSetBindPhone_SendValidCode(@Body LoginBindGetSmsCode updateItem);

    /**
     * 找回密码验证短信验证码，设置新密码
     */
    @POST("UserRestService.svc/UserForgetPwdCheckUserPhoneAndDynamicCodeAndPwd")
    Observable<ApiModel> resetPwd(@Body ResetPwd updateItem);

    /**
     * 微信登录成功，绑定手机
     */
    @POST("UserRestService.svc/UserWxLoginEdSetBindPhone")
    Observable<ApiModel> userWxLoginEdSetBindPhone(@Body LoginBind updateItem);

    /**
     * 获取首页全部信息
     */
    @GET("IndexRestService.svc/GetIndexAllData")
    Observable<ApiModel<IndexSummarySM>> getIndexAllData(@Query("pageindex") int pageindex,
                                                         @Query("pagesize") int pagesize,
                                                         @Query("lastid") int lastid,
                                                         @Query("screen_cat_keys") String screen_cat_keys,
                                                         @Query("tkv") String tkv,
                                                         @Query("userKey") String userKey);
    /**
     * 获取首页全部作品数据
     */
    @GET("IndexRestService.svc/GetZpAll")
    Observable<ApiModel<List<IndexZpAllSummarySVM>>> getZpAll(@Query("pageindex") int pageindex,
                                                              @Query("pagesize") int pagesize,
                                                              @Query("userKey") String userKey);
    /**
     * 获取首页全部图谱数据
     */
    @GET("IndexRestService.svc/GetTzAll")
    Observable<ApiModel<List<IndexTzAllSummarySVM>>> getTzAll(@Query("pageindex") int pageindex,
                                                              @Query("pagesize") int pagesize,
                                                              @Query("userKey") String userKey);
    /**
     * 搜索
     */
    @GET("IndexRestService.svc/GetIndexSearch")
    Observable<ApiModel<SearchList>> homeSearch(@Query("content") String content,
                                                @Query("pageindex") int pageindex,
                                                @Query("pagesize") int pagesize,
                                                @Query("lastid") int lastid,
                                                @Query("userkey") String userkey);

    /**
     * 首页启动首屏数据获取
     */
    @GET("IndexRestService.svc/GetSplashScreenData")
    Observable<ApiModel<SplashScreenData>> getSplashScreenData();

    /**
     * 获取版本更新检查
     */
    @GET("https://www.api-host.example/Service/TongyongRestService.svc/GetAppUpdateCheck")
    Observable<ApiModel<GetAppUpdateCheck>> getAppUpdateCheck(@Query("cur_app_version") String cur_app_version,
                                                              @Query("platformtype") int platformtype);

    /**
     * 获取用户信息
     */
    @GET("UserRestService.svc/QueryUserInfo")
    Observable<ApiModel<UserInfoBean>> getUserInfo(@Query("userKey") String userKey,
                                                   @Query("visit_userkey") String visit_userkey);

    /**
     * 编辑用户个人信息
     */
    @POST("UserRestService.svc/RegUserUpdate")
    Observable<ApiModel<UserInfoBean>> updateUserInfo(@Body UpdateUserInfo updateItem);

    /**
     * 设置微信帐号服务绑定信息
     */
    @POST("UserRestService.svc/UserSetBindWeixin")
    Observable<ApiModel> userSetBindWeixin(@Body UserSetBindWeixin updateItem);
    /**
     * 解除微信帐号服务绑定
     */
    @POST("UserRestService.svc/UserSetUnBindWeixin")
    Observable<ApiModel> userSetUnBindWeixin(@Body UserSetBindWeixin updateItem);

    /**
     * 设置支付宝帐号服务绑定信息
     */
    @POST("UserRestService.svc/UserSetBindZhifubao")
    Observable<ApiModel> userSetBindZhifubao(@Body UserSetBindZhifubao updateItem);
    /**
     * 解除支付宝帐号服务绑定
     */
    @POST("UserRestService.svc/UserSetUnBindZhifubao")
    Observable<ApiModel> userSetUnBindZhifubao(@Body UserSetBindZhifubao updateItem);

    /**
     * 解除实名认证绑定
     */
    @POST("UserRestService.svc/UserSetUnBindRealName")
    Observable<ApiModel> userSetUnBindRealName(@Body UserSetUnBindRealName updateItem);

    /**
     * 提交用户认证申请用户真实信息
     */
    @POST("UserRestService.svc/UserAuthRequestSubmit")
    Observable<ApiModel> userAuthRequestSubmit(@Body UserAuthRequestSubmit updateItem);

    /**
     * 我的粉丝列表
     */
    @GET("UserRestService.svc/UserMyFansList")
    Observable<ApiModel<List<UserFollowSummary>>> userMyFansList(@Query("userkey") String userkey);

    /**
     * 我的关注列表
     */
    @GET("UserRestService.svc/UserMyFollowList")
    Observable<ApiModel<List<UserFollowSummary>>> userMyFollowList(@Query("userkey") String userkey);

    /**
     * 关注
     */
    @POST("UserRestService.svc/UserFollow")
    Observable<ApiModel> userFollow(@Body UserFollow updateItem);

    /**
     * 取消关注
     */
    @POST("UserRestService.svc/UserFollowCancel")
    Observable<ApiModel> userFollowCancel(@Body UserFollow updateItem);

    /**
     * 记录用户操作设备信息
     */
    @POST("UserRestService.svc/UserRecordOpEquipInfoPoint")
    Observable<ApiModel> userRecordOpEquipInfoPoint(@Body UserRecordOpEquipInfoPoint updateItem);

    /**
     * 用户反馈
     */
    @POST("UserRestService.svc/UserFeedBack")
    Observable<ApiModel> userFeedBack(@Body UserFeedBack updateItem);

    /**
     *  用户隐私协议
     */
    @GET("UserRestService.svc/UserYinSiRuleDocumentUrl")
    Observable<ApiModel> userYinSiRuleDocumentUrl();

    /**
     * 用户中心图谱列表
     */
    @GET("UserRestService.svc/UserCenterDrawPicList")
    Observable<ApiModel<List<DrawPicSummary>>> userCenterDrawPicList(@Query("userkey") String userkey);

    /**
     * 用户中心已购买列表
     */
    @GET("UserRestService.svc/UserCenterBuyEdList")
    Observable<ApiModel<List<BuyEdList>>> userCenterBuyEdList(@Query("userkey") String userkey);

    /**
     * 用户中心课程列表
     */
    @GET("UserRestService.svc/UserCenterCourseList")
    Observable<ApiModel<List<CourseIndexSummary>>> userCenterCourseList(@Query("userkey") String userkey);

    /**
     * 用户中心收藏列表
     */
    @GET("UserRestService.svc/UserCenterFavoriteList")
    Observable<ApiModel<List<DraftSummary>>> userCenterFavoriteList(@Query("userkey") String userkey,
                                                                    @Query("type") int type,
                                                                    @Query("searchcontent") String searchcontent);

    /**
     * 用户中心收益列表
     */
    @GET("UserRestService.svc/UserCenterInComeList")
    Observable<ApiModel<List<MyFubiRechargeDetailBean>>> userCenterInComeList(@Query("userkey") String userkey);

    /**
     * 用户中心作品列表
     */
    @GET("UserRestService.svc/UserCenterProductionList")
    Observable<ApiModel<List<CourseIndexSummary>>> userCenterProductionList(@Query("userkey") String userkey);

    /**
     *  用户草稿箱课程列表
     */
    @GET("DraftRestService.svc/GetDraftList")
    Observable<ApiModel<List<DraftBean>>> getDraftList(@Query("userKey") String userKey, @Query("type") int type);

    /**
     * 网银钱包-发起充值
     */
    @POST("FortunePayRestService.svc/FortuneRecharge")
    Observable<ApiModel<MyFuBiBean>> fortuneRecharge(@Body FortuneRecharge updateItem);

    /**
     *  邀请码见面-获取打赏模板集合
     */
    @GET("CourseRestService.svc/GetTzBegCommentTemplateList")
    Observable<ApiModel<List<MyFuBiBean>>> getTzBegCommentTemplateList();

    /**
     * 网银钱包-查当前余额
     */
    @GET("FortunePayRestService.svc/FortuneCurrent")
    Observable<ApiModel<MyFuBiBean>> myFuBi(@Query("my_userkey") String my_userkey);

    /**
     * 网银钱包-获取历史交易记录
     */
    @GET("FortunePayRestService.svc/FortuneHistory")
    Observable<ApiModel<List<MyFubiRechargeDetailBean>>> myFuBiDetail(@Query("my_userkey") String my_userkey);

    /**
     *  网银钱包-获取可提现金额
     */
    @GET("FortunePayRestService.svc/FortunePutForwardPrepareOpAble")
    Observable<ApiModel<MyFuBiBean>> myWithdrawOpable(@Query("my_userkey") String my_userkey);

    /**
     * 网银钱包-提交用户提现申请
     */
    @POST("FortunePayRestService.svc/FortunePutForward")
    Observable<ApiModel<MyFuBiBean>> withdrawPutForward(@Body FortunePutForward updateItem);
    /**
     * 网银钱包-提交用户获取支付串
     */
    @POST("PayCenterCoreRestService.svc/Order_PaySys_ZFB_Pre")
    Observable<ApiModel<PayZFB>> order_PaySys_ZFB_Pre(@Body Order_PaySys_Pre updateItem);

    /**
     * ShareRestService  课程数据分享到微信好友，包含课时信息
     */
    @GET("ShareRestService.svc/Course_ShareToOtherFriend_Wx_Friend")
    Observable<ApiModel<ShareBean>> course_ShareToOtherFriend_Wx_Friend(@Query("coursekey") String coursekey);

    /**
     * ShareRestService   课程制作数据分享到微信好友，包含课时信息
     */
    @GET("ShareRestService.svc/CoursePro_ShareToOtherFriend_Wx_Friend")
    Observable<ApiModel<ShareBean>> coursePro_ShareToOtherFriend_Wx_Friend(@Query("course_pro_key") String course_pro_key);
    /**
     * ShareRestService  我分享给微信好友，包含课时信息
     */
    @GET("ShareRestService.svc/My_ShareToOtherFriend_Wx_Friend")
    Observable<ApiModel<ShareBean>> my_ShareToOtherFriend_Wx_Friend(@Query("userkey") String userkey);

    /**
     * ShareRestService   图谱数据分享到微信好友
     */
    @GET("ShareRestService.svc/DrawpicTz_ShareToOtherFriend_Wx_Friend")
    Observable<ApiModel<ShareBean>> drawpicTz_ShareToOtherFriend_Wx_Friend(@Query("drawpic_tz_key") String drawpic_tz_key);

    /**
     * ShareRestService   友聊中心的分享信息及统计
     */
    @GET("ShareRestService.svc/YouLiaoTz_ShareToOtherFriend_Wx_Friend")
    Observable<ApiModel<ShareBean>> YouLiaoTz_ShareToOtherFriend_Wx_Friend(@Query("youliao_tz_key") String youliao_tz_key);

    /**
     * ShareRestService   友聊中心的分享信息及统计
     */
    @GET("ShareRestService.svc/YouLiaoGg_ShareToOtherFriend_Wx_Friend")
    Observable<ApiModel<ShareBean>> YouLiaoGg_ShareToOtherFriend_Wx_Friend(@Query("youliao_gg_key") String youliao_gg_key);

    /**
     * CourseRestService   分享成功回调
     */
    @POST("CourseRestService.svc/CourseAndProductionAndDrawpicReprint")
    Observable<ApiModel> courseAndProductionAndDrawpicReprint(@Body CourseAndProductionAndDrawpicReprint updateItem);

    /**
     * CourseRestService  获取课程讨论信息列表
     */
    @GET("CourseRestService.svc/GetCourseCommentList")
    Observable<ApiModel<List<CourseCommentRelation>>> getCourseCommentList(@Query("coursekey") String coursekey);
    /**
     * CourseRestService  获取课程讨论信息列表new
     */
    @GET("CourseRestService.svc/GetCourseCommentListNew")
    Observable<ApiModel<List<CourseCommentRelationNewSummary>>> getCourseCommentListNew(@Query("userkey") String userkey,
                                                                                        @Query("coursekey") String courseKey);

    /**
     * CourseRestService   评论点赞
     */
    @POST("CourseRestService.svc/CommentFabulous")
    Observable<ApiModel> commentFabulous(@Body CommentLike updateItem);
    /**
     * CourseRestService   取消评论点赞
     */
    @POST("CourseRestService.svc/CommentFabulousDelete")
    Observable<ApiModel> commentFabulousDelete(@Body CommentLike updateItem);

    /**
     *  用户支付对上级评论回复预检查
     */
    @GET("CourseRestService.svc/CourseSendComment_Click_PreChk")
    Observable<ApiModel> courseSendComment_Click_PreChk(@Query("userkey") String userkey,@Query("coursekey") String coursekey,@Query("parentcommentkey") String parentcommentkey);

    /**
     * CourseRestService  用户回复课程评论
     */
    @POST("CourseRestService.svc/CourseSendComment")
    Observable<ApiModel<String>> courseSendComment(@Body CourseCreateInput updateItem);
    /**
     * DrawPicRestService  用户回复图谱评论
     */
    @POST("DrawPicRestService.svc/DrawPicSendComment")
    Observable<ApiModel> drawPicSendComment(@Body CourseCreateInput updateItem);

    /**
     * UserRestService  更新用户广播接收功能设定
     */
    @POST("UserRestService.svc/UserSetReceiveNewMsg")
    Observable<ApiModel> userSetReceiveNewMsg(@Body UserSetReceiveNewMsg updateItem);

    /**
     * CourseRestService  课程喜欢
     */
    @POST("CourseRestService.svc/CourseLike")
    Observable<ApiModel> courseLike(@Body CourseLike updateItem);
    /**
     * CourseRestService  删除课程喜欢
     */
    @POST("CourseRestService.svc/CourseDeleteLike")
    Observable<ApiModel> courseDeleteLike(@Body CourseLike updateItem);
    /**
     * CourseRestService   课程点赞
     */
    @POST("CourseRestService.svc/CourseFabulous")
    Observable<ApiModel> courseFabulous(@Body CourseLike updateItem);
    /**
     * CourseRestService    删除课程点赞
     */
    @POST("CourseRestService.svc/CourseDeleteFabulous")
    Observable<ApiModel> courseDeleteFabulous(@Body CourseLike updateItem);

    /**
     * CourseRestService   课程删除
     */
    @POST("CourseRestService.svc/CourseCommDelete")
    Observable<ApiModel> courseCommDelete(@Body CourseLike updateItem);
    /**
     * Deletes a drawpic by sending both the drawpic key and the user key in the GET query string,
     * unlike the course delete and favourite calls around it, which POST a CourseLike body. With a
     * null drawpickey or userkey, Retrofit drops that parameter and the request still goes out
     * with only the other one. The result is an untyped ApiModel, so the caller gets only the
     * common fields that ApiModel exposes, with no payload bean.
     */
    @GET("DrawPicRestService.svc/DrawPicDelete")
    Observable<ApiModel> drawPicDelete(@Query("drawpickey") String drawpickey,@Query("userkey") String userkey);


    /**
     * CourseRestService  课程收藏
     */
    @POST("CourseRestService.svc/CourseCommFavorite")
    Observable<ApiModel> courseCommFavorite(@Body CourseLike updateItem);
    /**
     * CourseRestService   取消课程收藏
     */
    @POST("CourseRestService.svc/CourseCommFavoriteCancel")
    Observable<ApiModel> courseCommFavoriteCancel(@Body CourseLike updateItem);

    /**
     * DrawPicRestService   图谱收藏
     */
    @POST("DrawPicRestService.svc/DrawPicCommFavorite")
    Observable<ApiModel> drawPicCommFavorite(@Body DrawPicCommFavorite updateItem);
    /**
     * DrawPicRestService    取消图谱收藏
     */
    @POST("DrawPicRestService.svc/DrawPicCommFavoriteCancel")
    Observable<ApiModel> drawPicCommFavoriteCancel(@Body DrawPicCommFavorite updateItem);

    /**
     * CourseRestService  课程支付
     */
    @POST("CourseRestService.svc/CoursePay")
    Observable<ApiModel> coursePay(@Body CoursePay updateItem);

    /**
     * CourseRestService    用户支付--后更新是否已付信息
     */
    @POST("PayCenterCoreRestService.svc/OrderPaySrcCheck")
    Observable<ApiModel> orderPaySrcCheck(@Body OrderPaySrcCheck updateItem);

    /**
     * CourseRestService   获取用户付款码信息
     */
    @POST("PayCenterCoreRestService.svc/Order_PaySys_Pre")
    Observable<ApiModel> order_PaySys_Pre(@Body Order_PaySys_Pre updateItem);

    /**
     * CircleNewRestService  公告详情评论点赞
     */
    @POST("CircleNewRestService.svc/NoticeDetCommentZan")
    Observable<ApiModel<String>> NoticeDetCommentZan(@Body NoticeDetCommentZanInput updateItem);

    /**
     * CircleNewRestService    公告详情点赞
     */
    @POST("CircleNewRestService.svc/NoticeDetZan")
    Observable<ApiModel<String>> NoticeDetZan(@Body NoticeDetZanInput updateItem);

    /**
     * Tribe tag page
     */
    @GET("CircleNewRestService.svc/GetIndexData")
    Observable<ApiModel<CircleNewIndexListSummarySVM>> GetIndexData();


    /**
     * SpeechCraft master open the classroom
     */
    @GET("CircleNewRestService.svc/GetTeacherTalkList")
    Observable<ApiModel<CircleNewTeacherTalkIndexSummarySVM>> GetTeacherTalkList(@Query("userKey") String userKey);

    /**
     * Dress school
     */
    @GET("CircleNewRestService.svc/GetClothTalkList")
    Observable<ApiModel<CircleNewTeacherTalkIndexSummarySVM>> GetClothTalkList(@Query("userKey") String userKey);

    /**
     * Machine studio
     */
    @GET("CircleNewRestService.svc/GetMachineTalkList")
    Observable<ApiModel<CircleNewTeacherTalkIndexSummarySVM>> GetMachineTalkList(@Query("userKey") String userKey);

    /**
     * recommended shop
     */
    @GET("CircleNewRestService.svc/GetTeacherRecommendList")
    Observable<ApiModel<CircleNewTeacherRecommendSummarySVM>> GetTeacherRecommendList();

    /**
     * Dress recommended shop
     */
    @GET("CircleNewRestService.svc/GetClothRecommendList")
    Observable<ApiModel<CircleNewClothRecommendSummarySVM>> GetClothRecommendList();

    /**
     * Tribe recommended shop
     */
    @GET("CircleNewRestService.svc/GetMachineRecommendList")
    Observable<ApiModel<CircleNewMachineRecommendSummarySVM>> GetMachineRecommendList();

    /**
     * notice det
     */
    @GET("CircleNewRestService.svc/GetNoticeDetail")
    Observable<ApiModel<CircleNewNoticeDetSummarySVM>> GetNoticeDetail(@Query("noticekey") String noticekey, @Query("userkey") String userkey, @Query("sort_type") int sort_type);

    /**
     * det
     */
    @GET("CircleNewRestService.svc/GetDetailInfo")
    Observable<ApiModel<CircleNewInfoSummarySVM>> GetDetailInfo(@Query("info_key") String infoKey, @Query("info_type") int infoType,
                                                                @Query("userkey") String userKey);

    /**
     * 全文搜索结果
     */
    @GET("CircleNewRestService.svc/SearchResult")
    Observable<ApiModel<CircleNewSearchSummarySVM>> SearchResult(@Query("pageindex") int pageindex, @Query("pagesize") int pagesize,
                                                                 @Query("userKey") String userKey, @Query("text") String text);

    /**
     * det talk
     */
    @GET("CircleNewRestService.svc/GetDetailInfoTalk")
    Observable<ApiModel<CircleNewInfoTalkSummarySVM>> GetDetailInfoTalk(@Query("info_key") String infoKey, @Query("info_type") int infoType,
                                                                        @Query("userkey") String userKey, @Query("sort_type") int sort_type);

    /**
     * Teacher Talk zan & Notice dertail Zan
     */
    @POST("CircleNewRestService.svc/TalkTzZan")
    Observable<ApiModel<String>> TalkTzZan(@Body TalkDetCommentZan updateItem);

    /**
     * Tribe Talk zan & Notice dertail Zan
     */
    @POST("CircleNewRestService.svc/TalkDetCommentZan")
    Observable<ApiModel<String>> TalkDetCommentZan(@Body TalkDetCommentZan updateItem);

    /**
     * Teacher Talk shared successfully
     */
    @POST("CircleNewRestService.svc/SubmitTalkShareAfterOk")
    Observable<ApiModel> SubmitTalkShareAfterOk(@Body SubmitTalkShareAfterOk updateItem);

    /**
     * Notice Details shared successfully
     */
    @POST("CircleNewRestService.svc/SubmitNoticeShareAfterOk")
    Observable<ApiModel> SubmitNoticeShareAfterOk(@Body SubmitNoticeShareAfterOk updateItem);

    //用户对话评论预检查
    @POST("CircleNewRestService.svc/SubmitInfoTalkComment_PreChk")
    Observable<ApiModel<String>> SubmitInfoTalkComment_PreChk(@Body SubmitInfoTalkCommentPreChk updateItem);

    //提交图片-文字对话，用户对话评论
    @POST("CircleNewRestService.svc/SubmitInfoTalkComment")
    Observable<ApiModel<String>> SubmitInfoTalkComment(@Body SubmitInfoTalkComment updateItem);

    //点击标签后上传请求
    @POST("CircleNewRestService.svc/SubmitInfoTagClick")
    Observable<ApiModel> SubmitInfoTagClick(@Body SubmitInfoTagClick updateItem);
    //点击推荐后上传请求
    @POST("CircleNewRestService.svc/SubmitInfoRecommendClick")
    Observable<ApiModel> SubmitInfoRecommendClick(@Body SubmitInfoRecommendClick updateItem);


    /**
     * 提交公告评论
     */
    @POST("CircleNewRestService.svc/SubmitInfoNoticeComment")
    Observable<ApiModel<String>> SubmitInfoNoticeComment(@Body SubmitInfoNoticeComment updateItem);

    /**
     * Teacher Talk submited data
     */
    @POST("CircleNewRestService.svc/SubmitTeacherTalkInfo")
    Observable<ApiModel<String>> SubmitTeacherTalkInfo(@Body CourseCreateInput updateItem);

    /**
     * Machine studio submited data
     */
    @POST("CircleNewRestService.svc/SubmitMachineTalkInfo")
    Observable<ApiModel<String>> SubmitMachineTalkInfo(@Body CourseCreateInput updateItem);

    /**
     * Dress school submited data
     */
    @POST("CircleNewRestService.svc/SubmitClothTalkInfo")
    Observable<ApiModel<String>> SubmitClothTalkInfo(@Body CourseCreateInput updateItem);


    /**
     * HyChat center submited data
     */
    @POST("CircleNewRestService.svc/SubmitFreeTalkInfo")
    Observable<ApiModel<String>> SubmitFreeTalkInfo(@Body CourseCreateInput updateItem);

    /**
     * HyChat center list data
     */
    @GET("CircleNewRestService.svc/GetFreeTalkList")
    Observable<ApiModel<CircleNewTeacherTalkIndexSummarySVM>> GetFreeTalkList(@Query("userKey") String userKey);


    /**
     * 课程创建
     */
    @POST("CourseRestService.svc/CourseCreateFree")
    Observable<ApiModel<String>> courseCreateFree(@Body CourseCreateInput updateItem);

    /**
     * 发布视频 课程作品  草稿
     */
    @POST("CourseRestService.svc/CoursePublishReel")
    Observable<ApiModel> coursePublishReel(@Body WorksUpload updateItem);

    /**
     * 发布支付课程
     */
    @POST("CourseRestService.svc/CourseCreatePay")
    Observable<ApiModel<String>> courseCreatePay(@Body CourseCreateInput updateItem);

    /**
     * 案例  举报分类
     */
    @POST("CourseRestService.svc/CourseComplaintPre")
    Observable<ApiModel> courseComplaintPre(@Body UserSetReceiveNewMsg updateItem);

    /**
     * 课程  举报
     */
    @POST("CourseRestService.svc/CourseComplaintSubmit")
    Observable<ApiModel> courseComplaintSubmit(@Body CourseComplaintSubmit updateItem);

    /**
     * 获取免费课程信息
     */
    @GET("CourseRestService.svc/GetCourseFreeInfoByKey")
    Observable<ApiModel<CourseInfoPaySummary>> getCourseFreeInfoByKey(@Query("coursekey") String coursekey,
                                                                      @Query("userkey") String userKey);

    /**
     * 获取图谱详情（open）
     */
    @GET("DrawPicRestService.svc/GetDrawPicInfoByDrawpicKey")
    Observable<ApiModel<DrawPicSummarySVM>> getDrawPicInfoByDrawpicKey(@Query("drawpickey") String drawpickey,
                                                                        @Query("userkey") String userKey);

    /**
     * 获取公开课程（open）
     */
    @GET("CourseRestService.svc/GetCourseCommInfoByKey")
    Observable<ApiModel<CourseInfoCommSummary>> getCourseCommInfoByKey(@Query("coursekey") String coursekey,
                                                                        @Query("userkey") String userKey);

    /**
     * 获取付费课程信息（study）
     */
    @GET("CourseRestService.svc/GetCoursePayInfoByKey")
    Observable<ApiModel<CourseInfoPaySummary>> getCoursePayInfoByKey(@Query("coursekey") String coursekey,
                                                                     @Query("userkey") String userKey);
    /**
     * 获取作品信息（production）
     */
    @GET("CourseRestService.svc/GetCourseProductionInfoByKey")
    Observable<ApiModel<CourseInfoPaySummary>> getCourseProductionInfoByKey(@Query("userkey") String userKey,
                                                                            @Query("coursekey") String coursekey);

    /**
     * 发布免费课程
     */
    @GET("CourseRestService.svc/CourseFreeInfoRelease")
    Observable<ApiModel<CourseInfoPaySummary>> CourseFreeInfoRelease(@Query("coursekey") String coursekey);

    /**
     * 发布图谱到作品
     */
    @GET("DrawPicRestService.svc/DrawPicRelease")
    Observable<ApiModel<String>> DrawPicRelease(@Query("drawpickey") String drawpickey);

    /**
     * 获取全部课程分类
     */
    @GET("CourseRestService.svc/GetAllCourseCategory")
    Observable<ApiModel<List<AllCourseCategoryBean>>> getAllCourseCategory();

    /**
     * Paid-course counterpart of CourseFreeInfoRelease: the same single coursekey query and the
     * same CourseInfoPaySummary result, but a different operation path. The Observable emits once
     * for the one HTTP response. Unlike getCoursePayInfoByKey, no userkey is sent, so the server
     * learns which course to release only from coursekey.
     */
    @GET("CourseRestService.svc/CoursePayInfoRelease")
    Observable<ApiModel<CourseInfoPaySummary>> CoursePayInfoRelease(@Query("coursekey") String coursekey);

    /**
     * Production counterpart of the two release calls above, taking only coursekey and returning
     * CourseInfoPaySummary. That is the same result type getCourseProductionInfoByKey uses, so
     * callers can handle the released production with the same code as the detail fetch.
     */
    @GET("CourseRestService.svc/CourseProductionInfoRelease")
    Observable<ApiModel<CourseInfoPaySummary>> CourseProductionInfoRelease(@Query("coursekey") String coursekey);

    /**
     * 设置用户推送
     */
    @POST("UserRestService.svc/UserSetPushs")
    Observable<ApiModel> userSetPushs(@Body UserSetPushs updateItem);

    /**
     * 获取用户所有消息信息
     */
    @GET("MsgRestService.svc/GetUserMsgAllInfo")
    Observable<ApiModel<UserMsgAllInfo>> getUserMsgAllInfo(@Query("userkey") String userkey);

    /**
     * 将用户所有未读消息设为已读
     */
    @POST("MsgRestService.svc/UpdUserMsgAllInfoRead")
    Observable<ApiModel> updUserMsgAllInfoRead(@Body UpdUserMsgAllInfoRead updateItem);

    /**
     * 发送平台课程消息
     */
    @POST("MsgRestService.svc/SendNewMsg")
    Observable<ApiModel<CurrentMsg>> sendNewMsg(@Body SendNewMsg updateItem);

    /**
     * 获取平台 | 课程消息
     */
    @GET("MsgRestService.svc/GetChatWindowMsgContents")
    Observable<ApiModel<List<ChatBean>>> getChatWindowMsgContents(@Query("src_userkey") String src_userkey,
                                                                  @Query("dest_userkey") String dest_userkey,
                                                                  @Query("last_id") int last_id,
                                                                  @Query("last_pagesize") int last_pagesize);

    /**
     * 获取我的联系人列表
     */
    @GET("MsgRestService.svc/GetMyContactUsList")
    Observable<ApiModel<List<ContactsBean>>> getMyContactUsList(@Query("userkey") String userkey);


    /**
     * 获取圈子信息
     */
    @GET("CircleRestService.svc/GetCircleIndexData")
    Observable<ApiModel<CircleDataSummary>> getCircleIndexData(@Query("userkey") String userkey,
                                                               @Query("pageindex") int pageindex,
                                                               @Query("pagesize") int pagesize);

    /**
     *ClearAllMsg 清除所有消息
     */
    @POST("MsgRestService.svc/ClearAllMsg")
    Observable<ApiModel> clearAllMsg(@Body ClearAllMsg updateItem);

    /**
     * 点赞
     */
    @POST("CourseRestService.svc/CourseReelFabulous")
    Observable<ApiModel> courseReelFabulous(@Body CourseReelFabulous updateItem);
    /**
     *删除点赞
     */
    @POST("CourseRestService.svc/CourseReelFabulousDelete")
    Observable<ApiModel> courseReelFabulousDelete(@Body CourseReelFabulous updateItem);

    /**
     * 获取元型
     */
    @GET("PrototypeToolRestService.svc/GetPrototypeUserList")
    Observable<ApiModel<List<YuanXingBean>>> getYuanXingList(@Query("userkey") String userkey);

    /**
     * 删除用户元型
     */
    @POST("PrototypeToolRestService.svc/DeleteUserPrototype")
    Observable<ApiModel> deleteUserPrototype(@Body DeleteUserPrototype updateItem);

    /**
     * prototypeStylePay 用户支付
     */
    @POST("PrototypeToolRestService.svc/PrototypeStylePay")
    Observable<ApiModel> prototypeStylePay(@Body ProtoTypeStylePay updateItem);

    /**
     *prototypeShareAfterOk
     */
    @POST("PrototypeToolRestService.svc/PrototypeShareAfterOk")
    Observable<ApiModel> prototypeShareAfterOk(@Body PrototypeShareAfterOk updateItem);

    /**
     * 量体数据   源型数据基础资料集合
     */
    @POST("PrototypeToolRestService.svc/GetPrototypeVolumnDataBasic")
    Observable<ApiModel<LiangTiDataBean>> getLiangTiTu(@Body GetLiangTiTu updateItem);

    /**
     * 量体数据   用户提交量体数据
     */
    @POST("PrototypeToolRestService.svc/PrototypeVolumnDataUserSubmit")
    Observable<ApiModel> saveLiangTi(@Body CourseCreateInput updateItem);

    /**
     * 量体数据   提交量体数据
     */
    @POST("PrototypeToolRestService.svc/PrototypeVolumnDataSubmit")
    Observable<ApiModel<LiangTiShuJuBean>> getLiangTiPic(@Body CourseCreateInput updateItem);

    /**
     * 量体数据   制式资料样式数据集合
     */
    @GET("PrototypeToolRestService.svc/GetPrototypeStyleList")
    Observable<ApiModel<List<PrototypeStyleListSummarySVM>>> getPrototypeStyleList(@Query("userKey") String userKey,
                                                                                   @Query("prototypekey") String prototypekey);

    /**
     * 量体数据   创建新的元型样式
     */
    @GET("PrototypeToolRestService.svc/CreateNewPrototypeStyle")
    Observable<ApiModel<PrototypeUserSVM>> createNewPrototypeStyle(@Query("userKey") String userKey,
                                                                   @Query("prototypekey") String prototypekey,
                                                                   @Query("styleId") int styleId);

    /**
     * 量体数据   用户提交样式量体数据
     */
    @POST("PrototypeToolRestService.svc/PrototypeStyleVolumnDataUserSubmit")
    Observable<ApiModel<PrototypeStyleSVM>> prototypeStyleVolumnDataUserSubmit(@Body CourseCreateInput updateItem);

    /**
     *  获取原型的分享数据
     */
    @GET("ShareRestService.svc/Prototype_ShareToOtherFriend_Wx_Friend")
    Observable<ApiModel<ShareBean>> prototype_ShareToOtherFriend_Wx_Friend(@Query("prototypekey") String prototypekey,
                                                                            @Query("userkey") String userkey);

    /**
     * 获取微信token地址
     */
    @GET("UserRestService.svc/ExtraWXLogin_GetAccessToken")
    Observable<ApiModel<LoginWX>> extraWXLogin_GetAccessToken(@Query("code")
                                                                          String code);

    /**
     * WeChat variant of the payment-preparation calls. It posts the same Order_PaySys_Pre body as
     * order_PaySys_ZFB_Pre and order_PaySys_Pre; only the operation path and the result type
     * differ, with this one decoded into PayWX, the ZFB one into PayZFB and the generic one into
     * an untyped ApiModel. A field added to Order_PaySys_Pre for one payment channel is therefore
     * sent to all three endpoints.
     */
    @POST("PayCenterCoreRestService.svc/Order_PaySys_WX_Pre")
    Observable<ApiModel<PayWX>> order_PaySys_WX_Pre_PrePayid(@Body Order_PaySys_Pre updateItem);

    /**
     * 预分享课程支付（现金自支持）创建支付计划-课程内容查看费
     */
    @POST("PayCenterCoreRestService.svc/UserFast_FortuneRecharge_Test_one_fen")
    Observable<ApiModel> userFast_FortuneRecharge_Test_one_fen(@Body UserFast_FortuneRecharge_Test_one_fen updateItem);

    /**
     *  获取积分兑换囧囧币规则
     */
    @GET("UserIntegralRestService.svc/GetUserIntegralExchangeFortuneRule")
    Observable<ApiModel<UserIntegralExchangeFortuneRule>> getUserIntegralExchangeFortuneRule();

    /**
     * 积分发生变化操作
     */
    @POST("UserIntegralRestService.svc/UpdUserIntegral")
    Observable<ApiModel> updUserIntegral(@Body UpdUserIntegral updateItem);

    /**
     * 获取积分通用值
     */
    @GET("UserIntegralRestService.svc/GetUserIntegralCommVal")
    Observable<ApiModel> getUserIntegralCommVal(@Query("intType") int intType);

    /**
     * 获取用户每天任务积分及当前积分内容
     */
    @GET("UserIntegralRestService.svc/GetEveryDayTaskUserIntergalInfo")
    Observable<ApiModel<UserIntegralEveryDayTaskSummary>> getEveryDayTaskUserIntergalInfo(@Query("userkey") String userkey);


    /**
     * 积分转囧囧币操作（转后增加囧囧币，积分会减少）
     */
    @POST("UserIntegralRestService.svc/GetUserIntegralExchangeFortuneOp")
    Observable<ApiModel> getUserIntegralExchangeFortuneOp(@Body GetUserIntegralExchangeFortuneOp updateItem);


    /**
     * 获取订单支付公钥
     */
    @GET("PayCenterCoreRestService.svc/GetOrderPayMustPublicKey")
    Observable<ApiModel> getOrderPayMustPublicKey();

}
