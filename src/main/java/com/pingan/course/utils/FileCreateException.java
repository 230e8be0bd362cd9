package com.pingan.course.utils;

import java.io.IOException;

/** A picture could not be written to a file; the message is fit to show the user. */
public class FileCreateException extends IOException {

    public FileCreateException(String message) {
        super(message);
    }
}
