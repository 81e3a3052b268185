package com.lormelin.moneytree.verify;

import com.google.gson.JsonParser;
import com.lormelin.moneytree.ServerTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.ActivityNavigator;
import unnamed.DateFormatter;

/** Signs a borrower in through the server's own API and stores the token as the app does. */
public abstract class VerifyTestBase extends ServerTestBase {
    protected static final String PHONE = "08031234567";

    @Before
    public void signIn() throws Exception {
        post("api/sendCaptcha", "{\"mobile\":\"" + PHONE + "\"}");
        String answer = post("api/login", "{\"mobile\":\"" + PHONE + "\",\"code\":\"" + server.sentCode(PHONE) + "\"}");
        ActivityNavigator.saveToken(RuntimeEnvironment.getApplication(),
                JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
    }

    /** Leaves the double-tap guard as a fresh start finds it, for the tests that follow. */
    @After
    public void forgetTaps() {
        DateFormatter.lastClickTime = 0;
    }

    /** Posts a JSON body to a path of the server (api/<name>, page/...) as the signed-in borrower; answers the reply's text. */
    protected String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .header("Authorization", ActivityNavigator.getToken(RuntimeEnvironment.getApplication()))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Sends the four verification forms through the server's API, as filled in elsewhere. */
    protected void fillAllForms() throws Exception {
        post("api/savePersonalInfo", "{type:1,firstName:A,lastName:B,birthday:'1990-01-02',gender:1}");
        post("api/submitContactInfo", "{type:2,familyContactPhone:'08011111111',otherContactPhone:'08022222222',homeStateId:25}");
        post("api/submitWorkInfo", "{type:3,employmentStatus:1}");
        post("api/submitBankForm", "{type:4,bvn:'12345678901',receiveBankCode:'044',receiveBankAccount:'0123456789'}");
    }
}
