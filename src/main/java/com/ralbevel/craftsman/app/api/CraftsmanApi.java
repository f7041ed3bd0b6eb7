package com.ralbevel.craftsman.app.api;

import b.a.l_2;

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

import f.c.a_2;
import f.c.c_2;
import f.c.e_2;
import f.c.f_2;
import f.c.o;

import java.util.List;

/**
 * 服务端接口定义
 */

public interface CraftsmanApi {

    /**
     * Same string as the path on listAddressLevel1 to 3, but those annotations repeat the literal
     * instead of using this constant. Editing it here does not move them.
     */
    String userListAllPath = "user/listAll";

    //<editor-fold desc="Auth相关">
    @e_2
    @o(a = "register")
    l_2<BaseRes<UserInfoDetailData>> register(@c_2(a = "account") String mobile,
                                                            @c_2(a = "smsCode") String smsCode,
                                                            @c_2(a = "password") String password);

    @e_2
    @o(a = "login")
    l_2<BaseRes<UserInfoDetailData>> login(@c_2(a = "account") String mobile,
                                                         @c_2(a = "password") String password);

    @e_2
    @o(a = "appJRLoginMD5")
    l_2<BaseRes<LoginUserInfoData>> loginByMd5(@c_2(a = "account") String mobile,
                                                         @c_2(a = "smsCode") String passwordMd5);

    @e_2
    @o(a = "resetpwd")
    l_2<BaseRes<UserInfoDetailData>> resetPassword(@c_2(a = "account") String mobile,
                                           @c_2(a = "smsCode") String smsCode,
                                           @c_2(a = "password") String password);

    @f_2(a = "user/userInfo")
    l_2<BaseRes<UserInfoData>> getUserInfo();

    /**
     * Sends the same phone/time/token trio as getSmsCodeByReset; only the path differs.
     */
    @e_2
    @o(a = "JRSmsCodeJson/getCodeByToken")
    l_2<BaseRes> getSmsCodeByToken(@c_2(a = "phone") String mobile,
                                             @c_2(a = "time") String time,
                                             @c_2(a = "token") String token);

    @e_2
    @o(a = "JRSmsCodeJson/getSmsCodeByReset")
    l_2<BaseRes> getSmsCodeByReset(@c_2(a = "phone") String mobile,
                                             @c_2(a = "time") String time,
                                             @c_2(a = "token") String token);

    /**
     * One of eight methods posting to "user/editUserInfo". Each sends a different subset of fields
     * plus needCheck, so a field added here is not sent by the narrower variants. This one
     * identifies the user as "userinfoId"; the others send "id".
     */
    @e_2
    @o(a = "user/editUserInfo")
    l_2<BaseRes> updateUserInfo(@c_2(a = "shop.id") int shopId,
                                          @c_2(a = "workerType[]") List<Integer> typeIds,
                                          @c_2(a = "leader[]") List<Integer> leaderIds,
                                          @c_2(a = "userinfoId") long userinfoId,
                                          @c_2(a = "longitude") double longitude,
                                          @c_2(a = "latitude") double latitude,
                                          @c_2(a = "address") String address,
                                          @c_2(a = "needCheck") boolean needCheck);

    @e_2
    @o(a = "JREventAdviceJson/readAdvice")
    l_2<BaseRes> markAdviceRead(@c_2(a = "id") int messageId);

    @e_2
    @o(a = "JRProjectAcceptJson/getUseRreview")
    l_2<BaseRes<MessageDetailData>> getUserReviewDetail(@c_2(a = "id") int id);

    @e_2
    @o(a = "JREventAdviceJson/eventAdviceList")
    l_2<BaseRes<List<MessageDataList>>> listEventAdvice( @c_2(a = "pageNo") int pageNo);

    @e_2
    @o(a = "JRSignJson/signIn")
    l_2<BaseRes> signIn( @c_2(a = "workId") int workId, @c_2(a = "realName") String realName, @c_2(a = "address") String address);

    /**
     * Argument order differs from signIn: realName comes first here. The "picPath[]" values are
     * Integers despite the name.
     */
    @e_2
    @o(a = "JRSignJson/signOut")
    l_2<BaseRes> signOut( @c_2(a = "realName") String realName, @c_2(a = "workId") int workId, @c_2(a = "discribe") String discribe,
                                               @c_2(a = "picPath[]") List<Integer> picPath, @c_2(a = "address") String address);

