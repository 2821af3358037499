package com.welvilor.campfire.ca.activities.main

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem

/**
 * A tab whose icon shows selectedDrawable while the tab is selected: the bottom navigation
 * library's items take a single icon, so the pair goes in as one state list.
 */
fun AHBottomNavigationItem(title: String, drawable: Drawable?, selectedDrawable: Drawable?): AHBottomNavigationItem =
    AHBottomNavigationItem(title, StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        addState(intArrayOf(), drawable)
    })
