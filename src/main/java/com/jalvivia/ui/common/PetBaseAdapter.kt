/*
 * Generic RecyclerView adapter base. Subclasses supply a layout id for each view type and a holder
 * factory. The base inflates rows, binds each item through the holder's updateUI, and calls the
 * loadMore callback whenever the final row is bound.
 */
package com.jalvivia.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivia.network.util.loadUrl

abstract class PetBaseAdapter<T, ViewHold : PetBaseAdapter.PetBaseViewHolder<T>>(
    private val data: ArrayList<T>,
    private val loadMore: () -> Unit
) : RecyclerView.Adapter<ViewHold>() {

    private var layoutInflater: LayoutInflater? = null
    protected var context: Context? = null

    abstract fun getLayoutResourceId(viewType: Int = 0): Int

    abstract class PetBaseViewHolder<B>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun updateUI(item: B)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHold {

        // The inflater and context are taken from the first parent seen and reused for every later
        // row, so context stays null until the first holder is created.
        if (layoutInflater == null) {
            context = parent.context
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater!!.inflate(getLayoutResourceId(viewType), parent, false)
        return onCreateViewHolder(view)
    }

    abstract fun onCreateViewHolder(view: View): ViewHold
    override fun onBindViewHolder(holder: ViewHold, position: Int) {
        holder.updateUI(data[position])
        // Reaching the last item asks the owner for the next page
        if (position == data.size - 1) {
            loadMore()
        }
    }

    fun loadImage(url: String?, view: ImageView) {
        view.loadUrl(url)
    }
}
