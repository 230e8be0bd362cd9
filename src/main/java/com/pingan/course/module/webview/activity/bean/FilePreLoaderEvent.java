/*
 * A mutable holder for three strings, id, methodName and result, each with a getter and setter and
 * none checked; all start null until set.
 */
package com.pingan.course.module.webview.activity.bean;

public class FilePreLoaderEvent {
    private String id;
    private String methodName;
    private String result;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
