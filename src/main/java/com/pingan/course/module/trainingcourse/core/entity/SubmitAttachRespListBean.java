package com.pingan.course.module.trainingcourse.core.entity;

import java.io.Serializable;

/** An attachment of a homework answer: a server file (filePath) or a local one still to upload (localPath). */
public class SubmitAttachRespListBean implements Serializable {
    private String fileName;
    private String filePath;
    private String fileType;
    private String localPath;

    public SubmitAttachRespListBean() {
    }

    /** A local file picked for the answer, still to upload: its path, name and type. */
    public SubmitAttachRespListBean(String localPath) {
        this.localPath = localPath;
        if (localPath != null) {
            this.fileName = localPath.substring(localPath.lastIndexOf('/') + 1);
            this.fileType = getFileTypeByLocalPath(localPath);
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /** The file's extension in lower case ("pdf", "docx", ...), or "" when it has none. */
    public String getFileTypeByLocalPath(String localPath) {
        if (localPath == null) {
            return "";
        }
        String name = localPath.substring(localPath.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
    }
}
