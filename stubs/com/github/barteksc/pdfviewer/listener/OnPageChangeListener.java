/* Stand-in for the PDF viewer library's page-change callback (the viewer renders through a native engine). */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
