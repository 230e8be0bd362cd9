/*
 * Payload of the sign-validation config reply (ApiService.configValidateSign) and of the page's
 * version-transaction calls; no member of it is read.
 */
package com.pingan.hrx.commons.webview;

public class ParamsBean {
}
