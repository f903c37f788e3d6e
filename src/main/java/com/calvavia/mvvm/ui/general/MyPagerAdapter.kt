/*
 * Supplies a ViewPager with a fixed list of fragments and a matching list of titles. Only the
 * current page's fragment is resumed. The title list sets the page count, so it must never hold
 * more entries than the fragment list.
 */
package com.calvavia.mvvm.ui.general

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyPagerAdapter(
    fm: FragmentManager?,
    private val fragmentList: List<androidx.fragment.app.Fragment>,
    private val list_Title: MutableList<String>
) : FragmentPagerAdapter(fm!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): androidx.fragment.app.Fragment = fragmentList[position]

    override fun getCount(): Int = list_Title.size

    override fun getPageTitle(position: Int): CharSequence? = list_Title[position]

    fun updateTitle(list_Title: List<String>?) {
        this.list_Title.clear()
        // Refills the same list object that was passed to the constructor, so the caller's list
        // changes too; a null argument throws.
        this.list_Title.addAll(list_Title!!)
    }
}
