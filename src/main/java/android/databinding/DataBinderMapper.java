/*
 * Maps between layouts, root-view tags and binding classes for ten layouts, and looks up a
 * variable's name from its id. getDataBinder picks a binding implementation by layout id and
 * checks that the root's tag names the same layout. getLayoutId goes the other way, from a tag to
 * a layout id. convertBrIdToString reads the InnerBrLookup table. Each method recognises a layout
 * only by its exact tag string, such as "layout/item_cart_0", so the strings must stay in step
 * across getDataBinder and getLayoutId.
 */
package android.databinding;

import android.view.View;

import com.branovex.order.app.R;

/**
 * The app-generated mapper DataBindingUtil (library 1.3.1) calls: from a layout id and the root
 * view's tag to that layout's binding class, and from a variable id to its name.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    /**
     * Returns a new binding implementation for the layout, or null when layoutId is none of the
     * ten handled ids. For a handled id, a root with no tag throws RuntimeException, and a tag
     * other than the expected "layout/<name>_0" string throws IllegalArgumentException. For
     * example, item_cart with the tag "layout/item_order_0" fails, because each branch tests both
     * the id and its own tag.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_cart
                || layoutId == R.layout.activity_login
                || layoutId == R.layout.activity_my_order
                || layoutId == R.layout.activity_order_details
                || layoutId == R.layout.activity_signup
                || layoutId == R.layout.activity_splash
                || layoutId == R.layout.activity_welcome
                || layoutId == R.layout.dialog_zoom_in_zoom_out
                || layoutId == R.layout.item_cart
                || layoutId == R.layout.item_order) {
            // The tag is read only after the id is known to be handled, so an unhandled layout
            // returns null even when its view has no tag.
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
            if (layoutId == R.layout.activity_cart && "layout/activity_cart_0".equals(tag)) {
                return new com.branovex.order.app.databinding.ActivityCartBindingImpl(bindingComponent, view);
            }
            if (layoutId == R.layout.activity_login && "layout/activity_login_0".equals(tag)) {
                return new com.branovex.order.app.databinding.ActivityLoginBindingImpl(bindingComponent, view);
            }
            if (layoutId == R.layout.activity_my_order && "layout/activity_my_order_0".equals(tag)) {
                return new com.branovex.order.app.databinding.ActivityMyOrderBindingImpl(bindingComponent, view);
            }
            if (layoutId == R.layout.activity_order_details && "layout/activity_order_details_0".equals(tag)) {
                return new com.branovex.order.app.databinding.ActivityOrderDetailsBindingImpl(bindingComponent, view);
            }
            if (layoutId == R.layout.activity_signup && "layout/activity_signup_0".equals(tag)) {
                return new com.branovex.order.app.databinding.ActivitySignupBindingImpl(bindingComponent, view);
            }
            if (layoutId == R.layout.activity_splash && "layout/activity_splash_0".equals(tag)) {
                return new com.branovex.order.app.databinding.ActivitySplashBindingImpl(bindingComponent, view);
            }
            if (layoutId == R.layout.activity_welcome && "layout/activity_welcome_0".equals(tag)) {
                return new com.branovex.order.app.databinding.ActivityWelcomeBindingImpl(bindingComponent, view);
            }
            if (layoutId == R.layout.dialog_zoom_in_zoom_out && "layout/dialog_zoom_in_zoom_out_0".equals(tag)) {
                return new com.branovex.order.app.databinding.DialogZoomInZoomOutBindingImpl(bindingComponent, view);
            }
            if (layoutId == R.layout.item_cart && "layout/item_cart_0".equals(tag)) {
                return new com.branovex.order.app.databinding.ItemCartBindingImpl(bindingComponent, view);
            }
            if (layoutId == R.layout.item_order && "layout/item_order_0".equals(tag)) {
                return new com.branovex.order.app.databinding.ItemOrderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout of this app has a <merge> root.
        return null;
    }

    /**
     * Reverses the tag checks in getDataBinder: "layout/activity_login_0" gives
     * R.layout.activity_login, while null or any other string gives 0, which stands for no match.
     */
    int getLayoutId(String tag) {
        if (tag == null) return 0;
        switch (tag) {
            case "layout/activity_cart_0": return R.layout.activity_cart;
            case "layout/activity_login_0": return R.layout.activity_login;
            case "layout/activity_my_order_0": return R.layout.activity_my_order;
            case "layout/activity_order_details_0": return R.layout.activity_order_details;
            case "layout/activity_signup_0": return R.layout.activity_signup;
            case "layout/activity_splash_0": return R.layout.activity_splash;
            case "layout/activity_welcome_0": return R.layout.activity_welcome;
            case "layout/dialog_zoom_in_zoom_out_0": return R.layout.dialog_zoom_in_zoom_out;
            case "layout/item_cart_0": return R.layout.item_cart;
            case "layout/item_order_0": return R.layout.item_order;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // Reads sKeys with a bounds check: with 11 names, ids 0 to 10 give a name (for example 4
        // gives "vm"), while -1 or 11 give null instead of throwing.
        return InnerBrLookup.sKeys.length > id && id >= 0 ? InnerBrLookup.sKeys[id] : null;
    }

    /**
     * sKeys lines up with the variable ids the binding classes use:
     * ActivityCartBindingImpl.setVariable accepts 4, the "vm" entry, and ItemCartBindingImpl
     * treats field id 7, "qtyString", as a change to the product's quantity text.
     */
    private static class InnerBrLookup {
        // Index is the variable id the binding classes use.
        static String[] sKeys = new String[]{
            "_all",
            "decrementQtyListener",
            "product",
            "deleteListener",
            "vm",
            "imageClickListener",
            "incrementQtyListener",
            "qtyString",
            "url",
            "orderDetailsListener",
            "order"};
    }
}
