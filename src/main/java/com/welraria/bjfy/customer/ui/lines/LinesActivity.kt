/*
 * Shows every line from the server in a vertical list, each row with the line's name and its two
 * end stops, and opens the live line screen for a tapped row. The adapter starts empty; initData
 * fills it through LinesViewModel, and a failed load only shows a toast.
 */
package com.welraria.bjfy.customer.ui.lines

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.LineIndex
import com.welraria.bjfy.customer.ui.line.LineActivity
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.onClick
import com.zd.corelibrary.ext.showToast
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_lines.*
import kotlinx.android.synthetic.main.item_lines.*

/**
 * 线路查询：全部线路，点击打开线路实时页
 */
class LinesActivity : BaseActivity<LinesViewModel>() {

    private val adapter = object : SimpleAdapter<LineIndex>(ArrayList(), R.layout.item_lines) {
        override fun convert(holder: BaseViewHolder, data: LineIndex, position: Int) {
            holder.tv_line_name.bindText(data.routeName)
            // A missing end stop shows as empty on its side of the arrow.
            holder.tv_line_ends.bindText("${data.startRouteName.orEmpty()} → ${data.endRouteName.orEmpty()}")
        }
    }

    override fun getLayoutId() = R.layout.activity_lines

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar(flToolbar)
        setStatusBarLightMode(true)
        imgBack.onClick { finish() }
        rv_the_lines.layoutManager = LinearLayoutManager(this)
        rv_the_lines.adapter = adapter
        // Every line opens in direction "0"; the routeNo extra is taken from the tapped row, and a
        // null row passes a null routeNo.
        adapter.setOnItemClickListener { _, line ->
            startActivity(
                Intent(this, LineActivity::class.java)
                    .putExtra("line_routeNo", line?.routeNo)
                    .putExtra("line_direction", "0")
            )
        }
    }

    override fun initData() {
        viewModel.loadLines({ adapter.setNewData(it) }, { showToast(it.message) })
    }
}
