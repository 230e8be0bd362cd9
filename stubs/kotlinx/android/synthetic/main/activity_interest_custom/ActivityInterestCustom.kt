/*
 * Stand-in for the kotlinx.android.synthetic view accessors (the Kotlin android-extensions plugin, gone in
 * Kotlin 2) of layout activity_interest_custom: each property finds its view by id, as the plugin's did.
 */
package kotlinx.android.synthetic.main.activity_interest_custom

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.pingan.xueyuan.R

val Activity.interest_recyclerView: RecyclerView
    get() = findViewById(R.id.interest_recyclerView)

val Activity.recommend_interest_recyclerView: RecyclerView
    get() = findViewById(R.id.recommend_interest_recyclerView)

val Activity.tv_empty_tips: TextView
    get() = findViewById(R.id.tv_empty_tips)
