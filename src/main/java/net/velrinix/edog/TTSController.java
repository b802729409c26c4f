/*
 * Speaks navigation broadcast text aloud through one instance bound to the application context.
 * Calls go in this order: getInstance, then init, which starts the engine and sets Chinese once it
 * reports success, then the navi callbacks that queue text, then destroy. Text that arrives before
 * init or after destroy is dropped, and destroy clears the singleton so the next getInstance
 * builds a fresh one.
 */
package net.velrinix.edog;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.amap.api.navi.AMapNaviListener;

import java.util.Locale;

/**
 * Speaks the navi engine's broadcast texts with Android's TextToSpeech.
 */
public class TTSController implements AMapNaviListener, TextToSpeech.OnInitListener {
    private static TTSController instance;
    private final Context context;
    private TextToSpeech tts;

    private TTSController(Context context) {
        this.context = context;
    }

    public static synchronized TTSController getInstance(Context context) {
        if (instance == null) {
            // Storing the application context rather than the caller's keeps the singleton from
            // holding an activity.
            instance = new TTSController(context.getApplicationContext());
        }
        return instance;
    }

    public void init() {
        if (tts == null) {
            tts = new TextToSpeech(context, this);
        }
    }

    @Override
    public void onInit(int status) {
        // The engine starts asynchronously, and the null check covers a destroy that ran before it
        // reported back.
        if (status == TextToSpeech.SUCCESS && tts != null) {
            tts.setLanguage(Locale.CHINA);
        }
    }

    @Override
    public void onGetNavigationText(int type, String text) {
        speak(text);
    }

    @Override
    public void onGetNavigationText(String text) {
        speak(text);
    }

    private void speak(String text) {
        if (tts != null) {
            // QUEUE_ADD queues the text after any utterance still playing instead of cutting it
            // off, and the text also serves as the utterance id.
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, text);
        }
    }

    public void destroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        instance = null;
    }
}
