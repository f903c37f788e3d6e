/*
 * Base class for fragments bound to one BaseViewModel subclass, which is created in onCreate from
 * the subclass's generic type argument. onCreateView inflates the layout from getLayoutId once and
 * keeps it until onDestroyView. onViewCreated then wires EventBus and the view model's loading and
 * error LiveData before calling the subclass hooks in a fixed order. Loading changes show or
 * dismiss a progress dialog, errors may toast and then reach errorResult, and EventMessage posts
 * reach handleEvent. isUIVisible is true only while the fragment is both resumed and visible to
 * the user.
 */
package com.calvavia.mvvm.ui.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.calvavia.mvvm.api.error.ErrorResult
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.utils.LogUtil
import com.calvavia.mvvm.utils.ToastUtil

import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    lateinit var vm: VM
    lateinit var mContext: FragmentActivity
    private var loadingDialog: ProgressDialog? = null
    var isUIVisible: Boolean = false
    // Inflated layout, reused by onCreateView until onDestroyView clears it
    var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the first type argument of the direct superclass, so a concrete subclass must
        // extend BaseFragment<SomeViewModel> directly; otherwise the cast fails. The instance is
        // scoped to this fragment.
        vm = ViewModelProvider(this).get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
        // The host activity must be an AppCompatActivity, or this cast throws.
        mContext = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (contentView == null) {
            // Inflated with a null parent, so no container layout params are applied to the root.
            contentView = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
            LogUtil.e(getClassName())
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and the EventBus registration come before the hooks, and initVM runs last.
        init()
        initView()
        initClick()
        initData()
        initVM()
    }

    abstract fun initClick()

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun initVM()

    private fun init() {
        // The check stops a second registration when the view is recreated, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        vm.isShowLoading.observe(this, Observer<Boolean> {
            if (it) {
                showLoading()
            } else {
                dismissLoding()
            }
        })
        vm.errorData.observe(this, Observer<ErrorResult> {
            // The toast depends on the show flag, but errorResult is called for every error.
            if (it.show) {
                ToastUtil.showToast(mContext, it.errMsg)
            }
            errorResult(it)
        })
    }

    open fun errorResult(errorResult: ErrorResult) {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        handleEvent(msg)
    }

    open fun handleEvent(msg: EventMessage) {
    }

    open fun getClassName(): String {
        return try {
            javaClass.name
        } catch (e: Exception) {
            "BaseFragment"
        }

    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(mContext)
        }
        loadingDialog!!.show()
    }

    private fun dismissLoding() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            // Dropping the dialog means the next show builds a new one.
            loadingDialog = null
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Re-runs onResume when the fragment becomes visible while resumed, and onPause when it is
        // hidden, so isUIVisible follows visibility.
        if (isVisibleToUser && isResumed) {
            onResume()
        } else if (!isVisibleToUser) {
            onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            LogUtil.e("On Resume on className:" + this::class.java.simpleName + " Fragment Visible")
            isUIVisible = true
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.e("On Pause on className:" + this::class.java.simpleName + " Fragment Invisble")
        isUIVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Forces the next onCreateView to inflate a fresh layout.
        contentView = null
    }

    open fun <T> getDataToActivity(bean: T): T {
        return bean
    }

    open fun actionReadDataByActivity() {

    }

    open fun <T> showDataFromActivity(bean: T) {
    }

    open fun actionWriteDataByActivity() {

    }
}
