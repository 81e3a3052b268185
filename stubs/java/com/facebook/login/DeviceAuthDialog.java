/*
 * The static getters read the public fields and every other method is empty, whereas the SDK's
 * dialog polls for and completes device login.
 */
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

    public static void completeLogin(DeviceAuthDialog dialog, String accessToken,
            MapperHelper.RequestResult requestResult, String userId, Date expirationTime,
            Date dataAccessExpirationTime) {
    }

    public static void onSuccess(DeviceAuthDialog dialog, String accessToken, long expiresIn,
            long dataAccessExpirationTime) {
    }

    public static AtomicBoolean getCompleted(DeviceAuthDialog dialog) {
        return dialog.completed;
    }

    public static RequestState getRequestState(DeviceAuthDialog dialog) {
        return dialog.requestState;
    }

    public static LoginClient.Request getRequest(DeviceAuthDialog dialog) {
        return dialog.request;
    }

    public static void schedulePoll(DeviceAuthDialog dialog) {
    }

    public static void poll(DeviceAuthDialog dialog) {
    }

    public void startLogin(LoginClient.Request request) {
    }

    public void onError(BaseException ex) {
    }

    public void onCancel() {
    }

    public static class RequestState {

        public String userCode;

        public String getUserCode() {
            return userCode;
        }
    }
}
