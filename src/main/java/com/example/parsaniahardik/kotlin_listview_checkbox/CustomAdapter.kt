/*
 * Binds a list of MultiProduct rows (HTML name, HTML price and a checkbox) for a ListView and
 * keeps a static cart in step with the checkboxes. getView reuses a ViewHolder stored in the row's
 * tag, then puts the row view and the position on the checkbox so the click listener can read
 * them. A click writes the checkbox state back to the model. It then either appends the product to
 * CartActivity.selectedproducts when no entry shares its product_id, or removes the first entry
 * that does, and prints the whole cart as JSON.
 */
package com.example.parsaniahardik.kotlin_listview_checkbox

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.GsonBuilder
import com.kotlin.demo.cart.MultiProduct
import com.branovex.order.app.cart.CartActivity
import com.branovex.order.app.R

import java.util.ArrayList

class CustomAdapter(private val context: Context, private var modelArrayList: ArrayList<MultiProduct>) : BaseAdapter() {

    /**
     * Every position is its own view type (count types, and the type equals the position), so
     * ListView only hands back a recycled convertView that was built for that same row.
     */
    override fun getViewTypeCount(): Int {
        return count
    }

    override fun getCount(): Int {
        return modelArrayList.size
    }

    override fun getItem(position: Int): Any {
        return modelArrayList[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var convertView = convertView
        val holder: ViewHolder
        // A new row gets its views looked up once and cached in the tag, while a recycled row
        // reuses that holder.
        if (convertView == null) {
            holder = ViewHolder()

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.lv_item, null, true)

            holder.checkBox = convertView!!.findViewById<CheckBox>(R.id.cb)
            holder.tvName = convertView.findViewById<TextView>(R.id.text_view)
            holder.imageView = convertView.findViewById<ImageView>(R.id.imageView)
            holder.price = convertView.findViewById<TextView>(R.id.price)

            convertView.tag = holder
        } else {

            holder = convertView.tag as ViewHolder
        }

        holder.tvName!!.text = Html.fromHtml(modelArrayList[position].name)
        holder.price!!.text = Html.fromHtml(modelArrayList[position].price)

        holder.checkBox!!.isChecked = modelArrayList[position].isselected

        // The keyed tag holds the row view and the plain tag holds the position; the listener
        // reads both at click time instead of capturing them here.
        holder.checkBox!!.setTag(R.integer.btnplusview, convertView)
        holder.checkBox!!.tag = position


        holder.checkBox!!.setOnClickListener( object :View.OnClickListener{

            override fun onClick(v: View) {

                val tempview = holder.checkBox!!.getTag(R.integer.btnplusview) as View
                val tv = tempview.findViewById(R.id.text_view) as TextView


                val pos = holder.checkBox!!.tag as Int
                // Kept on the model, so a rebound row shows the same state.
                modelArrayList[pos].isselected = holder.checkBox!!.isChecked

                if (holder.checkBox!!.isChecked) {
                    // add the product only if it is not already in the cart
                    var i = 0
                    // Example: the cart holds ids 3 and 7; checking product 7 matches at j 1, so i
                    // becomes 1 and nothing is added, while product 5 leaves i at 0 and is
                    // appended.
                    if (CartActivity.selectedproducts.size > 0) {
                        for (j in 0..CartActivity.selectedproducts.size - 1) {
                            if (modelArrayList[pos].product_id == CartActivity.selectedproducts[j].product_id) {
                                i++
                                break
                            }
                        }

                        if (i == 0)
                        {

                            CartActivity.selectedproducts.add(modelArrayList[pos])
                        }

                    } else {
                        CartActivity.selectedproducts.add(modelArrayList[pos])
                    }

                    val gson = GsonBuilder().setPrettyPrinting().create()
                    val json = gson.toJson(CartActivity.selectedproducts)
                    println(json)
                }
                else {
                    // Only the first entry with a matching product_id is removed, and the break
                    // stops the loop before the shifted indices are read.
                    if (CartActivity.selectedproducts.size > 0) {
                        for (j in 0..CartActivity.selectedproducts.size - 1) {

                            if (modelArrayList[pos].product_id == CartActivity.selectedproducts[j].product_id) {

                                CartActivity.selectedproducts.removeAt(j)
                                break
                            }
                        }
                    } else {

                        CartActivity.selectedproducts.remove(modelArrayList[pos])
                    }

                    val gson = GsonBuilder().setPrettyPrinting().create()
                    val json = gson.toJson(CartActivity.selectedproducts)
                    println(json)
                }
            }
        })

        return convertView
    }

    private class ViewHolder {

        var checkBox: CheckBox? = null
        var tvName: TextView? = null
        var imageView: ImageView? = null
        var price: TextView? = null

    }

    companion object {
        /**
         * Assigned outside this class; NextActivity reads it, and reading it before assignment
         * throws UninitializedPropertyAccessException.
         */
        lateinit var public_modelArrayList:ArrayList<Model>
    }


}
