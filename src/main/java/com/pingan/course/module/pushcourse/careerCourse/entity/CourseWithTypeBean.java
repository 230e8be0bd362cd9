package com.pingan.course.module.pushcourse.careerCourse.entity;

import com.pingan.course.module.pushcourse.core.entity.CourseCart;

import java.util.List;

/** A push cart as the career-course helper sends it to its observers: the push type and its courses. */
public class CourseWithTypeBean {
    private int type;
    private List<CourseCart> cartList;

    public CourseWithTypeBean(int type, List<CourseCart> cartList) {
        this.type = type;
        this.cartList = cartList;
    }

    public int getType() {
        return type;
    }

    public List<CourseCart> getCartList() {
        return cartList;
    }

    public void setCartList(List<CourseCart> cartList) {
        this.cartList = cartList;
    }
}
