/*
 * RecyclerView adapter whose rows are inflated from layout c5. Each view holder looks up the
 * iv_app_icon ImageView once, when it is created, so binding can reuse it.
 */
package com.zaldero.cleaner.app.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.butter.junk.cleaner.phone.R

class AppIconAdapter : RecyclerView.Adapter<AppIconAdapter.AppIconViewHolder>() {

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppIconViewHolder {

        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return AppIconViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.c5, parent, false))
    }

    override fun onBindViewHolder(holder: AppIconViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    inner class AppIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var mAppIcon = itemView.findViewById<ImageView>(com.ironsource.sdk.mediation.R.id.iv_app_icon)
    }
}
