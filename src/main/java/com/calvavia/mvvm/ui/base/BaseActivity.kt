/*
 * Base activity that creates its ViewModel from the subclass's type argument and shows or
 * dismisses a ProgressDialog as the ViewModel's isShowLoading changes. It also toasts errors from
 * errorData and passes them to errorResult. EventMessage posts on EventBus reach handleEvent on
 * the main thread. onDestroy closes the dialog and unregisters from the bus.
 */
package com.calvavia.mvvm.ui.base

import android.app.ProgressDialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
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
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var vm: VM
    lateinit var mContext: FragmentActivity
    private var loadingDialog: ProgressDialog? = null

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun initClick()
    abstract fun initVM()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initResources()
        // The cast only works when the concrete activity directly extends BaseActivity with a
        // concrete type, e.g. class MainActivity : BaseActivity<MainViewModel>; a subclass of such
        // an activity fails with ClassCastException.
        vm = ViewModelProvider(this).get((this.javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[0] as Class<VM>)
        setContentView(getLayoutId())
        mContext = this
        //注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Must follow the vm assignment because it observes vm's LiveData; the hooks run after it,
        // so a load started in initData already drives the dialog.
        init()
        initView()
        initClick()
        initData()
        initVM()
        LogUtil.e(getClassName())
    }

    /*
     * Resets the resource configuration to its defaults
     */
    open fun initResources(): Resources {
        // setToDefaults resets values such as fontScale to 1, so the user's system font size does
        // not scale this activity's text.
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(msg: EventMessage) {
        handleEvent(msg)
    }

    open fun handleEvent(msg: EventMessage) {

    }

    //取消注册事件总线
    override fun onDestroy() {
        // Closes any open dialog while the activity window still exists.
        dismissLoading()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    open fun getClassName(): String {
        try {
            return javaClass.getName()
        } catch (e: Exception) {
            return "BaseActivity"
        }
    }

    private fun init() {
        vm.isShowLoading.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })

        vm.errorData.observe(this, Observer {
            // Errors always reach errorResult; the toast appears only when show is set.
            if (it.show) {
                ToastUtil.showToast(mContext, it.errMsg)
            }
            errorResult(it)
        })
    }

    fun showLoading() {
        // A dialog is reused while showing; dismissLoading clears it, so the next call builds a
        // fresh one.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(this)
        }
        loadingDialog!!.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    open fun errorResult(errorResult: ErrorResult) {

    }
}
