/*
 * A checked exception for upload failures, built from a message or from a wrapped cause.
 */
package com.pingan.iobs.error;

/**
 * A failed upload request.
 */
public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
