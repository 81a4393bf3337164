/*
 * Lets the user pick products from the cart product list and posts the picked ones to the server
 * as a group. onCreate binds the list and three buttons. Select and deselect rebuild the adapter
 * over CartActivity.products and set CustomAdapter.public_modelArrayList to four models that are
 * all checked or all unchecked. Next sends a request only when CartActivity.selectedproducts is
 * non-empty, by calling addProductToCart. That Volley POST shows the progress bar, then on success
 * toasts the server message and finishes the activity. The SingleCallback methods report results
 * delivered through that callback interface in a snackbar.
 */
package com.branovex.order.app.MultiProduct

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Toast
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.parsaniahardik.kotlin_listview_checkbox.CustomAdapter
import com.example.parsaniahardik.kotlin_listview_checkbox.Model
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.branovex.order.app.R
import com.branovex.order.app.api.cart.UpdateCartResponse
import com.branovex.order.app.api.user.ResponseBase
import com.branovex.order.app.api.user.User
import com.branovex.order.app.cart.CartActivity
import org.json.JSONObject
import org.supportcompact.ktx.snackBar
import org.supportcompact.ktx.getPreferences
import org.supportcompact.networking.ApiClient
import org.supportcompact.networking.ApiNames
import org.supportcompact.networking.SingleCallback
import android.support.constraint.ConstraintLayout

class Multi_product_Activity :  AppCompatActivity(),SingleCallback<Any> {
    private var lv: ListView? = null
    private var customAdapter: CustomAdapter? = null
    /**
     * Set by the select and deselect buttons and copied into CustomAdapter.public_modelArrayList;
     * it stays null until one of them is pressed.
     */
    private var modelArrayList: ArrayList<Model>? = null

