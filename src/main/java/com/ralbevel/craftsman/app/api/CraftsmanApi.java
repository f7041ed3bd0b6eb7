/*
 * Declares the server endpoints as a Retrofit service interface. Each method maps to a path
 * relative to the base URL and returns an RxJava Flowable; when subscribed through an RxJava call
 * adapter, the Flowable sends the request and emits the decoded BaseRes envelope. Most calls are
 * @FormUrlEncoded POSTs, so each @Field argument becomes one key=value pair of the form body. The
 * two @Body methods instead send a whole object through the configured converter. Many profile
 * edits share the user/editUserInfo path and differ only in which keys they send, and three
 * address-level lookups share user/listAll.
 */
package com.ralbevel.craftsman.app.api;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.api.requestbody.SubmitWorkTypeBody;
import com.ralbevel.craftsman.app.api.requestbody.TaskApplyBody;
import com.ralbevel.craftsman.app.mvp.entity.Acceptance;
import com.ralbevel.craftsman.app.mvp.entity.Address1ActivityListData;
import com.ralbevel.craftsman.app.mvp.entity.Address2ActivityListData;
import com.ralbevel.craftsman.app.mvp.entity.Address3ActivityListData;
import com.ralbevel.craftsman.app.mvp.entity.AddressBookData;
import com.ralbevel.craftsman.app.mvp.entity.ConfigData;
import com.ralbevel.craftsman.app.mvp.entity.ConstructionDataList;
import com.ralbevel.craftsman.app.mvp.entity.Design;
import com.ralbevel.craftsman.app.mvp.entity.DesignDetail;
import com.ralbevel.craftsman.app.mvp.entity.HasWorkTypeChooseListData;
import com.ralbevel.craftsman.app.mvp.entity.InComeActivityListData;
import com.ralbevel.craftsman.app.mvp.entity.InComeDetailData;
import com.ralbevel.craftsman.app.mvp.entity.LoginUserInfoData;
import com.ralbevel.craftsman.app.mvp.entity.MessageDataList;
import com.ralbevel.craftsman.app.mvp.entity.MessageDetailData;
import com.ralbevel.craftsman.app.mvp.entity.Pepeo;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.mvp.entity.ServicePhone;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyInfoData;
import com.ralbevel.craftsman.app.mvp.entity.TaskDetail;
import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.app.mvp.entity.TaskRejectTagListData;
import com.ralbevel.craftsman.app.mvp.entity.TaskStartApplyData;
import com.ralbevel.craftsman.app.mvp.entity.TaskUploadImgData;
import com.ralbevel.craftsman.app.mvp.entity.UploadOSSPathData;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoData;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.app.mvp.entity.UserReviewData;
import com.ralbevel.craftsman.app.mvp.entity.WorkType2ListData;
import com.ralbevel.craftsman.app.mvp.entity.WorkTypeDataList;
import com.ralbevel.craftsman.app.mvp.entity.WorkTypeListData;
import com.ralbevel.craftsman.base.entity.BaseRes;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.List;

/**
 * 服务端接口定义
 */

public interface CraftsmanApi {

    /**
     * Interface fields are implicitly public static final. This string matches the path written
     * out literally on the three listAddressLevel methods, so changing it does not change them.
     */
    String userListAllPath = "user/listAll";

    //<editor-fold desc="Auth相关">
    @FormUrlEncoded
    @POST("register")
    Flowable<BaseRes<UserInfoDetailData>> register(@Field("account") String mobile,
                                                            @Field("smsCode") String smsCode,
                                                            @Field("password") String password);

    /**
     * Sends account and password as form fields. With the RxJava call adapter, a non-2xx HTTP
     * status arrives as an error on the Flowable rather than as a BaseRes item.
     */
    @FormUrlEncoded
    @POST("login")
    Flowable<BaseRes<UserInfoDetailData>> login(@Field("account") String mobile,
                                                         @Field("password") String password);

    /**
     * The second argument goes out under the smsCode key, so the body is
     * account=<mobile>&smsCode=<passed value>. The reply decodes into LoginUserInfoData, not the
     * UserInfoDetailData that login returns.
     */
    @FormUrlEncoded
    @POST("appJRLoginMD5")
    Flowable<BaseRes<LoginUserInfoData>> loginByMd5(@Field("account") String mobile,
                                                         @Field("smsCode") String passwordMd5);

