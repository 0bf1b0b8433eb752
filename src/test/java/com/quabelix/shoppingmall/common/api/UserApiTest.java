package com.quabelix.shoppingmall.common.api;

import static org.junit.Assert.assertEquals;

import com.quabelix.shoppingmall.AppTestBase;
import com.quabelix.shoppingmall.common.api.request.UserApi;
import com.quabelix.shoppingmall.common.api.result.UserResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

public class UserApiTest extends AppTestBase {

    private final AtomicReference<Object> success = new AtomicReference<>();
    private final AtomicReference<Object> failure = new AtomicReference<>();

    /** Raw, as the presenters' SimpleNetCallback implements it: a refusal arrives as a BaseResult. */
    @SuppressWarnings("rawtypes")
    private final NetCallback callback = new NetCallback() {
        @Override
        public void onSuccess(Object result, int type) {
            success.set(result);
        }

        @Override
        public void onFailed(Object error) {
            failure.set(error);
        }
    };

    @SuppressWarnings("unchecked")
    @Test
    public void loginOfASeededUserReachesOnSuccessWithThatUser() throws Exception {
        new UserApi().login(PHONE, PASSWORD, callback);
        waitFor("the login reply", () -> success.get() != null || failure.get() != null);

        UserResult result = (UserResult) success.get();
        assertEquals(200, result.status);
        assertEquals(PHONE, result.data.getMobile());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void wrongPasswordReachesOnFailedWithTheServersMessage() throws Exception {
        new UserApi().login(PHONE, "wrong", callback);
        waitFor("the login reply", () -> success.get() != null || failure.get() != null);

        assertEquals("Wrong password", ((BaseResult) failure.get()).message);
    }
}