    @e_2
    @o(a = "JRConstructionWorkJson/workList")
    l_2<BaseRes<List<TaskListDataList>>> listWork( @c_2(a = "type") int type, @c_2(a = "pageNo") int pageNo);

    @e_2
    @o(a = "JRConstructionWorkJson/getUserReview")
    l_2<BaseRes<List<UserReviewData>>> getUserReviews( @c_2(a = "projectId") int projectId, @c_2(a = "workId") int workId);

    @e_2
    @o(a = "JRConstructionWorkJson/workDetail")
    l_2<BaseRes<TaskDetail>> getTaskDetail( @c_2(a = "workId") int workId);

    @e_2
    @o(a = "JRProjectAcceptJson/getAcceptanceImage")
    l_2<BaseRes<TaskApplyInfoData>> getAcceptanceImages( @c_2(a = "projectId") int projectId, @c_2(a = "workId") int workId);

    /**
     * nodeId travels under the dotted key "content.id", not "nodeId".
     */
    @e_2
    @o(a = "JRProjectAcceptJson/getStartImageDepict")
    l_2<BaseRes<TaskUploadImgData>> getStartImageDescription( @c_2(a = "id") int id, @c_2(a = "content.id") int nodeId);

    /**
     * The parameter is called workId but travels under the key "id".
     */
    @e_2
    @o(a = "JRProjectAcceptJson/toRefuseWork")
    l_2<BaseRes<Acceptance>> getRefuseWorkInfo( @c_2(a = "id") int workId);

    /**
     * images is a single String under "imageId", not a list, so joining several ids is left to the
     * caller.
     */
    @e_2
    @o(a = "JRProjectAcceptJson/addAcceptApplication")
    l_2<BaseRes> addAcceptApplication( @c_2(a = "projectId") int projectId, @c_2(a = "workId") int workId, @c_2(a = "imageId") String images, @c_2(a = "completeExplain") String completeInfo);

    @f_2(a = "exit")
    l_2<BaseRes> logout();


    @f_2(a = "JRWorkerType/JRWorkerTypeList")
    l_2<BaseRes<List<WorkTypeDataList>>> listWorkerTypes();

    /**
     * Shares the "JRConstructionWorkJson/feedback" path with feedback(), minus the text field.
     * Here workId comes before status; feedback() takes status first. Both are int, so swapped
     * arguments still compile.
     */
    @e_2
    @o(a = "JRConstructionWorkJson/feedback")
    l_2<BaseRes> updateWorkStatus( @c_2(a = "workId") int workId,  @c_2(a = "status") int status);

    @e_2
    @o(a = "user/getRoleInfo")
    l_2<BaseRes<List<ConstructionDataList>>> listRoleInfo( @c_2(a = "shopId") int shopId, @c_2(a = "type") int type, @c_2(a = "pageNo") int pageNo);

    /**
     * The three project lists share one signature, so the path alone selects which status is
     * returned.
     */
    @o(a = "projectPackage/listAccept")
    @e_2
    l_2<BaseRes<List<ProjectListData>>> listAcceptedProjects(@c_2(a = "pageNo") int pageNo, @c_2(a = "pageSize") int pageSize);

    @o(a = "projectPackage/listComplete")
    @e_2
    l_2<BaseRes<List<ProjectListData>>> listCompletedProjects(@c_2(a = "pageNo") int pageNo, @c_2(a = "pageSize") int pageSize);

    @o(a = "projectPackage/listWait")
    @e_2
    l_2<BaseRes<List<ProjectListData>>> listWaitingProjects(@c_2(a = "pageNo") int pageNo, @c_2(a = "pageSize") int pageSize);

    @e_2
    @o(a = "projectPackage/accept")
    l_2<BaseRes> acceptProjectPackage(@c_2(a = "id") long id);

    @e_2
    @o(a = "projectPackage/refuse")
    l_2<BaseRes> refuseProjectPackage(@c_2(a = "id") long id,//传id
                                     @c_2(a = "reason") String reason);

    @o(a = "taskAcceptance/acceptanceHis")
    @e_2
    l_2<BaseRes<TaskApplyDetailData>> getAcceptanceHistory(@c_2(a = "taskId") long id);