    @FormUrlEncoded
    @POST("resetpwd")
    Flowable<BaseRes<UserInfoDetailData>> resetPassword(@Field("account") String mobile,
                                           @Field("smsCode") String smsCode,
                                           @Field("password") String password);

    @GET("user/userInfo")
    Flowable<BaseRes<UserInfoData>> getUserInfo();

    /**
     * The raw BaseRes has no typed data parameter, so only the envelope is decoded. The time and
     * token values are sent exactly as the caller builds them.
     */
    @FormUrlEncoded
    @POST("JRSmsCodeJson/getCodeByToken")
    Flowable<BaseRes> getSmsCodeByToken(@Field("phone") String mobile,
                                             @Field("time") String time,
                                             @Field("token") String token);

    /**
     * Sends the same three keys as getSmsCodeByToken to the reset-flow path.
     */
    @FormUrlEncoded
    @POST("JRSmsCodeJson/getSmsCodeByReset")
    Flowable<BaseRes> getSmsCodeByReset(@Field("phone") String mobile,
                                             @Field("time") String time,
                                             @Field("token") String token);

    /**
     * A List field repeats its key once per element. For example, typeIds [3, 5] yields two
     * workerType[] pairs, an empty list yields none, and null elements are skipped. Primitives are
     * stringified, so shopId 12 becomes shop.id=12 and needCheck true becomes needCheck=true.
     * Dotted keys such as shop.id are sent literally.
     */
    @FormUrlEncoded
    @POST("user/editUserInfo")
    Flowable<BaseRes> updateUserInfo(@Field("shop.id") int shopId,
                                          @Field("workerType[]") List<Integer> typeIds,
                                          @Field("leader[]") List<Integer> leaderIds,
                                          @Field("userinfoId") long userinfoId,
                                          @Field("longitude") double longitude,
                                          @Field("latitude") double latitude,
                                          @Field("address") String address,
                                          @Field("needCheck") boolean needCheck);

    /**
     * An int parameter cannot be null, so the id key is always present in the body.
     */
    @FormUrlEncoded
    @POST("JREventAdviceJson/readAdvice")
    Flowable<BaseRes> markAdviceRead(@Field("id") int messageId);

    @FormUrlEncoded
    @POST("JRProjectAcceptJson/getUseRreview")
    Flowable<BaseRes<MessageDetailData>> getUserReviewDetail(@Field("id") int id);

    /**
     * Only pageNo is sent; unlike the projectPackage lists, there is no pageSize key.
     */
    @FormUrlEncoded
    @POST("JREventAdviceJson/eventAdviceList")
    Flowable<BaseRes<List<MessageDataList>>> listEventAdvice( @Field("pageNo") int pageNo);

    /**
     * Form pairs follow parameter order: workId, realName, then address.
     */
    @FormUrlEncoded
    @POST("JRSignJson/signIn")
    Flowable<BaseRes> signIn( @Field("workId") int workId, @Field("realName") String realName, @Field("address") String address);

    /**
     * picPath[] repeats once per integer, so [7, 9] sends two pairs. The key string discribe is
     * independent of the Java parameter name and must stay as written to match the server.
     */
    @FormUrlEncoded
    @POST("JRSignJson/signOut")
    Flowable<BaseRes> signOut( @Field("realName") String realName, @Field("workId") int workId, @Field("discribe") String discribe,
                                               @Field("picPath[]") List<Integer> picPath, @Field("address") String address);

