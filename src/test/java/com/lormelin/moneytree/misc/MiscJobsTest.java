/*
 * Exercises the message list and detail, settings logout, the about screen with its update check,
 * the push token service and the web, privacy and permission pages. Each runs as a Robolectric
 * activity or service against the server. Where a screen's effect can only be proved on the
 * server, post sends the same API call directly with the stored token and its answer is compared
 * with the screen. Dialogs, toasts and started intents are read through Robolectric's shadows, and
 * CommonUtil.lastClickTime is zeroed before a button is clicked a second time.
 */
package com.lormelin.moneytree.misc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.Borrower;
import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.push.MyFirebaseInstanceIDServiceMoneyTree;
import com.lormelin.moneytree.ui.activity.*;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.AppPreferences;
import unnamed.CommonUtil;
import unnamed.LoadingDialogHelper;

/** Issue 9: messages, settings, about us, app update and the web pages, against the stand-in server. */
public class MiscJobsTest extends ServerTestBase {

    /** Posts to the server's API with the stored token, as the app's requests carry it. */
    JsonObject post(String api, String json) throws Exception {
        // The URL is server.url() plus "api/" plus the name, so "getMessages" posts to
        // .../api/getMessages. The body is always sent as application/json.
        Request request = new Request.Builder().url(server.url() + "api/" + api)
                .header("Authorization", AppPreferences.getToken(RuntimeEnvironment.getApplication()))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        // Runs the call synchronously on the test thread and parses the whole body as one JSON
        // object. A body that is not an object makes getAsJsonObject throw, which fails the test.
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void messageListPagesAndOpensDetail() throws Exception {
        new Borrower(server, "08011110001");
        // Ten messages are added here, but the count reaches 11 after loading more, so the account
        // holds one message besides these. That makes ten on the first page and maxPage 2.
        for (int i = 0; i < 10; i++) {
            server.sendMessage("08011110001", "Note " + i);
        }
        ActivityController<MessageActivityMoneyTreeMoneyTree> controller = Robolectric.buildActivity(MessageActivityMoneyTreeMoneyTree.class).setup();
        MessageActivityMoneyTreeMoneyTree a = controller.get();
        waitFor(() -> a.messageAdapter.getItemCount() == 10);
        assertEquals(2, a.maxPage);
        a.onLoadMore(a.binding.refreshLayout);
        waitFor(() -> a.messageAdapter.getItemCount() == 11);
        // A RecyclerView creates no child views until it is laid out, so this layout call gives
        // getChildAt(0) a row to inspect.
        a.binding.rvMessage.layout(0, 0, 1000, 2000);
        View row = a.binding.rvMessage.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.id_new_lay_moneytree).getVisibility());
        row.performClick();
        // The first entry the API returns is the one the first row opens, so its tradeCode must
        // equal the messageId extra.
        String newest = post("getMessages", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("tradeCode").getAsString();
        assertEquals(newest, shadowOf(a).getNextStartedActivity().getStringExtra("messageId"));
        // Back from the detail the list reloads from page 1, not appending the current page again.
        controller.pause().resume();
        // Waits for any change from 11, then checks the exact count. A reload that appended again
        // would reach 21 and fail here instead of hanging.
        waitFor(() -> a.messageAdapter.getItemCount() != 11);
        assertEquals(10, a.messageAdapter.getItemCount());
    }

