/*
 * Runs the cart screen. It loads the cart, shows its rows in a recycler adapter, changes or
 * deletes item quantities, places the order, logs out, and opens a zoomable image dialog. Each
 * request goes through subscribeToSingle with this object as the callback and an ApiNames tag, and
 * onSingleSuccess picks its branch by that tag. Row clicks store the affected product, position
 * and direction in fields, which the matching response branch then reads to update the local
 * counts. setUser must run before any request, since the uid is force-unwrapped, and setBinding
 * must run before any snackbar or dialog.
 */
package com.branovex.order.app.cart

import android.databinding.ObservableField
import android.graphics.drawable.Animatable
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.kotlin.demo.cart.Product
import com.branovex.order.app.R
import com.branovex.order.app.api.cart.CartListResponse
import com.branovex.order.app.api.cart.ICart
import com.branovex.order.app.api.cart.UpdateCartResponse
import com.branovex.order.app.api.order.IOrder
import com.branovex.order.app.api.user.IUser
import com.branovex.order.app.api.user.LogoutResponse
import com.branovex.order.app.api.user.ResponseBase
import com.branovex.order.app.api.user.User
import com.branovex.order.app.databinding.ActivityCartBinding
import com.branovex.order.app.databinding.DialogZoomInZoomOutBinding
import com.branovex.order.app.databinding.ItemCartBinding
import org.supportcompact.ActivityViewModel
import org.supportcompact.adapters.BaseAdapter
import org.supportcompact.adapters.setUpRecyclerView
import org.supportcompact.ktx.snackBar
import org.supportcompact.networking.ApiClient
import org.supportcompact.networking.ApiNames
import org.supportcompact.networking.SingleCallback
import org.supportcompact.networking.subscribeToSingle
import java.util.ArrayList

/**
 * Implementing SingleCallback<Any> lets this object receive the result of every request it starts,
 * with the tag passed along to tell them apart.
 */
class CartViewModel : ActivityViewModel(), SingleCallback<Any> {

    /**
     * The hosting screen implements this: scanNow gets the current cart quantity, and signout is
     * called only after a logout response with no error.
     */
    interface ScanProductListener{
        fun scanNow(count : Int)
        fun signout()
    }

    private var scanProductListener: ScanProductListener? = null

    private var binding: ActivityCartBinding? = null
    private var activity : CartActivity? = null
    /**
     * showItems replaces the held adapter with a new one on each call, so observers of this field
     * see every rebuild.
     */
    var adapter: ObservableField<BaseAdapter<Product, ItemCartBinding>>? = ObservableField()
    val loading = ObservableField<Boolean>(false)
    /**
     * Starts true. showItems only ever sets it false, when products is non-empty; the delete and
     * order branches set it back to true.
     */
    var isEmpty = ObservableField<Boolean>(true)
    var totalPrice = ObservableField<String>("")
    private var user : User? = null
    /**
     * The last fetched cart, whose total_qty string is adjusted locally after each update, delete
     * and order instead of being fetched again.
     */
    private var cartListResponse : CartListResponse? = null
    private var accessToken: String = ""
    private var products = ArrayList<Product>()
    /**
     * The row handlers set these before or right after starting a request, and the response branch
     * reads them. currentPosition is set only by delete, and isAddQTY picks +1 or -1 in the update
     * branch.
     */
    internal var currentProduct : Product? = null
    internal var currentPosition : Int? = null
    internal var isAddQTY = false

    fun setBinding(binding: ActivityCartBinding , activity: CartActivity) {
        this.binding = binding
        this.activity = activity
    }

    fun setUser(user: User , accessToken: String) {
        this.user = user
        this.accessToken = accessToken
    }

    fun setScanProductListener(scanProductListener: ScanProductListener){
        this.scanProductListener = scanProductListener
    }

    fun showItems() {
        if (products.size > 0)
            isEmpty.set(false)
        // Each row's listeners capture the item and position at bind time, so a row must be
        // rebound for its listeners to see a new position.
        adapter?.set(setUpRecyclerView(R.layout.item_cart, products) { item: Product, rowBinding: ItemCartBinding, position: Int ->
            // binding variable id for the row item
            rowBinding.setVariable(2, item)
            rowBinding.executePendingBindings()
            // Delete sends quantity 0 with the deleteCartItem tag, so the reply goes to the delete
            // branch rather than the update branch.
            rowBinding.setDeleteListener(View.OnClickListener {
                currentPosition = position
                currentProduct = item
                updateProductQTY(item.barcode , 0 , ApiNames.deleteCartItem)
            })
            // Sends the next quantity, for example 2 becomes a request for 3. The row's own
            // quantity changes only after a successful response.
            rowBinding.setIncrementQtyListener(View.OnClickListener {
                isAddQTY = true
                updateProductQTY(item.barcode , ((item.product_uom_qty!!) + 1) , ApiNames.updateProductQTY)
                currentProduct = item
            })
            rowBinding.setDecrementQtyListener(View.OnClickListener {
                // Only quantities above 1 can be decremented, so a quantity of 1 can't reach 0
                // here; removal goes through the delete listener.
                if(item.product_uom_qty!! > 1) {
                    isAddQTY = false
                    updateProductQTY(item.barcode, ((item.product_uom_qty!!) - 1) , ApiNames.updateProductQTY)
                    currentProduct = item
                }
            })
            rowBinding.setImageClickListener(View.OnClickListener {
                // An empty image string opens no dialog.
                if(item.image.isNotEmpty()) {
                    showZoomInZoomOutDialog(item.image)
                }
            })
        })
    }

