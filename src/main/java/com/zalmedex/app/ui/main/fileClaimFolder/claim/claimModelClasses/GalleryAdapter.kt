/*
 * Shows a list of RepairReceiptImages as image rows in a RecyclerView. Each row inflates
 * item_container, and onBindViewHolder has Glide load that item's picture into the row's
 * ImageView, with a placeholder drawable shown until the load finishes.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.claimModelClasses

import android.content.Context
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.RepairReceiptImages
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.managers.SharePref

/**
 * The list is kept by reference and is not copied, so the item count and bindings always follow
 * the caller's current list contents.
 */
class GalleryAdapter(private val context: Context, private val uriArrayList: ArrayList<RepairReceiptImages>):
    RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {
    private var sharePref = SharePref(context)
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var vb = itemView.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator;
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var v: View = LayoutInflater.from(context).inflate(R.layout.item_container,parent,false)
        return ViewHolder(v)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var images=uriArrayList[position]
        Log.wtf("Gallery",uriArrayList.toString())
        // The comparison is "== true", so a null checkImage takes the else branch. When it is
        // true, file_path is handed to Glide unchanged. Otherwise a URL is built: for a file_path
        // of a/b.jpg, the loaded string is Config.getUploadAPI followed by file?path=a/b.jpg.
        if(images.checkImage==true){
            Glide.with(context)
                .load(images.file_path)
                .placeholder(R.drawable.placeholder_protection).into(holder.imageView)
        }else{
            Glide.with(context)
                .load(Config.getUploadAPI+"file?path="+images.file_path)
                .placeholder(R.drawable.placeholder_protection)
                .into(holder.imageView)
        }
    }
    /**
     * Returns the live list size, so getItemCount and onBindViewHolder index the same list.
     */
    override fun getItemCount(): Int {
        return uriArrayList.size
    }
}