    @o(a = "xxxxx")
    @e_2
    l_2<BaseRes<List<InComeActivityListData>>> listIncomes(@c_2(a = "pageNo") int pageNo, @c_2(a = "pageSize") int pageSize);

    @f_2(a = "xxxxx")
    l_2<BaseRes<InComeDetailData>> getIncomeDetail();

    @e_2
    @o(a = "user/editUserInfo")
    l_2<BaseRes> updateUserAddress(@c_2(a = "address") String address, @c_2(a = "longitude") double lang, @c_2(a = "latitude") double lat, @c_2(a = "id") long id, @c_2(a = "needCheck")boolean needCheck);

    /**
     * Levels 1 to 3 share one path and one "id" field and differ only in the declared element
     * type. The same response shape has to fit whichever class the caller picks.
     */
    @e_2
    @o(a = "user/listAll")
    l_2<BaseRes<List<Address1ActivityListData>>> listAddressLevel1(@c_2(a = "id") long id);
    @e_2
    @o(a = "user/listAll")
    l_2<BaseRes<List<Address2ActivityListData>>> listAddressLevel2(@c_2(a = "id") long id);
    @e_2
    @o(a = "user/listAll")
    l_2<BaseRes<List<Address3ActivityListData>>> listAddressLevel3(@c_2(a = "id") long id);

    @e_2
    @o(a = "user/editUserInfo")
    l_2<BaseRes> updateUserRegion(@c_2(a = "provinceId") long provinceId, @c_2(a = "cityId") long cityId, @c_2(a = "districtId") long districtId,@c_2(a = "needCheck")boolean needCheck);

    @e_2
    @o(a = "userinfo/updateHeadImg")
    l_2<BaseRes<Boolean>> updateHeadImage(@c_2(a = "imgUrl") String imgUrl);

    @e_2
    @o(a = "user/editUserInfo")
    l_2<BaseRes> updateUserMobile(@c_2(a = "mobile") String mobile, @c_2(a = "id") long id,@c_2(a = "needCheck")boolean needCheck);

    /**
     * Sends image ids as ints under dotted ".id" keys. updateUserIdentityUrls sends URL strings
     * under different keys instead, and the two must not be mixed up.
     */
    @e_2
    @o(a = "user/editUserInfo")
    l_2<BaseRes> updateUserIdentity(@c_2(a = "realName") String realName, @c_2(a = "identityCard") String idNumber, @c_2(a = "obverseImage.id") int imagePath1,@c_2(a = "reverseImage.id") int imagePath2,@c_2(a = "image.id") int imagePath3,@c_2(a = "needCheck")boolean needCheck);

    /**
     * Batch form of getUploadOssPath. Results come back as a list, one call for all paths instead
     * of one per file.
     */
    @e_2
    @o(a = "store/callBackList")
    l_2<BaseRes<List<UploadOSSPathData>>> getUploadOssPaths(@c_2(a = "filePaths[]") List<String> filePath);

    @e_2
    @o(a = "store/callBack")
    l_2<BaseRes<UploadOSSPathData>> getUploadOssPath(@c_2(a = "filePath") String filePath);

    @e_2
    @o(a = "user/editUserInfo")
    l_2<BaseRes> updateUserIdentityUrls(@c_2(a = "realName") String realName, @c_2(a = "identityCard") String idNumber, @c_2(a = "obverseImageUrl") String imagePath1, @c_2(a = "reverseImageUrl") String imagePath2, @c_2(a = "needCheck") boolean needCheck);

    /**
     * The "[]" suffix is part of the key string; it stays even if the parameter is renamed.
     */
    @e_2
    @o(a = "user/editUserInfo")
    l_2<BaseRes> updateUserWorkerTypes(@c_2(a = "workerType[]") List<Integer> workerTypes, @c_2(a = "id") long id, @c_2(a = "needCheck")boolean needCheck);

    @e_2
    @o(a = "user/editUserInfo")
    l_2<BaseRes> updateUserLeaders(@c_2(a = "leader[]") List<Integer> leaderIds, @c_2(a = "id") long id, @c_2(a = "needCheck")boolean needCheck);

