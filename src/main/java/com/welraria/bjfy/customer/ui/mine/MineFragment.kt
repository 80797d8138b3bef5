/*
 * Builds the personal-center screen from the fragment_mine layout. initView attaches a handler to
 * each row, and most handlers start another activity. The balance and pay-sign rows first check
 * ActivityLauncher.needsLogin, then isRealName, and the balance row also checks isSignContract; a
 * user who fails a check is sent to login, real-name or agreement screens instead. onResume
 * redraws the header from the same login and real-name checks and from UserSession's phone number.
 * These checks run at click or resume time, so the screen follows changes made in the activities
 * it opens without reattaching listeners.
 */
package com.welraria.bjfy.customer.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.PhoneUtils
import com.welraria.bjfy.customer.base.BaseFragment
import com.welraria.bjfy.customer.ui.about.AboutActivity
import com.welraria.bjfy.customer.ui.account.AccountActivity
import com.welraria.bjfy.customer.ui.address.AddressActivity
import com.welraria.bjfy.customer.ui.bindchannel.BindChannelActivity
import com.welraria.bjfy.customer.ui.collect.CollectActivity
import com.welraria.bjfy.customer.ui.coupon.bag.CouponBagActivity
import com.welraria.bjfy.customer.ui.customtrip.list.CustomListActivity
import com.welraria.bjfy.customer.ui.invoice.InvoiceActivity
import com.welraria.bjfy.customer.ui.invoice.agreement.AgreementActivity
import com.welraria.bjfy.customer.ui.login.LoginActivity
import com.welraria.bjfy.customer.ui.message.MessageActivity
import com.welraria.bjfy.customer.ui.mine.agreement.MineAgreementActivity
import com.welraria.bjfy.customer.ui.mine.feedback.FeedBackActivity
import com.welraria.bjfy.customer.ui.mine.name.NameMessageActivity
import com.welraria.bjfy.customer.ui.mine.order.MyOrderActivity
import com.welraria.bjfy.customer.ui.mine.problem.ProBlemActivity
import com.welraria.bjfy.customer.ui.qr.realname.RealNameActivity
import com.welraria.bjfy.customer.ui.setting.SettingActivity
import com.welraria.bjfy.customer.ui.shareApp.ShareAppActivity
import com.welraria.bjfy.customer.util.DialogFactory
import com.welraria.bjfy.customer.util.UserSession
import com.welraria.bjfy.customer.util.ActivityLauncher
import com.zd.corelibrary.ext.onClick
import com.zd.corelibrary.ext.setDrawableEnd
import com.zd.corelibrary.ext.bindText
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_mine.*

/**
 * 我
 */
class MineFragment : BaseFragment<MineViewModel>() {

    // Created on first access rather than at construction, because requireContext throws until the
    // fragment is attached to a context.
    private val dialog by lazy {
        DialogFactory.createDialog(requireContext(), true)
    }


    // Every view referenced through the synthetic fragment_mine import comes from this layout.
    override fun getLayoutId() = R.layout.fragment_mine


    // Handlers are attached once, but each reads login and real-name state only when tapped, so a
    // listener set before login still takes the right branch afterwards.
    override fun initView(savedInstanceState: Bundle?) {

        this.initToolbar(flToolbar)

        // onResume turns this same view into the login prompt when logged out, but its click still
        // goes through openRealName rather than to LoginActivity.
        tvRealName.setOnClickListener {
            openRealName(tvRealName)
        }


        carRecord.setOnClickListener {
            onCarRecordClick(it)
        }
        carExamine.setOnClickListener {
            onCarExamineClick(it)
        }

        layoutMessage.setOnClickListener {
            openMessage(layoutMessage)
        }

        layoutFeedBack.setOnClickListener {
            openFeedBack(layoutFeedBack)
        }

        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        layoutShare.setOnClickListener { ShareAppActivity.start(requireActivity() as AppCompatActivity) }

        layoutRecord.setOnClickListener { openMyOrder(layoutRecord) }


        // The checks run in order: login first, then real-name, then contract. For example, a
        // logged-in, real-named user without a contract reaches AgreementActivity with "04" and
        // "mine_fragment". Only a user who passes all three checks reaches AccountActivity.
        layoutBalance.onClick {
            if (ActivityLauncher.needsLogin()) {
                //未登录
                startActivity(Intent(context, LoginActivity::class.java))
                // Returns from the click lambda only, so the real-name checks are skipped for
                // logged-out users.
                return@onClick
            }

            if (ActivityLauncher.isRealName()) {
                //已实名
                if (ActivityLauncher.isSignContract()) {
                    //已签约
                    startActivity(Intent(activity, AccountActivity::class.java))
                } else {
                    //未签约，去授权页面
                    AgreementActivity.launch(
                        requireContext(),
                        "04",
                        "mine_fragment"
                    )
                }
                return@onClick

            } else {
                // The pay-sign row launches the same screen with a different name_type value, so
                // this extra is the only difference between the two launches.
                startActivity(Intent(context, RealNameActivity::class.java).apply {
                    putExtra("name_type", "mine_fragment")
                })
                return@onClick
            }
        }
        layoutCommonProblem.setOnClickListener {
            openCommonProblem(layoutCommonProblem)
        }
        layoutCharteredBus.setOnClickListener {
            openCharteredBus(layoutCharteredBus)
        }

        layoutCommAddress.setOnClickListener {
            openCommAddress(layoutCommAddress)
        }
        layoutCollect.setOnClickListener {
            openCollect(layoutCollect)
        }
        layoutCardWrap.setOnClickListener {
            openCouponBag(layoutCardWrap)
        }
        layoutInvoice.setOnClickListener {
            openInvoice(layoutInvoice)
        }
        layoutPassenger.setOnClickListener {
            openPassengerAgreement(layoutPassenger)
        }
        layoutPhone.setOnClickListener {
            showPhoneDialog(layoutPhone)
        }
        layoutAbout.setOnClickListener {
            openAbout(layoutAbout)
        }
        layoutSetting.setOnClickListener {
            openSetting(layoutSetting)
        }
        // Uses the same login and real-name gate as the balance row but has no contract check. A
        // real-named user goes straight to BindChannelActivity, tagged with the pay-channel
        // name_type.
        layoutPaySign.onClick {
            when {
                //未登录
                ActivityLauncher.needsLogin() -> startActivity(
                    Intent(
                        context,
                        LoginActivity::class.java
                    )
                )
                //已实名
                ActivityLauncher.isRealName() -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            BindChannelActivity::class.java
                        ).apply {
                            putExtra("name_type", "mine_fragment_pay_channel")
                        }
                    )
                }

