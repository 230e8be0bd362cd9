package com.pingan.course.module.pushcourse.careerCourse.entity;

import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import java.util.List;

public class CourseWithTypeBean {
    private List<CourseCart> cartList;

    public List<CourseCart> getCartList() {
        return cartList;
    }

    public void setCartList(List<CourseCart> cartList) {
        this.cartList = cartList;
    }
}
