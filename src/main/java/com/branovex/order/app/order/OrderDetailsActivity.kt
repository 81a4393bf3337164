/*
 * Screen showing one order's details. It restores the stored user and token and passes them, with
 * the binding and itself, to OrderDetailsViewModel. It then asks the view model to load the order
 * named by the orderId extra. Logging in again clears preferences and resets the task to the login
 * screen.
 */
package com.branovex.order.app.order

import android.content.Intent
import android.view.MenuItem
import com.google.gson.Gson
import com.branovex.order.app.R
import com.branovex.order.app.api.user.User
import com.branovex.order.app.auth.LoginActivity
import com.branovex.order.app.databinding.ActivityOrderDetailsBinding
import org.supportcompact.CoreActivity
import org.supportcompact.ktx.clear
import org.supportcompact.ktx.getPreferences

class OrderDetailsActivity : CoreActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>() {

    override fun loginAgain() {
        getPreferences.clear()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun createViewModel(): Class<out OrderDetailsViewModel> = OrderDetailsViewModel::class.java

    override fun setVM(binding: ActivityOrderDetailsBinding) {
        binding.vm = viewModel
    }

    override fun createReference() {
        val user: User = Gson().fromJson(
            getPreferences.getString("user", null),
            User::class.java
        )
        val token = getPreferences.getString("accessToken", "")
        // User and token go in before the fetch so the request can use them.
        viewModel.setUser(user, token!!)
        viewModel.setBinding(binding, this)
        // The orderId extra is set from the cart id when a row in the order list is clicked.
        // getStringExtra yields null if the extra is absent.
        viewModel.getOrderDetails(intent.getStringExtra("orderId"))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.str_order_details)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getLayout(): Int = R.layout.activity_order_details

}
