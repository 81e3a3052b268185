package com.facebook.login;

/**
 * Stands in for the Facebook SDK's LoginClient (Facebook sign-in and sharing are not rebuilt):
 * only the members the fragments call, doing nothing.
 */
public class LoginClient {

    public Request pendingRequest;

    public void complete(Result result) {
    }

    public Request getPendingRequest() {
        return pendingRequest;
    }

    public static class Request {
    }

    public static class Result {

        /**
         * Ignores its arguments, so the result holds no error.
         */
        public static Result createErrorResult(Request request, String errorType, String errorDescription) {
            return new Result();
        }
    }

    public interface OnCompletedListener {

        void onCompleted(Result result);
    }
}
