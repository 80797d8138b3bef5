/*
 * uiChange is created on first access and then shared. Its LiveData fields are the channels a
 * screen observes for loading, toasts and messages. UIChange is an inner class, so it holds a
 * reference to its view model.
 */
package com.zd.corelibrary.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zd.corelibrary.event.EventMessage

/**
 * ViewModel基类，页面通过uiChange显示加载框、提示和消息
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val uiChange: UIChange by lazy { UIChange() }

    inner class UIChange {
        val showDialogEvent = MutableLiveData<String?>()
        val dismissDialogEvent = MutableLiveData<Void?>()
        val toastEvent = MutableLiveData<String>()
        val msgEvent = MutableLiveData<EventMessage>()
    }
}
