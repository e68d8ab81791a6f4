/*
 * Robolectric tests that drive the app's ApiHelper and ApiClient calls against the Gateway backend
 * obtained from AppHost. Each test launches a fresh host and creates accounts with signUp, which
 * also stores the session so later requests act for that account. Answers are waited for with
 * await. uploadPhoto performs the three-step upload that the paid-photo and profile tests build
 * on.
 */
package app.net.callback;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.welvavio.social.bean.QueryCircleDynamicListRequest;
import com.welvavio.social.bean.QueryCircleDynamicListResponse;
import com.welvavio.social.bean.QueryUserInfoByPageRequest;
import com.welvavio.social.bean.QueryUserDetailDynamicListResponse;
import com.welvavio.social.bean.QueryUserInfoByPageResponse;
import com.welvavio.social.bean.ThirdUserInfo;
import com.welvavio.social.bean.UserInfoModel;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.login.model.UploadPicRespDto;
import com.welvavio.social.model.DynamicRequestModelDB;
import com.welvavio.social.model.StringResponse;
import com.welvavio.social.start.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.base.mvp.MvpView;
import app.util.UserPrefs;
import gateway.Gateway;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

import static app.net.callback.NetworkLayerTest.clientInto;
import static app.net.callback.NetworkLayerTest.helperInto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Posts, the home list, uploads and paid content, through the app's request layer against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class GatewayApiTest {
    Gateway gateway;
    AppHost host;

    /**
     * Lifecycle transformer bound to an Observable that never emits, so no lifecycle end cuts the
     * requests short.
     */
    final MvpView view = new MvpView() {
        @Override
        public <T> LifecycleTransformer<T> bindToLife() {
            return RxLifecycle.bind(Observable.never());
        }
    };

    @Before
    public void start() {
        host = AppHost.launch();
        gateway = AppHost.gateway();
    }

    /**
     * Settles the host up to 20 times until element 0 of the array handed to helperInto or
     * clientInto is set. It returns that element, or null if nothing arrived, leaving the failure
     * to the caller's cast or assertion.
     */
    Object await(Object[] answer) {
        for (int i = 0; i < 20 && answer[0] == null; i++) {
            host.settle();
        }
        return answer[0];
    }

    /** Signs up by SMS code as the sign-up screens do and keeps the session as SexActivity does. */
    String signUp(String phone, String sex) {
        Object[] sent = new Object[1];
        // The SMS code is requested first so that gateway.smsCode has a code to read back for
        // registration.
        ApiHelper.sendSmsCode(view, phone, "social_register", "", helperInto(sent));
        await(sent);
        Map<String, String> params = new HashMap<>();
        params.put("phoneNo", phone);
        params.put("validCode", gateway.smsCode(phone));
        params.put("type", "4");
        params.put("sex", sex);
        Object[] registered = new Object[1];
        ApiClient2.getInstance().registerWithSex(params, clientInto(registered));
        ThirdUserInfo info = (ThirdUserInfo) await(registered);
        // Storing the returned user makes the test's next requests act for this account.
        UserPrefs.peekInstance().saveUser(info.getData());
        return info.getData().getUserId();
    }

    @Test
    public void publishedPostIsReadBackInTheFeed() {
        signUp("13900000001", "2");
        DynamicRequestModelDB post = new DynamicRequestModelDB();
        post.setText("周末一起去爬山");
        post.setDynamic_type(1);
        Object[] published = new Object[1];
        ApiHelper.publishDynamic(view, post, helperInto(published));
        // Any answer starting with fail is rejected, and the answer itself becomes the assertion
        // message.
        assertTrue(String.valueOf(await(published)), !String.valueOf(published[0]).startsWith("fail"));

        QueryCircleDynamicListRequest request = new QueryCircleDynamicListRequest();
        request.setDisplayTypeEnum("NEW");
        request.setPage(1);
        Object[] feed = new Object[1];
        ApiHelper.queryCircleDynamics(view, request, helperInto(feed));
        QueryCircleDynamicListResponse list = (QueryCircleDynamicListResponse) await(feed);
        // The newly published post must come first on page 1 of the NEW feed.
        assertEquals("周末一起去爬山", list.getRows().get(0).getText());
    }

    @Test
    public void homeListKeepsTheChosenSex() {
        String woman = signUp("13900000002", "2");
        // A second account of the other sex gives the filter something to exclude.
        signUp("13900000003", "1");
        QueryUserInfoByPageRequest request = new QueryUserInfoByPageRequest();
        request.setSex(2);
        request.setDisplayType(2);
        request.setPage(1);
        Object[] home = new Object[1];
        ApiHelper.searchUsers(view, request, helperInto(home));
        QueryUserInfoByPageResponse list = (QueryUserInfoByPageResponse) await(home);
        // The account signed up first must lead page 1, and every row must have sex 2.
        assertEquals(woman, list.getRows().get(0).getUserId());
        for (UserInfoModel u : list.getRows()) {
            assertEquals(2, u.getSex());
        }
    }

    /** Uploads a photo as the signed-in user through oss/policy, a PUT and oss/callback. */
    PolicyCallbackModel uploadPhoto(int payFlag) throws Exception {
        Object[] policy = new Object[1];
        ApiHelper.fetchFileTypes(view, 1, helperInto(policy));
        UploadPicRespDto upload = ((PolicyModel) await(policy)).getData();
        // The PUT goes straight to the upload address from the policy reply, outside the app's
        // request layer, with a three-byte body; it must return 200 before the callback step.
        HttpURLConnection put = (HttpURLConnection) new URL(upload.getUploadAddress()).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(new byte[]{1, 2, 3});
        }
        assertEquals(200, put.getResponseCode());
        PolicyCallbackRequest request = new PolicyCallbackRequest();
        request.setResourceId(upload.getResourceId());
        request.setFileType(1);
        request.setCallbackCode("NORMAL_IMAGE_V2");
        // The caller's payFlag passes through: the paid-photo test uses 1, and the profile test
        // uses 0.
        request.setResourcePayFlag(payFlag);
        Object[] recorded = new Object[1];
        ApiHelper.uploadPolicyCallback(view, request, helperInto(recorded));
        return (PolicyCallbackModel) await(recorded);
    }

    /** A paid album photo: uploaded through oss/policy, a PUT and oss/callback; another account unlocks it only with coins. */
    @Test
    public void paidPhotoUnlocksOnlyWithCoins() throws Exception {
        signUp("13900000004", "2");
        PolicyCallbackModel photo = uploadPhoto(1);

        // The unlock requests below run after the viewer's signUp has stored its session.
        String viewer = signUp("13900000005", "1");
        JsonObject unlock = new JsonObject();
        unlock.addProperty("resourceCode", photo.getAlbumCode());
        unlock.addProperty("resourceType", 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), unlock.toString());
        Response<StringResponse> locked = ApiClient.getInstance().getApiService().viewResource(body).blockingFirst();
        assertEquals("ACC-10001", locked.body().getErrorCode());

        // Ten coins are granted, and the balance of 0 afterwards shows the unlock spent all of
        // them.
        gateway.grantCoins(viewer, 10);
        Response<StringResponse> paid = ApiClient.getInstance().getApiService().viewResource(body).blockingFirst();
        assertEquals(photo.getAlbumUrl(), paid.body().getData());
        assertEquals(0, gateway.coins(viewer));
    }

    /** Another user's profile lists the photos of that user's posts, as DynamicResourceVO rows. */
    @Test
    public void profileDynamicsAreThatUsersPostPhotos() throws Exception {
        String poster = signUp("13900000006", "2");
        PolicyCallbackModel photo = uploadPhoto(0);
        DynamicRequestModelDB post = new DynamicRequestModelDB();
        post.setText("海边的照片");
        post.setDynamic_type(1);
        post.setResource_num(1);
        Object[] published = new Object[1];
        ApiHelper.publishDynamic(view, post, helperInto(published));
        Object[] related = new Object[1];
        // The post code returned by publishDynamic ties the uploaded photo to the post.
        ApiHelper.submitDynamicResourceList(view, (String) await(published), Collections.singletonList(photo.getAlbumCode()), helperInto(related));
        await(related);

        signUp("13900000007", "1");
        JsonObject query = new JsonObject();
        query.addProperty("page", 1);
        query.addProperty("rows", 20);
        query.addProperty("userId", poster);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), query.toString());
        // Called synchronously with blockingFirst as the second account; the poster's single post
        // must give one row carrying the uploaded photo's URL.
        QueryUserDetailDynamicListResponse list = ApiClient.getInstance().getApiService().queryUserDynamicList(body).blockingFirst().body();
        assertEquals(1, list.getRows().size());
        assertEquals(photo.getAlbumUrl(), list.getRows().get(0).getResourceUrl());
    }
}
