/*
 * Holds one knowledge-base folder: its id, display name and file count. It is Serializable, so it
 * can go into a Bundle or Intent whole. The id feeds both the file list and the folder report, and
 * totalFileNum feeds the count under each folder row.
 */
package com.pingan.course.module.knowledgebase.core.entity;

import java.io.Serializable;

public class KnowledgeFolderEntity implements Serializable {
    private String knowledgeBaseId;
    private String knowledgeName;
    private int totalFileNum;

    public String getKnowledgeBaseId() {
        return knowledgeBaseId;
    }

    public void setKnowledgeBaseId(String knowledgeBaseId) {
        this.knowledgeBaseId = knowledgeBaseId;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    public int getTotalFileNum() {
        return totalFileNum;
    }

    public void setTotalFileNum(int totalFileNum) {
        this.totalFileNum = totalFileNum;
    }
}