    @Test
    public void messageDetailMarksTheMessageRead() throws Exception {
        new Borrower(server, "08011110002");
        // Takes the id of the account's first message from the API rather than assuming one.
        String id = post("getMessages", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("tradeCode").getAsString();
        MessageDetailActivityMoneyTreeMoneyTree a = Robolectric.buildActivity(MessageDetailActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("messageId", id)).setup().get();
        waitFor(() -> a.messageDetailBinding.tvContent.length() > 0);
        assertTrue(a.messageDetailBinding.tvContent.getText().toString().startsWith("Welcome"));
        assertTrue(a.messageDetailBinding.tvReadTime.length() > 0);
        // Opening the detail is the only step taken on this message, and an unread count of zero
        // shows that it reached the server.
        assertEquals(0, post("getUnreadMessage", "{}").get("data").getAsInt());
    }

    @Test
    public void settingsLogoutEndsTheToken() throws Exception {
        new Borrower(server, "08011110003");
        String token = AppPreferences.getToken(RuntimeEnvironment.getApplication());
        SettingActivityMoneyTreeMoneyTree a = Robolectric.buildActivity(SettingActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("userMobile", "08011110003")).setup().get();
        assertEquals("V1.0", a.binding.versionText.getText().toString());
        a.binding.loginOutMoneytree.performClick();
        waitFor(a::isFinishing);
        assertEquals("Logout Successful", toast());
        // progressDialog is a static field, so this checks that the loading dialog used during
        // logout was closed.
        assertFalse(LoadingDialogHelper.progressDialog.isShowing());
        assertEquals("", AppPreferences.getToken(RuntimeEnvironment.getApplication()));
        // The old token is put back only so the next post carries it. The code returned shows how
        // the server now answers that token.
        AppPreferences.saveToken(RuntimeEnvironment.getApplication(), token);
        assertEquals("100401", post("getUnreadMessage", "{}").get("code").getAsString());
    }

    @Test
    public void aboutUsShowsTheServersContacts() throws Exception {
        AboutUsActivityMoneyTreeMoneyTree a = Robolectric.buildActivity(AboutUsActivityMoneyTreeMoneyTree.class).setup().get();
        // The WhatsApp row turning visible is taken as the sign that the about data has been
        // applied. Every field is compared only after it.
        waitFor(() -> a.binding.rlWhatsappMoneytree.getVisibility() == View.VISIBLE);
        JsonObject about = post("getAboutUs", "{}").getAsJsonObject("data");
        assertEquals(about.get("faceBook").getAsString(), a.binding.faceBookMoneytree.getText().toString());
        assertEquals(about.get("website").getAsString(), a.binding.webSiteMoneytree.getText().toString());
        assertEquals(about.get("supportHotline").getAsString(), a.binding.hotLineMoneytree.getText().toString());
        assertEquals(about.get("whatsapp").getAsString(), a.binding.tvWhatsappMoneytree.getText().toString());
        // The long click copies the email, which is read back as the first item of the primary
        // clip.
        a.binding.emailMoneytree.performLongClick();
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        assertEquals(about.get("supportEmail").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app here opens the Facebook link
        a.binding.faceBookMoneytree.performClick();
        // The click must not finish the screen, even though nothing can open the link.
        assertFalse(a.isFinishing());
    }

    @Test
    public void appUpdateOffersTheNewVersion() throws Exception {
        AboutUsActivityMoneyTreeMoneyTree a = Robolectric.buildActivity(AboutUsActivityMoneyTreeMoneyTree.class).setup().get();
        a.binding.checkAppUpdatesMoneytree.performClick();
        // With no newer version published, the check ends in the latest-version toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(a.getString(R.string.latest_version_moneytree), toast());
        server.publishVersion(2, "New", false);
        // The second click comes right after the first on the same button, so the stored click
        // time is zeroed first.
        CommonUtil.lastClickTime = 0;
        a.binding.checkAppUpdatesMoneytree.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New", ((TextView) dialog.findViewById(R.id.id_text_moneytree)).getText().toString());
        dialog.findViewById(R.id.id_update_moneytree).performClick();
        // Choosing update starts a view intent on the download page and closes the about screen.
        assertEquals(server.url() + "page/download?app=moneytree", shadowOf(a).getNextStartedActivity().getDataString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void forcedUpdateCancelLeavesAboutAndMain() throws Exception {
        ActivityController<MainActivityMoneyTree> open = Robolectric.buildActivity(MainActivityMoneyTree.class).setup();
        settle();
        server.publishVersion(2, "New", true);
        // Clears Robolectric's record of dialogs, so the wait below can only be met by the dialog
        // this check shows.
        ShadowDialog.reset();
        AboutUsActivityMoneyTreeMoneyTree a = Robolectric.buildActivity(AboutUsActivityMoneyTreeMoneyTree.class).setup().get();
        a.binding.checkAppUpdatesMoneytree.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_cancel_moneytree).performClick();
        Intent main = shadowOf(a).getNextStartedActivity();
        assertTrue(main.getBooleanExtra("TAG_EXIT", false));
        assertTrue(a.isFinishing());
        // The open main screen (singleTask) receives the intent and leaves.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, a.getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode);
        // newIntent delivers the exit intent to the main screen that is already open, as the
        // singleTask launch mode would.
        open.newIntent(main);
        assertTrue(open.get().isFinishing());
        // A main screen started anew checks for the update itself and closes when it is refused.
        ShadowDialog.reset();
        MainActivityMoneyTree m = Robolectric.buildActivity(MainActivityMoneyTree.class, main).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_cancel_moneytree).performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void aTokenRefreshStoresANewPushToken() {
        String[] tokens = new String[2];
        // Each run of the service under the refresh action must store a non-empty pushToken. The
        // second must differ from the first, so a refresh replaces the stored token.
        for (int i = 0; i < 2; i++) {
            Robolectric.buildService(MyFirebaseInstanceIDServiceMoneyTree.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                    .create().startCommand(0, 1);
            tokens[i] = AppPreferences.prefs(RuntimeEnvironment.getApplication()).getString("pushToken", "");
            assertFalse(tokens[i].isEmpty());
        }
        assertNotEquals(tokens[0], tokens[1]);
    }

    @Test
    public void webPagesLoadFromTheServer() throws Exception {
        WebActivityMoneyTree a = Robolectric.buildActivity(WebActivityMoneyTree.class, new Intent().putExtra("url", server.url() + "page/help")
                .putExtra("titleMoneytree", "Help").putExtra("isshow", true)).setup().get();
        assertEquals("Help", a.titleView.getText().toString());
        assertEquals(server.url() + "page/help", shadowOf(a.webView).getLastLoadedUrl());
        // With isshow set, the done button shows and closes the page.
        assertEquals(View.VISIBLE, a.doneView.getVisibility());
        a.doneView.performClick();
        assertTrue(a.isFinishing());
        new Borrower(server, "08011110004");
        WebDonwLoadActivityMoneyTree b = Robolectric.buildActivity(WebDonwLoadActivityMoneyTree.class,
                new Intent().putExtra("url", server.url() + "page/download").putExtra("productId", "1")).setup().get();
        // The download page gets a query added to the given URL: timeCut=0, the stored token as
        // Authorization, and the product id. Here that gives
        // .../page/download?timeCut=0&Authorization=token&productId=1.
        assertEquals(server.url() + "page/download?timeCut=0&Authorization=" + AppPreferences.getToken(b) + "&productId=1",
                shadowOf(b.webView).getLastLoadedUrl());
        // The page's download button hands its own link to the bridge, which opens it.
        ((WebDonwLoadActivityMoneyTree.JsBridge) shadowOf(b.webView).getJavascriptInterface("Android")).startDownload(shadowOf(b.webView).getLastLoadedUrl());
        assertEquals(shadowOf(b.webView).getLastLoadedUrl(), shadowOf(b).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyAndPermissionClientsKeepWebLinksAndDriveTheBar() throws Exception {
        PrivacyActivityMoneyTreeMoneyTree a = Robolectric.buildActivity(PrivacyActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("privacy_url", server.url() + "page/privacy")).setup().get();
        WebViewClient client = shadowOf(a.webView).getWebViewClient();
        // false lets the WebView load another page of the server itself. true for a tel: link
        // means the client handles it instead.
        assertFalse(client.shouldOverrideUrlLoading(a.webView, server.url() + "page/terms"));
        assertTrue(client.shouldOverrideUrlLoading(a.webView, "tel:0800"));
        shadowOf(a.webView).getWebChromeClient().onProgressChanged(a.webView, 100);
        // Progress 100 hides the bar.
        assertEquals(View.GONE, a.progressBar.getVisibility());
        PermissionActivityMoneyTreeMoneyTree b = Robolectric.buildActivity(PermissionActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("permission_url", server.url() + "page/permission")).setup().get();
        assertTrue(shadowOf(b.webView).getWebViewClient().shouldOverrideUrlLoading(b.webView, "intent://x#Intent;scheme=s;package=com.other;end"));
        assertEquals("market://details?id=com.other", shadowOf(b).getNextStartedActivity().getDataString());
        shadowOf(b.webView).getWebChromeClient().onProgressChanged(b.webView, 40);
        // Below 100 the bar stays and shows the value, so 40 sets progress 40.
        assertEquals(40, b.progressBar.getProgress());
    }

    @Test
    public void refusedAnswersGoToLoginOrAreShown() throws Exception {
        MessageActivityMoneyTreeMoneyTree a = Robolectric.buildActivity(MessageActivityMoneyTreeMoneyTree.class).setup().get();
        // Peeks so the wait leaves the intent queued for getNextStartedActivity to take.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // No borrower exists yet, so the refused answer must send the user to login.
        assertEquals(LoginActivityMoneyTreeMoneyTree.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        new Borrower(server, "08011110005");
        // No message has id "0", and the refusal is expected as a toast.
        Robolectric.buildActivity(MessageDetailActivityMoneyTreeMoneyTree.class, new Intent().putExtra("messageId", "0")).setup();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No such message", toast());
    }
}
