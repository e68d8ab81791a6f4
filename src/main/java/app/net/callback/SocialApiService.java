/*
 * Declares the Retrofit contract the app uses to reach its social gateway, where each method maps
 * one HTTP call to an RxJava Observable. These Observables are cold: no request leaves until a
 * caller subscribes, and each new subscription, retry included, sends the request again. Most
 * calls are POSTs whose body is a prebuilt okhttp RequestBody sent through unchanged, so the
 * caller alone decides its encoding, content type and which user or record it addresses. Most
 * replies arrive wrapped in retrofit2.Response, so HTTP error statuses come through as ordinary
 * emissions; a few return BaseEntity directly or a streamed ResponseBody. The methods near the end
 * repeat routes declared earlier under other names.
 */
package app.net.callback;

import com.welvavio.social.bean.DynamicNoticeResponse;
import com.welvavio.social.bean.GetDynamicDetailResponse;
import com.welvavio.social.bean.GetOnlineStatusResponse;
import com.welvavio.social.bean.GetRegisterStepResponse;
import com.welvavio.social.bean.GetUserDetailResponse;
import com.welvavio.social.bean.QueryUserDetailDynamicListResponse;
import com.welvavio.social.bean.GetUserInfoResponse;
import com.welvavio.social.bean.GetUserRelationStatisticsResponse;
import com.welvavio.social.bean.GetUserRelationlResponse;
import com.welvavio.social.bean.GetUserVerifyAuditInfoResponse;
import com.welvavio.social.bean.IndexDataV2Response;
import com.welvavio.social.bean.LikeActivityResponse;
import com.welvavio.social.bean.QueryActivityListResponse;
import com.welvavio.social.bean.LoginBySmsV2Response;
import com.welvavio.social.bean.QueryAccountBalanceResponse;
import com.welvavio.social.bean.QueryBannerResponse;
import com.welvavio.social.bean.QueryCircleDynamicListResponse;
import com.welvavio.social.bean.QueryCityResponse;
import com.welvavio.social.bean.QueryCommonDataResponse;
import com.welvavio.social.bean.QueryComponentInfoResponse;
import com.welvavio.social.bean.QueryMessageResponse;
import com.welvavio.social.bean.QueryProvinceResponse;
import com.welvavio.social.bean.QuerySystemMessageResponse;
import com.welvavio.social.bean.QueryUnreadMessageResponse;
import com.welvavio.social.bean.QueryUserAlbumResponse;
import com.welvavio.social.bean.QueryUserAutoMsgResponse;
import com.welvavio.social.bean.QueryUserBenefitResponse;
import com.welvavio.social.bean.QueryUserBenefitSurplusTimesResponse;
import com.welvavio.social.bean.QueryUserFirstVerifyAlbumListResponse;
import com.welvavio.social.bean.QueryUserInfoByPageResponse;
import com.welvavio.social.bean.QueryUserLabelResponse;
import com.welvavio.social.bean.SendGiftListResponse;
import com.welvavio.social.bean.SendSmsVerifyCodeResponse;
import com.welvavio.social.bean.SysConfigResponse;
import com.welvavio.social.bean.SysConfigsResponse;
import com.welvavio.social.bean.ThirdUserInfo;
import com.welvavio.social.bean.UnreadMessageResponse;
import com.welvavio.social.bean.UpdateInfoResponse;
import com.welvavio.social.home.model.AddTeamResult;
import com.welvavio.social.home.model.ApproveRespResult;
import com.welvavio.social.home.model.AuthResult;
import com.welvavio.social.home.model.DeleteActResult;
import com.welvavio.social.home.model.EditUserInfo;
import com.welvavio.social.home.model.JoinActResult;
import com.welvavio.social.home.model.LookPicResult;
import com.welvavio.social.home.model.Match;
import com.welvavio.social.home.model.MatchNumResponse;
import com.welvavio.social.home.model.MilkDateDetailResult;
import com.welvavio.social.home.model.MilkDateResult;
import com.welvavio.social.home.model.MilkDetailResult;
import com.welvavio.social.home.model.MyPublishActListResponse;
import com.welvavio.social.home.model.PrivateGiftResult;
import com.welvavio.social.home.model.PublishActResult;
import com.welvavio.social.home.model.PublishConditionResult;
import com.welvavio.social.home.model.PublishDateInfo;
import com.welvavio.social.home.model.RecordChatNumResult;
import com.welvavio.social.home.model.TalkDeductionResponse;
import com.welvavio.social.home.model.TalkInfoResponse;
import com.welvavio.social.home.model.TalkModel;
import com.welvavio.social.home.model.TalkModelResponse;
import com.welvavio.social.http.bean.BaseEntity;
import com.welvavio.social.im.gift.model.CheckGift;
import com.welvavio.social.im.gift.model.GetVipConfigModel;
import com.welvavio.social.im.gift.model.GetVipConfigRespDto;
import com.welvavio.social.im.gift.model.GiftDetailModel;
import com.welvavio.social.im.gift.model.MoneyDetailDto;
import com.welvavio.social.im.gift.model.QueryGiftListWithoutTypeResponse;
import com.welvavio.social.im.gift.model.RechargeConfigRespDto;
import com.welvavio.social.im.gift.model.RecordCode;
import com.welvavio.social.login.model.ExistUserResponse;
import com.welvavio.social.login.model.PolicyCallbackResponse;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.model.BaseResponse;
import com.welvavio.social.model.BooleanResponse;
import com.welvavio.social.model.IntResponse;
import com.welvavio.social.model.OrderInfo;
import com.welvavio.social.model.StringResponse;
import com.welvavio.social.model.VipInfo;
import com.welvavio.social.personal.model.AttentionListResponse;
import com.welvavio.social.personal.model.UserEditStatusResult;
import com.welvavio.social.personal.model.VisitorListResponse;
import com.welvavio.social.square.model.ActivityTypeModel;
import com.welvavio.social.square.model.DynamicCommentListBean;
import com.welvavio.social.square.model.DynamicDetailResult;
import com.welvavio.social.square.model.DynamicHeadResult;
import com.welvavio.social.square.model.DynamicShareResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface SocialApiService {
    //获取匹配次数
    @POST("/social-gateway/V1.0/talk/getUserTalkMatchInfo.json")
    Observable<Response<MatchNumResponse>>getUserTalkMatchInfo();
    //绑定
    @POST("/social-gateway/V1.0/user/bindThird.json")
    Observable<Response<BaseResponse>> bindThird(@Body RequestBody requestPayload);

    //获取ip定位
    @GET("v3/ip")
    Observable<Response<Object>> getIpInfo(@QueryMap Map<String, String> params);

    /**
     * Posts caller-built text to the gateway's validation route and declares only BaseResponse as
     * the reply. Any verdict has to be read from the fields that base type carries, because no
     * typed result is declared for this check. As with the other Response-wrapped calls, an HTTP
     * error status arrives as a normal emission rather than as a stream error.
     */
    @POST("/social-gateway/V1.0/valid/baiduTextCheck.json")
    Observable<Response<BaseResponse>> checkBaiduText(@Body RequestBody requestPayload);

    /**
     * Reads the registration step that updateUserRegisterStep, further down, writes. Neither
     * declaration fixes a shape for its body, so the caller's RequestBody alone decides which user
     * and which step are addressed. The reply parses into GetRegisterStepResponse.
     */
    @POST("/social-gateway/V1.0/user/getRegisterStep.json")
    Observable<Response<GetRegisterStepResponse>> getRegisterStep(@Body RequestBody requestPayload);

    /**
     * Uses a separate route from getUserInfo and has its own GetUserDetailResponse type. The two
     * cannot be swapped without changing how the caller reads the reply, even though both take
     * only a caller-built body.
     */
    @POST("/social-gateway/V1.0/user/getUserDetail.json")
    Observable<Response<GetUserDetailResponse>> getUserDetail(@Body RequestBody requestPayload);

    /**
     * Reads the relation between users. queryRelation, near the end, posts to this same path and
     * parses the same GetUserRelationlResponse. A change to the route or to the reply type has to
     * be made in both places to keep them in step.
     */
    @POST("/social-gateway/V1.0/user/relation/getUserRelation.json")
    Observable<Response<GetUserRelationlResponse>> getUserRelation(@Body RequestBody requestPayload);

    //上报接口
    @POST("/social-gateway/V1.0/common/recordBatchActionLog.json")
    Observable<Response<BaseResponse>> recordBatchActionLog(@Body RequestBody requestPayload);

    //短信登录
    @POST("/social-gateway/V1.0/login/loginBySmsV2.json")
    Observable<Response<LoginBySmsV2Response>> loginBySmsV2(@Body RequestBody requestPayload);

    //新注册第三方接口
    @POST("/social-gateway/V1.0/register/registerThird.json")
    Observable<Response<ThirdUserInfo>> registerThird(@Body RequestBody requestPayload);

    //第三方用户信息登录
    @POST("/social-gateway/V1.0/login/getLoginBythirdUserInfo.json")
    Observable<Response<GetUserInfoResponse>> getLoginByThirdUserInfo(@Body RequestBody requestPayload);

    //第三方登录日志
    @POST("/social-gateway/V1.0/login/thirdLoginLog.json")
    Observable<Response<BaseResponse>> thirdLoginLog(@Body RequestBody requestPayload);

    //广告图
    @POST("/social-gateway/V1.0/banner/banner.json")
    Observable<Response<QueryBannerResponse>> queryBanner(@Body RequestBody requestPayload);

    //首页接口
    @POST("/social-gateway/V1.0/user/indexData.json")
    Observable<Response<IndexDataV2Response>> queryIndexData(@Body RequestBody requestPayload);

    //匹配success
    @POST("/social-gateway/V1.0/talk/talkMatchSuccess.json")
    Observable<Response<MatchNumResponse>> talkMatchSuccess(@Body RequestBody requestPayload);

    //拿话头
    @POST("/social-gateway/V1.0/talk/getTalkInfo.json")
    Observable<Response<TalkInfoResponse>> getTalkInfo(@Body RequestBody requestPayload);

    //查询用户标签
    @POST("/social-gateway/V1.0/user/label/queryUserRelationLabelList.json")
    Observable<Response<QueryUserLabelResponse>> queryUserRelationLabelList(@Body RequestBody requestPayload);

    //查看图片
    @POST("/social-gateway/V1.0/datingEvent/watchPicture.json")
    Observable<Response<LookPicResult>> watchPicture(@Body RequestBody requestPayload);

    //查询审核图片
    @POST("/social-gateway/V1.0/datingEvent/queryApprovePic.json")
    Observable<Response<ApproveRespResult>> queryApprovePic(@Body RequestBody requestPayload);

    //点赞
    @POST("/social-gateway/V1.0/datingEvent/likeOrNot.json")
    Observable<Response<BaseResponse>> likeOrNot(@Body RequestBody requestPayload);

    //扣除话头次数
    @POST("/social-gateway/V1.0/talk/userTalkDeduction.json")
    Observable<Response<TalkDeductionResponse>> userTalkDeduction(@Body RequestBody requestPayload);

    //分页查询用户信息
    @POST("/social-gateway/V1.0/user/queryUserInfoByPage.json")
    Observable<Response<QueryUserInfoByPageResponse>> queryUserInfoByPage(@Body RequestBody requestPayload);

    //获取话头
    @POST("/social-gateway/V1.0/talk/getTalkWords.json")
    Observable<Response<TalkModelResponse>> getTalkWords();

    //发布话头
    @POST("/social-gateway/V1.0/talk/publishTalk.json")
    Observable<Response<TalkModel>> publishTalk(@Body RequestBody requestPayload);

    //更新用户微信信息
    @POST("/social-gateway/V1.0/user/updateUserWechatInfo.json")
    Observable<Response<BaseResponse>> updateUserWechatInfo(@Body RequestBody requestPayload);

    //更新步骤
    @POST("/social-gateway/V1.0/user/updateUserRegisterStep.json")
    Observable<Response<BaseResponse>> updateUserRegisterStep(@Body RequestBody requestPayload);

    //获取用户信息
    @POST("/social-gateway/V1.0/user/getUserInfo.json")
    Observable<Response<GetUserInfoResponse>> getUserInfo(@Body RequestBody requestPayload);

    //获取用户匹配话头
    @POST("/social-gateway/V1.0/talk/getUserMatchTalk.json")
    Observable<Response<Match>>getUserMatchTalk();

    //获取在线状态标签
    @POST("/social-gateway/V1.0/common/getOnLineStatusLabel.json")
    Observable<Response<GetOnlineStatusResponse>> getOnLineStatusLabel(@Body RequestBody requestPayload);

    //查询城市
    @POST("/social-gateway/V1.0/common/queryCityList.json")
    Observable<Response<QueryCityResponse>> queryCityList(@Body RequestBody requestPayload);

    //查询省份
    @POST("/social-gateway/V1.0/common/queryProvinceList.json")
    Observable<Response<QueryProvinceResponse>> queryProvinceList(@Body RequestBody requestPayload);

    //查询用户相册
    @POST("/social-gateway/V1.0/user/album/queryUserAlbumList.json")
    Observable<Response<QueryUserAlbumResponse>> queryUserAlbumList(@Body RequestBody requestPayload);

    //查询用户首页相册
    @POST("/social-gateway/V1.0/user/album/queryUserFirstVerifyAlbumList.json")
    Observable<Response<QueryUserFirstVerifyAlbumListResponse>> queryUserFirstVerifyAlbumList(@Body RequestBody requestPayload);

    //获取通用数据
    @POST("/social-gateway/V1.0/common/queryCommonData.json")
    Observable<Response<QueryCommonDataResponse>> queryCommonData(@Body RequestBody requestPayload);

    //第三方登录校验用户是否存在
    @POST("/social-gateway/V1.0/user/isExistUser.json")
    Observable<Response<ExistUserResponse>> isExistUser(@Body RequestBody requestPayload);

    //未读消息数
    @POST("/social-gateway/V1.0/sms/queryMsgCenterUnreadMsgCount.json")
    Observable<Response<UnreadMessageResponse>> queryMsgCenterUnreadMsgCount(@Body RequestBody requestPayload);

    //访客列表
    @POST("/social-gateway/V1.0/user/visitor/queryRecentVisitorList.json")
    Observable<Response<VisitorListResponse>> queryRecentVisitorList(@Body RequestBody requestPayload);

    //查询账户余额
    @POST("/social-gateway/V1.0/account/queryAccountBalance.json")
    Observable<Response<QueryAccountBalanceResponse>> queryAccountBalance(@Body RequestBody requestPayload);

    //删除新邀请红点
    @POST("/social-gateway/V1.0/user/invite/delNewInviteRedPoint.json")
    Observable<Response<BaseResponse>> deleteNewInviteRedPoint(@Body RequestBody requestPayload);

    //查看是否有新邀请红点
    @POST("/social-gateway/V1.0/user/invite/queryNewInviteFlag.json")
    Observable<Response<BooleanResponse>> queryNewInviteFlag(@Body RequestBody requestPayload);

    //查看用户的关注列表
    @POST("social-gateway/V1.0/user/relation/getUserRelationList.json")
    Observable<Response<AttentionListResponse>> getUserRelationList(@Body RequestBody requestPayload);

    //查看审核状态
    @POST("social-gateway/V1.0/user/queryReviewInfoList.json")
    Observable<Response<UserEditStatusResult>>queryReviewInfoList(@Body RequestBody requestPayload);

    //获取系统消息中心列表
    @POST("/social-gateway/V1.0/sms/querySysMessageCenter.json")
    Observable<Response<QueryMessageResponse>> querySysMessageCenter(@Body RequestBody requestPayload);

    //获取系统消息详情列表
    @POST("/social-gateway/V1.0/sms/querySystemMsgDetailList.json")
    Observable<Response<ActivityTypeModel.DynamicNoticeList>> querySystemMsgDetailList(@Body RequestBody requestPayload);

    //获取系统消息列表
    @POST("/social-gateway/V1.0/sms/querySystemMsgNoticeList.json")
    Observable<Response<QuerySystemMessageResponse>> querySystemMsgNoticeList(@Body RequestBody requestPayload);

    //查询各分类未读消息数
    @POST("/social-gateway/V1.0/sms/queryTotalUnreadMsgCount.json")
    Observable<Response<QueryUnreadMessageResponse>> queryTotalUnreadMsgCount(@Body RequestBody requestPayload);

    //添加用户关注关系
    @POST("/social-gateway/V1.0/user/relation/setUserRelation.json")
    Observable<Response<BaseResponse>> setUserRelation(@Body RequestBody requestPayload);

    //获取用户关注统计
    @POST("/social-gateway/V1.0/user/relation/getUserRelationStatistics.json")
    Observable<Response<GetUserRelationStatisticsResponse>> getUserRelationStatistics(@Body RequestBody requestPayload);

    //举报
    @POST("/social-gateway/V1.0/user/relation/complain.json")
    Observable<Response<BaseResponse>> complain(@Body RequestBody requestPayload);

    //查看用户标签
    @POST("/social-gateway/V1.0/user/label/queryUserLabelList.json")
    Observable<Response<QueryUserLabelResponse>> queryUserLabelList(@Body RequestBody requestPayload);

    //退出登录
    @POST("/social-gateway/V1.0/login/loginOut.json")
    Observable<Response<BaseResponse>> loginOut(@Body RequestBody requestPayload);

    //上传标签
    @POST("/social-gateway/V1.0/user/label/setUserLabel.json")
    Observable<Response<BaseResponse>> setUserLabel(@Body RequestBody requestPayload);

    //生成用户认证
    @POST("/social-gateway/V1.0/user/genUserAuth.json")
    Observable<Response<AuthResult>> genUserAuth(@Body RequestBody requestPayload);

    //修改相册状态
    @POST("/social-gateway/V1.0/user/album/changeAlbumStatus.json")
    Observable<Response<BaseResponse>> changeAlbumStatus(@Body RequestBody requestPayload);

    //获取编辑用户基本信息
    @POST("/social-gateway/V1.0/user/getEditUserBaseInfo.json")
    Observable<Response<EditUserInfo>> getEditUserBaseInfo(@Body RequestBody requestPayload);

    //编辑用户基本信息
    @POST("/social-gateway/V1.0/user/editUserBaseInfo.json")
    Observable<Response<BaseResponse>> editUserBaseInfo(@Body RequestBody requestPayload);


    //编辑用户基完成信息
    @POST("/social-gateway/V1.0/user/editUserCompleteInfo.json")
    Observable<Response<BaseResponse>> editUserCompleteInfo(@Body RequestBody requestPayload);


    //删除审核失败的图
    @POST("/social-gateway/V1.0/dynamic/deleteAuditFailDynamicResource.json")
    Observable<Response<BaseResponse>> deleteAuditFailDynamicResource(@Body RequestBody requestPayload);

    //OSS上传
    @POST("/social-gateway/V1.0/oss/policy.json")
    Observable<Response<PolicyModel>> getOssPolicy(@Body RequestBody requestPayload);

    //OSS上传回调
    @POST("/social-gateway/V1.0/oss/callback.json")
    Observable<Response<PolicyCallbackResponse>> ossCallback(@Body RequestBody requestPayload);

    //获取用户认证审核信息
    @POST("social-gateway/V1.0/user/verify/getUserVerifyAuditInfo.json")
    Observable<Response<GetUserVerifyAuditInfoResponse>> getUserVerifyAuditInfo(@Body RequestBody requestPayload);

    //发布动态
    @POST("social-gateway/V1.0/dynamic/publishDynamic.json")
    Observable<Response<StringResponse>> publishDynamic(@Body RequestBody requestPayload);

    /**
     * Shares its path with updateDynamic just below. Given the same body, the two send identical
     * requests and differ only in the declared reply: StringResponse here, BaseResponse there. Use
     * this one when the string carried in the reply is needed, and updateDynamic when only the
     * result code matters.
     */
    @POST("social-gateway/V1.0/dynamic/editPublishDynamic.json")
    Observable<Response<StringResponse>> editPublishDynamic(@Body RequestBody requestPayload);

    //重新编辑动态（结果只看 resultCode）
    @POST("social-gateway/V1.0/dynamic/editPublishDynamic.json")
    Observable<Response<BaseResponse>> updateDynamic(@Body RequestBody requestPayload);

    //获取重新编辑的动态信息
    @POST("social-gateway/V1.0/dynamic/getReEditDynamicInfo.json")
    Observable<Response<GetDynamicDetailResponse>> getReEditDynamicInfo(@Body RequestBody requestPayload);

    //关联动态与资源
    @POST("social-gateway/V1.0/dynamic/relateDynamicAndResource.json")
    Observable<Response<BaseResponse>> relateDynamicAndResource(@Body RequestBody requestPayload);

    //删除审核失败照片
    @POST("/social-gateway/V1.0/user/verify/delUserVerifyInfo.json")
    Observable<Response<BaseResponse>> delUserVerifyInfo(@Body RequestBody requestPayload);

    //发布建议
    @POST("/social-gateway/V1.0/user/suggest/publishSuggest.json")
    Observable<Response<BaseResponse>> publishSuggest(@Body RequestBody requestPayload);

    //心跳机制
    @POST("/social-gateway/V1.0/fateMatch/heartBeat.json")
    Observable<Response<BaseResponse>> heartBeat(@Body RequestBody requestPayload);

    //发送注册登录短信验证码：社交
    @POST("/social-gateway/V1.0/sms/sendRegAndLoginSmsCode.json")
    Observable<Response<SendSmsVerifyCodeResponse>> sendRegLoginSmsCode(@Body RequestBody requestPayload);

    //校验短信验证码：社交
    @POST("/social-gateway/V1.0/register/checkLoginSmsCode.json")
    Observable<Response<BaseResponse>> checkLoginSmsCode(@Body RequestBody requestPayload);

    //查询动态评论
    @POST("/social-gateway/V1.0/dynamic/queryDynamicComments.json")
    Observable<Response<DynamicCommentListBean>> queryDynamicComments(@Body RequestBody requestPayload);

    //下载文件
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    //获取用户活动
    @POST("/social-gateway/V1.0/datingEvent/queryMyDatingEventPage.json")
    Observable<Response<MyPublishActListResponse>> queryMyDatingEventPage(@Body RequestBody requestPayload);

    //获取用户参加的活动
    @POST("/social-gateway/V1.0/datingEvent/queryMyPartakeDatingEventPage.json")
    Observable<Response<MyPublishActListResponse>> queryMyPartakeDatingEventPage(@Body RequestBody requestPayload);

    //删除活动
    @POST("/social-gateway/V1.0/datingEvent/deleteDatingEvent.json")
    Observable<Response<DeleteActResult>> deleteDatingEvent(@Body RequestBody requestPayload);

    //邀请
    @POST("/social-gateway/V1.0/datingEvent/invitationUser.json")
    Observable<Response<BaseResponse>> invitationUser(@Body RequestBody requestPayload);

    //获取福利配置
    @POST("/social-gateway/V1.0/common/getWelfareConfig.json")
    Observable<Response<SysConfigsResponse>> getWelfareConfig(@Body RequestBody requestPayload);

    //获取配置
    @POST("/social-gateway/V1.0/common/getSysConfigs.json")
    Observable<Response<SysConfigsResponse>> getSysConfigs(@Body RequestBody requestPayload);

    //处理邀请过来的活动
    @POST("/social-gateway/V1.0/datingEvent/acceptInvitationUser.json")
    Observable<Response<BaseResponse>> acceptInvitationUser(@Body RequestBody requestPayload);

    //关联活动与图片
    @POST("social-gateway/V1.0/datingEvent/relateDatingEventAndResource.json")
    Observable<Response<BaseResponse>> relateDatingEventAndResource(@Body RequestBody requestPayload);

    //查看活动的详情
    @POST("/social-gateway/V1.0/datingEvent/queryDatingEventDetails.json")
    Observable<Response<MilkDetailResult>> queryDatingEventDetails(@Body RequestBody requestPayload);

    //查询发布活动的条件
    @POST("/social-gateway/V1.0/datingEvent/queryPublishCondition.json")
    Observable<Response<PublishConditionResult>> queryPublishCondition(@Body RequestBody requestPayload);

    //生成随机用户信息
    @POST("/social-gateway/V1.0/datingEvent/genRandomIdentity.json")
    Observable<Response<PublishDateInfo>>genRandomIdentity(@Body RequestBody requestPayload);

    //参加活动
    @POST("/social-gateway/V1.0/datingEvent/partakeDatingEvent.json")
    Observable<Response<JoinActResult>> partakeDatingEvent(@Body RequestBody requestPayload);

    //发布活动传图
    @POST("/social-gateway/V1.0/datingEvent/publishDatingEvent.json")
    Observable<Response<PublishActResult>> publishDatingEvent(@Body RequestBody requestPayload);

    //查询首页活动列表
    @POST("/social-gateway/V1.0/datingEvent/datingEventIndex.json")
    Observable<Response<MilkDateResult>> datingEventIndex(@Body RequestBody requestPayload);

    //查询配置
    @POST("/social-gateway/V1.0/common/getSysConfig.json")
    Observable<Response<SysConfigResponse>> getSysConfig(@Body RequestBody requestPayload);

    //话题详情页
    @POST("/social-gateway/V1.0/datingEvent/datingEventIndexActivity.json")
    Observable<Response<MilkDateDetailResult>> datingEventIndexActivity(@Body RequestBody requestPayload);

    //关联活动与群聊
    @POST("/social-gateway/V1.0/datingEvent/relateDatingEventYxGroupId.json")
    Observable<Response<AddTeamResult>> relateDatingEventYxGroupId(@Body RequestBody requestPayload);

    //记录群聊开聊
    @POST("/social-gateway/V1.0/datingEvent/recordChatNumber.json")
    Observable<Response<RecordChatNumResult>> recordChatNumber(@Body RequestBody requestPayload);

    //首页红包
    @POST("/social-gateway/V1.0/gift/receiveNominalGift.json")
    Observable<Response<BaseResponse>> receiveNominalGift(@Body RequestBody requestPayload);

    //查询首页红包状态
    @POST("/social-gateway/V1.0/gift/queryNominalGiftStatus.json")
    Observable<Response<BaseResponse>> queryNominalGiftStatus(@Body RequestBody requestPayload);

    //查看礼物
    @POST("social-gateway/V1.0/gift/querySendGiftInfo.json")
    Observable<Response<GiftDetailModel>> querySendGiftInfo(@Body RequestBody requestPayload);

    //查询礼物列表
    @POST("social-gateway/V1.0/gift/queryGiftListWithoutType.json")
    Observable<Response<QueryGiftListWithoutTypeResponse>> queryGiftListWithoutType(@Body RequestBody requestPayload);

    //送花页面
    @POST("social-gateway/V1.0/gift/sendGiftList.json")
    Observable<Response<SendGiftListResponse>> sendGiftList(@Body RequestBody requestPayload);

    //送花
    @POST("social-gateway/V1.0/gift/sendGift.json")
    Observable<Response<RecordCode>> sendGift(@Body RequestBody requestPayload);

    //关注礼物详情
    @POST("social-gateway/V1.0/user/relation/setUserRelation.json")
    Observable<Response<GiftDetailModel>> setUserRelationDetail(@Body RequestBody requestPayload);

    //领取礼物
    @POST("social-gateway/V1.0/gift/receiveGift.json")
    Observable<Response<GiftDetailModel>> receiveGift(@Body RequestBody requestPayload);

    //评论点赞
    @POST("/social-gateway/V1.0/dynamic/dynamicCommentLike.json")
    Observable<Response<BaseResponse>> dynamicCommentLike(@Body RequestBody requestPayload);

    //设置主动开聊
    @POST("/social-gateway/V1.0/user/setUserChatStatus.json")
    Observable<Response<BaseResponse>> setUserChatStatus(@Body RequestBody requestPayload);

    //发送冠名礼物
    @POST("/social-gateway/V1.0/gift/sendTitularGift.json")
    Observable<Response<BaseResponse>> sendTitularGift(@Body RequestBody requestPayload);

    //查询冠名礼物数量
    @POST("/social-gateway/V1.0/gift/queryTitularGiftCount.json")
    Observable<Response<PrivateGiftResult>> queryTitularGiftCount(@Body RequestBody requestPayload);

    //获取圈子列表
    @POST("social-gateway/V1.0/dynamic/queryCircleDynamicList.json")
    Observable<Response<QueryCircleDynamicListResponse>> queryCircleDynamicList(@Body RequestBody requestPayload);

    //获取我的动态列表
    @POST("/social-gateway/V1.0/dynamic/queryMyDynamicList.json")
    Observable<Response<QueryCircleDynamicListResponse>> queryMyDynamicList(@Body RequestBody requestPayload);

    //用户资料页的动态资源列表
    @POST("/social-gateway/V1.0/dynamic/queryUserDetailDynamicList.json")
    Observable<Response<QueryUserDetailDynamicListResponse>> queryUserDynamicList(@Body RequestBody requestPayload);

    //获取详情
    @POST("/social-gateway/V1.0/dynamic/getDynamicDetail.json")
    Observable<Response<DynamicDetailResult>> getDynamicDetail(@Body RequestBody requestPayload);

    //查询用户动态统计
    @POST("/social-gateway/V1.0/dynamic/queryMyDynamicStatistic.json")
    Observable<Response<DynamicHeadResult>> queryMyDynamicStatistic(@Body RequestBody requestPayload);

    //查询组件信息
    @POST("/social-gateway/V1.0/common/queryComponentInfoList.json")
    Observable<Response<QueryComponentInfoResponse>> queryComponentInfoList(@Body RequestBody requestPayload);

    //支付
    @POST("/social-gateway/V1.0/pay/payResource.json")
    Observable<Response<StringResponse>> payResource(@Body RequestBody requestPayload);

    //点赞
    @POST("social-gateway/V1.0/dynamic/like.json")
    Observable<Response<LikeActivityResponse>> likeDynamic(@Body RequestBody requestPayload);

    //活动广场列表、点赞、报名 (older square)
    @POST("/social-gateway/V1.0/activity/queryActivityByPage.json")
    Observable<Response<QueryActivityListResponse>> queryActivityByPage(@Body RequestBody requestPayload);

    /**
     * Posts to the activity square's own like route, not to the dynamic like route that
     * likeDynamic uses. likeDynamic, likeActivity and signUpActivity all parse into
     * LikeActivityResponse, so a field change in that type affects all three callers at once.
     */
    @POST("/social-gateway/V1.0/activity/like.json")
    Observable<Response<LikeActivityResponse>> likeActivity(@Body RequestBody requestPayload);

    /**
     * Shares LikeActivityResponse with both like calls. The reply type alone does not show which
     * action produced it, so a caller that handles several of these replies has to track which
     * call it subscribed to.
     */
    @POST("/social-gateway/V1.0/activity/signUp.json")
    Observable<Response<LikeActivityResponse>> signUpActivity(@Body RequestBody requestPayload);

    //查询点赞列表
    @POST("/social-gateway/V1.0/dynamic/queryDynamicLikes.json")
    Observable<Response<ActivityTypeModel.LikeShareListBean>> queryDynamicLikes(@Body RequestBody requestPayload);

    //查询分享列表
    @POST("/social-gateway/V1.0/dynamic/queryDynamicShares.json")
    Observable<Response<ActivityTypeModel.LikeShareListBean>> queryDynamicShares(@Body RequestBody requestPayload);

    //打赏
    @POST("social-gateway/V1.0/dynamic/reward.json")
    Observable<Response<BaseResponse>> rewardDynamic(@Body RequestBody requestPayload);

    //评论
    @POST("/social-gateway/V1.0/dynamic/comment.json")
    Observable<Response<BaseResponse>> commentDynamic(@Body RequestBody requestPayload);

    //分享动态
    @POST("/social-gateway/V1.0/dynamic/share.json")
    Observable<Response<DynamicShareResult>> shareDynamic(@Body RequestBody requestPayload);

    //删除自己的动态
    @POST("/social-gateway/V1.0/dynamic/delMyDynamic.json")
    Observable<Response<BaseResponse>> delMyDynamic(@Body RequestBody requestPayload);

    //查询用户自动回复消息
    @POST("social-gateway/V1.0/chat/queryUserAutoMsg.json")
    Observable<Response<QueryUserAutoMsgResponse>> queryUserAutoMsg(@Body RequestBody requestPayload);

    //保存用户自动回复消息
    @POST("social-gateway/V1.0/chat/saveUserAutoMsg.json")
    Observable<Response<BaseResponse>> saveUserAutoMsg(@Body RequestBody requestPayload);

    //查询剩余免费次数
    @POST("/social-gateway/V1.0/benefit/queryUserBenefitSurplusTimes.json")
    Observable<Response<QueryUserBenefitSurplusTimesResponse>> queryUserBenefitSurplusTimes(@Body RequestBody requestPayload);
    //查询普通用户权益
    @POST("social-gateway/V1.0/benefit/queryNormalUserBenefit.json")
    Observable<Response<QueryUserBenefitResponse>> queryNormalUserBenefit(@Body RequestBody requestPayload);

    //显示推送弹窗
    @POST("/social-gateway/V1.0/popup/showPushPopup.json")
    Observable<Response<BooleanResponse>> showPushPopup(@Body RequestBody requestPayload);

    //显示审核通过弹窗
    @POST("social-gateway/V1.0/popup/showGoddessAuditPassPopup.json")
    Observable<Response<BooleanResponse>> showGoddessAuditPassPopup(@Body RequestBody requestPayload);

    //检查客户端版本
    @POST("/social-gateway/V1.0/client/checkClientVersion.json")
    Observable<Response<UpdateInfoResponse>> checkClientVersion(@Body RequestBody requestPayload);

    //第三方登录解绑
    @POST("/social-gateway/V1.0/user/untieThird.json")
    Observable<Response<BaseResponse>> untieThird(@Body RequestBody requestPayload);

    //获取圈子动态提示
    @POST("social-gateway/V1.0/dynamic/getCircleDynamicNotice.json")
    Observable<Response<DynamicNoticeResponse>> getCircleDynamicNotice(@Body RequestBody requestPayload);

    //关闭动态提示标签
    @POST("social-gateway/V1.0/dynamic/closeCircleNotice.json")
    Observable<Response<BaseResponse>> closeCircleNotice(@Body RequestBody requestPayload);

    //删除评论
    @POST("/social-gateway/V1.0/dynamic/delComment.json")
    Observable<Response<BaseResponse>> delComment(@Body RequestBody requestPayload);

    //注册详细信息
    @POST("/social-gateway/V1.0/register/registerDetailInfo.json")
    Observable<Response<BaseResponse>> registerDetailInfo(@Body RequestBody requestPayload);

    //保存用户注册信息
    @POST("/social-gateway/V1.0/login/saveUserRegisterRelation.json")
    Observable<Response<BaseResponse>> saveUserRegisterRelation(@Body RequestBody requestPayload);

    //检查是否领取欢迎礼物
    @POST("social-gateway/V1.0/gift/checkReceiveWelcomeGift.json")
    Observable<Response<CheckGift>> checkReceiveWelcomeGift(@Body RequestBody requestPayload);


    //查询vip费率
    @POST("social-gateway/V1.0/vip/getUserVipRateInfo.json")
    Observable<BaseEntity<VipInfo>> getUserVipRateInfo(@Body RequestBody requestPayload);

    //查询vip配置
    @POST("/social-gateway/V1.0/vip/getVipConfig.json")
    Observable<BaseEntity<List<GetVipConfigModel>>> getVipConfigList(@Body RequestBody requestPayload);

    //创建充值订单
    @POST("/social-gateway/V1.0/recharge/rechargeFaceCoin.json")
    Observable<BaseEntity<OrderInfo>> createRechargeOrder(@Body RequestBody requestPayload);

    //查询vip配置
    @POST("/social-gateway/V1.0/vip/getVipConfig.json")
    Observable<Response<GetVipConfigRespDto>> getVipConfigRespDto(@Body RequestBody requestPayload);

    //金额充值列表
    @POST("/social-gateway/V1.0/recharge/queryRechargeConfigList.json")
    Observable<Response<RechargeConfigRespDto>> queryRechargeConfigList(@Body RequestBody requestPayload);

    //充值
    @POST("/social-gateway/V1.0/recharge/rechargeFaceCoin.json")
    Observable<Response<MoneyDetailDto>> rechargeFaceCoin(@Body RequestBody requestPayload);

    //缘分匹配
    @POST("/social-gateway/V1.0/fateMatch/fateMatch.json")
    Observable<Response<BaseResponse>> fateMatch(@Body RequestBody requestPayload);

    /**
     * Returns the remaining count as IntResponse inside a Response wrapper. An HTTP error status
     * still emits normally instead of erroring the stream, so callers check the Response for
     * success before reading the number.
     */
    @POST("social-gateway/V1.0/chat/querySurplusImCount.json")
    Observable<Response<IntResponse>> querySurplusImCount(@Body RequestBody requestPayload);


    /**
     * Unlike most calls here, the reply is a raw BaseEntity, with no Response wrapper and no type
     * argument. A non-2xx status ends the stream with an error instead of emitting, and any
     * payload inside is untyped. Callers can therefore rely only on the fields that BaseEntity
     * itself declares.
     */
    @POST("/social-gateway/V1.0/user/cancelApply/addCancelApply.json")
    Observable<BaseEntity> addCancelApply(@Body RequestBody requestPayload);

    // The names the screens call, joined to the endpoint of the same reply.
    @POST("/social-gateway/V1.0/gift/checkReceiveWelcomeGift.json")
    Observable<Response<CheckGift>> checkWelcomeGift(@Body RequestBody requestPayload);

    /**
     * Identical to delUserVerifyInfo in path, body and reply type, so either name sends the same
     * request.
     */
    @POST("/social-gateway/V1.0/user/verify/delUserVerifyInfo.json")
    Observable<Response<BaseResponse>> deleteVerifyPhoto(@Body RequestBody requestPayload);

    /**
     * Same path, body and reply type as queryAccountBalance, as is getBalance below. Three names
     * fetch one balance route, so any change to that route has to be made in all three.
     */
    @POST("/social-gateway/V1.0/account/queryAccountBalance.json")
    Observable<Response<QueryAccountBalanceResponse>> getAccountBalance(@Body RequestBody requestPayload);

    /**
     * A third name for the balance route; nothing in its declaration differs from
     * getAccountBalance just above.
     */
    @POST("/social-gateway/V1.0/account/queryAccountBalance.json")
    Observable<Response<QueryAccountBalanceResponse>> getBalance(@Body RequestBody requestPayload);

    /**
     * Targets the route that queryGiftListWithoutType declares without a leading slash. Here the
     * slash anchors it at the host root, so the two reach the same address only when the base URL
     * carries no extra path. Any scene is carried in the caller's body, since the signature has no
     * scene parameter.
     */
    @POST("/social-gateway/V1.0/gift/queryGiftListWithoutType.json")
    Observable<Response<QueryGiftListWithoutTypeResponse>> getGiftByScene(@Body RequestBody requestPayload);

    /**
     * Uses the same route and GiftDetailModel reply as querySendGiftInfo. It is written with a
     * leading slash, which anchors it at the host root instead of the base URL's path.
     */
    @POST("/social-gateway/V1.0/gift/querySendGiftInfo.json")
    Observable<Response<GiftDetailModel>> getGiftDetail(@Body RequestBody requestPayload);

    /**
     * Declared exactly like getGiftDetail above, so both names send the same request and parse the
     * same reply.
     */
    @POST("/social-gateway/V1.0/gift/querySendGiftInfo.json")
    Observable<Response<GiftDetailModel>> queryGiftDetail(@Body RequestBody requestPayload);

    /**
     * Same declaration as getGiftByScene, giving the typeless gift-list route a third name
     * alongside queryGiftListWithoutType.
     */
    @POST("/social-gateway/V1.0/gift/queryGiftListWithoutType.json")
    Observable<Response<QueryGiftListWithoutTypeResponse>> getGiftList(@Body RequestBody requestPayload);

    /**
     * Mirrors getUserTalkMatchInfo at the top. It has no parameters, so Retrofit posts an empty
     * body and the request carries nothing from the caller beyond the route itself.
     */
    @POST("/social-gateway/V1.0/talk/getUserTalkMatchInfo.json")
    Observable<Response<MatchNumResponse>> getMatchNum();

    /**
     * Mirrors getUserMatchTalk: a bodyless POST whose reply parses into Match.
     */
    @POST("/social-gateway/V1.0/talk/getUserMatchTalk.json")
    Observable<Response<Match>> getMatchObject();

    /**
     * Same route and RechargeConfigRespDto reply as queryRechargeConfigList.
     */
    @POST("/social-gateway/V1.0/recharge/queryRechargeConfigList.json")
    Observable<Response<RechargeConfigRespDto>> getRechargeConfig(@Body RequestBody requestPayload);

    /**
     * Posts to the getUserInfo route and parses the same GetUserInfoResponse as getUserInfo.
     * Nothing in this declaration selects a recommendation, so which user comes back depends only
     * on the body the caller builds.
     */
    @POST("/social-gateway/V1.0/user/getUserInfo.json")
    Observable<Response<GetUserInfoResponse>> getRecommendUser(@Body RequestBody requestPayload);

    /**
     * Mirrors getTalkWords: a bodyless POST whose reply parses into TalkModelResponse.
     */
    @POST("/social-gateway/V1.0/talk/getTalkWords.json")
    Observable<Response<TalkModelResponse>> getTalkModel();

    /**
     * Posts to the single-config route that getSysConfig uses and reads SysConfigResponse. Any
     * flag it yields comes from the config the caller's body asks for, since the declaration adds
     * nothing of its own.
     */
    @POST("/social-gateway/V1.0/common/getSysConfig.json")
    Observable<Response<SysConfigResponse>> getVideoSetFlag(@Body RequestBody requestPayload);

    /**
     * One of five methods on setUserRelation's route. This one, like setUserRelationDetail and
     * operateRelation, parses the reply as GiftDetailModel, so which relation change the server
     * makes is decided by the body alone.
     */
    @POST("/social-gateway/V1.0/user/relation/setUserRelation.json")
    Observable<Response<GiftDetailModel>> operateBlacklist(@Body RequestBody requestPayload);

    /**
     * Same declaration as operateBlacklist above, including the GiftDetailModel reply.
     */
    @POST("/social-gateway/V1.0/user/relation/setUserRelation.json")
    Observable<Response<GiftDetailModel>> operateRelation(@Body RequestBody requestPayload);

    /**
     * Same route as setUserRelation and also read as BaseResponse. Unlike operateBlacklist and
     * operateRelation, it declares no gift payload in the reply, so callers get only the base
     * fields.
     */
    @POST("/social-gateway/V1.0/user/relation/setUserRelation.json")
    Observable<Response<BaseResponse>> operateFollow(@Body RequestBody requestPayload);

    /**
     * Same route and GetUserRelationlResponse reply as getUserRelation near the top.
     */
    @POST("/social-gateway/V1.0/user/relation/getUserRelation.json")
    Observable<Response<GetUserRelationlResponse>> queryRelation(@Body RequestBody requestPayload);

    /**
     * Despite its query-style name, this posts to the deduction route that userTalkDeduction uses.
     * Every subscription, including a retry or a resubscription, therefore sends one more
     * deduction request.
     */
    @POST("/social-gateway/V1.0/talk/userTalkDeduction.json")
    Observable<Response<TalkDeductionResponse>> queryTalkDeduction(@Body RequestBody requestPayload);

    /**
     * Posts the caller's body to talkMatchSuccess's route, not to the bodyless
     * getUserTalkMatchInfo read. Both happen to parse into MatchNumResponse.
     */
    @POST("/social-gateway/V1.0/talk/talkMatchSuccess.json")
    Observable<Response<MatchNumResponse>> requestMatchNum(@Body RequestBody requestPayload);

    /**
     * Posts to getTalkInfo's route and reads TalkInfoResponse exactly as getTalkInfo does. Nothing
     * in this declaration sends anything beyond the caller's body.
     */
    @POST("/social-gateway/V1.0/talk/getTalkInfo.json")
    Observable<Response<TalkInfoResponse>> sendTalk(@Body RequestBody requestPayload);

    /**
     * Posts to the payment route that payResource uses and returns the same StringResponse, so
     * viewing a resource goes through that payment call. As with every cold Observable here, each
     * subscription or retry sends the payment request again.
     */
    @POST("/social-gateway/V1.0/pay/payResource.json")
    Observable<Response<StringResponse>> viewResource(@Body RequestBody requestPayload);
}
