/*
 * Injectable shop presenter with an empty constructor and no behaviour of its own.
 */
package com.welvilor.presentation.fragments.shop.mvp

import javax.inject.Inject

class ShopPresenter @Inject constructor() : ShopBasePresenter()
