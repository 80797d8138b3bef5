/*
 * Builds any requested ViewModel through its public no-argument constructor. A class without one
 * fails when the ViewModel is first requested.
 */
package com.zd.corelibrary.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 通过无参构造创建ViewModel
 */
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()
}
