/*
 * Hosts the custom bus and charter submission pages in a ViewPager and keeps it in step with a
 * CommonTabLayout. initData fills the fragment list before initPagerAndTabs builds the adapter
 * from it. Swiping a page selects the matching tab and bolds its title, and tapping a tab scrolls
 * the pager to that page.
 */
package com.welraria.bjfy.customer.ui.formulatebus.submit.submit

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.welraria.bjfy.customer.base.BaseFragment
import com.welraria.bjfy.customer.base.BaseVPAdapter
import com.welraria.bjfy.customer.view.TitleTabEntity
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_tab_submit.*

class TabSubmitFragment : BaseFragment<SubmitViewModel>() {

  // Title order must match the fragment order added in initData, because both are matched by
  // index.
  private val mTitles = arrayOf("定制公交", "包车")
  private val mTabEntities = ArrayList<CustomTabEntity>()
  private var fragments: MutableList<Fragment> = ArrayList()

  override fun getLayoutId(): Int {
    return R.layout.fragment_tab_submit
  }

  override fun initData(savedInstanceState: Bundle?) {
    setInitialized(true)
    fragments.add(SubmitFragment())
    fragments.add(BusSubmitFragment())
    initPagerAndTabs()
  }


  private fun initPagerAndTabs() {
    vp.adapter = BaseVPAdapter(childFragmentManager, fragments)
    // With only two pages, this limit keeps both fragments alive while the user switches between
    // them.
    vp.offscreenPageLimit = 2
    vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {}

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
      }

      // The 0..1 range is fixed at two tabs. It bolds the selected title and resets the other one,
      // so a third tab would need this range widened.
      override fun onPageSelected(position: Int) {
        tl.setCurrentTab(position)
        (0..1).forEach { x ->
          if (x == position) {
            tl.getTitleView(x).typeface = Typeface.DEFAULT_BOLD
          } else {
            tl.getTitleView(x).typeface = Typeface.DEFAULT
          }
        }
      }

    })

    mTitles.forEach {
      mTabEntities.add(TitleTabEntity(it))
    }
    // Tab data must be set before getTitleView is called below, because the title views come from
    // these entities.
    tl.setTabData(mTabEntities)
    tl.setOnTabSelectListener(object : OnTabSelectListener {
      override fun onTabSelect(position: Int) {
        LogUtils.a("Fragment", "onTabSelect--$position")
        vp.setCurrentItem(position, true)
      }

      override fun onTabReselect(position: Int) {

      }
    })
    // Tab 0 is bolded here by hand, because onPageSelected does not fire for the page that is
    // shown first.
    tl.getTitleView(0).typeface = Typeface.DEFAULT_BOLD
  }
}
