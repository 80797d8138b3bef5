/*
 * Hosts the app's main screen and runs a startup chain: it fetches user info unless a mini program
 * was opened, then checks for an app update, and that check ends in the agreement check. The
 * update dialog can download the APK with progress shown and then install it, and forced updates
 * keep the user inside that dialog. Whether the agreement dialog appears depends on versions
 * stored through SPUtils, which the accept callback updates. Back presses need a second tap to
 * exit, and new intents pick a tab in the hosted MainFragment.
 */
package com.welraria.bjfy.customer

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.toast.ToastUtils
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.AgreementMain
import com.welraria.bjfy.customer.net.bean.Update
import com.welraria.bjfy.customer.ui.home.PermissionHelper
import com.welraria.bjfy.customer.ui.main.MainFragment
import com.welraria.bjfy.customer.util.ActivityLauncher
import com.welraria.bjfy.customer.util.DialogFactory
import com.welraria.bjfy.customer.util.FormatUtils
import com.welraria.bjfy.customer.util.InstallUtil
import com.welraria.bjfy.customer.util.UserSession
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.showToast
import com.zd.corelibrary.utils.LazyLoadUtils
import com.zd.traveller.suqian.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file

class MainActivity : BaseActivity<ActViewModel>() {
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show the hint.
     */
    var lastBackPressTime: Long = 0
    override fun initData() {
        // The update check runs on every start, while user info is skipped when a mini program was
        // opened.
        if (!ActivityLauncher.isOpenedMiniProgram()) {
            loadUserInfo()
        }
        checkUpdate()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {}

    /** 检查版本 */
    fun checkUpdate() {
        // A null result or an error goes straight to the agreement check. A forced update
        // (forceUpdate == 1) always shows the dialog. A normal update is skipped when
        // "isShowUpdate" equals its versionNo, e.g. stored "1.2.0" and server "1.2.0" go directly
        // to checkAgreement.
        viewModel.checkVersion({
            if (it != null) {
                if (it.forceUpdate != 1) {
                    if (SPUtils.getInstance().getString("isShowUpdate", "0") != it.versionNo) {
                        showUpdateDialog(it)
                    } else {
                        checkAgreement()
                    }
                } else {
                    showUpdateDialog(it)
                }
            } else {
                checkAgreement()
            }
        }, {
            checkAgreement()
        })
    }

    /** 检查协议 */
    fun checkAgreement() {
        // A failed fetch sets the persistent "is_error" flag, which a later successful fetch reads
        // in showAgreementIfNeeded.
        viewModel.getAgreement({
            if (it != null) {
                showAgreementIfNeeded(it)
            }
        }, {
            SPUtils.getInstance().put("is_error", true)
        })
    }

    /**
     * Width is 70% of the screen width, e.g. 1080 px gives 756; it is computed once, when the
     * activity is constructed.
     */
    var dialogLayoutParams =
        ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() * 0.7F).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

