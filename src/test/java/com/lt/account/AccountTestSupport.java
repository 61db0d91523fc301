package com.lt.account;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import testsupport.AppTest;

/** What the account tests share: waiting with the app's delayed posts running, lists, typing, a look at the backend. */
public abstract class AccountTestSupport extends AppTest {
    static final String DRIVER = "13800000001";

    static void until(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            idleFor(200);
            return condition.getAsBoolean();
        });
    }

    /** The index of the list row showing this text, or -1. */
    static int row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return i;
        return -1;
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** A folder with one photo, for the picture picker stand-in (system property picture.dir; cleared after each test). */
    static void pictures() throws IOException {
        java.io.File dir = java.nio.file.Files.createTempDirectory("account-pictures").toFile();
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(dir, "photo.png"))) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("picture.dir", dir.getPath());
    }

    @org.junit.After
    public void forgetPictures() {
        System.clearProperty("picture.dir");
    }

    /** The view of the dialog the activity shows now. */
    static View dialogView(androidx.fragment.app.FragmentActivity activity) {
        until("a dialog", () -> dialog(activity) != null && dialog(activity).getView() != null);
        return dialog(activity).requireView();
    }

    /** GET on the backend as the logged-in user: the reply's data. */
    static JsonElement api(String path) {
        return api("GET", path);
    }

    static JsonElement api(String method, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", app.user.session.UserSessionManager.INSTANCE.getToken());
            try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject().get("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
