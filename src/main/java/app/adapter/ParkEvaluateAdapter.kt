/*
 * Renders one park review per row. onCreateViewHolder inflates re_item_park_eva, and
 * onBindViewHolder fills in the avatar, nickname, star score, comment time and text. It then fills
 * a nested three-column image grid through setupImageList. Row clicks go to an optional listener
 * with the row position and the review.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.lt.recommend.R
import app.ui.adapter.ImageItemAdapter
import app.ui.callback.OnItemClickListener
import app.util.ImageLoader
import com.drakeet.multitype.MultiTypeAdapter
import com.lt.base.bean.recommend.EvaluateDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.recommend.databinding.ReItemParkEvaBinding

/**
 * <pre>
 *     class  : 停车场评价适配器
 * </pre>
 */

class ParkEvaluateAdapter(var onItemListener: OnItemClickListener? = null) : ItemViewBinder<EvaluateDto, BaseViewHolder<ReItemParkEvaBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<ReItemParkEvaBinding>, item: EvaluateDto) {
        holder.itemView.setOnClickListener { view ->
            onItemListener?.onItemClick(view, holder.adapterPosition, item)
        }
        // A null avatar, score or image list falls back to an empty string, 0f stars or an empty
        // list, so a review missing these fields still binds.
        ImageLoader.loadImage(holder.binding.ivPark.context, holder.binding.ivPark, item.avatar ?: "")
        holder.binding.tvParkName.text = item.nickname
        holder.binding.rbScore.setStar(item.score ?: 0f)
        holder.binding.tvTime.text = item.comment_time
        holder.binding.tvContent.text = item.content
        setupImageList(holder.binding.rvImage, item.imgs ?: arrayListOf())
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ReItemParkEvaBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.re_item_park_eva, parent, false) as ReItemParkEvaBinding
        return BaseViewHolder(binding)
    }

    /**
     * Runs on every bind, so each rebind gives the nested list a new MultiTypeAdapter and
     * GridLayoutManager. String items are shown by ImageItemAdapter three per row, so five images
     * take two rows.
     */
    private fun setupImageList(rvImg: RecyclerView, imgList: List<String>) {
        val imageAdapter = MultiTypeAdapter()
        (rvImg.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        rvImg.isFocusable = false
        rvImg.layoutManager = GridLayoutManager(rvImg.context, 3)
        rvImg.adapter = imageAdapter
        // The String binder is registered before items are set and notified, so the nested adapter
        // can resolve a binder for every image URL.
        imageAdapter.register(String::class.java, ImageItemAdapter())

        imageAdapter.items = imgList
        imageAdapter.notifyDataSetChanged()
    }
}
