/*
 * Holds one knowledge base result.
 */
package com.pingan.course.module.search.core.entity;

public class KnowledgeBaseItem {
    private String knowledgeBaseId;
    private String knowledgeName;
    private String totalFileNum;

    public String getKnowledgeBaseId() {
        return knowledgeBaseId;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    /**
     * The only setter, so knowledgeName is the one field this class lets callers change.
     */
    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    /**
     * A count held as text.
     */
    public String getTotalFileNum() {
        return totalFileNum;
    }
}
