/*
 * Base activity that builds its ViewModel by reflection from the subclass's type argument, listens
 * to that ViewModel's uiChange events and keeps a counted loading dialog. onCreate fixes the
 * order: layout, ViewModel, lifecycle observer, event observers, then the subclass's initData and
 * initListener, so both hooks can already use viewModel and the views. Loading requests from the
 * ViewModel and direct calls share one counter. Touch dispatch separately hides the soft keyboard
 * when a press lands outside the focused EditText.
 */
package com.zd.corelibrary.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.zd.corelibrary.R
import com.zd.corelibrary.event.EventMessage
import com.zd.corelibrary.view.LoadingDialogs
import java.lang.reflect.ParameterizedType

/**
 * Activity基类，封装公用方法
  *
  * @param VM Generic Type
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {


    /**
     * Init ViewModel
     */
     lateinit var viewModel: VM


    //Loading Dialog
    private var progressDialog: Dialog? = null
    /**
     * Number of showLoading calls not yet matched by dismissLoading; the dialog is shown only when
     * a call finds the count at zero or below, and hidden only when it drops back to zero or
     * below.
     */
    private var dialogCount: Int = 0


    /**
     * Get Content Layout Id
     *
     * @return Int
     */
    abstract fun getLayoutId(): Int

    /**
     * Init Data
     *
     * @param savedInstanceState Bundle?
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * Init Listener
     */
    abstract fun initListener()

    /**
     * Reads the VM argument of the direct superclass, so a subclass must itself extend
     * BaseActivity<SomeViewModel>; otherwise viewModel stays unset and the first read of it in
     * onCreate throws.
     */
    fun initViewModel() {
        if (javaClass.genericSuperclass is ParameterizedType) {
            // falls back to BaseViewModel when the type argument is not a class
            var cls =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as? Class<BaseViewModel>
                    ?: BaseViewModel::class.java
            viewModel =
                ViewModelProvider(this, ViewModelFactory()).get(cls) as VM
        }

    }


    /**
     * The dialog is created on first use and reused afterwards; two nested calls leave the count
     * at 2 with a single show.
     */
    open fun showLoading() {
        if (progressDialog == null) {
            progressDialog = LoadingDialogs.createDialog(this)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val loadingView = View.inflate(this, R.layout.custom_progress_dialog_view, null)
            progressDialog?.setContentView(loadingView)
        }
        if (dialogCount <= 0) {
            progressDialog?.show()
        }
        dialogCount++
    }

    open  fun dismissLoading() {
        // Example: after two showLoading calls the first dismissLoading leaves 1 and keeps the
        // dialog up, the second reaches 0 and hides it. An unmatched call pushes the count below
        // zero, and the next showLoading then shows the dialog from there.
        dialogCount--
        if (dialogCount <= 0) {
            progressDialog?.apply {
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    /**
     * activity touch
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The event always reaches super, so the tap is handled normally whether or not KeyboardUtils.hideSoftInput runs.
        val v = currentFocus
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (shouldHideKeyboard(v, ev)) {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its rectangle in
     * the window; points on the edge count as outside because the comparisons are strict.
     */
    private fun shouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && (v is EditText)) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }


    /**
     *  should init ContentView first before initData
     */
    private fun initContentView() {
        setContentView(getLayoutId())
        initViewModel()
    }

    private fun observeViewModel() {
        viewModel.uiChange.showDialogEvent.observe(this) {
            onShowLoadingEvent(it)
        }
        viewModel.uiChange.dismissDialogEvent.observe(this) {
            onDismissLoadingEvent(it)
        }
        viewModel.uiChange.toastEvent.observe(this) {
            ToastUtils.showShort(it)
        }
        viewModel.uiChange.msgEvent.observe(this) {
            onMessageEvent(it)
        }
    }

    private fun onShowLoadingEvent(message: String?) {
        showLoading()
    }

    private fun onDismissLoadingEvent(message: Void?) {
        dismissLoading()
    }

    private fun onMessageEvent(message: EventMessage) {
        onEventMessage(message)
    }

    /**
     * Event Hook
     *
     * @param msg EventMessage
     */
    open fun onEventMessage(msg: EventMessage) {

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        // Must follow initContentView, which assigns viewModel.
        lifecycle.addObserver(viewModel)
        observeViewModel()
        initData(savedInstanceState)
        initListener()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // A loading dialog still showing would leak its window with this activity.
        progressDialog?.dismiss()
        super.onDestroy()
    }


    /**
     * Nothing goes into outState and super is skipped, so a recreated activity gets no saved view
     * state from here.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }


}
