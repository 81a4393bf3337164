/*
 * Static helpers the binding classes call to fill views: an error on a TextInputLayout, an adapter
 * and layout manager on a RecyclerView, and an image loaded from a URL with a placeholder.
 * @JvmStatic lets Java call them as plain static methods on BindingUtils.
 */
package com.branovex.order.app

import android.graphics.Rect
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso

/** What the data-binding classes call to set views. */
object BindingUtils {

    @JvmStatic
    fun showError(view: TextInputLayout, error: String?) {
        view.error = error
    }

    /** Shows [adapter] as a vertical list. */
    @JvmStatic
    fun setVAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // Keeps any layout manager that is already set, so the default vertical
        // LinearLayoutManager is installed only when the list has none.
        if (view.layoutManager == null)
            view.layoutManager = LinearLayoutManager(view.context)
        view.adapter = adapter
    }

    /** A vertical list with [space] pixels below each row. */
    @JvmStatic
    fun setVAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?, space: Int) {
        // Adds the spacing decoration only while the list has no decoration, so rebinding does not
        // stack gaps.
        if (view.itemDecorationCount == 0)
            view.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.bottom = space
                }
            })
        setVAdapter(view, adapter)
    }

    @JvmStatic
    fun setImgUrl(view: ImageView, url: String?) {
        // A null or empty URL shows the placeholder without a Picasso request; otherwise the
        // placeholder shows until the image loads.
        if (url.isNullOrEmpty())
            view.setImageResource(R.drawable.img_placeholder)
        else
            Picasso.get().load(url).placeholder(R.drawable.img_placeholder).into(view)
    }
}
