/*
 * Injectable concrete factory: the injector supplies the application and use case to the inherited
 * create logic.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel

import android.app.Application
import com.welvilor.domain.usecases.reward.GetCatalogueUseCase
import javax.inject.Inject

class CatalogueViewModelFactory @Inject constructor(
    application: Application,
    getCatalogueUseCase: GetCatalogueUseCase
) : CatalogueBaseViewModelFactory(application, getCatalogueUseCase)
