/*
 * Holds one knowledge-base file. No constructor or setter assigns the fields, so they stay null or
 * zero unless filled reflectively. Size and time are kept as strings, and the list shows the time
 * unformatted.
 */
package com.pingan.course.module.knowledgebase.core.entity;

/** A file of a knowledge base folder. */
public class KnowledgeFileEntity {
    private String fileId;
    private String fileName;
    private String fileType;
    private String fileSize;
    private String updateTime;
    private int browseNum;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getBrowseNum() {
        return browseNum;
    }
}
