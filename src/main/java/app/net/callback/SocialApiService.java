package app.net.callback;

import com.welvavio.social.bean.DynamicNoticeResponse;
import com.welvavio.social.bean.GetDynamicDetailResponse;
import com.welvavio.social.bean.GetOnlineStatusResponse;
import com.welvavio.social.bean.GetRegisterStepResponse;
import com.welvavio.social.bean.GetUserDetailResponse;
import com.welvavio.social.bean.GetUserInfoResponse;
import com.welvavio.social.bean.GetUserRelationStatisticsResponse;
import com.welvavio.social.bean.GetUserRelationlResponse;
import com.welvavio.social.bean.GetUserVerifyAuditInfoResponse;
import com.welvavio.social.bean.IndexDataV2Response;
import com.welvavio.social.bean.LikeActivityResponse;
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

import g.a.r;
import m.N;
import m.Q;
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
    r<Response<MatchNumResponse>>getUserTalkMatchInfo();
    //绑定
    @POST("/social-gateway/V1.0/user/bindThird.json")
    r<Response<BaseResponse>> bindThird(@Body N requestPayload);

    //获取ip定位
    @GET("v3/ip")
    r<Response<Object>> getIpInfo(@QueryMap Map<String, String> params);

    /**
     * Text check goes through the gateway, and the reply carries only the shared BaseResponse
     * shape. The request body is sent exactly as the caller built it.
     */
    @POST("/social-gateway/V1.0/valid/baiduTextCheck.json")
    r<Response<BaseResponse>> checkBaiduText(@Body N requestPayload);

    /**
     * Reads the registration step. updateUserRegisterStep writes it, so both must agree on what
     * the request body names.
     */
    @POST("/social-gateway/V1.0/user/getRegisterStep.json")
    r<Response<GetRegisterStepResponse>> getRegisterStep(@Body N requestPayload);

    /**
     * This endpoint is separate from getUserInfo and yields a different type,
     * GetUserDetailResponse. Switching a caller from one to the other changes the fields it gets
     * back.
     */
    @POST("/social-gateway/V1.0/user/getUserDetail.json")
    r<Response<GetUserDetailResponse>> getUserDetail(@Body N requestPayload);

    /**
     * Asks about a single relation. The list comes from getUserRelationList, which uses the
     * relative path form, and setUserRelation writes the relation.
     */
    @POST("/social-gateway/V1.0/user/relation/getUserRelation.json")
    r<Response<GetUserRelationlResponse>> getUserRelation(@Body N requestPayload);

    //上报接口
    @POST("/social-gateway/V1.0/common/recordBatchActionLog.json")
    r<Response<BaseResponse>> recordBatchActionLog(@Body N requestPayload);

    //短信登录
    @POST("/social-gateway/V1.0/login/loginBySmsV2.json")
    r<Response<LoginBySmsV2Response>> loginBySmsV2(@Body N requestPayload);

    //新注册第三方接口
    @POST("/social-gateway/V1.0/register/registerThird.json")
    r<Response<ThirdUserInfo>> registerThird(@Body N requestPayload);

    //第三方用户信息登录
    @POST("/social-gateway/V1.0/login/getLoginBythirdUserInfo.json")
    r<Response<GetUserInfoResponse>> getLoginByThirdUserInfo(@Body N requestPayload);

    //第三方登录日志
    @POST("/social-gateway/V1.0/login/thirdLoginLog.json")
    r<Response<BaseResponse>> thirdLoginLog(@Body N requestPayload);

    //广告图
    @POST("/social-gateway/V1.0/banner/banner.json")
    r<Response<QueryBannerResponse>> queryBanner(@Body N requestPayload);

    //首页接口
    @POST("/social-gateway/V1.0/user/indexData.json")
    r<Response<IndexDataV2Response>> queryIndexData(@Body N requestPayload);

    //匹配success
    @POST("/social-gateway/V1.0/talk/talkMatchSuccess.json")
    r<Response<MatchNumResponse>> talkMatchSuccess(@Body N requestPayload);

    //拿话头
    @POST("/social-gateway/V1.0/talk/getTalkInfo.json")
    r<Response<TalkInfoResponse>> getTalkInfo(@Body N requestPayload);

    //查询用户标签
    @POST("/social-gateway/V1.0/user/label/queryUserRelationLabelList.json")
    r<Response<QueryUserLabelResponse>> queryUserRelationLabelList(@Body N requestPayload);

    //查看图片
    @POST("/social-gateway/V1.0/datingEvent/watchPicture.json")
    r<Response<LookPicResult>> watchPicture(@Body N requestPayload);

    //查询审核图片
    @POST("/social-gateway/V1.0/datingEvent/queryApprovePic.json")
    r<Response<ApproveRespResult>> queryApprovePic(@Body N requestPayload);

    //点赞
    @POST("/social-gateway/V1.0/datingEvent/likeOrNot.json")
    r<Response<BaseResponse>> likeOrNot(@Body N requestPayload);

    //扣除话头次数
    @POST("/social-gateway/V1.0/talk/userTalkDeduction.json")
    r<Response<TalkDeductionResponse>> userTalkDeduction(@Body N requestPayload);

    //分页查询用户信息
    @POST("/social-gateway/V1.0/user/queryUserInfoByPage.json")
    r<Response<QueryUserInfoByPageResponse>> queryUserInfoByPage(@Body N requestPayload);

    //获取话头
    @POST("/social-gateway/V1.0/talk/getTalkWords.json")
    r<Response<TalkModelResponse>> getTalkWords();

    //发布话头
    @POST("/social-gateway/V1.0/talk/publishTalk.json")
    r<Response<TalkModel>> publishTalk(@Body N requestPayload);

    //更新用户微信信息
    @POST("/social-gateway/V1.0/user/updateUserWechatInfo.json")
    r<Response<BaseResponse>> updateUserWechatInfo(@Body N requestPayload);

    //更新步骤
    @POST("/social-gateway/V1.0/user/updateUserRegisterStep.json")
    r<Response<BaseResponse>> updateUserRegisterStep(@Body N requestPayload);

    //获取用户信息
    @POST("/social-gateway/V1.0/user/getUserInfo.json")
    r<Response<GetUserInfoResponse>> getUserInfo(@Body N requestPayload);

    //获取用户匹配话头
    @POST("/social-gateway/V1.0/talk/getUserMatchTalk.json")
    r<Response<Match>>getUserMatchTalk();

    //获取在线状态标签
    @POST("/social-gateway/V1.0/common/getOnLineStatusLabel.json")
    r<Response<GetOnlineStatusResponse>> getOnLineStatusLabel(@Body N requestPayload);

    //查询城市
    @POST("/social-gateway/V1.0/common/queryCityList.json")
    r<Response<QueryCityResponse>> queryCityList(@Body N requestPayload);

    //查询省份
    @POST("/social-gateway/V1.0/common/queryProvinceList.json")
    r<Response<QueryProvinceResponse>> queryProvinceList(@Body N requestPayload);

    //查询用户相册
    @POST("/social-gateway/V1.0/user/album/queryUserAlbumList.json")
    r<Response<QueryUserAlbumResponse>> queryUserAlbumList(@Body N requestPayload);

    //查询用户首页相册
    @POST("/social-gateway/V1.0/user/album/queryUserFirstVerifyAlbumList.json")
    r<Response<QueryUserFirstVerifyAlbumListResponse>> queryUserFirstVerifyAlbumList(@Body N requestPayload);

    //获取通用数据
    @POST("/social-gateway/V1.0/common/queryCommonData.json")
    r<Response<QueryCommonDataResponse>> queryCommonData(@Body N requestPayload);

    //第三方登录校验用户是否存在
    @POST("/social-gateway/V1.0/user/isExistUser.json")
    r<Response<ExistUserResponse>> isExistUser(@Body N requestPayload);

    //未读消息数
    @POST("/social-gateway/V1.0/sms/queryMsgCenterUnreadMsgCount.json")
    r<Response<UnreadMessageResponse>> queryMsgCenterUnreadMsgCount(@Body N requestPayload);

    //访客列表
    @POST("/social-gateway/V1.0/user/visitor/queryRecentVisitorList.json")
    r<Response<VisitorListResponse>> queryRecentVisitorList(@Body N requestPayload);

    //查询账户余额
    @POST("/social-gateway/V1.0/account/queryAccountBalance.json")
    r<Response<QueryAccountBalanceResponse>> queryAccountBalance(@Body N requestPayload);

    //删除新邀请红点
    @POST("/social-gateway/V1.0/user/invite/delNewInviteRedPoint.json")
    r<Response<BaseResponse>> deleteNewInviteRedPoint(@Body N requestPayload);

    //查看是否有新邀请红点
    @POST("/social-gateway/V1.0/user/invite/queryNewInviteFlag.json")
    r<Response<BooleanResponse>> queryNewInviteFlag(@Body N requestPayload);

    //查看用户的关注列表
    @POST("social-gateway/V1.0/user/relation/getUserRelationList.json")
    r<Response<AttentionListResponse>> getUserRelationList(@Body N requestPayload);

    //查看审核状态
    @POST("social-gateway/V1.0/user/queryReviewInfoList.json")
    r<Response<UserEditStatusResult>>queryReviewInfoList(@Body N requestPayload);

    //获取系统消息中心列表
    @POST("/social-gateway/V1.0/sms/querySysMessageCenter.json")
    r<Response<QueryMessageResponse>> querySysMessageCenter(@Body N requestPayload);

    //获取系统消息详情列表
    @POST("/social-gateway/V1.0/sms/querySystemMsgDetailList.json")
    r<Response<ActivityTypeModel.DynamicNoticeList>> querySystemMsgDetailList(@Body N requestPayload);

    //获取系统消息列表
    @POST("/social-gateway/V1.0/sms/querySystemMsgNoticeList.json")
    r<Response<QuerySystemMessageResponse>> querySystemMsgNoticeList(@Body N requestPayload);

    //查询各分类未读消息数
    @POST("/social-gateway/V1.0/sms/queryTotalUnreadMsgCount.json")
    r<Response<QueryUnreadMessageResponse>> queryTotalUnreadMsgCount(@Body N requestPayload);

    //添加用户关注关系
    @POST("/social-gateway/V1.0/user/relation/setUserRelation.json")
    r<Response<BaseResponse>> setUserRelation(@Body N requestPayload);

    //获取用户关注统计
    @POST("/social-gateway/V1.0/user/relation/getUserRelationStatistics.json")
    r<Response<GetUserRelationStatisticsResponse>> getUserRelationStatistics(@Body N requestPayload);

    //举报
    @POST("/social-gateway/V1.0/user/relation/complain.json")
    r<Response<BaseResponse>> complain(@Body N requestPayload);

    //查看用户标签
    @POST("/social-gateway/V1.0/user/label/queryUserLabelList.json")
    r<Response<QueryUserLabelResponse>> queryUserLabelList(@Body N requestPayload);

    //退出登录
    @POST("/social-gateway/V1.0/login/loginOut.json")
    r<Response<BaseResponse>> loginOut(@Body N requestPayload);

    //上传标签
    @POST("/social-gateway/V1.0/user/label/setUserLabel.json")
    r<Response<BaseResponse>> setUserLabel(@Body N requestPayload);

    //生成用户认证
    @POST("/social-gateway/V1.0/user/genUserAuth.json")
    r<Response<AuthResult>> genUserAuth(@Body N requestPayload);

    //修改相册状态
    @POST("/social-gateway/V1.0/user/album/changeAlbumStatus.json")
    r<Response<BaseResponse>> changeAlbumStatus(@Body N requestPayload);

    //获取编辑用户基本信息
    @POST("/social-gateway/V1.0/user/getEditUserBaseInfo.json")
    r<Response<EditUserInfo>> getEditUserBaseInfo(@Body N requestPayload);

    //编辑用户基本信息
    @POST("/social-gateway/V1.0/user/editUserBaseInfo.json")
    r<Response<BaseResponse>> editUserBaseInfo(@Body N requestPayload);


    //编辑用户基完成信息
    @POST("/social-gateway/V1.0/user/editUserCompleteInfo.json")
    r<Response<BaseResponse>> editUserCompleteInfo(@Body N requestPayload);


    //删除审核失败的图
    @POST("/social-gateway/V1.0/dynamic/deleteAuditFailDynamicResource.json")
    r<Response<BaseResponse>> deleteAuditFailDynamicResource(@Body N requestPayload);

    //OSS上传
    @POST("/social-gateway/V1.0/oss/policy.json")
    r<Response<PolicyModel>> getOssPolicy(@Body N requestPayload);

    //OSS上传回调
    @POST("/social-gateway/V1.0/oss/callback.json")
    r<Response<PolicyCallbackResponse>> ossCallback(@Body N requestPayload);

    //获取用户认证审核信息
    @POST("social-gateway/V1.0/user/verify/getUserVerifyAuditInfo.json")
    r<Response<GetUserVerifyAuditInfoResponse>> getUserVerifyAuditInfo(@Body N requestPayload);

    //发布动态
    @POST("social-gateway/V1.0/dynamic/publishDynamic.json")
    r<Response<StringResponse>> publishDynamic(@Body N requestPayload);

    /**
     * Uses the relative path form like publishDynamic and returns the same StringResponse.
     * getReEditDynamicInfo supplies the earlier content to edit.
     */
    @POST("social-gateway/V1.0/dynamic/editPublishDynamic.json")
    r<Response<StringResponse>> editPublishDynamic(@Body N requestPayload);

    //获取重新编辑的动态信息
    @POST("social-gateway/V1.0/dynamic/getReEditDynamicInfo.json")
    r<Response<GetDynamicDetailResponse>> getReEditDynamicInfo(@Body N requestPayload);

    //关联动态与资源
    @POST("social-gateway/V1.0/dynamic/relateDynamicAndResource.json")
    r<Response<BaseResponse>> relateDynamicAndResource(@Body N requestPayload);

    //删除审核失败照片
    @POST("/social-gateway/V1.0/user/verify/delUserVerifyInfo.json")
    r<Response<BaseResponse>> delUserVerifyInfo(@Body N requestPayload);

    //发布建议
    @POST("/social-gateway/V1.0/user/suggest/publishSuggest.json")
    r<Response<BaseResponse>> publishSuggest(@Body N requestPayload);

    //心跳机制
    @POST("/social-gateway/V1.0/fateMatch/heartBeat.json")
    r<Response<BaseResponse>> heartBeat(@Body N requestPayload);

    //发送注册登录短信验证码：社交
    @POST("/social-gateway/V1.0/sms/sendRegAndLoginSmsCode.json")
    r<Response<SendSmsVerifyCodeResponse>> sendRegLoginSmsCode(@Body N requestPayload);

    //校验短信验证码：社交
    @POST("/social-gateway/V1.0/register/checkLoginSmsCode.json")
    r<Response<BaseResponse>> checkLoginSmsCode(@Body N requestPayload);

    //查询动态评论
    @POST("/social-gateway/V1.0/dynamic/queryDynamicComments.json")
    r<Response<DynamicCommentListBean>> queryDynamicComments(@Body N requestPayload);

    //下载文件
    @Streaming
    @GET
    r<Q> downloadFile(@Url String url);

    //获取用户活动
    @POST("/social-gateway/V1.0/datingEvent/queryMyDatingEventPage.json")
    r<Response<MyPublishActListResponse>> queryMyDatingEventPage(@Body N requestPayload);

    //获取用户参加的活动
    @POST("/social-gateway/V1.0/datingEvent/queryMyPartakeDatingEventPage.json")
    r<Response<MyPublishActListResponse>> queryMyPartakeDatingEventPage(@Body N requestPayload);

    //删除活动
    @POST("/social-gateway/V1.0/datingEvent/deleteDatingEvent.json")
    r<Response<DeleteActResult>> deleteDatingEvent(@Body N requestPayload);

    //邀请
    @POST("/social-gateway/V1.0/datingEvent/invitationUser.json")
    r<Response<BaseResponse>> invitationUser(@Body N requestPayload);

    //获取福利配置
    @POST("/social-gateway/V1.0/common/getWelfareConfig.json")
    r<Response<SysConfigsResponse>> getWelfareConfig(@Body N requestPayload);

    //获取配置
    @POST("/social-gateway/V1.0/common/getSysConfigs.json ")
    r<Response<SysConfigsResponse>> getSysConfigs(@Body N requestPayload);

    //处理邀请过来的活动
    @POST("/social-gateway/V1.0/datingEvent/acceptInvitationUser.json")
    r<Response<BaseResponse>> acceptInvitationUser(@Body N requestPayload);

    //关联活动与图片
    @POST("social-gateway/V1.0/datingEvent/relateDatingEventAndResource.json")
    r<Response<BaseResponse>> relateDatingEventAndResource(@Body N requestPayload);

    //查看活动的详情
    @POST("/social-gateway/V1.0/datingEvent/queryDatingEventDetails.json")
    r<Response<MilkDetailResult>> queryDatingEventDetails(@Body N requestPayload);

    //查询发布活动的条件
    @POST("/social-gateway/V1.0/datingEvent/queryPublishCondition.json")
    r<Response<PublishConditionResult>> queryPublishCondition(@Body N requestPayload);

    //生成随机用户信息
    @POST("/social-gateway/V1.0/datingEvent/genRandomIdentity.json")
    r<Response<PublishDateInfo>>genRandomIdentity(@Body N requestPayload);

    //参加活动
    @POST("/social-gateway/V1.0/datingEvent/partakeDatingEvent.json")
    r<Response<JoinActResult>> partakeDatingEvent(@Body N requestPayload);

    //发布活动传图
    @POST("/social-gateway/V1.0/datingEvent/publishDatingEvent.json")
    r<Response<PublishActResult>> publishDatingEvent(@Body N requestPayload);

    //查询首页活动列表
    @POST("/social-gateway/V1.0/datingEvent/datingEventIndex.json")
    r<Response<MilkDateResult>> datingEventIndex(@Body N requestPayload);

    //查询配置
    @POST("/social-gateway/V1.0/common/getSysConfig.json ")
    r<Response<SysConfigResponse>> getSysConfig(@Body N requestPayload);

    //话题详情页
    @POST("/social-gateway/V1.0/datingEvent/datingEventIndexActivity.json")
    r<Response<MilkDateDetailResult>> datingEventIndexActivity(@Body N requestPayload);

    //关联活动与群聊
    @POST("/social-gateway/V1.0/datingEvent/relateDatingEventYxGroupId.json")
    r<Response<AddTeamResult>> relateDatingEventYxGroupId(@Body N requestPayload);

    //记录群聊开聊
    @POST("/social-gateway/V1.0/datingEvent/recordChatNumber.json")
    r<Response<RecordChatNumResult>> recordChatNumber(@Body N requestPayload);

    //首页红包
    @POST("/social-gateway/V1.0/gift/receiveNominalGift.json")
    r<Response<BaseResponse>> receiveNominalGift(@Body N requestPayload);

    //查询首页红包状态
    @POST("/social-gateway/V1.0/gift/queryNominalGiftStatus.json")
    r<Response<BaseResponse>> queryNominalGiftStatus(@Body N requestPayload);

    //查看礼物
    @POST("social-gateway/V1.0/gift/querySendGiftInfo.json")
    r<Response<GiftDetailModel>> querySendGiftInfo(@Body N requestPayload);

    //查询礼物列表
    @POST("social-gateway/V1.0/gift/queryGiftListWithoutType.json")
    r<Response<QueryGiftListWithoutTypeResponse>> queryGiftListWithoutType(@Body N requestPayload);

    //送花页面
    @POST("social-gateway/V1.0/gift/sendGiftList.json")
    r<Response<SendGiftListResponse>> sendGiftList(@Body N requestPayload);

    //送花
    @POST("social-gateway/V1.0/gift/sendGift.json")
    r<Response<RecordCode>> sendGift(@Body N requestPayload);

    //关注礼物详情
    @POST("social-gateway/V1.0/user/relation/setUserRelation.json")
    r<Response<GiftDetailModel>> setUserRelationDetail(@Body N requestPayload);

    //领取礼物
    @POST("social-gateway/V1.0/gift/receiveGift.json")
    r<Response<GiftDetailModel>> receiveGift(@Body N requestPayload);

    //评论点赞
    @POST("/social-gateway/V1.0/dynamic/dynamicCommentLike.json")
    r<Response<BaseResponse>> dynamicCommentLike(@Body N requestPayload);

    //设置主动开聊
    @POST("/social-gateway/V1.0/user/setUserChatStatus.json")
    r<Response<BaseResponse>> setUserChatStatus(@Body N requestPayload);

    //发送冠名礼物
    @POST("/social-gateway/V1.0/gift/sendTitularGift.json")
    r<Response<BaseResponse>> sendTitularGift(@Body N requestPayload);

    //查询冠名礼物数量
    @POST("/social-gateway/V1.0/gift/queryTitularGiftCount.json")
    r<Response<PrivateGiftResult>> queryTitularGiftCount(@Body N requestPayload);

    //获取圈子列表
    @POST("social-gateway/V1.0/dynamic/queryCircleDynamicList.json")
    r<Response<QueryCircleDynamicListResponse>> queryCircleDynamicList(@Body N requestPayload);

    //获取我的动态列表
    @POST("/social-gateway/V1.0/dynamic/queryMyDynamicList.json")
    r<Response<QueryCircleDynamicListResponse>> queryMyDynamicList(@Body N requestPayload);

    //获取详情
    @POST("/social-gateway/V1.0/dynamic/getDynamicDetail.json")
    r<Response<DynamicDetailResult>> getDynamicDetail(@Body N requestPayload);

    //查询用户动态统计
    @POST("/social-gateway/V1.0/dynamic/queryMyDynamicStatistic.json")
    r<Response<DynamicHeadResult>> queryMyDynamicStatistic(@Body N requestPayload);

    //查询组件信息
    @POST("/social-gateway/V1.0/common/queryComponentInfoList.json")
    r<Response<QueryComponentInfoResponse>> queryComponentInfoList(@Body N requestPayload);

    //支付
    @POST("/social-gateway/V1.0/pay/payResource.json")
    r<Response<StringResponse>> payResource(@Body N requestPayload);

    //点赞
    @POST("social-gateway/V1.0/dynamic/like.json")
    r<Response<LikeActivityResponse>> likeDynamic(@Body N requestPayload);

    //查询点赞列表
    @POST("/social-gateway/V1.0/dynamic/queryDynamicLikes.json")
    r<Response<ActivityTypeModel.LikeShareListBean>> queryDynamicLikes(@Body N requestPayload);

    //查询分享列表
    @POST("/social-gateway/V1.0/dynamic/queryDynamicShares.json")
    r<Response<ActivityTypeModel.LikeShareListBean>> queryDynamicShares(@Body N requestPayload);

    //打赏
    @POST("social-gateway/V1.0/dynamic/reward.json")
    r<Response<BaseResponse>> rewardDynamic(@Body N requestPayload);

    //评论
    @POST("/social-gateway/V1.0/dynamic/comment.json")
    r<Response<BaseResponse>> commentDynamic(@Body N requestPayload);

    //分享动态
    @POST("/social-gateway/V1.0/dynamic/share.json")
    r<Response<DynamicShareResult>> shareDynamic(@Body N requestPayload);

    //删除自己的动态
    @POST("/social-gateway/V1.0/dynamic/delMyDynamic.json")
    r<Response<BaseResponse>> delMyDynamic(@Body N requestPayload);

    //查询用户自动回复消息
    @POST("social-gateway/V1.0/chat/queryUserAutoMsg.json")
    r<Response<QueryUserAutoMsgResponse>> queryUserAutoMsg(@Body N requestPayload);

    //保存用户自动回复消息
    @POST("social-gateway/V1.0/chat/saveUserAutoMsg.json")
    r<Response<BaseResponse>> saveUserAutoMsg(@Body N requestPayload);

    //查询剩余免费次数
    @POST("/social-gateway/V1.0/benefit/queryUserBenefitSurplusTimes.json")
    r<Response<QueryUserBenefitSurplusTimesResponse>> queryUserBenefitSurplusTimes(@Body N requestPayload);
    //查询普通用户权益
    @POST("social-gateway/V1.0/benefit/queryNormalUserBenefit.json")
    r<Response<QueryUserBenefitResponse>> queryNormalUserBenefit(@Body N requestPayload);

    //显示推送弹窗
    @POST("/social-gateway/V1.0/popup/showPushPopup.json")
    r<Response<BooleanResponse>> showPushPopup(@Body N requestPayload);

    //显示审核通过弹窗
    @POST("social-gateway/V1.0/popup/showGoddessAuditPassPopup.json")
    r<Response<BooleanResponse>> showGoddessAuditPassPopup(@Body N requestPayload);

    //检查客户端版本
    @POST("/social-gateway/V1.0/client/checkClientVersion.json")
    r<Response<UpdateInfoResponse>> checkClientVersion(@Body N requestPayload);

    //第三方登录解绑
    @POST("/social-gateway/V1.0/user/untieThird.json")
    r<Response<BaseResponse>> untieThird(@Body N requestPayload);

    //获取圈子动态提示
    @POST("social-gateway/V1.0/dynamic/getCircleDynamicNotice.json")
    r<Response<DynamicNoticeResponse>> getCircleDynamicNotice(@Body N requestPayload);

    //关闭动态提示标签
    @POST("social-gateway/V1.0/dynamic/closeCircleNotice.json")
    r<Response<BaseResponse>> closeCircleNotice(@Body N requestPayload);

    //删除评论
    @POST("/social-gateway/V1.0/dynamic/delComment.json")
    r<Response<BaseResponse>> delComment(@Body N requestPayload);

    //注册详细信息
    @POST("/social-gateway/V1.0/register/registerDetailInfo.json")
    r<Response<BaseResponse>> registerDetailInfo(@Body N requestPayload);

    //保存用户注册信息
    @POST("/social-gateway/V1.0/login/saveUserRegisterRelation.json")
    r<Response<BaseResponse>> saveUserRegisterRelation(@Body N requestPayload);

    //检查是否领取欢迎礼物
    @POST("social-gateway/V1.0/gift/checkReceiveWelcomeGift.json")
    r<Response<CheckGift>> checkReceiveWelcomeGift(@Body N requestPayload);


    //查询vip费率
    @POST("social-gateway/V1.0/vip/getUserVipRateInfo.json")
    r<BaseEntity<VipInfo>> getUserVipRateInfo(@Body N requestPayload);

    //查询vip配置
    @POST("/social-gateway/V1.0/vip/getVipConfig.json")
    r<BaseEntity<List<GetVipConfigModel>>> getVipConfigList(@Body N requestPayload);

    //创建充值订单
    @POST("/social-gateway/V1.0/recharge/rechargeFaceCoin.json")
    r<BaseEntity<OrderInfo>> createRechargeOrder(@Body N requestPayload);

    //查询vip配置
    @POST("/social-gateway/V1.0/vip/getVipConfig.json")
    r<Response<GetVipConfigRespDto>> getVipConfigRespDto(@Body N requestPayload);

    //金额充值列表
    @POST("/social-gateway/V1.0/recharge/queryRechargeConfigList.json")
    r<Response<RechargeConfigRespDto>> queryRechargeConfigList(@Body N requestPayload);

    //充值
    @POST("/social-gateway/V1.0/recharge/rechargeFaceCoin.json")
    r<Response<MoneyDetailDto>> rechargeFaceCoin(@Body N requestPayload);

    //缘分匹配
    @POST("/social-gateway/V1.0/fateMatch/fateMatch.json")
    r<Response<BaseResponse>> fateMatch(@Body N requestPayload);

    /**
     * Relative path form, so it resolves against the base URL's path, not the host root. The count
     * arrives wrapped in IntResponse.
     */
    @POST("social-gateway/V1.0/chat/querySurplusImCount.json")
    r<Response<IntResponse>> querySurplusImCount(@Body N requestPayload);


    /**
     * Declared with a raw BaseEntity and no Response wrapper, so the payload has no type argument
     * and the HTTP status is not visible to the caller.
     */
    @POST("/social-gateway/V1.0/user/cancelApply/addCancelApply.json")
    r<BaseEntity> addCancelApply(@Body N requestPayload);

}