    private fun showUpdateDialog(data: Update) {
        val dialog = DialogFactory.createDialog(this)
        val content = View.inflate(this, R.layout.dialog_update, null)
        val tvContent = content.findViewById<TextView>(R.id.tv_updataMsg)
        val tvVersion = content.findViewById<TextView>(R.id.tv_updataVersion)
        val btnUpdate: Button = content.findViewById(R.id.button_updataButton)
        val imgCancel: ImageView = content.findViewById(R.id.iv_updataCanler)
        (tvContent).bindText(data.vermsg)
        (tvVersion).bindText(data.versionNo)
        // Only non-forced updates get a visible cancel icon and are made cancelable here.
        if (data.forceUpdate != 1) {
            imgCancel.visibility = View.VISIBLE
            dialog.setCancelable(true)
        }
        // Storing versionNo stops checkUpdate from showing this version again; the agreement check
        // resumes only through this path.
        imgCancel.setOnClickListener {
            SPUtils.getInstance().put("isShowUpdate", data.versionNo)
            checkAgreement()
            dialog.dismiss()
        }
        btnUpdate.setOnClickListener {
            // With no URL the dialog stays open and only a message is shown.
            if (data.downUrl.isNullOrEmpty()) {
                // ToastUtils may throw, so a centered system Toast is the fallback; the same
                // pattern repeats below.
                try {
                    ToastUtils.show("apk下载地址为空")
                } catch (e: Exception) {
                    val toast = Toast.makeText(applicationContext, "apk下载地址为空", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                return@setOnClickListener
            }
            // The download starts only after storage permission is granted, and it reuses the same
            // dialog.
            PermissionHelper.requestStoragePermission(this@MainActivity, {
                val downloadView = View.inflate(this, R.layout.dialog_update_progress, null)
                //更新进度条
                val pb: ProgressBar = downloadView.findViewById(R.id.pb_update)
                //更新进度显示
                val tvProgress: TextView = downloadView.findViewById(R.id.tv_progress)

                //下载期间禁止取消
                dialog.setCancelable(false)
                //显示进度dialog
                dialog.setContentView(downloadView, dialogLayoutParams)

                // Progress arrives on the main thread as downloadSize*100/totalSize, e.g.
                // 5,000,000 of 20,000,000 bytes gives 25%. A forced update never dismisses the
                // dialog: on failure it shows a retry message, and on success it shows a view the
                // user taps to install. A normal update dismisses the dialog and then either shows
                // a toast or installs at once from the file mapped to downUrl.
                data.downUrl.download()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = {
                        if (data.forceUpdate == 1) {//强制更新
                            dialog.setContentView(
                                buildOtherItemView(
                                    "apk下载失败,请重新进入App下载。"
                                ), dialogLayoutParams
                            )
                        } else {
                            dialog.dismiss()
                            try {
                                ToastUtils.show("apk下载失败 ${it.message}")
                            } catch (e: Exception) {
                                val toast = Toast.makeText(
                                    applicationContext,
                                    "apk下载失败 ${it.message}",
                                    Toast.LENGTH_SHORT
                                )
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                            }
                        }
                    }, onComplete = {
                        if (data.forceUpdate == 1) {//强制更新
                            dialog.setContentView(
                                buildOtherItemView(
                                    "apk已下载完成，请点击进行安装。", true, data.downUrl
                                ),
                                dialogLayoutParams
                            )
                        } else {
                            dialog.dismiss()//取消进度显示
                            //安装apk
                            InstallUtil.installApk(
                                this,
                                data.downUrl.file()
                            )
                        }
                    }, onNext = {
                        val percent = (it.downloadSize * 100 / it.totalSize).toInt()
                        pb?.progress = percent
                        tvProgress?.bindText("$percent%")
                        LogUtils.d("progress=$it")
                    })
            }, {
                try {
                    ToastUtils.show("获取权限失败")
                } catch (e: Exception) {
                    val toast = Toast.makeText(applicationContext, "获取权限失败", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            })
        }
        // The update info view is shown first; the download branches later swap the content of
        // this same dialog.
        dialog.setContentView(content, dialogLayoutParams)
        dialog.show()
    }

    /**
     * It wraps a message in a view; when click is true, tapping anywhere installs the file that
     * clickData resolves to. If setup throws, a failure toast is shown but the view is still
     * returned.
     */
    private fun buildOtherItemView(
        errorMsg: String,
        click: Boolean = false,
        clickData: String = ""
    ): View {
        val view = View.inflate(this, R.layout.dialog_update_other, null)
        try {
            view.findViewById<TextView>(R.id.text).bindText(errorMsg)
            if (click) {
                view.setOnClickListener {
                    InstallUtil.installApk(this, clickData.file())
                }
            }
        } catch (e: Exception) {
            try {
                ToastUtils.show("apk安装失败")
            } catch (e: Exception) {
                val toast = Toast.makeText(applicationContext, "apk安装失败", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
        return view
    }

    /** 检查协议是否需要显示 */
    private fun showAgreementIfNeeded(data: AgreementMain) {
        try {
            // A missing version means no dialog and nothing stored.
            if (data.version.isNullOrEmpty()) {
                return
            }
            var version = FormatUtils.versionToLong(data.version)
            // Once a numeric agreement version is stored, the dialog shows only for a larger one,
            // e.g. stored 100 and server 101.
            if (SPUtils.getInstance().getLong("agreement_version", 0L) > 0) {
                if (version > SPUtils.getInstance().getLong("agreement_version")) {
                    showAgreementDialog(data, version)
                }
            } else {
                // With no numeric version stored, an empty "version" means the agreement was never
                // accepted, so it is shown. Otherwise it is shown if an earlier fetch failed, and
                // in the remaining case the server version is stored silently.
                val savedVersion = SPUtils.getInstance().getString("version")
                if (savedVersion.isNullOrEmpty()) {
                    showAgreementDialog(data, version)
                } else {
                    if (SPUtils.getInstance().getBoolean("is_error", false)) {
                        showAgreementDialog(data, version)
                    } else {
                        SPUtils.getInstance().put("agreement_version", version)
                    }

                }
            }
        } catch (e: Exception) {
        }
    }

    /** 显示协议弹窗 */
    fun showAgreementDialog(data: AgreementMain, version: Long) {
        // Accepting stores the app version name and the numeric agreement version, so later starts
        // use the numeric comparison.
        DialogFactory.showPrivacyDialog(this, data, {
            SPUtils.getInstance().put("version", AppUtils.getAppVersionName())
            SPUtils.getInstance().put("agreement_version", version)
        })
    }

    override fun onBackPressed() {
        // LazyLoadUtils gets the back press first and consumes it when it returns true.
        if (LazyLoadUtils.handleBackPress(this)) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // A second press within 2000 ms exits, e.g. presses at 10,000 and 11,500; a press at
        // 12,500 instead shows the hint again and resets the timer.
        if (currentTime - lastBackPressTime < 2000) {
            finish()
        } else {
            lastBackPressTime = currentTime
            showToast("再按一次退出")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Missing extras default to -1, which openTab ignores.
            val index = it.getIntExtra("index", -1)
            val childIndex = it.getIntExtra("childIndex", -1)
            openTab(index, childIndex)
        }
    }

    /**
     * 获取个人信息
     */
    fun loadUserInfo() {
        // On success the session is cleared before a non-null user is saved; on failure it is left
        // unchanged.
        viewModel.getUserInfo({
            UserSession.clearUser()
            it?.let { data ->
                UserSession.saveUser(data)
            }
        }, {})
    }

    /**
     * 控制跳转Tab
     */
    fun openTab(index: Int, childIndex: Int) {
        if (index == -1) {
            return
        }
        // The cast requires R.id.fragment to hold a MainFragment.
        val mainFragment =
            supportFragmentManager.findFragmentById(R.id.fragment) as MainFragment
        mainFragment.switchTab(index, childIndex)
    }
}
