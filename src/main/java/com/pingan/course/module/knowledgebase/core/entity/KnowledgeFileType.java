package com.pingan.course.module.knowledgebase.core.entity;

/** The kind of a knowledge-base file, from the file type (extension) the server gives. */
public enum KnowledgeFileType {
    DOC, DOCX, XLS, XLSX, PPT, PPTX, PDF, OTHER;

    /** The type named by fileType (any case, with or without a leading dot); OTHER when unknown or empty. */
    public static KnowledgeFileType getFileType(String fileType) {
        if (fileType == null) {
            return OTHER;
        }
        String name = fileType.trim().toUpperCase(java.util.Locale.US);
        if (name.startsWith(".")) {
            name = name.substring(1);
        }
        for (KnowledgeFileType type : values()) {
            if (type != OTHER && type.name().equals(name)) {
                return type;
            }
        }
        return OTHER;
    }
}
