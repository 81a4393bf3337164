/*
 * Hosts the cart screen by supplying CartViewModel and the activity_cart binding to CoreActivity.
 * In createReference it passes the view model the stored user and access token, the binding, and
 * itself as scan listener, then loads the cart. The view model calls back into scanNow and
 * signout, and any scan result reloads the cart. The companion's product lists are static, so they
 * outlive this activity and are shared with any screen that reads them.
 */
package com.branovex.order.app.cart

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.google.gson.Gson
import com.kotlin.demo.cart.MultiProduct
import com.branovex.order.app.R
import com.branovex.order.app.api.user.User
import com.branovex.order.app.auth.LoginActivity
import com.branovex.order.app.databinding.ActivityCartBinding
import com.branovex.order.app.order.MyOrderActivity
import com.branovex.order.app.scan.ScanActivity
import org.supportcompact.CoreActivity
import org.supportcompact.ktx.clear
import org.supportcompact.ktx.getPreferences
import org.supportcompact.networking.ApiClient

class CartActivity : CoreActivity<CartViewModel, ActivityCartBinding>(), CartViewModel.ScanProductListener {

    companion object {
        private const val SCAN_REQUEST = 1

        /** The products of a scan that matched several, for the picker screen. */
        var products = ArrayList<MultiProduct>()

        /** The products picked on the picker screen. */
        var selectedproducts = ArrayList<MultiProduct>()
    }

    override fun createViewModel(): Class<out CartViewModel> = CartViewModel::class.java

    override fun setVM(binding: ActivityCartBinding) {
        binding.vm = viewModel
    }

    override fun createReference() {
        // Gson returns null when no "user" string is stored, so setUser may receive null.
        val user = Gson().fromJson(getPreferences.getString("user", null), User::class.java)
        viewModel.setUser(user, getPreferences.getString("accessToken", "")!!)
        viewModel.setBinding(binding, this)
        viewModel.setScanProductListener(this)
        viewModel.getCartList()
        title = getString(R.string.title_cart)
    }

    /**
     * count is passed to ScanActivity as the "count" extra; SCAN_REQUEST ties the result back to
     * onActivityResult.
     */
    override fun scanNow(count: Int) {
        startActivityForResult(Intent(this, ScanActivity::class.java).putExtra("count", count), SCAN_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanner may have added products.
        if (requestCode == SCAN_REQUEST)
            viewModel.getCartList()
    }

    override fun signout() {
        getPreferences.clear()
        ApiClient.clearCache()
        val intent = Intent(this, LoginActivity::class.java)
        // Clearing the task makes the login screen the only activity, so Back cannot return to the
        // cart after the preferences are wiped.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_my_orders -> {
                startActivity(Intent(this, MyOrderActivity::class.java))
                true
            }
            R.id.action_sign_out -> {
                // Sign-out goes through the view model rather than calling signout directly.
                viewModel.signOut()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getLayout(): Int = R.layout.activity_cart
}
