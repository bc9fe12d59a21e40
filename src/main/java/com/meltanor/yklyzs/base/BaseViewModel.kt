package com.meltanor.yklyzs.base

import androidx.lifecycle.ViewModel

/**
 * The bindings' variable m.
 */
open class BaseViewModel : ViewModel()
