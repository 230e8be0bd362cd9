package com.pingan.hrx.commons.bean;

/** Answer to posting a comment. */
public class CommentNormalRes {
}
