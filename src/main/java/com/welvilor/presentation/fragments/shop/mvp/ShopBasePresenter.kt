/*
 * Base for shop presenters, bound to ShopView; it adds no logic.
 */
package com.welvilor.presentation.fragments.shop.mvp

import com.welvilor.presentation.base.Presenter

abstract class ShopBasePresenter : Presenter<ShopView>()
