/*
 * Concrete per-fragment module inheriting all FragmentBaseModule navigation providers unchanged.
 */
package com.welvilor.campfire.ca.di.modules

import androidx.fragment.app.Fragment

import dagger.Module

@Module
class FragmentModule(fragment: Fragment) : FragmentBaseModule(fragment)
