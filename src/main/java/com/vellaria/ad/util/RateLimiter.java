package com.vellaria.ad.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Decides whether something done under a key may be done again. A key may fetch when it was never
 * recorded or its last record is at least the timeout old. shouldFetch only reads; record starts a
 * new window and reset ends it.
 */
public class RateLimiter<T> {
    private final Map<T, Long> timestamps = new HashMap<>();
    private final long timeout;

    public RateLimiter(long timeout, TimeUnit timeUnit) {
        this.timeout = timeUnit.toMillis(timeout);
    }

    public synchronized boolean shouldFetch(T key) {
        Long last = timestamps.get(key);
        return last == null || now() - last >= timeout;
    }

    public synchronized void record(T key) {
        timestamps.put(key, now());
    }

    public synchronized void reset(T key) {
        timestamps.remove(key);
    }

    /**
     * The window length in milliseconds.
     */
    public long getTimeout() {
        return timeout;
    }

    /**
     * A limiter with the same timeout and the same records, which then go their own way.
     */
    @Override
    public synchronized RateLimiter<T> clone() {
        RateLimiter<T> copy = new RateLimiter<>(timeout, TimeUnit.MILLISECONDS);
        copy.timestamps.putAll(timestamps);
        return copy;
    }

    /**
     * A new limiter with the timeout of other and, for each key, the later record of the two.
     */
    public synchronized RateLimiter<T> merge(RateLimiter<T> other) {
        RateLimiter<T> merged = other.clone();
        for (Map.Entry<T, Long> entry : timestamps.entrySet()) {
            Long theirs = merged.timestamps.get(entry.getKey());
            if (theirs == null || theirs < entry.getValue()) {
                merged.timestamps.put(entry.getKey(), entry.getValue());
            }
        }
        return merged;
    }

    private static long now() {
        return SystemClock.uptimeMillis();
    }
}
