package unnamed;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for runtime permissions as a stream: each item of a trigger asks for the names given, and
 * one {@link Table} per name follows. The asking goes through {@link PermissionHelper}.
 */
public class PermissionRequester {

    public final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public static ApiObservable<Table> request(PermissionRequester owner, ApiObservable<?> trigger, String[] names) {
        return trigger.flatMap(new TableQueryMapper(owner, names));
    }

    public static ApiObservable<Table> queryTables(PermissionRequester owner, String[] names) {
        return new ApiObservable<Table>() {
            @Override
            protected void subscribeActual(Observer2<? super Table> observer) {
                CompositeDisposable d = new CompositeDisposable();
                observer.onSubscribe(d);
                // The activity is also the host; showTip is false, so a denial shows no tip.
                new PermissionHelper<>(owner.activity, owner.activity, (requestCode, permissionsName, status) -> {
                    // After disposal nothing is sent, though the prompt itself stays open.
                    if (d.isDisposed()) {
                        return;
                    }
                    for (String name : names) {
                        // Each name is checked again, so a partial grant gives true Tables for the
                        // granted names and false for the rest.
                        observer.onNext(new Table(name, ContextCompat.checkSelfPermission(owner.activity, name) == PackageManager.PERMISSION_GRANTED));
                    }
                    observer.onComplete();
                }, false, null).request(0, names);
            }
        };
    }
}
