/*
 * Shows one page of the emoticon grid and turns taps into keyboard events. The page number comes
 * from the fragment arguments, and the grid content comes from the EmoticonsPagerViewModel scoped
 * to the activity, so every page reads the same state. Each time that state changes, the page
 * rebuilds its table layout if the grid shape changed, then binds its own slice of emoticons.
 * Adapter callbacks post insert and delete events on LiveEventBus rather than touching an input
 * field directly.
 */
package com.pingan.xjl.component.emoticonskeyboard

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.component.emoticonskeyboard.adapter.EmoticonsAdapter
import com.pingan.xjl.component.emoticonskeyboard.event.EmoticonsDeleteEvent
import com.pingan.xjl.component.emoticonskeyboard.event.EmoticonsInsetEvent
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xjl.extension.observe
import com.pingan.xjl.framework.databinding.XjlEmoticonsFragmentBinding
import com.pingan.xjl.text.EmoticonsString
import com.pingan.xjl.widget.recyclerview.TableLayoutManager

class EmoticonsFragment : BaseFragment() {

    companion object {
        private val INDEX = "index"
        /**
         * Stores the page index in the fragment arguments, so the index is read back from there
         * instead of being passed to a constructor.
         */
        operator fun invoke(index: Int): EmoticonsFragment {
            return EmoticonsFragment().apply {
                requiredArguments.putInt(INDEX, index)
            }
        }
    }

    /**
     * Scoped to the activity, so the pager and all its pages share one view model instance and one
     * state.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requiredActivity).get(EmoticonsPagerViewModel::class.java)
    }

    /**
     * Lazy, so it is first read inside the observer, after invoke has already written the
     * argument.
     */
    private val index by lazy { requiredArguments.getInt(INDEX) }

    private lateinit var binding: XjlEmoticonsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = XjlEmoticonsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
    }

    private fun initView() {
        binding.adapter = createAdapter()
    }

    private fun initData() {
        viewModel.liveState.observe(viewLifecycleOwner) {
            val layoutManager = binding.emoticonsView.layoutManager
            // A new manager is made only when the grid shape differs. For example, a 3x7 state
            // over a 3x7 manager keeps it, while 4x8 replaces it.
            if (layoutManager !is TableLayoutManager || layoutManager.row != it.row || layoutManager.column != it.column) {
                binding.emoticonsView.layoutManager = TableLayoutManager(it.row, it.column)
            }
            // Each page takes only the emoticons for its own index from the shared state.
            binding.emoticons = it.getEmoticonsForPage(index)
        }
    }

    private fun createAdapter(): EmoticonsAdapter {
        return EmoticonsAdapter().apply {
            // A fresh drawable is built from the constant state so the posted EmoticonsString does
            // not share the grid item's drawable. When there is no constant state, nothing is
            // posted.
            onInsetEmoticons = {
                val text = it.text
                val drawable = it.drawable.constantState?.newDrawable()
                if (drawable != null) {
                    val emoticons = EmoticonsString(text, drawable)
                    // Subscribers must use the same key, the event class name, to receive this.
                    LiveEventBus.get(EmoticonsInsetEvent::class.java.name, EmoticonsInsetEvent::class.java).post(EmoticonsInsetEvent(emoticons))
                }
            }
            // Posts the EmoticonsDeleteEvent object itself, which carries no data.
            onDeleteEmoticons = {
                LiveEventBus.get(EmoticonsDeleteEvent::class.java.name, EmoticonsDeleteEvent::class.java).post(EmoticonsDeleteEvent)
            }
        }
    }

}
