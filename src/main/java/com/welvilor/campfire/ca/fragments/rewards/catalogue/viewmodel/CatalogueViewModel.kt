/*
 * Concrete catalogue view model, with all paging setup and cleanup inherited from the base.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel

import android.app.Application
import com.welvilor.domain.usecases.reward.GetCatalogueUseCase

class CatalogueViewModel(
    application: Application,
    getCatalogueUseCase: GetCatalogueUseCase
) : CatalogueBaseViewModel(application, getCatalogueUseCase)
