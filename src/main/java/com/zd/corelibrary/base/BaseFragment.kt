/*
 * Base fragment with the same reflected ViewModel, uiChange observers and counted loading dialog
 * as the activity base, plus an optional lazy mode. ViewModel, lifecycle observer and observers
 * are set up in onViewCreated, with observers tied to viewLifecycleOwner so they end with the
 * view. When isLazyLoad() returns true, the inflated rootView survives onDestroyView and is handed
 * back by onCreateView, and initData runs only until the first lazy load. lazyInitData runs once,
 * the first time lazyLoad finds the fragment STARTED.
 */
package com.zd.corelibrary.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.zd.corelibrary.R
import com.zd.corelibrary.event.EventMessage
import com.zd.corelibrary.utils.LazyLoadUtils
import com.zd.corelibrary.view.LoadingDialogs
import java.lang.reflect.ParameterizedType

/**
 * Fragment基类，封装公用方法
  *
  * @param VM Generic Type
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment(), FragmentCallback {


    /**
     * Init ViewModel
     */
    lateinit var viewModel: VM

    //Loading Dialog
    private var progressDialog: Dialog? = null
    /**
     * Reset to 0 in onDestroyView together with the dialog, so a recreated view starts with no
     * pending loading requests.
     */
    private var dialogCount: Int = 0

    /**
     * Cached inflated layout; cleared in onDestroy, and in onDestroyView only when lazy mode is
     * off.
     */
    private var rootView: View? = null

    /**
     * Set to false only by lazyLoad and never set back, so lazyInitData runs at most once per
     * fragment instance.
     */
    private var isFirstLoad = true


    /**
     * Use Lazy Load
     *
     * @return Boolean
     */
    open fun isLazyLoad(): Boolean {
        return false
    }

    /**
     * Get Content Layout Id
     *
     * @return Int
     */
    abstract fun getLayoutId(): Int

    /**
     * init Data should be called after onViewCreated
     */
    open fun initData(savedInstanceState: Bundle?) {

    }

    open fun restoreViewState() {

    }

    /**
     * Requires the direct superclass to be BaseFragment<SomeViewModel>; otherwise viewModel stays
     * unset and onViewCreated fails on its first use.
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


    fun showLoading() {
        if (progressDialog == null) {
            progressDialog = LoadingDialogs.createDialog(requireContext())
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val loadingView = View.inflate(requireContext(), R.layout.custom_progress_dialog_view, null)
            progressDialog?.setContentView(loadingView)
        }
        if (dialogCount <= 0) {
            progressDialog?.show()
        }
        dialogCount++
    }

    fun dismissLoading() {
        dialogCount--
        if (dialogCount <= 0) {
            progressDialog?.apply {
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // In lazy mode a view kept from an earlier onDestroyView is returned as is, with its
        // widgets' content intact.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false)
        }
        return rootView
    }

    override fun onDestroy() {
        rootView = null
        super.onDestroy()
    }

    open fun onLazyDestroy() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onLazyDestroy()
        // The dialog was built on this fragment's context, so it is dropped here and the next
        // showLoading builds a fresh one.
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        dialogCount = 0
        progressDialog = null
        if (!isLazyLoad()) {
            rootView = null
        }
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation; the provider returns the same fragment-scoped ViewModel
        // each time, so data it holds outlives view rebuilds.
        initViewModel()
        lifecycle.addObserver(viewModel)
        observeViewModel()
        // Lazy mode example: view created, initData runs, first resume sets isFirstLoad to false;
        // after the view is destroyed and recreated, initData is skipped. If the view is rebuilt
        // before any resume, initData runs again.
        if (isLazyLoad()) {
            if (isFirstLoad) {
                initData(savedInstanceState)
            }
        } else {
            initData(savedInstanceState)
        }
        lazyLoad()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreViewState()
    }


    override fun onSaveInstanceState(outState: Bundle) {
    }


    /**
     * The value from BarUtils.getStatusBarHeight() is added to the current height and also set as top padding. For
     * example, height 100 with 60 becomes 160 with top padding 60. A second call would add height
     * again.
     */
    fun setStatusBarPadding(view: View) {
        BarUtils.transparentStatusBar(activity!!)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val params = view.layoutParams
        // With no layout params the view gets exactly the status bar height, all of it taken up by
        // the top padding.
        if(params == null){
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // WRAP_CONTENT and MATCH_PARENT are negative flags; the padding alone makes room there.
            if (params.height >= 0) params.height += statusBarHeight
        }
        view.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * Answered by LazyLoadUtils, independently of isLazyLoad().
     */
    override fun isUseLazyLoad(): Boolean {
        return LazyLoadUtils.shouldLazyLoad(this)
    }

    fun setStatusBarLightMode(lightMode: Boolean) {
        BarUtils.setStatusBarLightMode(requireActivity(), lightMode)
    }


    private fun observeViewModel() {
        viewModel.uiChange.showDialogEvent.observe(viewLifecycleOwner) {
            onShowLoadingEvent(it)
        }
        viewModel.uiChange.dismissDialogEvent.observe(viewLifecycleOwner) {
            onDismissLoadingEvent(it)
        }
        viewModel.uiChange.toastEvent.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it)
        }
        viewModel.uiChange.msgEvent.observe(viewLifecycleOwner) {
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

    /**
     * lazy load
     */
    protected open fun lazyInitData() {

    }

    private fun lazyLoad() {
        // Called from both onViewCreated and onResume; the check passes from onResume because a
        // fragment's lifecycle still reports STARTED until onResume returns, so the first resume
        // triggers lazyInitData.
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            if (isFirstLoad) {
                lazyInitData()
                isFirstLoad = false
            }
        }
    }


}
