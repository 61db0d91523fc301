// Stand-in for iFlytek MSC: the dictation dialog; it listens through a SpeechRecognizer
// (text from the system property speech.text) and closes on the result or the error.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

/**
 * The content is a single padded hint text, with no volume display or buttons as in the library's
 * dialog.
 */
public class RecognizerDialog extends Dialog {
    private final SpeechRecognizer recognizer;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        TextView hint = new TextView(context);
        hint.setText("请说话…");
        hint.setPadding(48, 48, 48, 48);
        setContentView(hint);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        if (recognizer == null) {
            deliverError(new SpeechError(21001, "没有安装语音组件"));
            return;
        }
        recognizer.startListening(new RecognizerListener() {
            @Override public void onVolumeChanged(int volume, byte[] data) {}
            @Override public void onBeginOfSpeech() {}
            @Override public void onEndOfSpeech() {}
            @Override public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {}

            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                if (isLast) dismiss();
                if (listener != null) listener.onResult(results, isLast);
            }

            @Override
            public void onError(SpeechError error) {
                deliverError(error);
            }
        });
    }

    @Override
    public void dismiss() {
        if (recognizer != null) recognizer.cancel();
        super.dismiss();
    }

    private void deliverError(SpeechError error) {
        dismiss();
        if (listener != null) listener.onError(error);
    }
}
