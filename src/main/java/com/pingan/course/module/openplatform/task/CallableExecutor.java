/*
 * Runs a Callable and reports its outcome to at most one of three callbacks, always on the main
 * thread. execute() chooses the thread. With async set, the call goes to a shared cached pool, and
 * a delayed timeout check is armed on the main thread when the timeout and unit are given. Without
 * async, it runs inline on the main thread or is posted there. runCallable() turns a return into a
 * result and an exception into a cancel. The mDone flag is shared by the timeout check and
 * deliver(): whichever claims it first reports, and the other stays silent.
 */
package com.pingan.course.module.openplatform.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one Callable on the main thread or on a worker thread and reports on the main thread
 * exactly once: its result, its cancellation (also when the call throws) or, with a timeout set,
 * that it took too long.
 */
public class CallableExecutor<T> {

    public interface OnResultCallBack<T> {
        void onResult(T result);
    }

    public interface OnCancelCallBack {
        void onCancel();
    }

    public interface OnTimeoutCallBack {
        void onTimeout();
    }

    /**
     * Shared by every instance; a cached pool reuses idle threads and starts new ones when none is
     * free, so async calls don't wait on each other.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    /**
     * All callbacks go through this handler or run on the main thread directly, so listeners are
     * never called on a worker thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final Callable<? extends T> mCallable;
    private final boolean mAsync;
    private final long mTimeout;
    private final TimeUnit mTimeUnit;
    private final OnResultCallBack<? super T> mOnResult;
    private final OnCancelCallBack mOnCancel;
    private final OnTimeoutCallBack mOnTimeout;
    /**
     * Claimed once by whichever of the timeout check and deliver() comes first; compareAndSet
     * makes only one callback fire per executor.
     */
    private final AtomicBoolean mDone = new AtomicBoolean(false);
    /**
     * Kept so the timeout check can interrupt the worker.
     */
    private Future<?> mFuture;

    private CallableExecutor(Builder<T> builder, Callable<? extends T> callable) {
        mCallable = callable;
        mAsync = builder.async;
        mTimeout = builder.timeout;
        mTimeUnit = builder.timeUnit;
        mOnResult = builder.onResult;
        mOnCancel = builder.onCancel;
        mOnTimeout = builder.onTimeout;
    }

    public void execute() {
        if (mAsync) {
            // The timer is armed only for async runs. For example, setTimeout(3, SECONDS) posts
            // the check 3000 ms later, while a timeout of 0 arms nothing.
            if (mTimeout > 0 && mTimeUnit != null) {
                sMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDone.compareAndSet(false, true)) {
                            if (mFuture != null) {
                                // cancel(true) interrupts the worker; whatever the callable then
                                // returns or throws still reaches deliver(), which finds mDone set
                                // and reports nothing.
                                mFuture.cancel(true);
                            }
                            if (mOnTimeout != null) {
                                mOnTimeout.onTimeout();
                            }
                        }
                    }
                }, mTimeUnit.toMillis(mTimeout));
            }
            mFuture = sExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    runCallable();
                }
            });
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            // Already on the main thread, so the callbacks fire before execute() returns.
            runCallable();
        } else {
            // A sync call made from a worker thread is moved to the main thread rather than run
            // where it was made.
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    runCallable();
                }
            });
        }
    }

    private void runCallable() {
        T result;
        try {
            result = mCallable.call();
        } catch (Exception e) {
            // Any Exception from the callable is reported as a cancel, not as a null result.
            deliver(null, true);
            return;
        }
        deliver(result, false);
    }

    private void deliver(final T result, final boolean cancelled) {
        Runnable report = new Runnable() {
            @Override
            public void run() {
                // The first report wins; a second delivery, or one after the timeout fired, ends
                // here.
                if (!mDone.compareAndSet(false, true)) {
                    return;
                }
                if (cancelled) {
                    if (mOnCancel != null) {
                        mOnCancel.onCancel();
                    }
                } else if (mOnResult != null) {
                    mOnResult.onResult(result);
                }
            }
        };
        // Runs inline on the main thread and posts otherwise, so the callback thread is the main
        // one in both cases.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            report.run();
        } else {
            sMainHandler.post(report);
        }
    }

    public static class Builder<T> {
        private boolean async;
        private long timeout;
        private TimeUnit timeUnit;
        private OnResultCallBack<? super T> onResult;
        private OnCancelCallBack onCancel;
        private OnTimeoutCallBack onTimeout;

        public Builder<T> setAsync(boolean async) {
            this.async = async;
            return this;
        }

        /** A timeout of 0 or less means none; it applies to calls run on a worker thread. */
        public Builder<T> setTimeout(long timeout, TimeUnit timeUnit) {
            this.timeout = timeout;
            this.timeUnit = timeUnit;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder<T> setOnResultCallBack(OnResultCallBack<?> onResult) {
            this.onResult = (OnResultCallBack<? super T>) onResult;
            return this;
        }

        public Builder<T> setOnCancelCallBack(OnCancelCallBack onCancel) {
            this.onCancel = onCancel;
            return this;
        }

        public Builder<T> setOnTimeoutCallBack(OnTimeoutCallBack onTimeout) {
            this.onTimeout = onTimeout;
            return this;
        }

        public CallableExecutor<T> build(Callable<? extends T> callable) {
            return new CallableExecutor<>(this, callable);
        }
    }
}
