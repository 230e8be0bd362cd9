/*
 * Plain event holding a public int type and a string code, set together at construction.
 */
package com.pingan.course.module.microshare.event;

public class DeleteMicroEvent {
    public int type ;
    public String code ;

    public DeleteMicroEvent(int type , String code) {
        this.type = type;
        this.code = code;
    }
}
