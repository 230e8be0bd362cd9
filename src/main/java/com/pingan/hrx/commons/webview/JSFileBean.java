/*
 * Arguments of the page's previewWordExcelPdf call: the document URLs, the title to show and the
 * JS function told about errors.
 */
package com.pingan.hrx.commons.webview;

public class JSFileBean {
    private String[] urls;
    private String title;
    private String onError;

    public String[] getUrls() {
        return urls;
    }

    public String getTitle() {
        return title;
    }

    public String getOnError() {
        return onError;
    }
}
