package com.lormelin.moneytree.repay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormelin.moneytree.Borrower;
import com.lormelin.moneytree.ServerTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;


/** Signs a user in through the server's API, fills the four forms and signs a 10000 loan of product "1" (state 1200). */
public abstract class RepayTestBase extends ServerTestBase {
    /**
     * Both are set again before every test. The token is null until signLoan runs.
     */
    protected String token, loanSn;

    @Before
    public void signLoan() throws IOException {
        // The borrower's token must be stored before post, so the loan is signed as this user.
        Borrower borrower = new Borrower(server, "08031234567").verified();
        token = borrower.token;
        loanSn = post("signLoan", "{\"productId\":\"1\",\"loanAmount\":\"10000\",\"loanDays\":\"91\"}")
                .getAsJsonObject().get("loanSn").getAsString();
    }

    /** Starts a screen with the given extras (key, value, ...). */
    protected static <A extends Activity> A start(Class<A> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in key, value pairs, all strings. An odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity opened, once its background call has answered. */
    protected static Intent opened(Activity activity) {
        // Peeking waits without taking the intent, so the get below still returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** One call of the server's API as the signed-in user; returns its data. */
    protected JsonElement post(String name, String body) throws IOException {
        // Writing a body turns the request into a POST. With no token it goes without an
        // Authorization header.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/" + name).openConnection();
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // Reading the answer sends the request. An error status throws IOException, and a missing
        // "data" gives null.
        JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return answer.get("data");
    }
}
