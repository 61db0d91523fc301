/*
 * Renders one complaint in a MultiType list: a status label coloured by state, the complaint text,
 * its creation time, and a nested three-column grid of picture URLs drawn by ImageItemBinder.
 * onCreateViewHolder inflates the data-bound row once per holder. onBindViewHolder refills it
 * whenever a complaint scrolls into view, so every field is set on each bind to overwrite what a
 * recycled row last showed.
 */
package account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lt.account.R
import app.ui.callback.OnItemClickListener
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.lt.account.databinding.AcItemComplaintBinding
import com.lt.base.bean.account.ComplaintInfoDto
import com.lt.base.lifecycle.BaseViewHolder

class ComplaintItemBinder(
    var listener: OnItemClickListener? = null
) : ItemViewBinder<ComplaintInfoDto, BaseViewHolder<AcItemComplaintBinding>>() {


    override fun onBindViewHolder(holder: BaseViewHolder<AcItemComplaintBinding>, item: ComplaintInfoDto) {
        // The position is read when the click happens rather than at bind time, so it follows
        // later moves in the list; with no listener set, a click does nothing.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(it, holder.adapterPosition, item)
        }
        // Only state 0 shows the green in-progress label; any other value, such as 1 or 2, shows
        // the grey completed label.
        if (item.state==0) {
            holder.binding.statusText.text = "处理中"
            holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_green_2DA200))
        } else {
            holder.binding.statusText.text = "已完成"
            holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_gray_6D6E71))
        }

        // Null text or time becomes an empty string, which clears the values a recycled row held.
        holder.binding.contentText.text=item.content?:""
        holder.binding.timeText.text=item.created_at?:""

        // A null picture list becomes an empty one, so a recycled row drops its old pictures
        // instead of keeping them.
        bindImages(holder.binding.imageList, item.imgurl?: arrayListOf())

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<AcItemComplaintBinding> {
        val binding = DataBindingUtil.inflate<AcItemComplaintBinding>(
            inflater,
            R.layout.ac_item_complaint,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    // Shows the complaint's pictures in a three-column grid.
    private fun bindImages(rvImg: RecyclerView, imgList: List<String>) {

        val imageAdapter = MultiTypeAdapter()
        (rvImg.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        rvImg.isFocusable = false
        rvImg.layoutManager = GridLayoutManager(rvImg.context, 3)
        rvImg.setAdapter(imageAdapter)
        imageAdapter.register(String::class.java, ImageItemBinder())
        // Replacing the items and then notifying makes the grid redraw from the new list.
        imageAdapter.items = imgList
        imageAdapter.notifyDataSetChanged()
    }

}
