/*
 * Shows one order as a row in a MultiType list. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills its fields from the order and wires two optional callbacks. A tap on the
 * whole row goes to onItemListener, and a tap on the status action label goes to onStatusListener.
 * The action label's text and visibility depend on the order's status string.
 */
package account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lt.account.R
import app.ui.callback.OnItemClickListener
import app.util.DecimalArith
import com.lt.account.databinding.AcItemOrderListBinding
import com.lt.base.bean.account.OrderDto
import com.lt.base.lifecycle.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder

/**
 * Both listeners are mutable and nullable. A null listener makes the matching tap do nothing, and
 * because they are read at click time, replacing one takes effect without rebinding.
 */
class OrderListAdapter(var onItemListener: OnItemClickListener? = null, var onStatusListener: OnItemClickListener? = null)
    :ItemViewBinder<OrderDto, BaseViewHolder<AcItemOrderListBinding>>(){
    override fun onBindViewHolder(holder: BaseViewHolder<AcItemOrderListBinding>, item: OrderDto) {
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so it gives the
            // row's current position.
            onItemListener?.onItemClick(it,holder.adapterPosition,item)
        }
        holder.binding.tvOrderNum.text = item.order_no
        holder.binding.tvOrderDesc.text = item.body
        holder.binding.tvOrderTime.let{tv->
            if(item.chargeByTimes()){
                tv.visibility = View.GONE
            }else{
                tv.visibility = View.VISIBLE
                val time = item.time
                tv.text = "时长：${time?.div(60)}小时${time?.rem(60)}分钟"
            }
        }
        holder.binding.tvCarNum.text = "车牌号："+item.subscribe_car_number
        // A null amount counts as 0.0 and is passed to DecimalArith.divide2 with a divisor of
        // 100.0.
        holder.binding.tvOrderPrice.text = (DecimalArith.divide2(item.amount ?:0.0,100.0)).toString()
        holder.binding.tvOrderStatus.text = item.status_rename
        holder.binding.tvOrderSubOrAss.let{tvSubOrAss ->
            tvSubOrAss.text = when(item.status){
                "pending"->{
                    tvSubOrAss.visibility = View.VISIBLE
                    "去支付"
                }
                "paid"->{
                    tvSubOrAss.visibility = View.VISIBLE
                    if(item.has_came == true) "寻车" else "取消预约"
                }
                "finished"->{
                    tvSubOrAss.visibility = View.VISIBLE
                     if(item.has_final_paid == true) "去付尾款" else "去评价"
                }
                "cancelled","commented"->{
                    tvSubOrAss.visibility = View.VISIBLE
                        "再次预约"
                }
                else->{
                    tvSubOrAss.visibility = View.GONE
                    ""
                }
            }
            // The listener is attached even when the label is GONE, but a GONE view receives no
            // taps.
            tvSubOrAss.setOnClickListener {
                onStatusListener?.onItemClick(it,holder.adapterPosition,item)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<AcItemOrderListBinding> {
        // attachToRoot is false so the list attaches the row itself; the cast expects the layout's
        // generated binding to be AcItemOrderListBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.ac_item_order_list,parent,false) as AcItemOrderListBinding
        return BaseViewHolder(binding)
    }
}
