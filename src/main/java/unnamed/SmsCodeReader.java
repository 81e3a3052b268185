/*
 * Registers itself on the SMS provider while active. Each change notice queries the inbox newest
 * first, takes the first run of 4 to 6 digits in the top message's body and passes it to the
 * listener. start and resume register, pause unregisters, and the registered flag makes repeated
 * calls harmless.
 */
package unnamed;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS inbox while the screen is shown (needs READ_SMS) and hands the digits of the
 * newest message to its listener. Without access the inbox is simply not read.
 */
public class SmsCodeReader extends ContentObserver {

    public final Activity activity;
    public SmsCodeListener listener;
    public boolean registered;

    public SmsCodeReader(Activity activity) {
        super(new Handler(Looper.getMainLooper()));
        this.activity = activity;
    }

    public void setListener(SmsCodeListener listener) {
        this.listener = listener;
    }

    public void start() {
        resume();
    }

    public void resume() {
        if (!registered) {
            activity.getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, this);
            registered = true;
        }
    }

    public void pause() {
        if (registered) {
            activity.getContentResolver().unregisterContentObserver(this);
            registered = false;
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        try (Cursor cursor = activity.getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[]{"body"}, null, null, "date desc")) {
            if (cursor != null && cursor.moveToFirst() && listener != null) {
                // find takes the first run of 4 to 6 digits, at most 6 long: "Code 4821 expires"
                // gives "4821", and a 7-digit run gives its first 6 digits.
                Matcher matcher = Pattern.compile("\\d{4,6}").matcher(cursor.getString(0));
                if (matcher.find()) {
                    listener.onCodeReceived(matcher.group());
                }
            }
        } catch (Exception e) {
            LogUtil.log("SmsCodeReader", e.toString());
        }
    }
}
