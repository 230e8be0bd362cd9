/* Stand-in for the PDF viewer library's scroll handle: a plain marker the stand-in PDFView accepts. */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    private final Context context;

    public DefaultScrollHandle(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
