/*
 * Stand-in for the native PDF engine's document model (the engine loads a native library): the
 * document information fields and the outline that the stand-in PDFView reads from a file.
 */
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    public static class Meta {
        public String title, author, subject, keywords, creator, producer, creationDate, modDate;

        public String getTitle() { return title; }
        public String getAuthor() { return author; }
        public String getSubject() { return subject; }
        public String getKeywords() { return keywords; }
        public String getCreator() { return creator; }
        public String getProducer() { return producer; }
        public String getCreationDate() { return creationDate; }
        public String getModDate() { return modDate; }
    }

    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();
        public String title;
        public long pageIdx;

        public List<Bookmark> getChildren() { return children; }
        public boolean hasChildren() { return !children.isEmpty(); }
        public String getTitle() { return title; }
        public long getPageIdx() { return pageIdx; }
    }
}
