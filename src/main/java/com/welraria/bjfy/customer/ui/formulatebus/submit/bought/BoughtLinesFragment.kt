/*
 * Shows the rider's bought bus classes in a list with empty, content and error states, and opens a
 * class's details only while it is running. initView attaches the adapter and the click handler,
 * then calls loadLines, whose callbacks switch the MultiStateView and hand the list to the
 * adapter. The same running check against CustomizeMyBought.RUNNING drives both the click handler
 * and the row binding, which dims, labels and hides parts of stopped rows.
 */
package com.welraria.bjfy.customer.ui.formulatebus.submit.bought

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.ToastUtils
import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.BaseFragment
import com.welraria.bjfy.customer.net.bean.CustomizeMyBought
import com.welraria.bjfy.customer.ui.LineTypeUtils
import com.welraria.bjfy.customer.ui.formulatebus.classes.ClassesDetailsActivity
import com.welraria.bjfy.customer.util.ArithUtil
import com.welraria.bjfy.customer.view.LayerLayout
import com.welraria.bjfy.customer.view.MultiStateView
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText

class BoughtLinesFragment : BaseFragment<BoughtLineViewModel>() {

    /**
     * Created once on first use and shared by initView and loadLines, so setNewData updates the
     * list that is already attached to the RecyclerView.
     */
    private val adapter by lazy { BoughtLinesAdapter() }

    /**
     * Asks the view model for the list. fetchLines takes a success callback and an error callback,
     * and the whole fetch can run again through the retry button.
     */
    private fun loadLines() {
        viewModel.fetchLines({ data: ArrayList<CustomizeMyBought>? ->
            if (data.isNullOrEmpty()) {
                requireView().findViewById<MultiStateView>(R.id.msv_bought_lines)
                    .setViewState(MultiStateView.ViewState.EMPTY)
                return@fetchLines
            }
            requireView().findViewById<MultiStateView>(R.id.msv_bought_lines)
                .setViewState(MultiStateView.ViewState.CONTENT)
            adapter.setNewData(data)
        }, { e ->
            requireView().findViewById<MultiStateView>(R.id.msv_bought_lines)
                .setViewState(MultiStateView.ViewState.ERROR)
            // The retry button lives inside the error state's view. Its listener is set again on
            // each failure and repeats the whole fetch.
            requireView().findViewById<MultiStateView>(R.id.msv_bought_lines)
                .getView(MultiStateView.ViewState.ERROR)?.let { stateView ->
                    stateView.findViewById<Button>(com.zd.traveller.suqian.R.id.retry)?.setOnClickListener {
                        loadLines()
                    }
                }
            // The error is shown only while the fragment is attached to an activity. If ToastUtils
            // throws, a centred system toast with the same code and message is shown instead.
            activity?.let {
                try {
                    ToastUtils.show("${e.code}:${e.message}")
                } catch (toastError: Exception) {
                    val toast = Toast.makeText(
                        it.applicationContext,
                        "${e.code}:${e.message}",
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rv_bought_lines).adapter = adapter
        // A null item makes the click do nothing.
        adapter.setOnItemClickListener { _, item ->
            item?.let {
                // "00" marks a class that is still running
                if (item.isShutDown == CustomizeMyBought.RUNNING) {
                    // A null class number is sent as an empty string under the bus_class_no extra.
                    startActivity(Intent(requireContext(), ClassesDetailsActivity::class.java).putExtra("bus_class_no", item.classNo ?: ""))
                } else {
                    // Stopped classes don't open. A stop notice is shown instead, using the same
                    // centred-toast fallback as loadLines.
                    activity?.let { activity ->
                        try {
                            ToastUtils.show("该班次已停运")
                        } catch (toastError: Exception) {
                            val toast = Toast.makeText(
                                activity.applicationContext,
                                "该班次已停运",
                                Toast.LENGTH_SHORT
                            )
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                    }
                }
            }
        }
        // Loading comes last, so the adapter and click listener are already in place when rows
        // arrive.
        loadLines()
    }

    override fun getLayoutId(): Int {
        return com.zd.traveller.suqian.R.layout.fragment_the_bought_lines
    }

    /**
     * Rows are recycled, so every view whose visibility or style depends on the item is set in
     * both branches. Leaving one branch out would carry state over from a previously bound row.
     */
    inner class BoughtLinesAdapter :
        SimpleAdapter<CustomizeMyBought>(ArrayList(), com.zd.traveller.suqian.R.layout.item_bus) {
        override fun convert(
            holder: BaseViewHolder,
            data: CustomizeMyBought,
            position: Int
        ) {
            holder.itemView.findViewById<TextView>(R.id.itemBusStart).bindText(data.startStationName)
            holder.itemView.findViewById<TextView>(R.id.itemBusEnd).bindText(data.endStationName)
            // Price is in hundredths and shown with two decimals, so a price of 1250 appears as
            // 12.50.
            holder.itemView.findViewById<TextView>(R.id.itemBusMoney).bindText(
                ArithUtil.div(
                    data.price.toString(),
                    "100"
                )
            )
            holder.itemView.findViewById<TextView>(R.id.itemBusStartTime)
                .bindText(data.classStartTime)
            holder.itemView.findViewById<TextView>(R.id.itemBusEndTime)
                .bindText(data.classArriveTime)
            holder.itemView.findViewById<TextView>(R.id.itemBusNumber).bindText(data.classNo)
            holder.itemView.findViewById<TextView>(R.id.itemBusMessage).apply {
                // The discount label shows only for a running class with a non-empty label.
                visibility = if (data.discountLabel
                        .isNullOrEmpty() || data.isShutDown != CustomizeMyBought.RUNNING
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                bindText(data.discountLabel)
            }
            // The label text picks both the background and the text colour. An empty label hides
            // the view.
            LineTypeUtils.LabelFormatter.getLabelText(data.lineSubType).also { labelText ->
                holder.itemView.findViewById<TextView>(R.id.itemBusLineType).also { tv ->
                    tv.visibility = if (labelText.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    tv.setBackgroundResource(
                        LineTypeUtils.LabelFormatter.getLabelBackground(
                            labelText
                        )
                    )
                    tv.setTextColor(LineTypeUtils.LabelFormatter.getLabelColor(labelText))
                    tv.bindText(labelText)
                }
            }

            holder.itemView.findViewById<LayerLayout>(R.id.itemLayout).apply {
                // Stopped rows get a white overlay with alpha 170 of 255, about two thirds opaque,
                // which washes out the row. Running rows clear the overlay with null.
                this.setForegroundStyle(
                    if (data.isShutDown != CustomizeMyBought.RUNNING) Color.argb(
                        170,
                        255,
                        255,
                        255
                    ) else null
                )
            }
            holder.itemView.findViewById<View>(R.id.tv_shut_down).apply {
                // The shut-down marker appears for every state other than RUNNING, matching the
                // overlay above.
                visibility = if (data.isShutDown == CustomizeMyBought.RUNNING) View.GONE else View.VISIBLE
            }
        }
    }

}
