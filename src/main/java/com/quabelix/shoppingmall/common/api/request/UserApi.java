/*
 * Sends the user account requests: registration, login, avatar upload, password and mobile
 * changes, address editing and the collected goods list. Each method packs its arguments into a
 * JSON body, or a multipart form for the avatar, and gets a Call from the endpoint interface built
 * in the constructor. It then sets a NetWorkListener tied to the caller's callback and the
 * expected result class. Only after that does it pass this object and the call to the shared
 * NetworkAwareClient, so the listener must already be in place when execute runs.
 */
package com.quabelix.shoppingmall.common.api.request;

import com.quabelix.shoppingmall.common.api.ApiClient;
import com.quabelix.shoppingmall.common.api.NetWorkListener;
import com.quabelix.shoppingmall.common.api.NetworkAwareClient;
import com.quabelix.shoppingmall.common.api.result.AddressListResult;
import com.quabelix.shoppingmall.common.api.result.CollectListResult;
import com.quabelix.shoppingmall.common.api.result.StringResult;
import com.quabelix.shoppingmall.common.api.result.UserResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;
import com.quabelix.shoppingmall.helper.ApiConfig;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UserApi extends BaseApiRequest {

    /**
     * Endpoint interface created once per instance for ApiConfig.baseUrl; every request method
     * builds its Call from it.
     */
    private com.quabelix.shoppingmall.common.api.UserApi service;

    public UserApi() {
        // The interface has the same simple name, UserApi, as this class, so it must be written
        // fully qualified here and in the field type.
        service = ApiClient.getInstance().request(ApiConfig.baseUrl,com.quabelix.shoppingmall.common.api.UserApi.class);
    }

    /**
     * The confirmation goes under the key password2; on Android's org.json a null argument removes
     * its key, so the server sees that field as absent rather than null.
     */
    public void register(String username, String password, String cnfPassword, String mobile,String email, NetCallback<UserResult, String> callBack) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username",username);
        jsonObject.put("password",password);
        jsonObject.put("password2",cnfPassword);
        jsonObject.put("mobile",mobile);
        jsonObject.put("email",email);
        // With no charset in the media type, OkHttp encodes the JSON as UTF-8 and adds that
        // charset to the Content-Type header.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        Call<ResponseBody> call = service.register(body);
        // UserResult and String match the callback's two type arguments, so changing one means
        // changing the other.
        setOnNetworkListener(new NetWorkListener(callBack, UserResult.class, String.class));
        // execute is given this object and not the listener, which is why the listener is set on
        // the line before.
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Same JSON flow as register, with only the username and password keys.
     */
    public void login(String username, String password, NetCallback<UserResult, String> callBack) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username",username);
        jsonObject.put("password",password);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        Call<ResponseBody> call = service.login(body);
        setOnNetworkListener(new NetWorkListener(callBack, UserResult.class, String.class));
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Builds a multipart form instead of JSON, so this method declares no JSONException.
     */
    public void uploadAvatar(String uid, File file, NetCallback<StringResult, String> callBack) {
        // The part is labelled image/jpeg whatever the file's format; OkHttp reads the file only
        // when the body is written, so it must still exist until the request is sent.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Switches from the builder's default multipart/mixed to multipart/form-data, so user_id
        // and head_pic go out as named form fields.
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("user_id",uid);
        builder.addFormDataPart("head_pic",file.getName(),fileBody);
        MultipartBody body = builder.build();
        Call<ResponseBody> call = service.editHeadPic(body);
        setOnNetworkListener(new NetWorkListener(callBack, StringResult.class, String.class));
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Nothing here compares the new password with its confirmation; only a status comes back, so
     * the callback is typed with BaseResult.
     */
    public void changePassword(String uid,String old_password,String new_password,String confirm_password, NetCallback<BaseResult, String> callBack) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id",uid);
        jsonObject.put("old_password",old_password);
        jsonObject.put("new_password",new_password);
        jsonObject.put("confirm_password",confirm_password);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        Call<ResponseBody> call = service.changePassword(body);
        setOnNetworkListener(new NetWorkListener(callBack, BaseResult.class, String.class));
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * The result's data list holds the address entries for the user id sent.
     */
    public void getAddressList(String uid, NetCallback<AddressListResult, String> callBack) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id",uid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        Call<ResponseBody> call = service.getAddressList(body);
        setOnNetworkListener(new NetWorkListener(callBack, AddressListResult.class, String.class));
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * is_default is sent as a JSON number, not a boolean, so callers pass an int flag.
     */
    public void addAddress(String uid,String consignee,String mobile,String address,int is_default, NetCallback<BaseResult, String> callBack) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id",uid);
        jsonObject.put("consignee",consignee);
        jsonObject.put("mobile",mobile);
        jsonObject.put("address",address);
        jsonObject.put("is_default",is_default);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        Call<ResponseBody> call = service.addAddress(body);
        setOnNetworkListener(new NetWorkListener(callBack, BaseResult.class, String.class));
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Same fields as addAddress plus the address id, sent to the editAddress endpoint.
     */
    public void updateAddress(String uid,String id,int is_default,String consignee,String mobile,String address, NetCallback<BaseResult, String> callBack) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id",uid);
        jsonObject.put("id",id);
        jsonObject.put("is_default",is_default);
        jsonObject.put("consignee",consignee);
        jsonObject.put("mobile",mobile);
        jsonObject.put("address",address);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        Call<ResponseBody> call = service.editAddress(body);
        setOnNetworkListener(new NetWorkListener(callBack, BaseResult.class, String.class));
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Only the owner id and the address id are sent.
     */
    public void deleteAddress(String uid, String id, NetCallback<BaseResult, String> callBack) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id",uid);
        jsonObject.put("id",id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        Call<ResponseBody> call = service.deleteAddress(body);
        setOnNetworkListener(new NetWorkListener(callBack, BaseResult.class, String.class));
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * This endpoint takes the user id under the key uid rather than user_id, and page goes out as
     * a JSON number.
     */
    public void getCollectList(String uid,int page, NetCallback<CollectListResult, String> callBack) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid",uid);
        jsonObject.put("page",page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        Call<ResponseBody> call = service.getCollectGoods(body);
        setOnNetworkListener(new NetWorkListener(callBack, CollectListResult.class, String.class));
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Both the current and the new number are sent, to the editPhone endpoint.
     */
    public void changeMobile(String uid,String old_mobile,String mobile, NetCallback<BaseResult, String> callBack) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id",uid);
        jsonObject.put("old_mobile",old_mobile);
        jsonObject.put("mobile",mobile);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        Call<ResponseBody> call = service.editPhone(body);
        setOnNetworkListener(new NetWorkListener(callBack, BaseResult.class, String.class));
        NetworkAwareClient.getInstance().execute(this, call);
    }
}
