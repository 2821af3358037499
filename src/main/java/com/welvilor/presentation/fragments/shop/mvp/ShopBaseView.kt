/*
 * Contract for the shop view; it adds nothing to View.
 */
package com.welvilor.presentation.fragments.shop.mvp

import com.welvilor.presentation.base.View

interface ShopBaseView : View
