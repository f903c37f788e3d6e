/*
 * Wraps a signature pad dialog. Its callback writes the drawn bitmap to a PNG in cacheDir and
 * returns that file's path as the activity result.
 */
package com.syviren.android.kotlin.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import com.syviren.android.R
import com.syviren.android.kotlin.BaseActivity
import com.syviren.android.view.WritePadDialog

import java.io.File
import java.io.FileOutputStream

/**
 * 签名：在签名板上签字，确定后把图片存为文件，以 "path" 返回给调用者；取消则不返回结果。
 */
class SignatureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature)
        initToolbar(R.id.toolbar, getString(R.string.signature))
        val dialog = WritePadDialog(this) { bitmap ->
            val file = File(cacheDir, "sign_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { (bitmap as Bitmap).compress(Bitmap.CompressFormat.PNG, 100, it) }
            setResult(RESULT_OK, Intent().putExtra("path", file.absolutePath))
            finish()
        }
        // Without setResult, the caller gets the default RESULT_CANCELED.
        dialog.setOnCancelListener { finish() }
        dialog.show()
    }
}