    fun getCartList(){
        loading.set(true)
        // A service is built on each call from the stored access token.
        val service = ApiClient.getHeaderClient(accessToken).create(ICart::class.java)
        // Throws if setUser has not been called, because the uid is force-unwrapped.
        subscribeToSingle(service.getCart(user?.uid!!) , ApiNames.getCartList , this)
    }

    internal fun updateProductQTY(barcode: String, qty: Int , apiNames : ApiNames){
        loading.set(true)
        val service = ApiClient.getHeaderClient(accessToken).create(ICart::class.java)
        // The same updateQty call serves both quantity changes and deletes; only the apiNames tag
        // decides how the reply is handled.
        subscribeToSingle(service.updateQty(barcode, qty.toString() , user?.uid!! , true) , apiNames , this)
    }


    fun scanProduct(view : View){
        // The scanner gets the current cart item count, truncated from the decimal string. For
        // example, "3.0" is passed as 3. Before a successful getCartList the count is 0.
        scanProductListener?.scanNow(cartListResponse?.total_qty?.toDouble()?.toInt() ?: 0)
    }

    fun orderNow(view: View){
        // Returns before loading is set when no cart has been fetched yet.
        val cartId = cartListResponse?.cart_id ?: return
        loading.set(true)
        val service = ApiClient.getHeaderClient(accessToken).create(IOrder::class.java)
        subscribeToSingle(service.placeOrder(cartId , user?.uid!!) , ApiNames.placeOrder , this)
    }

    fun signOut(){
        loading.set(true)
        val service = ApiClient.getHeaderClient(accessToken).create(IUser::class.java)
        subscribeToSingle(service.logout() , ApiNames.logout , this)
    }

    private fun showOrderSuccessDialog(message : String) {
        val builder = AlertDialog.Builder(binding!!.root!!.context).setView(R.layout.order_dialog)
        val dialog = builder.create()
        dialog.show()

        // The cast throws if the tick view or its drawable is missing or not Animatable.
        val imgTick = dialog.findViewById<ImageView>(R.id.img_tick)
        (imgTick?.drawable as Animatable).start()

        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        btnOk?.setOnClickListener { v ->
            dialog.dismiss()
        }
    }

