package com.lormelin.moneytree.verify;

import com.lormelin.moneytree.Borrower;
import com.lormelin.moneytree.ServerTestBase;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.AppPreferences;

/** Signs a borrower in through the server's own API and stores the token as the app does. */
public abstract class VerifyTestBase extends ServerTestBase {
    protected static final String PHONE = "08031234567";

    protected Borrower borrower;

    @Before
    public void signIn() {
        // Each test signs in afresh as PHONE, before the test body runs.
        borrower = new Borrower(server, PHONE);
    }

    /** Posts a JSON body to a path of the server (api/<name>, page/...) as the signed-in borrower; answers the reply's text. */
    protected String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .header("Authorization", AppPreferences.getToken(RuntimeEnvironment.getApplication()))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        // Runs on the test thread and returns the whole body as text.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Sends the four verification forms through the server's API, as filled in elsewhere. */
    protected void fillAllForms() {
        // Completes all four forms at once so a test can reach the steps that follow them.
        borrower.verified();
    }
}
