package com.ixvatec.scaffold.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Navigates from this fragment's nav host to a destination or action id. */
fun Fragment.navigate(@IdRes resId: Int, args: Bundle? = null) = NavHostFragment.findNavController(this).navigate(resId, args)

fun Fragment.nav(@IdRes resId: Int, args: Bundle? = null) = navigate(resId, args)

fun Fragment.navigateTo(@IdRes resId: Int, args: Bundle? = null) = navigate(resId, args)