    /**
     * Supplies the names for the four models built by getModel, which reads indexes 0 to 3, so
     * this array must keep at least four entries.
     */
    private val animallist = arrayOf("Lion", "Tiger", "Leopard", "Cat")
        private var btnselect: Button? = null
        private var btndeselect: Button? = null
        private var btnnext: Button? = null
    private var progressBar2: ProgressBar?=null


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.multi_product)
            this.lv = this.findViewById<ListView>(R.id.lv)
            this.btnselect = this.findViewById<Button>(R.id.select)
            this.btndeselect = this.findViewById<Button>(R.id.deselect)
            this.btnnext = this.findViewById<Button>(R.id.next)
            progressBar2= this.findViewById<ProgressBar>(R.id.progressBar2)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            title = getString(R.string.title_cart)
                // The list gets an adapter here only when the shared cart product list exists;
                // otherwise the ListView has none until select or deselect is pressed.
                if (CartActivity.products != null) {

                customAdapter = CustomAdapter(this, CartActivity.products)
                this.lv!!.adapter = customAdapter
            }
            btnselect!!.setOnClickListener {
                // The shared model list is replaced before a new adapter is attached, so the list
                // view is rebuilt from scratch on each press.
                modelArrayList = getModel(true)
                    customAdapter = CustomAdapter(this, CartActivity.products)
                CustomAdapter.public_modelArrayList = modelArrayList!!
                this@Multi_product_Activity.lv!!.adapter = customAdapter
            }
            btndeselect!!.setOnClickListener {
                // Same as select, but every model is unchecked.
                modelArrayList = getModel(false)
                    customAdapter = CustomAdapter(this, CartActivity.products)
                CustomAdapter.public_modelArrayList = modelArrayList!!
                this@Multi_product_Activity.lv!!.adapter = customAdapter
            }

            btnnext!!.setOnClickListener {
                    // Nothing is sent when no product has been selected; the pretty JSON is only
                    // printed to standard output before the request starts.
                    if(CartActivity.selectedproducts.size>0) {
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        val prettyJson = gson.toJson(CartActivity.selectedproducts)
                        System.out.println(prettyJson)
                        addProductToCart()
                    }
            }
        }

        /**
         * Builds four models, one per animallist entry, each with selecteds set to isSelect; for
         * example getModel(false) gives four unchecked models named Lion, Tiger, Leopard and Cat.
         */
        private fun getModel(isSelect: Boolean): ArrayList<Model> {
            val list = ArrayList<Model>()
            for (i in 0..3) {
                val model = Model()
                model.selecteds = isSelect
                model.animals = animallist[i]
                list.add(model)
            }
            return list
        }
    /**
     * Posts the selected products to the set_group_product endpoint; the progress bar stays
     * visible until one of the two Volley listeners hides it.
     */
    private fun addProductToCart() {
        val user: User = Gson().fromJson(this@Multi_product_Activity.getPreferences.getString("user", null), User::class.java)
        val token = getPreferences.getString("accessToken", "")
            progressBar2!!.visibility = View.VISIBLE
        // The endpoint name is appended directly to ApiClient.baseUrl, so any separator between
        // them has to come from the base URL.
        val url = String.format("%sset_group_product", ApiClient.baseUrl)
            // A new request queue is created on each call rather than shared between calls.
            val queue = Volley.newRequestQueue(this@Multi_product_Activity)

            // Send the request with all the header and parameters.
            val request = object :
                StringRequest(
                    Request.Method.POST,
                    url,
                    Response.Listener { response ->
                        val jsonObject = JSONObject(response)
                        // The reply has to hold a data object with a message string; that message
                        // is toasted and the activity closes.
                        val jsonObj = jsonObject.getJSONObject("data")
                        Toast.makeText(this@Multi_product_Activity, jsonObj.getString("message"), Toast.LENGTH_LONG).show()
                        progressBar2!!.visibility = View.GONE
                        finish()
                    },
                    Response.ErrorListener { error ->
                        Log.d("ERROR", "error => $error")
                        // On an error only the log entry is written and the spinner hidden; the
                        // activity stays open, so Next can be pressed again.
                        progressBar2!!.visibility = View.GONE
                    }
                ) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers = HashMap<String, String>()
                    // The token is read again when Volley builds the request; a missing preference
                    // gives an empty header value.
                    val token = this@Multi_product_Activity.getPreferences.getString("accessToken", "")
                    headers.put("access-token", token!!)
                    return headers
                }

                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()
                    // Both fields are computed when Volley asks for the body, so the products sent
                    // match selectedproducts at that moment; Volley form-encodes them as uid and
                    // products.
                    val user: User = Gson().fromJson(this@Multi_product_Activity.getPreferences.getString("user", null), User::class.java)
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    val prettyJson = gson.toJson(CartActivity.selectedproducts)
                    System.out.println(prettyJson)
                    params.put("uid", user.uid)
                    params.put("products", prettyJson)
                    return params
                }
            }

            // Add the request to the RequestQueue.
            queue?.add(request)

    }

    /**
     * Hides the progress bar and shows the throwable message in a snackbar on root_view, or a
     * default text when the throwable has no message.
     */
    override fun onFailure(throwable: Throwable, apiNames: Any) {
        progressBar2!!.visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.root_view).snackBar(throwable.message ?: getString(R.string.str_default_error), Snackbar.LENGTH_SHORT)
    }

    override fun onSingleSuccess(t: Any?, apiNames: Any) {
        progressBar2!!.visibility = View.GONE
        // Only set_group_product replies wrapped in ResponseBase are handled; anything else just
        // hides the progress bar.
        if (apiNames == ApiNames.set_group_product && t is ResponseBase<*>) {
            val updateCartResponse = t.data
            // A 200 code with an UpdateCartResponse shows its message, falling back to its error
            // and then to the default text; any other code shows the default text.
            if (t.code == 200 && updateCartResponse is UpdateCartResponse) {
                if (updateCartResponse.message != null) {
                    findViewById<ConstraintLayout>(R.id.root_view).snackBar(
                        updateCartResponse.message!!,
                        Snackbar.LENGTH_SHORT
                    )
                } else {
                    findViewById<ConstraintLayout>(R.id.root_view).snackBar(
                        updateCartResponse.error ?: getString(R.string.str_default_error)
                    )
                }
            } else {
                findViewById<ConstraintLayout>(R.id.root_view).snackBar(
                    getString(R.string.str_default_error),
                    Snackbar.LENGTH_SHORT
                )
            }
        }
    }


}