                else -> {
                    startActivity(Intent(context, RealNameActivity::class.java).apply {
                        putExtra("name_type", "mine_fragment_pay_channel")
                    })
                }
            }
        }
    }

    override fun initData() {

    }

    // Runs on every resume, not only in initView, so the header picks up login and real-name
    // changes made in the activities this screen launches.
    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, so the status bar style is set again whenever this fragment
        // returns to the foreground.
        setStatusBarLightMode(true)
        // Logged-out branch: the header shows the login prompt in green with an arrow, the default
        // avatar, and placeholder text in place of the phone number.
        if (ActivityLauncher.needsLogin()) {
            //未登录
            tvRealName.visibility = View.VISIBLE
            tvRealName.setDrawableEnd(R.drawable.icon_right_arrow_base_color)
            tvRealName.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
            tvRealName.bindText("立即登录")
            imgHead.setImageResource(R.drawable.icon_head_default)
            tvPhone.bindText("未登录")
        } else {
            // The view is hidden here, yet its text, color and end drawable are still set to match
            // the real-name status.
            tvRealName.visibility = View.GONE
            tvRealName.setDrawableEnd(R.drawable.icon_bus_other_jt)
            tvRealName.setTextColor(ContextCompat.getColor(requireContext(), R.color.A6000000))
            tvRealName.bindText(if (ActivityLauncher.isRealName()) "已实名" else "未实名")
            val user = UserSession.getUser()
            // A null user or a null phone both fall back to the empty string.
            var phone: String = user?.phone ?: ""
            // Masking only runs for exactly 11 characters, keeping the first 3 and last 4:
            // "12345678901" becomes "123****8901". Any other length, including the empty
            // fallback, is shown as it is.
            tvPhone.text = if (phone.length == 11) {
                phone.substring(0, 3) + "****" + phone.substring(
                    7,
                    phone.length
                )
            } else phone

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun onCarRecordClick(view: View) {
        ActivityLauncher.getConfig().isOfficial
    }

    fun onCarExamineClick(view: View) {
        ActivityLauncher.getConfig().isOfficial
    }

    // Starts the agreement screen directly, with no login or real-name check.
    fun openPassengerAgreement(view: View) {

        startActivity(Intent(context, MineAgreementActivity::class.java))
    }

    // dial is passed as the dialog's callback, so it runs only when the dialog invokes it, not
    // when the row is tapped.
    fun showPhoneDialog(view: View) {
        DialogFactory.createMimeTelDialog(
            requireActivity()
        ) {
            PhoneUtils.dial("0000-00000000")
        }.show()
    }

    // Uses startActivity with the fragment's context directly, not ActivityLauncher.start as the
    // settings and order rows do.
    fun openAbout(view: View) {
        startActivity(Intent(context, AboutActivity::class.java))

    }

    fun openSetting(view: View) {
        // No login check is made in this fragment before the launch; any gating belongs to
        // ActivityLauncher.start.
        ActivityLauncher.start(requireContext(), SettingActivity::class.java)


    }

    // Starts MessageActivity through a plain Intent, with no check in this fragment.
    fun openMessage(view: View) {
        startActivity(Intent(context, MessageActivity::class.java))

    }

    fun openFeedBack(view: View) {
        ActivityLauncher.start(requireContext(), FeedBackActivity::class.java)


    }

    // Reached from the layoutRecord row.
    fun openMyOrder(view: View) {
        ActivityLauncher.start(requireContext(), MyOrderActivity::class.java)

    }

    fun openCommonProblem(view: View) {
        ActivityLauncher.start(requireContext(), ProBlemActivity::class.java)
    }

    fun openCharteredBus(view: View) {
        // Reached from the layoutCharteredBus row and opens the custom-trip list.
        ActivityLauncher.start(requireContext(), CustomListActivity::class.java)

    }

    fun openCommAddress(view: View) {

        // Reached from the layoutCommAddress row.
        ActivityLauncher.start(requireContext(), AddressActivity::class.java)

    }

    fun openCollect(view: View) {
        ActivityLauncher.start(requireContext(), CollectActivity::class.java)

    }

    fun openCouponBag(view: View) {
        // Reached from the layoutCardWrap row.
        ActivityLauncher.start(requireContext(), CouponBagActivity::class.java)
    }

    fun openInvoice(view: View) {
        ActivityLauncher.start(requireContext(), InvoiceActivity::class.java)
    }

    // The target is chosen on each call: a real-named user goes to NameMessageActivity, and anyone
    // else goes to RealNameActivity.
    fun openRealName(view: View) {
        ActivityLauncher.start(
            requireContext(), if (ActivityLauncher.isRealName()) NameMessageActivity::class.java else RealNameActivity::class.java
        )

    }
}
