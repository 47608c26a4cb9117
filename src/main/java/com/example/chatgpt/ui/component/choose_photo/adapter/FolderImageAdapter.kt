/*
 * Shows each image folder as a row with the first media item's thumbnail and the folder name with
 * its media count, and passes the tapped folder to the optional callback. The list and context
 * come from the base adapter, and rows are filled only through loadData.
 */
package com.example.chatgpt.ui.component.choose_photo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.chatgpt.databinding.ItemFolderImageBinding
import com.example.chatgpt.ui.base.BaseAdapter
import com.example.chatgpt.ui.base.BaseViewHolder
import com.example.chatgpt.utils.performClick
import com.example.image.FolderImage

class FolderImageAdapter(mList: MutableList<FolderImage>, context: Context) : BaseAdapter<FolderImage>(mList, context) {

    interface ICallBack {
        fun onClickItem(folderImage: FolderImage)
    }

    /**
     * This is read when a row is tapped, not when the row is bound, so it can be set after the
     * adapter is attached. While it is null, taps do nothing.
     */
    var callback: ICallBack? = null

    override fun viewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return FolderImageViewHolder(
            ItemFolderImageBinding.inflate(LayoutInflater.from(context), group, false)
        )
    }

    override fun onBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as FolderImageViewHolder).loadData(mList[position])
    }


    inner class FolderImageViewHolder(binding: ItemFolderImageBinding) : BaseViewHolder<ItemFolderImageBinding>(binding) {
        override fun loadData(data: Any) {
            data as FolderImage
            try {
                // An empty mediaList leaves the thumbnail empty; the row still gets its name and click.
                Glide.with(context).load(data.mediaList.firstOrNull()?.path).into(binding.ivThumb)
                // A folder named Camera with 12 media items shows "Camera (12)", because the count
                // is the full mediaList size.
                binding.tvName.text = String.format("%s (%s)", data.folderName, data.mediaList.size)
                itemView.performClick {
                    callback?.onClickItem(data)
                }
            }catch (e:Exception){}
        }
    }
}
