/*
 * Runs a camera barcode scanner that adds each scanned code to the signed-in user's cart and keeps
 * a running count of added products on screen. Camera permission is checked on create. When it is
 * granted, the scanner starts on every resume and stops on every pause. A decoded code stops the
 * camera and sends an add-to-cart request, and the request's callback updates the count. When the
 * server answers with several matching products, the list goes to the multi-product screen through
 * fields on CartActivity, and picks made there are counted when this screen resumes.
 */
package com.branovex.order.app.scan

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.annotation.RequiresApi
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.google.gson.Gson
import com.google.zxing.Result
import com.branovex.order.app.MultiProduct.Multi_product_Activity
import com.branovex.order.app.R
import com.branovex.order.app.api.cart.ICart
import com.branovex.order.app.api.cart.UpdateCartResponse
import com.branovex.order.app.api.user.ResponseBase
import com.branovex.order.app.api.user.User
import com.branovex.order.app.cart.CartActivity

import kotlinx.android.synthetic.main.activity_scan.*

import me.dm7.barcodescanner.zxing.ZXingScannerView

import org.supportcompact.ktx.containsOnly
import org.supportcompact.ktx.checkPermissionRationale
import org.supportcompact.ktx.getPreferences
import org.supportcompact.ktx.snackBar
import org.supportcompact.networking.ApiClient
import org.supportcompact.networking.ApiNames
import org.supportcompact.networking.SingleCallback
import org.supportcompact.networking.subscribeToSingle

class ScanActivity : AppCompatActivity(), ZXingScannerView.ResultHandler, SingleCallback<Any> {

