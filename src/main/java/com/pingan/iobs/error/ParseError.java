package com.pingan.iobs.error;

/**
 * The server's reply could not be read.
 */
public class ParseError extends VolleyError {
    public ParseError(Throwable cause) {
        super(cause);
    }
}
