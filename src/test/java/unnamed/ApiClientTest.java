/*
 * Runs calls from ApiClient against a local HttpServer that answers like the loan server. A main
 * looper idle loop waits for replies that SchedulerTransformer moves to the main thread. Each test
 * stores a token with AppPreferences first, because the server's answer depends on the
 * Authorization header.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lormelin.moneytree.AppMoneyTree;
import com.lormelin.moneytree.entity.VerifyCodeEntityMoneyTree;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A call goes through ApiClient and SchedulerTransformer to a local server and comes back to a
 * BaseResponseObserver on the main looper, with the stored token in its Authorization header.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private HttpServer server;
    private final List<String> delivered = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then written into ApiClient.baseUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers like the loan server: no token is "not signed in", a token without a picture
        // code is refused.
        server.createContext("/api/", exchange -> {
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            // getAnnouncement echoes the token it received; any other path gives code 100401 for
            // an empty token and 100400 for any other token.
            String reply = exchange.getRequestURI().getPath().endsWith("getAnnouncement")
                    ? "{\"code\":\"100200\",\"message\":\"\",\"data\":{\"content\":\"for " + token + "\"}}"
                    : token.isEmpty() ? "{\"code\":\"100401\",\"message\":\"Please sign in\"}"
                    : "{\"code\":\"100400\",\"message\":\"Refused\"}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // Every reply has HTTP status 200, so the refusals reach the client as bodies with a
            // code and not as HTTP errors.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // baseUrl must be set before the first call builds its request, or the call would not
        // reach this server.
        ApiClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void replyArrivesOnTheMainLooper() throws Exception {
        AppPreferences.saveToken(AppMoneyTree.instance, "token-1");
        ApiClient.getApi().getAnnouncement().compose(SchedulerTransformer.applySchedulers())
                .subscribe(new BaseResponseObserver<HttpResponseBody>() {
                    @Override
                    public void onNext(HttpResponseBody body) {
                        // The reply must be delivered on the main looper, which shows that
                        // applySchedulers moved it off the network thread.
                        assertSame(Looper.getMainLooper(), Looper.myLooper());
                        delivered.add(body.string());
                    }
                });
        awaitDelivered(1);
        // The echoed token shows that the stored token went out in the Authorization header.
        assertEquals("{\"code\":\"100200\",\"message\":\"\",\"data\":{\"content\":\"for token-1\"}}", delivered.get(0));
    }

    @Test
    public void refusedAndNotSignedInArriveAsReplies() throws Exception {
        // The empty token comes first, so the two codes land in that order.
        for (String token : new String[]{"", "token-1"}) {
            AppPreferences.saveToken(AppMoneyTree.instance, token);
            ApiClient.getInstance().sendCaptcha(new HashMap<>()).compose(SchedulerTransformer.applySchedulers())
                    .subscribe(new BaseResponseObserver<VerifyCodeEntityMoneyTree>() {
                        @Override
                        public void onNext(VerifyCodeEntityMoneyTree entity) {
                            delivered.add(entity.getCode());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            delivered.add("error");
                        }
                    });
            // Waiting for each reply before storing the next token keeps a token change from
            // reaching a call still in flight.
            awaitDelivered(token.isEmpty() ? 1 : 2);
        }
        // Both refusal codes arrive through onNext, so BaseResponseObserver passes them on as
        // replies.
        assertEquals(List.of("100401", "100400"), delivered);
    }

    private void awaitDelivered(int count) throws InterruptedException {
        // Waits at most 250 rounds of 20 ms, about 5 s, and idles the main looper each round so
        // that posted deliveries run.
        for (int i = 0; i < 250 && delivered.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
