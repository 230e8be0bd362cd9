/*
 * Declares a public class with no fields, methods or constructors of its own.
 */
package com.pingan.hrx.login.utils.encrypt;

public class EmptyBody {
}
