// Stand-in for iFlytek MSC: dictation without a microphone; what was "said" is the system
// property speech.text, returned as an iat JSON result ({"sn":1,"ls":true,"ws":[{"cw":[{"w":...}]}]}).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** No speech heard (speech.text unset or empty). */
    public static final int ERROR_NO_SPEECH = 10118;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private int session;

    SpeechRecognizer() {
    }

    /** Null until SpeechUtility.createUtility has been called. */
    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        if (SpeechUtility.getUtility() == null) {
            return null;
        }
        if (initListener != null) {
            initListener.onInit(0);
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener l) {
        final int current = ++session;
        final String text = System.getProperty("speech.text");
        handler.post(() -> {
            if (current != session) return;
            l.onBeginOfSpeech();
            if (text == null || text.isEmpty()) {
                l.onError(new SpeechError(ERROR_NO_SPEECH, "您好像没有说话哦."));
                return;
            }
            l.onEndOfSpeech();
            l.onResult(new RecognizerResult("plain".equals(parameters.get("result_type")) ? text : iatJson(text)), true);
        });
        return 0;
    }

    /** Ends the recording; a result already heard is still delivered. */
    public void stopListening() {
    }

    /** Drops the session in progress: no more callbacks for it. */
    public void cancel() {
        session++;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    static String iatJson(String text) {
        try {
            JSONObject word = new JSONObject().put("w", text).put("sc", 0);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
