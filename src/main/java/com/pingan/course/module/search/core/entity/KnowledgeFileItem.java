/*
 * Holds one file of a knowledge base with getters only: id, name, type, uploader, creation time
 * and the name of its knowledge base.
 */
package com.pingan.course.module.search.core.entity;

public class KnowledgeFileItem {
    private String fileId;
    private String fileName;
    private String fileType;
    private String uploaderName;
    /**
     * A long that is 0 when never set.
     */
    private long createdDate;
    private String knowledgeName;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }
}
