/*
 * The certificates of a user, one row each: the certificate's name and the date it was granted;
 * a tap goes to onItemClick.
 */
package com.pingan.course.module.mine.studyinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xueyuan.databinding.FootMarkRecordItemBinding

class CertificateListAdapter : BaseBindingAdapter<CertificateBean, FootMarkRecordItemBinding>() {

    var onItemClick: ((CertificateBean) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): FootMarkRecordItemBinding {
        return FootMarkRecordItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(binding: FootMarkRecordItemBinding, item: CertificateBean, position: Int) {
        binding.resourceName = item.certificateName + "  " + item.getAuthorizeDate()
        binding.onItemClick = View.OnClickListener { onItemClick?.invoke(item) }
    }

}
