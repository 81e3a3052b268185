package com.lormelin.moneytree.repay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormelin.moneytree.ServerTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.ActivityNavigator;

/** Signs a user in through the server's API, fills the four forms and signs a 10000 loan of product "1" (state 1200). */
public abstract class RepayTestBase extends ServerTestBase {
    protected String token, loanSn;

    @Before
    public void signLoan() throws IOException {
        post("sendCaptcha", "{\"mobile\":\"08031234567\"}");
        token = post("login", "{\"mobile\":\"08031234567\",\"code\":\"" + server.sentCode("08031234567") + "\"}")
                .getAsJsonObject().get("token").getAsString();
        ActivityNavigator.saveToken(RuntimeEnvironment.getApplication(), token);
        post("savePersonalInfo", "{\"type\":1,\"firstName\":\"Ada\",\"lastName\":\"Obi\",\"birthday\":\"1990-01-01\",\"gender\":\"F\"}");
        post("submitContactInfo", "{\"type\":2,\"familyContactPhone\":\"08030000001\",\"otherContactPhone\":\"08030000002\",\"homeStateId\":\"1\"}");
        post("submitWorkInfo", "{\"type\":3,\"employmentStatus\":\"1\"}");
        post("submitBankForm", "{\"type\":4,\"bvn\":\"12345678901\",\"receiveBankCode\":\"044\",\"receiveBankAccount\":\"0123456789\"}");
        loanSn = post("signLoan", "{\"productId\":\"1\",\"loanAmount\":\"10000\",\"loanDays\":\"91\"}")
                .getAsJsonObject().get("loanSn").getAsString();
    }

    /** Starts a screen with the given extras (key, value, ...). */
    protected static <A extends Activity> A start(Class<A> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity opened, once its background call has answered. */
    protected static Intent opened(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** One call of the server's API as the signed-in user; returns its data. */
    protected JsonElement post(String name, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/" + name).openConnection();
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return answer.get("data");
    }
}
