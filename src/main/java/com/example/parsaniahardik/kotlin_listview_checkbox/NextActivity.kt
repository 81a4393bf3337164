/*
 * Lists in one TextView the animals text of every selected Model in
 * CustomAdapter.public_modelArrayList, in list order and each after a space; that list must be
 * assigned before this activity is created.
 */
package com.example.parsaniahardik.kotlin_listview_checkbox

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.TextView

import com.branovex.order.app.R

class NextActivity : AppCompatActivity() {
    private lateinit var tv:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_next)

        tv=findViewById(R.id.tv)
        for(i in 0 until CustomAdapter.public_modelArrayList.size){
            if(CustomAdapter.public_modelArrayList[i].selecteds){
                tv.text="${tv.text.toString()} ${CustomAdapter.public_modelArrayList[i].animals}"
            }
        }
    }
}
