/*
 * Abstract base that privately keeps one BaseViewModel of any model type.
 */
package com.sz.renbeto.kotlinbase.mvvm.viewmodel

abstract class ViewModelHolder(private var viewModel: BaseViewModel<*>) {
}
