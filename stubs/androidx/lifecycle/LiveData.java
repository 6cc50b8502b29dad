// Stand-in for androidx.lifecycle.LiveData: a value its observers get on the main thread while their activity lives.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    // Observers, used on the main thread only.
    private final List<Observer<? super T>> obs = new ArrayList<>();
    private volatile T v;
    private volatile boolean set;

    public T getValue() {
        return v;
    }

    public void observe(Activity owner, Observer<? super T> observer) {
        owner.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == owner) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    if (obs.remove(observer) && obs.isEmpty()) {
                        onInactive();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
        obs.add(observer);
        if (obs.size() == 1) {
            onActive();
        }
        if (set) {
            observer.onChanged(v);
        }
    }

    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    protected void setValue(T value) {
        v = value;
        set = true;
        for (Observer<? super T> o : new ArrayList<>(obs)) {
            o.onChanged(value);
        }
    }

    // First observer came.
    protected void onActive() {
    }

    // Last observer gone.
    protected void onInactive() {
    }
}
