/* Stand-in for the PDF viewer library's page-error callback (the viewer renders through a native engine). */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
