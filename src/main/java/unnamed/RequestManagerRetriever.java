/*
 * Process-wide lookup that gives each activity its own headless fragment, a
 * SupportRequestManagerFragment for a FragmentActivity and a RequestManagerFragment otherwise,
 * tagged by the activity's identity hash, and returns the RequestManager it holds. A fragment is
 * first looked up by tag in the activity's fragment manager, then in a pending map keyed by that
 * manager. If both lookups miss, a new fragment is put in the map, added with a commit that
 * tolerates state loss, and a message is posted to the main-thread handler. When that message
 * runs, handleMessage drops the map entry, so the map only covers lookups made between the commit
 * and that message.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.SupportRequestManagerFragment;

import java.util.HashMap;
import java.util.Map;

public class RequestManagerRetriever implements Handler.Callback {

    public String fragmentTag = RequestManager.class.getName();
    public final Map<FragmentManager, RequestManagerFragment> fragmentMap = new HashMap<>();
    public final Map<androidx.fragment.app.FragmentManager, SupportRequestManagerFragment>
            supportFragmentMap = new HashMap<>();
    /**
     * Bound to the main looper, so the map removals in handleMessage always run on the main
     * thread.
     */
    public android.os.Handler handler;

    public static RequestManagerRetriever getInstance() {
        return SingletonHolder.get();
    }

    public RequestManagerRetriever() {
        handler = new android.os.Handler(Looper.getMainLooper(), this);
    }

    public RequestManager get(Activity activity) {
        checkNotNull(activity, "activity is null");
        // The tag is the RequestManager class name followed by the activity's identity hash, so
        // different activities normally get different tags.
        String tag = fragmentTag + System.identityHashCode(activity);
        if (activity instanceof FragmentActivity) {
            return getRequestManagerFragment(((FragmentActivity) activity).getSupportFragmentManager(), tag).get(activity);
        } else {
            return getRequestManagerFragment(activity.getFragmentManager(), tag).get(activity);
        }
    }


    public final RequestManagerFragment getRequestManagerFragment(FragmentManager fm, String tag) {
        return getRequestManagerFragment(fm, tag, false);
    }

    /**
     * When b is true the call only removes: it returns null, after committing a removal of the
     * fragment found by tag or in the map, or doing nothing if neither lookup finds one.
     */
    public final RequestManagerFragment getRequestManagerFragment(FragmentManager fm, String tag, boolean b) {
        RequestManagerFragment current = (RequestManagerFragment) fm.findFragmentByTag(tag);
        if (current == null) {
            current = fragmentMap.get(fm);
            if (current == null) {
                if (b) return null;
                current = new RequestManagerFragment();
                fragmentMap.put(fm, current);
                fm.beginTransaction().add(current, tag).commitAllowingStateLoss();
                // Message code 1 selects the android.app map, and handleMessage removes this
                // manager's entry from it.
                handler.obtainMessage(1, fm).sendToTarget();
            }
        }
        if (b) {
            fm.beginTransaction().remove(current).commitAllowingStateLoss();
            return null;
        }
        return current;
    }

    public final SupportRequestManagerFragment getRequestManagerFragment(androidx.fragment.app.FragmentManager fm, String tag) {
        return getRequestManagerFragment(fm, tag, false);
    }

    public final SupportRequestManagerFragment getRequestManagerFragment(androidx.fragment.app.FragmentManager fm, String tag, boolean b) {
        SupportRequestManagerFragment current = (SupportRequestManagerFragment) fm.findFragmentByTag(tag);
        if (current == null) {
            current = supportFragmentMap.get(fm);
            if (current == null) {
                if (b) return null;
                current = new SupportRequestManagerFragment();
                supportFragmentMap.put(fm, current);
                fm.beginTransaction().add(current, tag).commitAllowingStateLoss();
                // Message code 2 does the same for the androidx map.
                handler.obtainMessage(2, fm).sendToTarget();
            }
        }
        if (b) {
            fm.beginTransaction().remove(current).commitAllowingStateLoss();
            return null;
        }
        return current;
    }

    @Override
    public boolean handleMessage(Message message) {
        boolean handled = true;
        switch (message.what) {
            case 1:
                FragmentManager fm = (FragmentManager) message.obj;
                fragmentMap.remove(fm);
                break;
            case 2:
                androidx.fragment.app.FragmentManager supportFm = (androidx.fragment.app.FragmentManager) message.obj;
                supportFragmentMap.remove(supportFm);
                break;
            default:
                // Returning false leaves any other message code unhandled.
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Holder whose static field is created on the first getInstance call, because Java initialises
     * a nested class only when it is first used.
     */
    private static class SingletonHolder {
        public static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();

        public static RequestManagerRetriever get() {
            return INSTANCE;
        }
    }

    public static <T> void checkNotNull(@Nullable T arg, @NonNull String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
    }

}
