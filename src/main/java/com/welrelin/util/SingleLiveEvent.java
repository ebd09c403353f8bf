/*
 * A MutableLiveData that hands each set or posted value to observers once: every observer is
 * wrapped, and all wrappers share the pending flag, which setValue and postValue raise and the
 * first wrapper to run clears. The wrappers map links each caller's observer to its wrapper so
 * removeObserver can detach the right object.
 */
package com.welrelin.util;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";

    public final AtomicBoolean pending = new AtomicBoolean(false);

    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Once a value is delivered pending is false, so an observer that registers later does not
        // receive the stored last value again.
        Observer<T> wrapper = t -> SingleLiveEvent.this.notifyIfPending(observer, t);
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    @MainThread
    public void removeObserver(final Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
        } else {
            // Handles a caller that passes a wrapper itself: it is dropped from the map values and
            // removed directly.
            wrappers.values().remove(observer);
            super.removeObserver(observer);
        }
    }

    // Delivers the value only once per set/post.
    private void notifyIfPending(Observer<? super T> observer, T t) {
        // With two active observers, only the one notified first sees true; the other finds false
        // and is skipped.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    @MainThread
    public void call() {
        setValue(null);
    }

    public void postCall() {
        postValue(null);
    }

    @Override
    public void postValue(T value) {
        pending.set(true);
        super.postValue(value);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }
}
