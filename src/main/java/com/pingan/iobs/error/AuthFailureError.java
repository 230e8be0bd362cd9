package com.pingan.iobs.error;

/**
 * The request could not be signed or the server refused its credentials.
 */
public class AuthFailureError extends VolleyError {
    public AuthFailureError(String message) {
        super(message);
    }
}
