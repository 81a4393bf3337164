/*
 * Screen that lists the signed-in user's orders. It reads the stored user JSON and access token
 * from preferences and hands them, with the binding, to MyOrderViewModel. It then starts the order
 * fetch, which fills the list through the view model's adapter.
 */
package com.branovex.order.app.order

import android.content.Intent
import android.view.MenuItem
import com.google.gson.Gson
import com.branovex.order.app.R
import com.branovex.order.app.api.user.User
import com.branovex.order.app.auth.LoginActivity
import com.branovex.order.app.databinding.ActivityMyOrderBinding
import org.supportcompact.CoreActivity
import org.supportcompact.ktx.clear
import org.supportcompact.ktx.getPreferences

class MyOrderActivity : CoreActivity<MyOrderViewModel, ActivityMyOrderBinding>() {

    /**
     * Wipes all saved preferences, including the user and token, then opens login with NEW_TASK
     * and CLEAR_TASK so the back stack is emptied and this screen can't be returned to.
     */
    override fun loginAgain() {
        getPreferences.clear()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun createViewModel(): Class<out MyOrderViewModel> = MyOrderViewModel::class.java

    override fun setVM(binding: ActivityMyOrderBinding) {
        binding.vm = viewModel
    }

    override fun createReference() {
        val user: User = Gson().fromJson(getPreferences.getString("user", null), User::class.java)
        val token = getPreferences.getString("accessToken", "")
        // setUser has to come before getOrderList, which reads the user's uid and the token to
        // build the request.
        viewModel.setUser(user, token!!)
        viewModel.setBinding(binding)
        viewModel.getOrderList()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.str_my_order)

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

    override fun getLayout(): Int = R.layout.activity_my_order
}
