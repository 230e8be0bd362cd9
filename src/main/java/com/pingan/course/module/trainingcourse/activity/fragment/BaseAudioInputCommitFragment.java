/*
 * A page of text fields to fill in and send: the subclass puts its content into the scrolling
 * container and takes the send button at the bottom. Fields the subclass registers with
 * addToAudioInput can also be filled by voice: the microphone button starts and stops dictation,
 * and what is recognised is inserted into the registered field that has focus (else the last one
 * registered). mNetworkErrorViewHelper lays the loading/error notice over the page.
 */
package com.pingan.course.module.trainingcourse.activity.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.course.module.pahome.helper.NetworkErrorViewHelper;
import com.pingan.xjl.record.XJLSpeechCallback;
import com.pingan.xjl.record.XJLSpeechSDK;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAudioInputCommitFragment extends BaseTitleFragment {
    protected View mRootView;
    protected NetworkErrorViewHelper mNetworkErrorViewHelper;
    private final List<EditText> mAudioInputs = new ArrayList<>();
    private TextView mVoiceBtn;

    protected abstract void initContainer(LinearLayout container);

    protected abstract void setSaveBtn(TextView saveBtn);

    @Override
    public View onCreateView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_base_audio_input_commit, null);
        initContainer((LinearLayout) mRootView.findViewById(R.id.audio_input_container));
        setSaveBtn((TextView) mRootView.findViewById(R.id.audio_input_commit));
        mVoiceBtn = (TextView) mRootView.findViewById(R.id.audio_input_voice);
        mVoiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleVoice();
            }
        });
        mNetworkErrorViewHelper = new NetworkErrorViewHelper(getActivity(), mRootView);
        return mRootView;
    }

    protected void addToAudioInput(EditText editText) {
        if (editText != null && !mAudioInputs.contains(editText)) {
            mAudioInputs.add(editText);
        }
    }

    /** The registered field dictation writes into: the focused one, else the last registered. */
    protected EditText audioTarget() {
        for (EditText editText : mAudioInputs) {
            if (editText.hasFocus()) {
                return editText;
            }
        }
        return mAudioInputs.isEmpty() ? null : mAudioInputs.get(mAudioInputs.size() - 1);
    }

    private void toggleVoice() {
        XJLSpeechSDK sdk = XJLSpeechSDK.getInstance();
        if (sdk.isListening()) {
            sdk.stopListening();
            return;
        }
        sdk.setCallback(new XJLSpeechCallback() {
            @Override
            public void startRecord() {
                mVoiceBtn.setSelected(true);
            }

            @Override
            public void endRecord() {
                mVoiceBtn.setSelected(false);
            }

            @Override
            public void onEndOfSpeech() {
                mVoiceBtn.setSelected(false);
            }

            @Override
            public void onVolumeChanged(int volume) {
            }

            @Override
            public void result(String result) {
                EditText target = audioTarget();
                if (target != null && result != null) {
                    int at = Math.max(target.getSelectionStart(), 0);
                    target.getText().insert(at, result);
                }
            }

            @Override
            public void permissionError() {
                mVoiceBtn.setSelected(false);
            }
        });
        sdk.startListening();
    }

    @Override
    public void onDestroyView() {
        if (XJLSpeechSDK.getInstance().isListening()) {
            XJLSpeechSDK.getInstance().stopListening();
        }
        XJLSpeechSDK.getInstance().setCallback(null);
        XJLSpeechSDK.getInstance().destroy();
        mAudioInputs.clear();
        super.onDestroyView();
    }
}
