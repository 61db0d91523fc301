/*
 * Binds each HireVillageDto into a search-park list row for a MultiType list: onCreateViewHolder
 * inflates the row layout into a data binding, and onBindViewHolder hands the whole item to the
 * layout's variable and forwards row taps to the optional listener.
 */
package park.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lt.park.R
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.park.HireVillageDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.park.databinding.PaItemSearchParkBinding
import com.drakeet.multitype.ItemViewBinder

class HireVillageAdapter(
    var onItemListener: OnItemClickListener? = null
) : ItemViewBinder<HireVillageDto, BaseViewHolder<PaItemSearchParkBinding>>(){

    override fun onBindViewHolder(holder: BaseViewHolder<PaItemSearchParkBinding>, item: HireVillageDto) {
        holder.itemView.setOnClickListener {
            // Position is read at tap time, not bind time, so a row that moved since binding still
            // reports its current index; the listener is also looked up per tap, so reassigning it
            // affects rows already shown.
            onItemListener?.onItemClick(it, holder.adapterPosition, item)
        }
        // The layout reads its fields from this variable, so no views are set by hand here.
        holder.binding.searchParkInfo = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<PaItemSearchParkBinding> {
        // The row is not attached to parent here because the RecyclerView attaches it itself; the
        // cast depends on this layout generating PaItemSearchParkBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
            R.layout.pa_item_search_park, parent, false) as PaItemSearchParkBinding
        return BaseViewHolder(binding)
    }
}
