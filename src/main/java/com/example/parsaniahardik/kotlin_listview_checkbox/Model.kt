/*
 * Holds an animal text and a selected flag; animals yields the text "null" when animal is null.
 */
package com.example.parsaniahardik.kotlin_listview_checkbox

class Model {
    var animal: String? = null
    var isSelected: Boolean = false

    var animals: String
        get() = animal.toString()
        set(animal) {
            this.animal = animal
        }

    var selecteds: Boolean
        get() = isSelected
        set(selected) {
            this.isSelected = selected
        }


}
