/*
 * The course cart bar of CareerCourseActivity: pushing takes the chosen courses of the cart to the
 * push screen; a tap on the count shows the cart, from which the chosen courses can be pushed too.
 * (Kotlin, as it uses the activity's internal members.)
 */
package com.pingan.course.module.pushcourse.careerCourse.activity

import com.pingan.course.module.pushcourse.careerCourse.widget.CareerCarDialog
import com.pingan.course.module.pushcourse.careerCourse.widget.CareerCarView
import com.pingan.course.module.pushcourse.core.entity.CourseCart

import java.util.ArrayList

class CareerCarListener(private val activity: CareerCourseActivity) : CareerCarView.OnCareerCarListener {

    override fun onCareerCarSubmitCallback(courseCartList: List<CourseCart>?) {
        activity.goPushCourseKPIorPosition(ArrayList(courseCartList.orEmpty().filter { it.isSelect }))
    }

    override fun onCareerCarShowDialogCallback(courseCartList: List<CourseCart>?) {
        val dialog = CareerCarDialog()
        dialog.setData(courseCartList, activity.pushType, activity.personItem.userId, null)
        dialog.setType(CareerCarDialog.Type.COURSE_LIST)
        dialog.setOnCareerCarDialogListener(object : CareerCarDialog.OnCareerCarDialogListener {
            override fun onGoPushCourse(courseCartList: List<CourseCart>?) {
                activity.goPushCourseKPIorPosition(ArrayList(courseCartList.orEmpty()))
                dialog.dismiss()
            }

            override fun onDismissCallback() {
            }
        })
        dialog.show(activity.supportFragmentManager, "CareerCarDialog")
    }
}
