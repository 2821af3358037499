/*
 * The view type that ShopBasePresenter is parameterised with; it has no members.
 */
package com.welvilor.presentation.fragments.shop.mvp

interface ShopView : ShopBaseView
