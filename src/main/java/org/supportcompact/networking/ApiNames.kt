package org.supportcompact.networking

/** Tags a request so that its callback can tell the answers apart. */
enum class ApiNames {
    login, signup, logout, getCartList, addToCart, updateProductQTY, deleteCartItem, placeOrder,
    getAllOrders, getOrderDetails, set_group_product
}
