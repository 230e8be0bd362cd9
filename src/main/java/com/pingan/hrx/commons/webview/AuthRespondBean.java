/*
 * Payload of the auth-code reply (ApiService.getAuthCodeApi); no member of it is read.
 */
package com.pingan.hrx.commons.webview;

public class AuthRespondBean {
}
