/*
 * Stand-in for the kotlinx.android.synthetic view accessors (the Kotlin android-extensions plugin, gone in
 * Kotlin 2) of layout activity_career_category: each property finds its view by id, as the plugin's did.
 */
package kotlinx.android.synthetic.main.activity_career_category

import android.app.Activity
import com.pingan.course.module.pushcourse.careerCourse.widget.CareerCarView
import com.pingan.xueyuan.R

val Activity.careerCarView: CareerCarView
    get() = findViewById(R.id.careerCarView)
