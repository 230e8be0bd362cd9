/*
 * Stand-in for LiveEventBus (only its AndroidX edition is served): an in-process event bus of
 * named channels. post may be called from any thread and reaches the channel's observers on the
 * main thread while their owner is active; an observer hears only events posted after it
 * subscribed.
 */
package com.jeremyliao.liveeventbus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {
    private static final Map<String, Channel<Object>> CHANNELS = new HashMap<>();

    private LiveEventBus() {
    }

    public interface Observable<T> {
        void post(T value);

        void observe(LifecycleOwner owner, Observer<T> observer);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Observable<T> get(String key, Class<T> type) {
        Channel<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel<>();
            CHANNELS.put(key, channel);
        }
        return (Observable<T>) (Observable<?>) channel;
    }

    public static Observable<Object> get(String key) {
        return get(key, Object.class);
    }

    private static final class Channel<T> implements Observable<T> {
        private final MutableLiveData<T> data = new MutableLiveData<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private int version;

        @Override
        public void post(final T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                set(value);
            } else {
                main.post(() -> set(value));
            }
        }

        private void set(T value) {
            version++;
            data.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, final Observer<T> observer) {
            final int[] seen = {version};
            data.observe(owner, value -> {
                if (seen[0] == version) {
                    return;
                }
                seen[0] = version;
                observer.onChanged(value);
            });
        }
    }
}