    /**
     * Same four fields as updateUserIdentityUrls but a different path and no needCheck.
     */
    @e_2
    @o(a = "userinfo/identification")
    l_2<BaseRes> submitIdentification(@c_2(a = "realName") String realName, @c_2(a = "identityCard") String idNumber, @c_2(a = "obverseImageUrl") String imagePath1, @c_2(a = "reverseImageUrl") String imagePath2);

    @f_2(a = "userinfo/queryAppMyInfo")//用户信息详情
    l_2<BaseRes<UserInfoDetailData>> getMyInfo();

    /**
     * Takes one request object instead of individual keyed fields.
     */
    @o(a = "job/commit")//提交和修改擅长技术
    l_2<BaseRes> commitWorkType(@a_2 SubmitWorkTypeBody workTypeIdsBody);


    /**
     * typeId goes out under the dotted key "type.id". listDesigns uses a sibling path under the
     * same prefix with only pageNo.
     */
    @e_2
    @o(a = "jrDecorationKnowledge/decorationlist")
    l_2<BaseRes<List<DesignDetail>>> listDecorations(@c_2(a = "type.id") int typeId, @c_2(a = "pageNo") int pageNo);

    /**
     * status precedes workId here, the reverse of updateWorkStatus; both are int, so check
     * argument order at call sites.
     */
    @e_2
    @o(a = "JRConstructionWorkJson/feedback")
    l_2<BaseRes> feedback(@c_2(a = "status") int status, @c_2(a = "workId") int workId, @c_2(a = "feedback") String feedback);

    @f_2(a = "JROthersJson/getCustomerServicePhone")
    l_2<BaseRes<ServicePhone>> getCustomerServicePhone();

    @e_2
    @o(a = "JRProjectPhonebookJson/phonebookList")
    l_2<BaseRes<AddressBookData>> getPhonebook(@c_2(a = "id") int id);

    @e_2
    @o(a = "jrDecorationKnowledge/list")//获取设计方案列表
    l_2<BaseRes<List<Design>>> listDesigns(@c_2(a = "pageNo") int pageNo);

    @f_2(a = "jobcategory/list")
    l_2<BaseRes<List<WorkTypeListData>>> listWorkTypeCategories();

    @o(a = "job/listHelp")
    @e_2
    l_2<BaseRes<List<WorkType2ListData>>> listWorkTypeHelp(@c_2(a = "categoryId") long id);

    @f_2(a = "job/listSel")
    l_2<BaseRes<List<HasWorkTypeChooseListData>>> listSelectedWorkTypes();

    //<editor-fold desc="施工卡验收相关">
    @e_2
    @o(a = "projectPackageTask/detail")
    l_2<BaseRes<TaskApplyDetailData>> getTaskApplyDetail(@c_2(a = "id") long id);

    @e_2
    @o(a = "projectPackageTask/startWork")//开始施工
    l_2<BaseRes> startProjectPackageTask(@c_2(a = "id") long id);

    @f_2(a = "projectPackage/refuseReasonList")
    l_2<BaseRes<List<TaskRejectTagListData>>> listRefuseReasons();

    /**
     * reapplyAcceptance has an identical signature and key, so only the method chosen
     * distinguishes a first request from a repeat.
     */
    @e_2
    @o(a = "taskAcceptance/applyAcceptance")
    l_2<BaseRes<TaskStartApplyData>> applyAcceptance(@c_2(a = "taskId") long id);

    @e_2
    @o(a = "taskAcceptance/reApplyAcceptance")
    l_2<BaseRes<TaskStartApplyData>> reapplyAcceptance(@c_2(a = "taskId") long id);

    /**
     * Takes one request object instead of individual keyed fields, like commitWorkType.
     */
    @o(a = "taskAcceptance/commit")
    l_2<BaseRes> commitTaskApply(@a_2 TaskApplyBody taskApplyBody);
    //</editor-fold>

    //<editor-fold desc="装修工长进入相关">
    @e_2
    @o(a = "JRShopJson/getShopByCityName")//通过城市名获取门店列表
    l_2<BaseRes<List<Pepeo>>> getShopsByCityName(@c_2(a = "name") String cityName);
    //</editor-fold>

    //<editor-fold desc="配置相关">
    @e_2
    @o(a = "baseConfig/getconf")
    l_2<BaseRes<ConfigData>> getConfig(@c_2(a = "time") String time, @c_2(a = "token") String token);
    //</editor-fold>
}
