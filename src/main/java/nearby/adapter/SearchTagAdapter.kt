/*
 * Binds one search tag to a list row that shows its name and icon. It uses a data-binding layout
 * and forwards row clicks to an optional listener. MultiType calls onCreateViewHolder once per
 * pooled holder, then calls onBindViewHolder each time a holder is reused for a tag.
 */
package nearby.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.nearby.SearchTagDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.nearby.databinding.NeItemSearchTagBinding
import com.lt.nearby.R
class SearchTagAdapter(
    var onItemListener: OnItemClickListener? = null
) :
    com.drakeet.multitype.ItemViewBinder<SearchTagDto, BaseViewHolder<NeItemSearchTagBinding>>() {
    override fun onBindViewHolder(holder: BaseViewHolder<NeItemSearchTagBinding>, item: SearchTagDto) {
        // The listener is replaced on every bind, so a recycled row never keeps the previous tag's
        // callback.
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it reflects any
            // moves in the list since the row was bound.
            onItemListener?.onItemClick(it, holder.adapterPosition, item)
        }
        holder.binding.nameView.text = item.name
        // When a tag has no icon, a transparent color resource is used instead, which blanks any
        // image left from recycling.
        holder.binding.iconView.setImageResource(item.icon ?: R.color.transparent)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<NeItemSearchTagBinding> {
        // The cast is valid only while the layout's root binding class is NeItemSearchTagBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.ne_item_search_tag, parent, false
        ) as NeItemSearchTagBinding
        return BaseViewHolder(binding)
    }
}
