/*
 * Sets up borrowers over plain HTTP against the test loan server, without touching the UI. The
 * constructor signs a phone in with the code the server reports having sent, then stores the token
 * and phone in app preferences so screens opened later start signed in. verified, sign and repay
 * build up loan history through call, which turns key-value pairs into a JSON body.
 */
package com.lormelin.moneytree;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormelin.moneytree.server.LoanServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;

/** A borrower made through the stand-in server's own API, signed in the way the app stores the login answer. */
public final class Borrower {
    private final LoanServer server;
    public final String token;

    public Borrower(LoanServer server, String phone) {
        this.server = server;
        call("sendCaptcha", "mobile", phone);
        // The captcha is requested first, so sentCode can read back the code generated for this
        // phone. The token comes from data.token of the login answer.
        token = call("login", "mobile", phone, "code", server.sentCode(phone)).getAsJsonObject("data").get("token").getAsString();
        AppPreferences.saveToken(RuntimeEnvironment.getApplication(), token);
        AppPreferences.savePhone(RuntimeEnvironment.getApplication(), phone);
    }

    /** Saves the four verification forms. */
    public Borrower verified() {
        call("savePersonalInfo", "type", "1", "firstName", "Ada", "lastName", "Obi", "birthday", "1990-01-01", "gender", "1");
        call("submitContactInfo", "type", "2", "familyContactPhone", "08030000001", "otherContactPhone", "08030000002", "homeStateId", "1");
        call("submitWorkInfo", "type", "3", "employmentStatus", "1");
        call("submitBankForm", "type", "4", "bvn", "12345678901", "receiveBankCode", "044", "receiveBankAccount", "0123456789");
        return this;
    }

    /** Signs a loan; returns its loanSn. */
    public String sign(String productId, int amount, int days) {
        return call("signLoan", "productId", productId, "loanAmount", String.valueOf(amount), "loanDays", String.valueOf(days))
                .getAsJsonObject("data").get("loanSn").getAsString();
    }

    /** Repays a loan in full by transfer and confirms the payment. */
    public void repay(String loanSn) {
        String remain = call("getRepayDetail", "loanSn", loanSn).getAsJsonObject("data").get("remainRepaymentAmount").getAsString();
        call("submitRepayment", "loanSn", loanSn, "repaymentAmount", remain, "repaymentMethod", "3");
        // The confirm page takes the order the server recorded last, so it must directly follow
        // submitRepayment. With a null body it goes out as a GET.
        fetch("page/pay/confirm?order=" + server.lastOrder(), null);
    }

    public JsonObject call(String name, String... keysAndValues) {
        JsonObject body = new JsonObject();
        // Arguments alternate key and value: call("login", "mobile", p, "code", c) sends
        // {"mobile":p,"code":c}. An odd count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return JsonParser.parseString(fetch("api/" + name, body.toString())).getAsJsonObject();
    }

    private String fetch(String path, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
            // The final token is still null while the constructor runs sendCaptcha and login, so
            // those go out without an Authorization header. Every later call sends the raw token
            // as that header.
            if (token != null) {
                connection.setRequestProperty("Authorization", token);
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Any I/O failure fails the test, including an HTTP error status that
            // HttpURLConnection reports from getInputStream.
            throw new AssertionError(e);
        }
    }
}
