package org.supportcompact

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

/**
 * Base of the data-bound screens: inflates getLayout() with data binding, gets the view model of
 * createViewModel(), hands it to the binding with setVM, then calls createReference.
 */
abstract class CoreActivity<VM : ActivityViewModel, B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayout())
        viewModel = ViewModelProviders.of(this).get(createViewModel())
        viewModel.unauthorized.observe(this, Observer { loginAgain() })
        setVM(binding)
        createReference()
    }

    abstract fun getLayout(): Int

    abstract fun setVM(binding: B)

    abstract fun createViewModel(): Class<out VM>

    abstract fun createReference()

    /**
     * Runs when a request of this screen's view model is answered 401 Unauthorized.
     */
    open fun loginAgain() {
    }
}