    /**
     * Both type and pageNo are sent as decimal strings.
     */
    @FormUrlEncoded
    @POST("JRConstructionWorkJson/workList")
    Flowable<BaseRes<List<TaskListDataList>>> listWork( @Field("type") int type, @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("JRConstructionWorkJson/getUserReview")
    Flowable<BaseRes<List<UserReviewData>>> getUserReviews( @Field("projectId") int projectId, @Field("workId") int workId);

    @FormUrlEncoded
    @POST("JRConstructionWorkJson/workDetail")
    Flowable<BaseRes<TaskDetail>> getTaskDetail( @Field("workId") int workId);

    /**
     * Both projectId and workId are always sent, since neither int can be omitted.
     */
    @FormUrlEncoded
    @POST("JRProjectAcceptJson/getAcceptanceImage")
    Flowable<BaseRes<TaskApplyInfoData>> getAcceptanceImages( @Field("projectId") int projectId, @Field("workId") int workId);

    /**
     * The nodeId argument travels under the literal dotted key content.id.
     */
    @FormUrlEncoded
    @POST("JRProjectAcceptJson/getStartImageDepict")
    Flowable<BaseRes<TaskUploadImgData>> getStartImageDescription( @Field("id") int id, @Field("content.id") int nodeId);

    @FormUrlEncoded
    @POST("JRProjectAcceptJson/toRefuseWork")
    Flowable<BaseRes<Acceptance>> getRefuseWorkInfo( @Field("id") int workId);

    /**
     * imageId is a single String field, not a repeated list key like picPath[] in signOut. A null
     * images or completeInfo omits that key.
     */
    @FormUrlEncoded
    @POST("JRProjectAcceptJson/addAcceptApplication")
    Flowable<BaseRes> addAcceptApplication( @Field("projectId") int projectId, @Field("workId") int workId, @Field("imageId") String images, @Field("completeExplain") String completeInfo);

    @GET("exit")
    Flowable<BaseRes> logout();


    @GET("JRWorkerType/JRWorkerTypeList")
    Flowable<BaseRes<List<WorkTypeDataList>>> listWorkerTypes();

    /**
     * Posts to the same feedback path as feedback below, but without the feedback text key.
     */
    @FormUrlEncoded
    @POST("JRConstructionWorkJson/feedback")
    Flowable<BaseRes> updateWorkStatus( @Field("workId") int workId,  @Field("status") int status);

    /**
     * shopId, type and pageNo are all sent on every call.
     */
    @FormUrlEncoded
    @POST("user/getRoleInfo")
    Flowable<BaseRes<List<ConstructionDataList>>> listRoleInfo( @Field("shopId") int shopId, @Field("type") int type, @Field("pageNo") int pageNo);

    /**
     * Annotation order does not matter to Retrofit. Paging values 2 and 20 yield
     * pageNo=2&pageSize=20.
     */
    @POST("projectPackage/listAccept")
    @FormUrlEncoded
    Flowable<BaseRes<List<ProjectListData>>> listAcceptedProjects(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Uses the same paging keys as listAcceptedProjects.
     */
    @POST("projectPackage/listComplete")
    @FormUrlEncoded
    Flowable<BaseRes<List<ProjectListData>>> listCompletedProjects(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Uses the same paging keys as listAcceptedProjects.
     */
    @POST("projectPackage/listWait")
    @FormUrlEncoded
    Flowable<BaseRes<List<ProjectListData>>> listWaitingProjects(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * The long id is sent in full decimal form, including values beyond the int range.
     */
    @FormUrlEncoded
    @POST("projectPackage/accept")
    Flowable<BaseRes> acceptProjectPackage(@Field("id") long id);

    @FormUrlEncoded
    @POST("projectPackage/refuse")
    Flowable<BaseRes> refuseProjectPackage(@Field("id") long id,//传id
                                     @Field("reason") String reason);

    /**
     * Decodes into the same TaskApplyDetailData type as the projectPackageTask detail call, but is
     * keyed by taskId.
     */
    @POST("taskAcceptance/acceptanceHis")
    @FormUrlEncoded
    Flowable<BaseRes<TaskApplyDetailData>> getAcceptanceHistory(@Field("taskId") long id);

    @POST("xxxxx")
    @FormUrlEncoded
    Flowable<BaseRes<List<InComeActivityListData>>> listIncomes(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @GET("xxxxx")
    Flowable<BaseRes<InComeDetailData>> getIncomeDetail();

    /**
     * The Java names lang and lat map to the longitude and latitude keys on the shared
     * editUserInfo path.
     */
    @FormUrlEncoded
    @POST("user/editUserInfo")
    Flowable<BaseRes> updateUserAddress(@Field("address") String address, @Field("longitude") double lang, @Field("latitude") double lat, @Field("id") long id, @Field("needCheck")boolean needCheck);

    /**
     * All three listAddressLevel methods post the same path with the same id key; only the type
     * used to decode the reply list differs.
     */
    @FormUrlEncoded
    @POST("user/listAll")
    Flowable<BaseRes<List<Address1ActivityListData>>> listAddressLevel1(@Field("id") long id);
    @FormUrlEncoded
    @POST("user/listAll")
    Flowable<BaseRes<List<Address2ActivityListData>>> listAddressLevel2(@Field("id") long id);
    @FormUrlEncoded
    @POST("user/listAll")
    Flowable<BaseRes<List<Address3ActivityListData>>> listAddressLevel3(@Field("id") long id);

    /**
     * Sends three region ids plus needCheck; the other editUserInfo keys are absent from this
     * body.
     */
    @FormUrlEncoded
    @POST("user/editUserInfo")
    Flowable<BaseRes> updateUserRegion(@Field("provinceId") long provinceId, @Field("cityId") long cityId, @Field("districtId") long districtId,@Field("needCheck")boolean needCheck);

    /**
     * The only call here whose payload decodes as BaseRes<Boolean>.
     */
    @FormUrlEncoded
    @POST("userinfo/updateHeadImg")
    Flowable<BaseRes<Boolean>> updateHeadImage(@Field("imgUrl") String imgUrl);

    /**
     * Sends the mobile with the record id and needCheck to the shared editUserInfo path.
     */
    @FormUrlEncoded
    @POST("user/editUserInfo")
    Flowable<BaseRes> updateUserMobile(@Field("mobile") String mobile, @Field("id") long id,@Field("needCheck")boolean needCheck);

    /**
     * The three image arguments are int ids under obverseImage.id, reverseImage.id and image.id.
     * updateUserIdentityUrls sends URL strings instead.
     */
    @FormUrlEncoded
    @POST("user/editUserInfo")
    Flowable<BaseRes> updateUserIdentity(@Field("realName") String realName, @Field("identityCard") String idNumber, @Field("obverseImage.id") int imagePath1,@Field("reverseImage.id") int imagePath2,@Field("image.id") int imagePath3,@Field("needCheck")boolean needCheck);

    /**
     * Sends one filePaths[] pair per path and decodes a list reply. An empty list produces a body
     * with no fields.
     */
    @FormUrlEncoded
    @POST("store/callBackList")
    Flowable<BaseRes<List<UploadOSSPathData>>> getUploadOssPaths(@Field("filePaths[]") List<String> filePath);

    /**
     * The single-path counterpart of getUploadOssPaths, decoding one UploadOSSPathData.
     */
    @FormUrlEncoded
    @POST("store/callBack")
    Flowable<BaseRes<UploadOSSPathData>> getUploadOssPath(@Field("filePath") String filePath);

    /**
     * Sends the same four identity keys as submitIdentification plus needCheck, but to the
     * editUserInfo path.
     */
    @FormUrlEncoded
    @POST("user/editUserInfo")
    Flowable<BaseRes> updateUserIdentityUrls(@Field("realName") String realName, @Field("identityCard") String idNumber, @Field("obverseImageUrl") String imagePath1, @Field("reverseImageUrl") String imagePath2, @Field("needCheck") boolean needCheck);

    /**
     * Each workerType[] id becomes its own pair, so an empty list sends only id and needCheck.
     */
    @FormUrlEncoded
    @POST("user/editUserInfo")
    Flowable<BaseRes> updateUserWorkerTypes(@Field("workerType[]") List<Integer> workerTypes, @Field("id") long id, @Field("needCheck")boolean needCheck);

    /**
     * Each leader[] id becomes its own pair, so an empty list sends only id and needCheck.
     */
    @FormUrlEncoded
    @POST("user/editUserInfo")
    Flowable<BaseRes> updateUserLeaders(@Field("leader[]") List<Integer> leaderIds, @Field("id") long id, @Field("needCheck")boolean needCheck);

    /**
     * Sends the same URL-based identity keys as updateUserIdentityUrls, without needCheck.
     */
    @FormUrlEncoded
    @POST("userinfo/identification")
    Flowable<BaseRes> submitIdentification(@Field("realName") String realName, @Field("identityCard") String idNumber, @Field("obverseImageUrl") String imagePath1, @Field("reverseImageUrl") String imagePath2);

    @GET("userinfo/queryAppMyInfo")//用户信息详情
    Flowable<BaseRes<UserInfoDetailData>> getMyInfo();

    @POST("job/commit")//提交和修改擅长技术
    Flowable<BaseRes> commitWorkType(@Body SubmitWorkTypeBody workTypeIdsBody);


    /**
     * The category goes under the literal dotted key type.id, alongside pageNo.
     */
    @FormUrlEncoded
    @POST("jrDecorationKnowledge/decorationlist")
    Flowable<BaseRes<List<DesignDetail>>> listDecorations(@Field("type.id") int typeId, @Field("pageNo") int pageNo);

    /**
     * Sends status and workId like updateWorkStatus, plus the feedback text; a null text drops
     * only that key.
     */
    @FormUrlEncoded
    @POST("JRConstructionWorkJson/feedback")
    Flowable<BaseRes> feedback(@Field("status") int status, @Field("workId") int workId, @Field("feedback") String feedback);

    @GET("JROthersJson/getCustomerServicePhone")
    Flowable<BaseRes<ServicePhone>> getCustomerServicePhone();

    @FormUrlEncoded
    @POST("JRProjectPhonebookJson/phonebookList")
    Flowable<BaseRes<AddressBookData>> getPhonebook(@Field("id") int id);

    /**
     * Uses the same path prefix as listDecorations but a different endpoint, and decodes Design
     * instead of DesignDetail.
     */
    @FormUrlEncoded
    @POST("jrDecorationKnowledge/list")//获取设计方案列表
    Flowable<BaseRes<List<Design>>> listDesigns(@Field("pageNo") int pageNo);

    @GET("jobcategory/list")
    Flowable<BaseRes<List<WorkTypeListData>>> listWorkTypeCategories();

    /**
     * The long id argument is sent under the categoryId key.
     */
    @POST("job/listHelp")
    @FormUrlEncoded
    Flowable<BaseRes<List<WorkType2ListData>>> listWorkTypeHelp(@Field("categoryId") long id);

    @GET("job/listSel")
    Flowable<BaseRes<List<HasWorkTypeChooseListData>>> listSelectedWorkTypes();

    //<editor-fold desc="施工卡验收相关">
    @FormUrlEncoded
    @POST("projectPackageTask/detail")
    Flowable<BaseRes<TaskApplyDetailData>> getTaskApplyDetail(@Field("id") long id);

    /**
     * Sends only the task id; the reply is an untyped envelope.
     */
    @FormUrlEncoded
    @POST("projectPackageTask/startWork")//开始施工
    Flowable<BaseRes> startProjectPackageTask(@Field("id") long id);

    @GET("projectPackage/refuseReasonList")
    Flowable<BaseRes<List<TaskRejectTagListData>>> listRefuseReasons();

    /**
     * Sends taskId and decodes TaskStartApplyData, the same reply type as reapplyAcceptance.
     */
    @FormUrlEncoded
    @POST("taskAcceptance/applyAcceptance")
    Flowable<BaseRes<TaskStartApplyData>> applyAcceptance(@Field("taskId") long id);

    /**
     * Identical in keys and reply type to applyAcceptance; only the path differs.
     */
    @FormUrlEncoded
    @POST("taskAcceptance/reApplyAcceptance")
    Flowable<BaseRes<TaskStartApplyData>> reapplyAcceptance(@Field("taskId") long id);

    /**
     * Like commitWorkType, this sends the whole TaskApplyBody through the converter rather than as
     * form fields.
     */
    @POST("taskAcceptance/commit")
    Flowable<BaseRes> commitTaskApply(@Body TaskApplyBody taskApplyBody);
    //</editor-fold>

    //<editor-fold desc="装修工长进入相关">
    @FormUrlEncoded
    @POST("JRShopJson/getShopByCityName")//通过城市名获取门店列表
    Flowable<BaseRes<List<Pepeo>>> getShopsByCityName(@Field("name") String cityName);
    //</editor-fold>

    //<editor-fold desc="配置相关">
    @FormUrlEncoded
    @POST("baseConfig/getconf")
    Flowable<BaseRes<ConfigData>> getConfig(@Field("time") String time, @Field("token") String token);
    //</editor-fold>
}
