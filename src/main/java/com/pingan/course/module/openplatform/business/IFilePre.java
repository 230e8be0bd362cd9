package com.pingan.course.module.openplatform.business;

/**
 * Opens a file a web page links to.
 */
public interface IFilePre {
    void showFile(String filePath, String fileName);
}
