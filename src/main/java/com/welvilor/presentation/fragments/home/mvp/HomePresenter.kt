/*
 * Injectable home presenter that adds no behaviour and only forwards its profile, profile-update
 * and highlight use cases to HomeBasePresenter, which holds and disposes them.
 */
package com.welvilor.presentation.fragments.home.mvp

import com.welvilor.domain.usecases.account.GetAccountProfileUseCase
import com.welvilor.domain.usecases.account.UpdateAccountProfileUseCase
import com.welvilor.domain.usecases.highlight.GetHighlightUseCase
import javax.inject.Inject

class HomePresenter
@Inject constructor(
    getAccountProfileUseCase: GetAccountProfileUseCase,
    updateAccountProfileUseCase: UpdateAccountProfileUseCase,
    getHighlightUseCase: GetHighlightUseCase
) : HomeBasePresenter(getAccountProfileUseCase, updateAccountProfileUseCase, getHighlightUseCase)
