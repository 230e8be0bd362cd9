package com.pingan.hrx.commons.bean;

/** Body of a community (posts, comments, IM) request or answer, sent and read as JSON. */
public class CommentReq {
}