    /**
     * Loading is cleared for every tag first. Results that are not ResponseBase show nothing.
     */
    override fun onSingleSuccess(result: Any?, apiNames: Any) {
        loading.set(false)
        if (apiNames == ApiNames.updateProductQTY) {
            if (result is ResponseBase<*>) {
                // A reply counts only with non-null data, code 200 and the expected data type.
                // Anything else shows the default error text.
                if (result.data != null && result.code == 200 && result.data is UpdateCartResponse) {
                    val updateCartResponse = result.data as UpdateCartResponse
                    // A non-null message marks success; otherwise the server's error, or the
                    // default text, is shown.
                    if (updateCartResponse.message != null) {
                        if (binding?.root != null)
                            binding?.root?.snackBar(updateCartResponse.message!!)
                        // For example, with an item quantity of 2 and a total_qty of "5.0", an
                        // increment gives a quantity of 3 and "6". After this the total no longer
                        // has a decimal part, because it comes from Int.toString.
                        if(isAddQTY){
                            currentProduct?.product_uom_qty = currentProduct?.product_uom_qty!! + 1
                            cartListResponse?.total_qty = (cartListResponse?.total_qty!!.toDouble().toInt() + 1).toString()
                        } else {
                            currentProduct?.product_uom_qty = currentProduct?.product_uom_qty!! - 1
                            cartListResponse?.total_qty = (cartListResponse?.total_qty!!.toDouble().toInt() - 1).toString()
                        }
                        // The total price always comes from the server's amount_untaxed, never
                        // from a local sum.
                        totalPrice.set(updateCartResponse.amount_untaxed)
                        // qtyString mirrors the numeric quantity for the row's display.
                        currentProduct?.qtyString = currentProduct?.product_uom_qty.toString()
                    } else if (binding?.root != null) {
                        binding?.root?.snackBar(updateCartResponse.error ?: binding?.root?.context?.getString(R.string.str_default_error)!!)
                    }
                } else if (binding?.root != null) {
                    binding?.root?.snackBar(binding?.root?.context?.getString(R.string.str_default_error)!!)
                }
            }
        }else if (apiNames == ApiNames.deleteCartItem) {
            if (result is ResponseBase<*>) {
                if (result.data != null && result.code == 200 && result.data is UpdateCartResponse) {
                    val updateCartResponse = result.data as UpdateCartResponse
                    if (updateCartResponse.message != null) {
                        if (binding?.root != null)
                            binding?.root?.snackBar(updateCartResponse.message!!)
                        // Subtracts the deleted item's quantity: for example, a total of "5.0"
                        // minus a quantity of 2 gives "3".
                        cartListResponse?.total_qty = (cartListResponse?.total_qty!!.toDouble().toInt() - currentProduct?.product_uom_qty!!).toString()
                        products.removeAt(currentPosition!!)
                        totalPrice.set(updateCartResponse.amount_untaxed)
                        // Removing the row and then notifying the range from its position rebinds
                        // the later rows. Their listeners then capture the shifted positions for
                        // the next delete.
                        adapter?.get()?.notifyItemRemoved(currentPosition!!)
                        adapter?.get()?.notifyItemRangeChanged(currentPosition!!, products.size);
                        // When the last row is gone, the empty state is shown and the count is
                        // reset to "0.0".
                        if(products.size == 0) {
                            isEmpty.set(true)
                            cartListResponse?.total_qty = "0.0"
                        }
                    } else if (binding?.root != null) {
                        binding?.root?.snackBar(updateCartResponse.error ?: binding?.root?.context?.getString(R.string.str_default_error)!!)
                    }
                } else if (binding?.root != null) {
                    binding?.root?.snackBar(binding?.root?.context?.getString(R.string.str_default_error)!!)
                }
            }
        } else if (apiNames == ApiNames.getCartList) {
            if (result is ResponseBase<*>) {
                if (result.data != null && result.code == 200 && result.data is CartListResponse) {
                    // The local value shadows the field and is copied into it on the next line.
                    val cartListResponse = result.data as CartListResponse
                    this.cartListResponse = cartListResponse
                    // The fetched list replaces products, and showItems then builds a fresh
                    // adapter over it.
                    products = cartListResponse.products
                    totalPrice.set(cartListResponse.amount_untaxed)
                    showItems()
                } else if (binding?.root != null) {
                    binding?.root?.snackBar(binding?.root?.context?.getString(R.string.str_default_error)!!)
                }
            }
        }  else if (apiNames == ApiNames.placeOrder) {
            if (result is ResponseBase<*>) {
                if (result.data != null && result.code == 200 && result.data is UpdateCartResponse) {
                    val updateCartResponse = result.data as UpdateCartResponse
                    if (updateCartResponse.message != null) {
                        // After an order, the rows, count and total are cleared locally instead
                        // of refetching the cart.
                        products.clear()
                        // The adapter is told that all rows are gone, and isEmpty, count and total
                        // are set to their empty values.
                        adapter?.get()?.notifyDataSetChanged()
                        isEmpty.set(true)
                        cartListResponse?.total_qty = "0.0"
                        totalPrice.set("0.0")
                        showOrderSuccessDialog(updateCartResponse.message!!)
                    } else {
                        if (binding?.root != null)
                            binding?.root?.snackBar(updateCartResponse.error ?: binding?.root?.context?.getString(R.string.str_default_error)!!)
                    }
                } else if (binding?.root != null) {
                    binding?.root?.snackBar(binding?.root?.context?.getString(R.string.str_default_error)!!)
                }
            }
        } else if (apiNames == ApiNames.logout) {
            if (result is ResponseBase<*>) {
                if (result.data != null && result.code == 200 && result.data is LogoutResponse) {
                    val logoutResponse = result.data as LogoutResponse
                    // Logout counts as successful only when the response carries no error; only
                    // then does the hosting screen sign out.
                    if (logoutResponse.error == null) {
                      scanProductListener?.signout()
                    }
                    else {
                        if (binding?.root != null)
                            binding?.root?.snackBar(logoutResponse.error!!)
                    }
                }
                else if (binding?.root != null) {
                    binding?.root?.snackBar(binding?.root?.context?.getString(R.string.str_default_error)!!)
                }
            }
        }
    }

    /**
     * Any failure, whatever its tag, clears loading and shows the throwable's message, or the
     * default text when the message is null.
     */
    override fun onFailure(throwable: Throwable, apiNames: Any) {
        loading.set(false)
        binding?.root?.snackBar(throwable.message ?: binding?.root?.context?.getString(R.string.str_default_error)!! , Snackbar.LENGTH_SHORT)
    }

    internal fun showZoomInZoomOutDialog(url: String) {
        val inflater = activity!!.layoutInflater
        // The root is given as the parent only for layout parameters; false keeps the dialog view
        // from being attached to the screen.
        val dialogBinding = DialogZoomInZoomOutBinding.inflate(inflater, binding?.root as ViewGroup, false)
        dialogBinding.url = url
        dialogBinding.executePendingBindings()
        val ivZoomView = dialogBinding.imgZoom
        // The touch handler adds pinch and drag zoom to the image.
        ivZoomView.setOnTouchListener(ImageMatrixTouchHandler(ivZoomView.context))
        // The full-screen theme makes the image dialog cover the whole screen.
        val builder = AlertDialog.Builder(binding?.root?.context!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialog.show()
        // The close button only dismisses the dialog; no state in this model changes.
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
    }
}
