/*
 * Binds String items in a MultiType list to text rows from base_item_province. Each string is
 * shown in tvName, and row clicks go to the optional onItemListener with the clicked view, the
 * holder's position and the string.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lt.base.R
import app.ui.callback.OnItemClickListener
import com.lt.base.databinding.BaseItemProvinceBinding
import com.lt.base.lifecycle.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder

class ProvinceItemAdapter( var onItemListener: OnItemClickListener? = null ) : ItemViewBinder<String, BaseViewHolder<BaseItemProvinceBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<BaseItemProvinceBinding>, item: String) {
        // Rebinding replaces the listener of a recycled holder, and adapterPosition is read at
        // click time, so it can be -1 once the row is gone.
        holder.itemView.setOnClickListener(View.OnClickListener {
            onItemListener?.onItemClick(it, holder.adapterPosition, item);
        });
        holder.binding.tvName.setText(item);
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<BaseItemProvinceBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.base_item_province, parent, false) as BaseItemProvinceBinding;
        return BaseViewHolder<BaseItemProvinceBinding>(binding);
    }

}
