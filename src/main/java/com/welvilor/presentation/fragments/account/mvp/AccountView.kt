/*
 * Account screen's view type, adding nothing to AccountBaseView.
 */
package com.welvilor.presentation.fragments.account.mvp

interface AccountView : AccountBaseView