    /**
     * Single-entry array used for both the rationale check and the request, so both only ever
     * concern the camera.
     */
    private val permission = arrayOf(Manifest.permission.CAMERA)
    /**
     * Gate for starting the camera in onResume. It is set only once the grant is confirmed: at
     * creation, on platforms below API 23, or in the permission callback.
     */
    private var isCameraPermissionGranted = false
    /**
     * Running total shown in text_count. It starts from the caller's "count" extra, rises by one
     * per single-product add, and rises by the number of picks made on the multi-product screen.
     */
    private var productCounter: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
        checkCameraPermission()
        // Emptied before the first onResume so that leftover picks from an earlier visit are not
        // added to this screen's counter.
        CartActivity.selectedproducts.clear()
        // Example: an extra of 3 shows "3". A missing extra gives 0, which hides the label and
        // value until the first add.
        productCounter = intent.getIntExtra("count", 0)
        if (productCounter != 0) {
            text_count.text = productCounter.toString()
            text_count_label.visibility = View.VISIBLE
            text_count.visibility = View.VISIBLE
        } else {
            text_count_label.visibility = View.GONE
            text_count.visibility = View.GONE
        }

    }

    private fun checkCameraPermission() {
        // Runtime permissions exist from API 23. Below that the install-time grant is enough, so
        // the flag is set directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                isCameraPermissionGranted = true
            } else {
                requestCameraPermission()
            }
        } else {
            isCameraPermissionGranted = true
        }
    }
    /**
     * Hiding btn_scan while the camera is live keeps the restart button out of view until
     * stopCamera shows it again.
     */
    private fun startCamera() {
        mScannerView!!.setResultHandler(this)
        mScannerView!!.startCamera()
        btn_scan.visibility = View.GONE
    }

    /**
     * Shows btn_scan so the user can resume scanning through scanNext after a result.
     */
    private fun stopCamera() {
        btn_scan.visibility = View.VISIBLE
        mScannerView!!.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        if (isCameraPermissionGranted)
            startCamera()
        // Picks made on the multi-product screen arrive through this shared list, so each one is
        // added to the counter on return, and the list is emptied so a later resume adds none.
        if (CartActivity.selectedproducts.size > 0) {
            productCounter += CartActivity.selectedproducts.size
            CartActivity.selectedproducts.clear()
            text_count.text = productCounter.toString()
            text_count_label.visibility = View.VISIBLE
            text_count.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera whenever the screen leaves the foreground, including while the
        // multi-product screen is open.
        stopCamera()
    }

    fun scanNext(v: View) {
        startCamera()
    }

    fun close(v: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Set on every exit path, including the close button, so the caller always receives
        // RESULT_OK whatever was added.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun handleResult(rawResult: Result) {
        val code: String = rawResult.text
        // Stopping first keeps further decodes from sending more requests while this one is in
        // flight.
        if (code.isNotEmpty()) {
            stopCamera()
            addProductToCart(code)
        }
    }

    private fun addProductToCart(qrCode: String) {
        val gson = Gson()
        // Expects the user JSON saved under "user". Its uid and the token from "accessToken"
        // identify the cart, and quantity is always sent as "1".
        val user: User = gson.fromJson(getPreferences.getString("user", null), User::class.java)
        val accessToken = getPreferences.getString("accessToken", "")!!
        progressBar2.visibility = View.VISIBLE
        val cartNetwork = ApiClient.getHeaderClient(accessToken)
                .create(ICart::class.java)
        // The tag lets onSingleSuccess route the reply. The progress bar shown above is hidden in
        // both the success and failure callbacks.
        subscribeToSingle(cartNetwork.addToCart(qrCode, "1", user.uid),
                ApiNames.addToCart, this)
    }

    override fun onSingleSuccess(data: Any?, tag: Any) {
        progressBar2.visibility = View.GONE
        when (tag) {
            ApiNames.addToCart -> {
                if (data is ResponseBase<*>) {
                    val responseBase: ResponseBase<*> = data
                    val result: Any? = responseBase.data

                    // Only a 200 response carrying an UpdateCartResponse returns early. Any other
                    // ResponseBase falls through to the default error snackbar.
                    if (responseBase.code == 200) {
                        if (result is UpdateCartResponse) {
                            if (result.message != null) {

                                // Example: with the counter at 4, a single match with a message
                                // raises it to 5 and shows the message.
                                if (!result.multi) {
                                    productCounter += 1
                                    text_count.text = productCounter.toString()
                                    text_count_label.visibility = View.VISIBLE
                                    text_count.visibility = View.VISIBLE
                                    root_view.snackBar(result.message!!, Snackbar.LENGTH_SHORT)
                                } else {
                                    // The matches travel through CartActivity's static fields.
                                    // selectedproducts is cleared so that onResume counts only the
                                    // picks made on the next screen.
                                    CartActivity.products = result.products
                                    CartActivity.selectedproducts.clear()
                                    startActivity(Intent(this, Multi_product_Activity::class.java))
                                }

                            }
                            else {
                                // A null message is treated as a failure, showing the server's
                                // error text or else the default string.
                                root_view.snackBar(result.error ?: getString(R.string.str_default_error))
                            }
                            return
                        }

                    }
                    root_view.snackBar(getString(R.string.str_default_error), Snackbar.LENGTH_SHORT)
                }

            }
        }
    }

    override fun onFailure(throwable: Throwable, tag: Any) {
        progressBar2.visibility = View.GONE
        // Falls back to the default error string when the throwable has no message.
        root_view.snackBar(throwable.message ?: getString(R.string.str_default_error), Snackbar.LENGTH_SHORT)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestCameraPermission() {
        when {
            // When the system says an explanation is due, the request waits until the user taps OK
            // on the indefinite snackbar; otherwise it is sent at once. Request code 10 is matched
            // in onRequestPermissionsResult.
            checkPermissionRationale(this, permission) -> {
                Snackbar.make(root_view, R.string.permission_camera_rationale,
                        Snackbar.LENGTH_INDEFINITE).setActionTextColor(ContextCompat.getColor(this, android.R.color.white))
                        .setAction(R.string.ok) {
                            requestPermissions(permission, 10)
                        }.show()
            }
            else ->
                requestPermissions(permission, 10)
        }
    }


    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 10) {
            when {
                // A full grant sets the flag so that later resumes restart the scanner, and it
                // starts the scanner right away as well.
                grantResults.containsOnly(PackageManager.PERMISSION_GRANTED) -> {
                    isCameraPermissionGranted = true
                    mScannerView!!.setResultHandler(this)
                    mScannerView!!.startCamera()
                }
                // No rationale after a denial means further requests will not prompt. The snackbar
                // therefore offers this app's settings page instead, opened with request code 100.
                !checkPermissionRationale(this, permission) ->
                    Snackbar.make(root_view
                            , R.string.permissions_not_granted,
                            Snackbar.LENGTH_INDEFINITE).setActionTextColor(ContextCompat.getColor(this, android.R.color.white))
                            .setAction(R.string.ok) {
                                val intent = Intent().apply {
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    data = Uri.fromParts("package", packageName, null)
                                }
                                startActivityForResult(intent, 100)
                            }.show()
                else -> requestCameraPermission()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from the app settings screen
        if (requestCode == 100)
            // Re-reads the grant after the settings screen. Because onActivityResult runs before
            // onResume, a flag set here lets the following resume start the camera.
            checkCameraPermission()
    }
}
