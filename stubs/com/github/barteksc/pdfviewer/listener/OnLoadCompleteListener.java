/* Stand-in for the PDF viewer library's load callback (the viewer renders through a native engine). */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
