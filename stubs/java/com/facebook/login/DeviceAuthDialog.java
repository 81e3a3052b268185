package com.facebook.login;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseException;
import unnamed.MapperHelper;

/**
 * Stands in for the Facebook SDK's DeviceAuthDialog (Facebook sign-in and sharing are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class DeviceAuthDialog {

    public final AtomicBoolean completed = new AtomicBoolean();
    public RequestState requestState;
    public LoginClient.Request request;

    public static void a(DeviceAuthDialog dialog, String accessToken,
            MapperHelper.RequestResult requestResult, String userId, Date expirationTime,
            Date dataAccessExpirationTime) {
    }

    public static void a(DeviceAuthDialog dialog, String accessToken, long expiresIn,
            long dataAccessExpirationTime) {
    }

    public static AtomicBoolean d(DeviceAuthDialog dialog) {
        return dialog.completed;
    }

    public static RequestState f(DeviceAuthDialog dialog) {
        return dialog.requestState;
    }

    public static LoginClient.Request g(DeviceAuthDialog dialog) {
        return dialog.request;
    }

    public static void e(DeviceAuthDialog dialog) {
    }

    public static void c(DeviceAuthDialog dialog) {
    }

    public void a(LoginClient.Request request) {
    }

    public void a(BaseException error) {
    }

    public void e() {
    }

    public static class RequestState {

        public String userCode;

        public String d() {
            return userCode;
        }
    }
}
