/*
 * Tracks which activities are in the foreground and drives session bookkeeping and a
 * shake-triggered codeless binding from activity lifecycle events. initialize registers a
 * LifecycleCallbacks the first time it is called. Each resume and pause adjusts activityCount,
 * cancels any pending session timeout, updates activityInfoTracker and queues a task carrying the
 * event time and activity name on the single-thread executor. On resume, when the app settings
 * enable codeless, an accelerometer listener and a ShakeReporter are attached, and pause stops and
 * detaches them. All state is static and shared; sessionTimeoutFuture is cleared under lock.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.facebook.FacebookSdk;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLifecycleTracker {

    public static final String tag = ActivityLifecycleTracker.class.getCanonicalName();
    /**
     * A single thread runs the created, resumed and paused tasks one at a time, in the order they
     * were submitted.
     */
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Stored through setSessionTimeoutFuture, then cancelled and cleared under lock in
     * cancelSessionTimeout.
     */
    public static volatile ScheduledFuture sessionTimeoutFuture = null;
    public static final Object lock = new Object();

    /**
     * Resumes minus pauses. handleActivityPaused resets it to zero if it goes negative.
     */
    public static AtomicInteger activityCount = new AtomicInteger(0);

    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static final ActivityInfoTracker activityInfoTracker = new ActivityInfoTracker();

    public static volatile SessionLogger currentSession;

    public static final ConfigLoader shakeListener = new ConfigLoader();

    public static ShakeReporter shakeReporter;

    public static SensorManager sensorManager;

    public static long lastResumeTime;

    public static String appId;

    @Nullable public static String anonymousId = null;

    public static Boolean appIndexingEnabled = false;

    public static volatile Boolean settingsFetchStarted = false;


    /**
     * Separate from activityCount. Only the two get-and-change methods below modify it, and
     * isInBackground reads it.
     */
    public static int activityRefCount = 0;

    /**
     * Returns its argument, like the other set methods here, so the assignment can be used as an
     * expression.
     */
    public static SessionLogger setCurrentSession(SessionLogger sessionLogger) {
        currentSession = sessionLogger;

        return sessionLogger;
    }

    public static Boolean setAppIndexingEnabled(Boolean v) {
        appIndexingEnabled = v;

        return v;
    }

    public static String getTag() {
        return tag;
    }

    public static String setAnonymousId(String x) {
        anonymousId = x;

        return x;
    }

    public static ScheduledFuture setSessionTimeoutFuture(ScheduledFuture v) {
        sessionTimeoutFuture = v;

        return v;
    }

    public static void onActivityPaused(Activity activity) {

        handleActivityPaused(activity);
    }

    public static long getLastResumeTime() {
        return lastResumeTime;
    }

    public static Boolean setSettingsFetchStarted(Boolean v) {
        settingsFetchStarted = v;

        return v;
    }

    /**
     * Post-increment: the first call returns 0 and leaves the count at 1.
     */
    public static int getAndIncrementActivityRefCount() {
        return activityRefCount++;
    }

    /**
     * Post-decrement: with a count of 1 it returns 1 and leaves 0, which makes isInBackground
     * true.
     */
    public static int getAndDecrementActivityRefCount() {
        return activityRefCount--;
    }

    public static Boolean getAppIndexingEnabled() {
        return appIndexingEnabled;
    }

    public static ShakeReporter getShakeReporter() {
        return shakeReporter;
    }

    public static SessionLogger getCurrentSession() {
        return currentSession;
    }

    public static String getAppId() {
        return appId;
    }

    public static int getSessionTimeout() {
        return fetchSessionTimeout();
    }

    public static AtomicInteger getActivityCount() {
        return activityCount;
    }

    public static Object getLock() {
        return lock;
    }

    public static ScheduledExecutorService getExecutor() {
        return executor;
    }

    public static void initialize(final Application app, final String appId) {
        // Only the first caller wins compareAndSet. Later calls, even with a different appId,
        // return without changing appId or registering more callbacks.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }

        ActivityLifecycleTracker.appId = appId;

        app.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isInBackground() {
        // Correct only if every getAndIncrementActivityRefCount is paired with a
        // getAndDecrementActivityRefCount.
        return activityRefCount == 0;
    }

    public static UUID getSessionId() {
        // Returns null until a session has been stored through setCurrentSession.
        if (currentSession != null) {
            return currentSession.getSessionId();
        }
        return null;
    }

    public static void onActivityCreated(final Activity activity) {
        executor.execute(new ActivityCreatedTask());
    }

    public static void onActivityResumed(final Activity activity) {
        activityCount.incrementAndGet();
        // Any pending session timeout is dropped before the resume work is queued.
        cancelSessionTimeout();

        final long currentTime = System.currentTimeMillis();
        // Written on the caller's thread and read back through getLastResumeTime.
        lastResumeTime = currentTime;
        final String activityName = MapperHelper.getActivityName(activity);

        activityInfoTracker.add(activity);

        // The time and name are captured now, so the task uses the moment of the event rather than
        // the moment it runs.
        final Runnable handleActivityResume = new ActivityResumeTask(currentTime, activityName);
        executor.execute(handleActivityResume);

        final Context context = activity.getApplicationContext();
        final String appId = FacebookSdk.getApplicationId();

        final AppEventConfig appSettings = AppSettingsStore.getSettings(appId);
        // Without settings for the current app id, or with codeless off, no sensor listener is
        // attached.
        if (appSettings == null || !appSettings.isCodelessEnabled()) {
            return;
        }

        ActivityLifecycleTracker.sensorManager =
                ((SensorManager)context.getSystemService(Context.SENSOR_SERVICE));
        // getSystemService can return null when the sensor service is unavailable, in which case
        // nothing is registered.
        if (ActivityLifecycleTracker.sensorManager == null) {
            return;
        }

        final Sensor accelerometer = ActivityLifecycleTracker.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        shakeReporter = new ShakeReporter(activity);
        // shakeListener is a single shared instance. Each resume replaces its shake callback with
        // one built from the current settings and app id.
        shakeListener.setOnShakeListener(new CodelessBindingTask(appSettings, appId));
        ActivityLifecycleTracker.sensorManager.registerListener(
                shakeListener,
                accelerometer,
                SensorManager.SENSOR_DELAY_UI);

        if (appSettings != null && appSettings.isCodelessEnabled()) {
            shakeReporter.start();
        }
    }

    public static void handleActivityPaused(final Activity activity) {
        // A pause with the count at 0 yields -1. The count is reset to 0 and a warning is logged.
        final int count = activityCount.decrementAndGet();
        if (count < 0) {
            activityCount.set(0);
            Log.w(tag, "Unexpected activity pause without a matching activity resume. " +
                    "Logging data may be incorrect. Make sure you call activateApp " +
                    "from your Application's onCreate method");
        }

        cancelSessionTimeout();

        final long currentTime = System.currentTimeMillis();
        final String activityName = MapperHelper.getActivityName(activity);

        // Removes the entry that was added on resume.
        activityInfoTracker.remove(activity);

        final Runnable handleActivityPaused = new SessionTimeRunnable(
                currentTime, activityName);
        executor.execute(handleActivityPaused);

        // shakeReporter stays null until a codeless-enabled resume creates one.
        if (shakeReporter != null) {
            shakeReporter.stop();
        }

        if (ActivityLifecycleTracker.sensorManager != null) {
            ActivityLifecycleTracker.sensorManager.unregisterListener(shakeListener);
        }
    }

    public static int fetchSessionTimeout() {
        final AppEventConfig settings = AppSettingsStore.getSettings(FacebookSdk.getApplicationId());
        if (settings == null) {
            // Falls back to Defaults.getLogTimeDurationMillis when no settings are loaded for the
            // current app id.
            return Defaults.getLogTimeDurationMillis();
        }
        return settings.getSessionTimeout();
    }

    public static void cancelSessionTimeout() {
        synchronized (lock) {
            if (sessionTimeoutFuture != null) {
                // cancel(false) does not interrupt a timeout task that is already running. The
                // field is cleared in either case.
                sessionTimeoutFuture.cancel(false);
            }
            sessionTimeoutFuture = null;
        }
    }

    public static void fetchAppSettings(String appId) {
        // The first call starts one fetch on the SDK executor. Later calls return at once, even if
        // they pass a different appId.
        if (settingsFetchStarted) {
            return;
        }

        settingsFetchStarted = true;
        FacebookSdk.getExecutor().execute(new SettingsFetchTask(appId));
    }

    public static String getOrCreateAnonymousId() {
        // Created lazily as a random UUID string and reused afterwards, unless setAnonymousId
        // replaces it.
        if (anonymousId == null) {
            anonymousId = UUID.randomUUID().toString();
        }
        return anonymousId;
    }

    public static boolean isAppIndexingEnabled() {
        // Unboxes the Boolean, so a null stored through either setter throws NullPointerException
        // here.
        return appIndexingEnabled;
    }

    public static void setAppIndexingEnabled2(Boolean x) {
        appIndexingEnabled = x;
    }
}
